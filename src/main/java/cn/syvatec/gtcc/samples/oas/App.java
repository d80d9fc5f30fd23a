/*
 * Starts the sample as a Spring Cloud application with Hystrix circuit breakers switched on.
 */
package cn.syvatec.gtcc.samples.oas;

import org.springframework.boot.SpringApplication;
import org.springframework.cloud.client.SpringCloudApplication;
import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.cloud.netflix.hystrix.EnableHystrix;

@SpringCloudApplication
@EnableHystrix
@EnableFeignClients(basePackages = "cn.syvatec")
public class App {

	public static void main(String[] args) {
		SpringApplication.run(App.class, args);
	}
}
