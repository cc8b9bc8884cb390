/*
 * Issues browser commands through the driver's executeScript, with each helper building its own
 * parameter map and returning the reply cast to String. Optional arguments are left out of the map
 * when they are null or, for timeouts, when they are not positive.
 */
package com.norriria.utilities.browser;

import java.util.HashMap;
import java.util.Map;

import org.openqa.selenium.remote.RemoteWebDriver;

public class BrowserUtilities {

	public static String browserClean(RemoteWebDriver driver) {
		Map<String, Object> params = new HashMap<>();
		return (String) driver.executeScript("mobile:browser:clean", params);
	}

	public static String browserExecute(RemoteWebDriver driver, String snippet, String repositoryFile, int timeout) {
		Map<String, Object> params = new HashMap<>();
		if (null != snippet) {
			params.put("script", snippet);
		}
		if (null != repositoryFile) {
			params.put("repositoryFile", repositoryFile);
		}
		// A timeout of zero or less sends no "timeout" key, while 30 is sent as "30".
		if (timeout > 0) {
			params.put("timeout", String.valueOf(timeout));
		}
		return (String) driver.executeScript("mobile:browser:execute", params);
	}

	public static String browserGoto(RemoteWebDriver driver, String url, String latestTab) {
		Map<String, Object> params = new HashMap<>();
		params.put("url", url);
		// latestTab is sent under the "automation" key and is left out when null.
		if (null != latestTab) {
			params.put("automation", latestTab);
		}
		return (String) driver.executeScript("mobile:browser:goto", params);
	}

	public static String browserNavigate(RemoteWebDriver driver, String location) {
		Map<String, Object> params = new HashMap<>();
		params.put("target", location);
		return (String) driver.executeScript("mobile:browser:navigate", params);
	}

	public static String browserOpen(RemoteWebDriver driver, String url) {
		Map<String, Object> params = new HashMap<>();
		// The url argument is sent under "automation", not "url". When it is null, the command
		// goes out with an empty map.
		if (null != url) {
			params.put("automation", url);
		}
		return (String) driver.executeScript("mobile:browser:open", params);
	}

	public static String browserSync(RemoteWebDriver driver, int timeout) {
		Map<String, Object> params = new HashMap<>();
		// Uses the same rule as browserExecute: a timeout of zero or less is omitted, and a
		// positive one is sent as text.
		if (timeout > 0) {
			params.put("timeout", String.valueOf(timeout));
		}
		return (String) driver.executeScript("mobile:browser:sync", params);
	}

}
