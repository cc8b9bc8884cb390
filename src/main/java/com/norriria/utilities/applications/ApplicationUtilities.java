/*
 * Wraps device app-control commands in static helpers. Each method builds a fresh parameter map,
 * fills it with its arguments under fixed keys, and passes it with a "mobile:..." command name to
 * the driver's executeScript. The class holds no fields, so the methods share no state and need no
 * call order. Most come in pairs that pick the app either by a "name" key or by an "identifier"
 * key. Replies are cast to String or Boolean, returned as a raw Object, or dropped.
 */
package com.norriria.utilities.applications;

import java.util.HashMap;
import java.util.Map;

import org.openqa.selenium.remote.RemoteWebDriver;

public class ApplicationUtilities {

	/**
	 * The reply is cast to String, so a null reply comes back as null and a reply of any other
	 * type throws ClassCastException.
	 */
	public static String cleanApplicationByName(RemoteWebDriver driver, String appName) {
		Map<String, Object> params = new HashMap<>();
		params.put("name", appName);
		return (String) driver.executeScript("mobile:application:clean", params);
	}

	/**
	 * Sends the same clean command as cleanApplicationByName, but picks the app through the
	 * "identifier" key instead of "name".
	 */
	public static String cleanApplicationByIdentifier(RemoteWebDriver driver, String appIdentifier) {
		Map<String, Object> params = new HashMap<>();
		params.put("identifier", appIdentifier);
		return (String) driver.executeScript("mobile:application:clean", params);
	}

	public static String closeApplicationByName(RemoteWebDriver driver, String appName) {
		Map<String, Object> params = new HashMap<>();
		params.put("name", appName);
		return (String) driver.executeScript("mobile:application:close", params);
	}

	public static String closeApplicationByIdentifier(RemoteWebDriver driver, String appIdentifier) {
		Map<String, Object> params = new HashMap<>();
		params.put("identifier", appIdentifier);
		return (String) driver.executeScript("mobile:application:close", params);
	}

	/**
	 * Only the file path is always sent. Each flag adds its key only when true, with a fixed text
	 * value, so a false flag sends no key rather than a false value. For example, (true, false)
	 * sends "file" and "sensorInstrument"="sensor" but no "instrument". The reply is discarded.
	 */
	public static void installApplication(RemoteWebDriver driver, String repositoryPath, boolean isSensorInstrument,
			boolean isInstrument) {
		Map<String, Object> params = new HashMap<>();
		params.put("file", repositoryPath);
		if (isSensorInstrument) {
			params.put("sensorInstrument", "sensor");
		}
		if (isInstrument) {
			params.put("instrument", "instrument");
		}
		driver.executeScript("mobile:application:install", params);

	}

	public static String runAppInBackground(RemoteWebDriver driver, int backTime) {
		Map<String, Object> params = new HashMap<>();
		// backTime is sent as text, so 5 becomes "5".
		params.put("timeout", String.valueOf(backTime));
		return (String) driver.executeScript("mobile:application:back", params);
	}

	public static Object setFingerPrintByAppNameForSuccess(RemoteWebDriver driver, String appName) {
		Map<String, Object> params = new HashMap<>();
		params.put("name", appName);
		// The matching failure helpers send "fail" here instead and add an "errorType" entry.
		params.put("resultAuth", "success");
		return driver.executeScript("mobile:fingerprint:set", params);
	}

	public static Object setFingerPrintByAppIdentifierForSuccess(RemoteWebDriver driver, String appIdentifier) {
		Map<String, Object> params = new HashMap<>();
		params.put("identifier", appIdentifier);
		params.put("resultAuth", "success");
		return driver.executeScript("mobile:fingerprint:set", params);
	}

	public static Object setFingerPrintByAppNameForFailure(RemoteWebDriver driver, String appName, String errorType) {
		Map<String, Object> params = new HashMap<>();
		params.put("name", appName);
		params.put("resultAuth", "fail");
		// errorType is passed through as given; a null still goes into the map, since HashMap
		// accepts null values.
		params.put("errorType", errorType);
		return driver.executeScript("mobile:fingerprint:set", params);
	}

