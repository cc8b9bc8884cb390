package com.norriria.utilities.device;

import java.util.HashMap;
import java.util.Map;

import org.openqa.selenium.remote.RemoteWebDriver;

public class DeviceVitals {

	/**
	 * Start capturing the device vital by Application Name
	 * <br> @param driver
	 * @return String 
	 * 
	 */
	public static String startDeviceVitalsByApplicationName(RemoteWebDriver driver,String ApplicationName,int interval) 
	{
		Map<String,Object> params = new HashMap<String, Object>();
		// The name and identifier variants both send their value under "sources", so the server
		// receives the same map shape from either method.
		params.put("sources",ApplicationName);
		// interval is boxed to Integer and sent as is, with no range check here.
		params.put("interval",interval);
		return (String)driver.executeScript("mobile:monitor:start",params);		
       }
	
	/**
	 * 	Start capturing the device vital by Application Identifier	         
	 * <br> @param driver
	 * @return String 
	 * 
	 */
	public static String startDeviceVitalsByApplicationIdentifier(RemoteWebDriver driver,String identifier,int interval) 
	{
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("sources",identifier);
		params.put("interval",interval);
		return (String)driver.executeScript("mobile:monitor:start",params);		
       }
	/**
	 * 	Allows you to get the device vitals in general	         
	 * <br> @param driver
	 * @return String 
	 * 
	 */
	public static String startDeviceVitals(RemoteWebDriver driver,int interval)
	{
		Map<String,Object> params = new HashMap<String, Object>();
		// The fixed value "Device" asks for general device vitals instead of one application.
		params.put("sources","Device");
		params.put("interval",interval);
		return (String)driver.executeScript("mobile:monitor:start",params);
	}
	/**
	 * 	Stop device vital command	         
	 * <br> @param driver
	 * @return None
	 * 
	 */
	public static void stopDeviceVitals(RemoteWebDriver driver)  {
		Map<String,Object> params = new HashMap<String, Object>();
		// The reply is discarded, so this method returns nothing.
		driver.executeScript("mobile:monitor:stop",params);		
    }
}
