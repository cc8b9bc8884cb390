package com.norriria.utilities.browser.cookies;

import java.util.HashMap;
import java.util.Map;

import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Static wrappers that each send one cookie command through executeScript and cast the reply to
 * String, so a reply that is not a String throws ClassCastException.
 */
public class CookiesUtilities {
	
	/**
	 * This method adds a cookie. Optional values that are null or empty are not sent.
	 * @param driver
	 * @return String
	 * 
	 */
	public static String addCookie(RemoteWebDriver driver,String name,String value,String path,String domain,String expiry,String secure,String httpOnly)
	{
		// name and value are always sent, even when null; only the optional fields below are
		// dropped when null or empty.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("name",name);
		params.put("value", value);
		if(null != path && !"".equals(path))
		params.put("path",path);
		if(null != domain && !"".equals(domain))
		params.put("domain",domain);
		if(null != expiry && !"".equals(expiry))
		params.put("expiry", expiry);
		if(null != secure && !"".equals(secure))
		params.put("secure", secure);
		if(null != httpOnly && !"".equals(httpOnly))
		params.put("httpOnly", httpOnly);
		return (String)driver.executeScript("mobile:cookie:add", params);
	}
	
	/**
	 * This method deletes all cookies.
	 * @param driver
	 * @return String
	 * 
	 */
	public static String deleteAllCookies(RemoteWebDriver driver)
	{
		// An empty map sends the command with no arguments, so it is not limited to any one
		// cookie.
		Map<String,Object> params = new HashMap<String,Object>();
		return (String)driver.executeScript("mobile:cookies:delete", params);
	}
	
	/**
	 * 
	 * @param driver
	 * @param cookieName
	 * @return String
	 * 
	 */
	public static String deleteCookie(RemoteWebDriver driver,String cookieName)
	{
		Map<String,Object> params = new HashMap<String,Object>();
		// cookieName is sent unchanged under the key "name", the same key addCookie uses.
		params.put("name",cookieName);
		return (String)driver.executeScript("mobile:cookie:delete", params);
	}
	
	/**
	 * 
	 * @param driver
	 * @return String
	 * 
	 */
	public static String getAllCookies(RemoteWebDriver driver)
	{
		Map<String,Object> params = new HashMap<String,Object>();
		return (String)driver.executeScript("mobile:cookies:get", params);
	}

	/**
	 * 
	 * @param driver
	 * @param cookieName
	 * @return String
	 * 
	 */
	public static String getCookie(RemoteWebDriver driver,String cookieName)
	{
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("name",cookieName);
		return (String)driver.executeScript("mobile:cookie:get", params);
	}
}
