/*
 * Checks two rules shared by the helper classes, using a RemoteWebDriver wired to an in-memory
 * RecordingExecutor: which null, empty or non-positive arguments are dropped from the sent
 * parameter map, and which reply values make a helper throw. Each assertSent checks only the
 * latest executeScript call, so every helper call is followed at once by its assertion.
 */
package com.norriria.utilities;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.openqa.selenium.remote.RemoteWebDriver;

import com.norriria.utilities.applications.ApplicationUtilities;
import com.norriria.utilities.audio.AudioUtilities;
import com.norriria.utilities.browser.BrowserUtilities;
import com.norriria.utilities.browser.cookies.CookiesUtilities;
import com.norriria.utilities.device.DeviceTimeZone;
import com.norriria.utilities.script.Timer;

/** Rules shared across the helpers: which optional values are left out, and how replies are cast. */
class RulesTest {

	/**
	 * JUnit creates a new test instance per method by default, so each test starts with a fresh
	 * executor whose reply is null.
	 */
	private final RecordingExecutor executor = new RecordingExecutor();
	private final RemoteWebDriver driver = executor.driver();

	@Test
	void optionalValuesAreLeftOutOfTheMap() {
		AudioUtilities.audioToText(driver, null, null, null, null, null, null);
		executor.assertSent("mobile:audio:text", Map.of());
		// An empty phrase list is treated like null and leaves no phrase entry.
		AudioUtilities.audioToText(driver, null, null, null, null, null, List.of());
		executor.assertSent("mobile:audio:text", Map.of());
		// A HashMap is needed because Map.of rejects null values; here language, rate and profile
		// are expected as null entries while deviceAudio, key and phrase are left out.
		Map<String, Object> validation = new HashMap<>();
		validation.put("content", "hi");
		validation.put("language", null);
		validation.put("rate", null);
		validation.put("profile", null);
		AudioUtilities.audioToTextValidation(driver, "hi", null, null, null, null, null, List.of());
		executor.assertSent("mobile:audio-text:validation", validation);
		AudioUtilities.textToAudio(driver, "PUBLIC:out.wav", null, null, "en-US", "male");
		executor.assertSent("mobile:text:audio",
				Map.of("repositoryFile", "PUBLIC:out.wav", "language", "en-US", "gender", "male"));
		// A timeout of 0 here and -1 for browserSync below are both expected to be dropped, not
		// sent.
		BrowserUtilities.browserExecute(driver, null, null, 0);
		executor.assertSent("mobile:browser:execute", Map.of());
		BrowserUtilities.browserSync(driver, -1);
		executor.assertSent("mobile:browser:sync", Map.of());
		BrowserUtilities.browserGoto(driver, "https://example.com", null);
		executor.assertSent("mobile:browser:goto", Map.of("url", "https://example.com"));
		BrowserUtilities.browserOpen(driver, null);
		executor.assertSent("mobile:browser:open", Map.of());
		// The two addCookie calls alternate null and empty string across path, domain, expiry,
		// secure and httpOnly, so each optional field is shown dropped in both forms.
		CookiesUtilities.addCookie(driver, "sid", "42", null, "", null, "", null);
		executor.assertSent("mobile:cookie:add", Map.of("name", "sid", "value", "42"));
		CookiesUtilities.addCookie(driver, "sid", "42", "", null, "", null, "");
		executor.assertSent("mobile:cookie:add", Map.of("name", "sid", "value", "42"));
		ApplicationUtilities.installApplication(driver, "PUBLIC:app.apk", false, false);
		executor.assertSent("mobile:application:install", Map.of("file", "PUBLIC:app.apk"));
	}

	@Test
	void repliesAreCastAsTheCodeSays() {
		// With a null reply, syncActivity and getTimer are expected to throw NullPointerException;
		// a Long reply to getDeviceTimeZone, a ClassCastException.
		executor.reply = null;
		assertThrows(NullPointerException.class, () -> ApplicationUtilities.syncActivity(driver, "com.maps", ".Main"));
		assertThrows(NullPointerException.class, () -> Timer.getTimer(driver, "login", "elapsed"));
		executor.reply = 42L;
		assertThrows(ClassCastException.class, () -> DeviceTimeZone.getDeviceTimeZone(driver));
	}
}
