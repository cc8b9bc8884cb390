package com.norriria.utilities.device;

import java.util.HashMap;
import java.util.Map;

import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Time zone commands; each reply is cast to String, so a reply that is not a String throws
 * ClassCastException.
 */
public class DeviceTimeZone {

	/**
	 * Get the device current time zone
	 * <br> @param driver
	 * @return String
	 * 
	 */
	public static String getDeviceTimeZone (RemoteWebDriver driver)
	{
		Map<String,Object> params = new HashMap<String, Object>();
		return (String)driver.executeScript("mobile:timezone:get",params);
	}
	/**
	 *  Reset device timezone to the original one	     
	 * <br> @param driver
	 * @return String
	 * 
	 */
	public static String resetDeviceTimeZone(RemoteWebDriver driver) {
		Map<String,Object> params = new HashMap<String, Object>();
		return (String)driver.executeScript("mobile:timezone:reset",params);
	}
	/**
	 * 	Set the device timezone	     
	 * <br> @param driver
	 * @return String
	 * 
	 */
	public static String setTimeZone(RemoteWebDriver driver,String Timezone) 
	{
		Map<String,Object> params = new HashMap<String, Object>();
		// The value is sent unchanged under the key "timezone", and its format is not checked
		// here.
		params.put("timezone", Timezone);
		return (String)driver.executeScript("mobile:timezone:set",params);
	}

}
