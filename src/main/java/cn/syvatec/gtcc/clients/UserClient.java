/*
 * Declares a Feign client for the service registered as "user" that fetches a page of users or one
 * user by id. Its nested configuration supplies an encoder that turns the Pageable argument into
 * query parameters.
 */
package cn.syvatec.gtcc.clients;

import cn.syvatec.gtcc.domain.sec.User;
import feign.codec.Encoder;
import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.context.annotation.Bean;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@FeignClient(name = "user", configuration = UserClient.PageEncoder.class)
public interface UserClient {

	@GetMapping("/users")
	List<User> getUsers(Pageable pageable);

	@GetMapping("/users/{id}")
	User getUser(@PathVariable("id") String id);

	class PageEncoder {

		@Bean
		Encoder pageableEncoder() {
			// The encoder casts the body to Pageable, so page 1 with size 2 becomes
			// ?page=1&size=2.
			return (page, type, request) -> request.query("page", "" + ((Pageable) page).getPageNumber())
					.query("size", "" + ((Pageable) page).getPageSize());
		}
	}
}