	public static Object setFingerPrintByAppIdentifierForFailure(RemoteWebDriver driver, String appIdentifier,
			String errorType) {
		Map<String, Object> params = new HashMap<>();
		params.put("identifier", appIdentifier);
		params.put("resultAuth", "fail");
		params.put("errorType", errorType);
		return driver.executeScript("mobile:fingerprint:set", params);
	}

	/**
	 * Follows the same success and fail pattern as the fingerprint helpers, but sends it as the
	 * "mobile:sensorAuthentication:set" command.
	 */
	public static Object setFaceIdByAppNameForSuccess(RemoteWebDriver driver, String appName) {
		Map<String, Object> params = new HashMap<>();
		params.put("name", appName);
		params.put("resultAuth", "success");
		return driver.executeScript("mobile:sensorAuthentication:set", params);
	}

	public static Object setFaceIdByAppIdentifierForSuccess(RemoteWebDriver driver, String appIdentifier) {
		Map<String, Object> params = new HashMap<>();
		params.put("identifier", appIdentifier);
		params.put("resultAuth", "success");
		return driver.executeScript("mobile:sensorAuthentication:set", params);
	}

	public static Object setFaceIdByAppNameForFailure(RemoteWebDriver driver, String appName, String errorType) {
		Map<String, Object> params = new HashMap<>();
		params.put("name", appName);
		params.put("resultAuth", "fail");
		params.put("errorType", errorType);
		return driver.executeScript("mobile:sensorAuthentication:set", params);
	}

	public static Object setFaceIdByAppIdentifierForFailure(RemoteWebDriver driver, String appIdentifier,
			String errorType) {
		Map<String, Object> params = new HashMap<>();
		params.put("identifier", appIdentifier);
		params.put("resultAuth", "fail");
		params.put("errorType", errorType);
		return driver.executeScript("mobile:sensorAuthentication:set", params);
	}

	/**
	 * Both the package and the activity are always put, even when null, and the reply is cast to
	 * String.
	 */
	public static String startActivity(RemoteWebDriver driver, String packageName, String activityName) {
		Map<String, Object> params = new HashMap<>();
		params.put("package", packageName);
		params.put("activity", activityName);
		return (String) driver.executeScript("mobile:activity:open", params);
	}

	/**
	 * Unlike the clean, close and uninstall helpers, the open helpers discard the reply.
	 */
	public static void startApplicationByName(RemoteWebDriver driver, String appName) {
		Map<String, Object> params = new HashMap<>();
		params.put("name", appName);
		driver.executeScript("mobile:application:open", params);
	}

	public static void startApplicationByIdentifier(RemoteWebDriver driver, String appIdentifier) {
		Map<String, Object> params = new HashMap<>();
		params.put("identifier", appIdentifier);
		driver.executeScript("mobile:application:open", params);
	}

	public static void startPWA(RemoteWebDriver driver, String appDisplayName) {
		Map<String, Object> params = new HashMap<>();
		// The app is picked by its display name, under a "displayName" key, rather than by name or
		// identifier.
		params.put("displayName", appDisplayName);
		driver.executeScript("mobile:pwa:start", params);
	}

	public static void stopPWA(RemoteWebDriver driver) {
		Map<String, Object> params = new HashMap<>();
		// There are no parameters to send, but an empty map is still passed.
		driver.executeScript("mobile:pwa:stop", params);
	}

	public static boolean syncActivity(RemoteWebDriver driver, String packageName, String activityName) {
		Map<String, Object> params = new HashMap<>();
		params.put("package", packageName);
		params.put("activity", activityName);
		// The reply is cast to Boolean and then unboxed to the boolean return type, so a null
		// reply throws NullPointerException.
		return (Boolean) driver.executeScript("mobile:activity:sync", params);
	}

	public static String uninstallApplicationByName(RemoteWebDriver driver, String appName) {
		Map<String, Object> params = new HashMap<>();
		params.put("name", appName);
		return (String) driver.executeScript("mobile:application:uninstall", params);
	}

	public static String uninstallApplicationByIdentifier(RemoteWebDriver driver, String appIdentifier) {
		Map<String, Object> params = new HashMap<>();
		params.put("identifier", appIdentifier);
		return (String) driver.executeScript("mobile:application:uninstall", params);

	}

}
