/*
 * Feign client for the service registered as "empty", returning text from its /index and /t2
 * paths.
 */
package cn.syvatec.gtcc.samples.oas.client;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

@FeignClient("empty")
public interface EmptyClient {

	@GetMapping("/index")
	String index();

	@GetMapping("/t2")
	String t2();
}
