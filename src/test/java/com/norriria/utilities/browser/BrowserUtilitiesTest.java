/*
 * Checks the commands and parameter maps sent by BrowserUtilities and CookiesUtilities, with every
 * helper expected to return the executor's reply, here "ok", unchanged.
 */
package com.norriria.utilities.browser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.openqa.selenium.remote.RemoteWebDriver;

import com.norriria.utilities.RecordingExecutor;
import com.norriria.utilities.browser.cookies.CookiesUtilities;

class BrowserUtilitiesTest {

	private final RecordingExecutor executor = new RecordingExecutor();
	private final RemoteWebDriver driver = executor.driver();

	@Test
	void browserControl() {
		executor.reply = "ok";
		assertEquals("ok", BrowserUtilities.browserOpen(driver, "https://example.com"));
		// The single browserOpen argument is expected under the key automation, not url.
		executor.assertSent("mobile:browser:open", Map.of("automation", "https://example.com"));
		assertEquals("ok", BrowserUtilities.browserGoto(driver, "https://example.com", "true"));
		executor.assertSent("mobile:browser:goto", Map.of("url", "https://example.com", "automation", "true"));
		assertEquals("ok", BrowserUtilities.browserNavigate(driver, "back"));
		executor.assertSent("mobile:browser:navigate", Map.of("target", "back"));
		assertEquals("ok", BrowserUtilities.browserExecute(driver, "return 1;", "PUBLIC:run.js", 30));
		// The int timeout 30 is expected as the string "30", as is browserSync's 10; RulesTest
		// shows 0 and negative values are dropped instead.
		executor.assertSent("mobile:browser:execute",
				Map.of("script", "return 1;", "repositoryFile", "PUBLIC:run.js", "timeout", "30"));
		assertEquals("ok", BrowserUtilities.browserSync(driver, 10));
		executor.assertSent("mobile:browser:sync", Map.of("timeout", "10"));
		// browserClean sends an empty map yet still returns the reply.
		assertEquals("ok", BrowserUtilities.browserClean(driver));
		executor.assertSent("mobile:browser:clean", Map.of());
	}

	@Test
	void cookies() {
		executor.reply = "ok";
		assertEquals("ok", CookiesUtilities.addCookie(driver, "sid", "42", "/", "example.com", "3600", "true", "false"));
		// All seven cookie fields are sent as strings, including expiry and the two flags.
		executor.assertSent("mobile:cookie:add", Map.of("name", "sid", "value", "42", "path", "/", "domain",
				"example.com", "expiry", "3600", "secure", "true", "httpOnly", "false"));
		assertEquals("ok", CookiesUtilities.getCookie(driver, "sid"));
		executor.assertSent("mobile:cookie:get", Map.of("name", "sid"));
		// Whole-jar operations use the plural cookies command names and send an empty map.
		assertEquals("ok", CookiesUtilities.getAllCookies(driver));
		executor.assertSent("mobile:cookies:get", Map.of());
		assertEquals("ok", CookiesUtilities.deleteCookie(driver, "sid"));
		executor.assertSent("mobile:cookie:delete", Map.of("name", "sid"));
		assertEquals("ok", CookiesUtilities.deleteAllCookies(driver));
		executor.assertSent("mobile:cookies:delete", Map.of());
	}
}
