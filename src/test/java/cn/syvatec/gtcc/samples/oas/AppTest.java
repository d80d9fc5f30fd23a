/*
 * Integration tests that start the application once, then call its endpoints on localhost port
 * 8080 and compare bodies or error codes.
 */
package cn.syvatec.gtcc.samples.oas;

import static org.junit.Assert.assertEquals;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.junit.BeforeClass;
import org.junit.Test;

public class AppTest {

	@BeforeClass
	public static void start() {
		App.main(new String[0]);
		// A default CookieManager makes HttpURLConnection keep cookies between requests, so
		// session state carries across tests.
		CookieHandler.setDefault(new CookieManager());
	}

	static String get(String path) throws Exception {
		HttpURLConnection page = (HttpURLConnection) new URL("http://localhost:8080" + path).openConnection();
		// Reading the stream of an error response would throw, so any status of 400 or higher
		// returns its code, e.g. "403".
		if (page.getResponseCode() >= 400)
			return "" + page.getResponseCode();
		// The "\\A" delimiter makes the Scanner return the whole body as one token.
		return new Scanner(page.getInputStream()).useDelimiter("\\A").next();
	}

	@Test
	public void index3AfterSignIn() throws Exception {
		assertEquals("index info 3", get("/index3"));
	}

	@Test
	public void restIsForbiddenToBob() throws Exception {
		assertEquals("403", get("/rest"));
	}

	@Test
	public void call2PassesTheToken() throws Exception {
		assertEquals("call empty app : empty app/t2 for bob", get("/call2"));
	}

	@Test
	public void usersAndUser() throws Exception {
		assertEquals("[{\"id\":\"3\",\"username\":\"carol\"}]", get("/users?page=1&size=2"));
		assertEquals("{\"id\":\"1\",\"username\":\"alice\"}", get("/user/1"));
	}
}
