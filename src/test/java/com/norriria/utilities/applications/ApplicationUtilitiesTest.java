/*
 * Drives each ApplicationUtilities helper through a RemoteWebDriver backed by RecordingExecutor
 * and checks the executeScript command name and single parameter map it sends, plus the value it
 * returns. The executor answers every call with the reply last set, so a test sets it once and
 * each returning helper is expected to pass that value straight back. Helpers come in pairs that
 * differ only in addressing the app by display name (key name) or by identifier (key identifier).
 */
package com.norriria.utilities.applications;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.openqa.selenium.remote.RemoteWebDriver;

import com.norriria.utilities.RecordingExecutor;

class ApplicationUtilitiesTest {

	private final RecordingExecutor executor = new RecordingExecutor();
	private final RemoteWebDriver driver = executor.driver();

	@Test
	void applicationLifecycle() {
		// The reply stays "done" for every call below, including the start calls whose result is
		// not checked.
		executor.reply = "done";
		// Passing true for both flags is expected to add sensorInstrument=sensor and
		// instrument=instrument; with both false only file is sent, as RulesTest checks.
		ApplicationUtilities.installApplication(driver, "PUBLIC:app.apk", true, true);
		executor.assertSent("mobile:application:install",
				Map.of("file", "PUBLIC:app.apk", "sensorInstrument", "sensor", "instrument", "instrument"));
		ApplicationUtilities.startApplicationByName(driver, "Maps");
		executor.assertSent("mobile:application:open", Map.of("name", "Maps"));
		ApplicationUtilities.startApplicationByIdentifier(driver, "com.maps");
		executor.assertSent("mobile:application:open", Map.of("identifier", "com.maps"));
		// The int timeout 5 is expected as the string "5"; map equality is type-sensitive, so an
		// Integer 5 would fail this assertion.
		assertEquals("done", ApplicationUtilities.runAppInBackground(driver, 5));
		executor.assertSent("mobile:application:back", Map.of("timeout", "5"));
		assertEquals("done", ApplicationUtilities.closeApplicationByName(driver, "Maps"));
		executor.assertSent("mobile:application:close", Map.of("name", "Maps"));
		assertEquals("done", ApplicationUtilities.closeApplicationByIdentifier(driver, "com.maps"));
		executor.assertSent("mobile:application:close", Map.of("identifier", "com.maps"));
		assertEquals("done", ApplicationUtilities.cleanApplicationByName(driver, "Maps"));
		executor.assertSent("mobile:application:clean", Map.of("name", "Maps"));
		assertEquals("done", ApplicationUtilities.cleanApplicationByIdentifier(driver, "com.maps"));
		executor.assertSent("mobile:application:clean", Map.of("identifier", "com.maps"));
		assertEquals("done", ApplicationUtilities.uninstallApplicationByName(driver, "Maps"));
		executor.assertSent("mobile:application:uninstall", Map.of("name", "Maps"));
		assertEquals("done", ApplicationUtilities.uninstallApplicationByIdentifier(driver, "com.maps"));
		executor.assertSent("mobile:application:uninstall", Map.of("identifier", "com.maps"));
	}

	@Test
	void biometricAuthentication() {
		// Fingerprint and face ID helpers share one shape: success adds resultAuth=success,
		// failure adds resultAuth=fail plus the caller's errorType; only the command name differs,
		// mobile:fingerprint:set versus mobile:sensorAuthentication:set.
		executor.reply = "set";
		assertEquals("set", ApplicationUtilities.setFingerPrintByAppNameForSuccess(driver, "Bank"));
		executor.assertSent("mobile:fingerprint:set", Map.of("name", "Bank", "resultAuth", "success"));
		assertEquals("set", ApplicationUtilities.setFingerPrintByAppIdentifierForSuccess(driver, "com.bank"));
		executor.assertSent("mobile:fingerprint:set", Map.of("identifier", "com.bank", "resultAuth", "success"));
		assertEquals("set", ApplicationUtilities.setFingerPrintByAppNameForFailure(driver, "Bank", "lockOut"));
		executor.assertSent("mobile:fingerprint:set",
				Map.of("name", "Bank", "resultAuth", "fail", "errorType", "lockOut"));
		assertEquals("set", ApplicationUtilities.setFingerPrintByAppIdentifierForFailure(driver, "com.bank", "lockOut"));
		executor.assertSent("mobile:fingerprint:set",
				Map.of("identifier", "com.bank", "resultAuth", "fail", "errorType", "lockOut"));
		assertEquals("set", ApplicationUtilities.setFaceIdByAppNameForSuccess(driver, "Bank"));
		executor.assertSent("mobile:sensorAuthentication:set", Map.of("name", "Bank", "resultAuth", "success"));
		assertEquals("set", ApplicationUtilities.setFaceIdByAppIdentifierForSuccess(driver, "com.bank"));
		executor.assertSent("mobile:sensorAuthentication:set",
				Map.of("identifier", "com.bank", "resultAuth", "success"));
		assertEquals("set", ApplicationUtilities.setFaceIdByAppNameForFailure(driver, "Bank", "notFound"));
		executor.assertSent("mobile:sensorAuthentication:set",
				Map.of("name", "Bank", "resultAuth", "fail", "errorType", "notFound"));
		assertEquals("set", ApplicationUtilities.setFaceIdByAppIdentifierForFailure(driver, "com.bank", "notFound"));
		executor.assertSent("mobile:sensorAuthentication:set",
				Map.of("identifier", "com.bank", "resultAuth", "fail", "errorType", "notFound"));
	}

	@Test
	void androidActivities() {
		executor.reply = "opened";
		assertEquals("opened", ApplicationUtilities.startActivity(driver, "com.maps", ".Main"));
		executor.assertSent("mobile:activity:open", Map.of("package", "com.maps", "activity", ".Main"));
		// The reply is switched to Boolean true because syncActivity's result is checked with
		// assertTrue; RulesTest shows a null reply makes it throw.
		executor.reply = true;
		assertTrue(ApplicationUtilities.syncActivity(driver, "com.maps", ".Main"));
		executor.assertSent("mobile:activity:sync", Map.of("package", "com.maps", "activity", ".Main"));
	}

	@Test
	void progressiveWebApps() {
		// No reply is set, so the executor answers null; only the sent commands are checked, and
		// stopPWA sends an empty map.
		ApplicationUtilities.startPWA(driver, "Store");
		executor.assertSent("mobile:pwa:start", Map.of("displayName", "Store"));
		ApplicationUtilities.stopPWA(driver);
		executor.assertSent("mobile:pwa:stop", Map.of());
	}
}
