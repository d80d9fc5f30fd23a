/*
 * Guards every request with OAuth2 single sign-on and turns on annotation-based method security;
 * static assets stay open while all other paths need a logged-in user.
 */
package cn.syvatec.gtcc.samples.oas.config;

import org.springframework.boot.autoconfigure.security.oauth2.client.EnableOAuth2Sso;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;

@Configuration
@EnableOAuth2Sso
@EnableGlobalMethodSecurity(prePostEnabled = true, securedEnabled = true)
public class WebConfiguration extends WebSecurityConfigurerAdapter {

	@Override
	protected void configure(HttpSecurity http) throws Exception {
		http.antMatcher("/**")
				.authorizeRequests()
				.antMatchers("/rest").access("hasAnyAuthority('ROLE_USER')")
				.antMatchers("/js/**", "/images/**", "/css/**")
				.permitAll()
				.anyRequest()
				.authenticated();
	}
}
