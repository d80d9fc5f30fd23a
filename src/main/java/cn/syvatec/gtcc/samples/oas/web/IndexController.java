/*
 * Exposes HTTP endpoints that either return fixed text or pass requests on to other services
 * through Feign clients. The OAuth2 interceptor bean declared here adds the current access token
 * to those outgoing Feign calls, so the remote services receive the caller's credentials.
 */
package cn.syvatec.gtcc.samples.oas.web;

import cn.syvatec.gtcc.clients.UserClient;
import cn.syvatec.gtcc.domain.sec.User;
import cn.syvatec.gtcc.samples.oas.client.EmptyClient;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.security.oauth2.client.feign.OAuth2FeignRequestInterceptor;
import org.springframework.context.annotation.Bean;
import org.springframework.data.domain.Pageable;
import org.springframework.security.oauth2.client.OAuth2ClientContext;
import org.springframework.security.oauth2.client.resource.OAuth2ProtectedResourceDetails;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class IndexController {

	@Autowired
	EmptyClient emptyClient;

	@Autowired
	UserClient userClient;

	@RequestMapping("/index")
	public Object index() {
		return "index info ";
	}

    @RequestMapping("/index2")
    public Object index2() {
        return "index info 2";
    }

    @RequestMapping("/index3")
    public Object index3() {
        return "index info 3";
    }

	@RequestMapping("/call")
	public Object call() {
		// Concatenation turns the remote result into text, so a null reply would show as the word
		// null.
		return "call empty app : " + emptyClient.index();
	}

	@RequestMapping("/call2")
	public Object call2() {
		return "call empty app : " + emptyClient.t2();
	}

	@RequestMapping("/users")
	public Object users(Pageable pageable) {
		return this.userClient.getUsers(pageable);
	}

	@GetMapping("/user/{id}")
	public User getUser(@PathVariable(value = "id") String id) {
		return this.userClient.getUser(id);
	}

    // Passes the current OAuth2 access token along on Feign calls
    @Bean
    public OAuth2FeignRequestInterceptor oAuth2FeignRequestInterceptor(
            OAuth2ClientContext oAuth2ClientContext, OAuth2ProtectedResourceDetails resource) {
        return new OAuth2FeignRequestInterceptor(oAuth2ClientContext, resource);
    }
}
