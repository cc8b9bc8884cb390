package com.norriria.utilities.device;

import java.util.HashMap;
import java.util.Map;

import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Device control wrappers. Methods that return String cast the reply, so a reply that is not a
 * String throws ClassCastException.
 */
public class Functions {

	/**
	 * Retrieves the device's WiFi IP address.
	 * <br> @param driver
	 * @return String
	 * 
	 */
	public static String getWifiAddress(RemoteWebDriver driver)
	{
		Map<String,Object> params = new HashMap<String, Object>();
		return (String)driver.executeScript("mobile:ipAddress:get",params);
	}
	/**This utility is used to lock a device. 
	 * <br> @param driver
	 * @param  duration 
	 * @return String
	 * 
	 */
	public static String lockScreen(RemoteWebDriver driver,int duration)
	{
		Map<String,Object> param = new HashMap<String, Object>();
		// duration is sent under the key "timeout", not "duration".
		param.put("timeout", duration);
		return (String)driver.executeScript("mobile:screen:lock",param);
	}
	/**
	 *Reboot the open device.
	 * <br> @param driver
	 * @return None
	 * 
	 */
	public static void rebootDevice(RemoteWebDriver driver)
	{
		Map<String,Object> pars = new HashMap<>();
		driver.executeScript("mobile:handset:reboot",pars);
	}
	/**
	 * Recovers the open device from the Device Not Responding (DNR) state.
	 * <br> @param driver
	 * @return None
	 * 
	 */
	public static void recoverDevice(RemoteWebDriver driver)
	{
		Map<String,Object> pars = new HashMap<>();
		driver.executeScript("mobile:handset:recover",pars);
	}
	/**
	 * Get several different device properties
	 *<br> @param driver
	 * @param deviceProperty
	 * @return String
	 * 
	 */
	public static String deviceInfo(RemoteWebDriver driver,String deviceProperty)
	{
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("property", deviceProperty);
		// deviceProperty is sent unchanged as "property", and the server's reply for it is
		// returned as a String.
		return (String)driver.executeScript("mobile:device:info",params);
	}
	/**Allows you to rotate the device’s screen. 
	 *<br> @param driver
	 * @param deviceView
	 * @return None
	 * 
	 */
	public static void deviceRotate(RemoteWebDriver driver,String deviceView)
	{
		Map<String,Object> pars = new HashMap<>();
		// deviceView is sent under the key "state", and its value is not checked here.
		pars.put("state",deviceView);
		driver.executeScript("mobile:device:rotate",pars);
	}
	/**
	 *Resumes the mobile operations on the device.
	 * <br> @param driver
	 * @return None
	 * 
	 */
	public static void deviceReady(RemoteWebDriver driver)
	{
		Map<String,Object> pars = new HashMap<>();
		// This is the same command as OtherUtilities.home, but without a "target" entry.
		driver.executeScript("mobile:handset:ready",pars);
	}
	/**
	 *  Opens the device’s Notification bar. 
	 * <br> @param driver
	 * @return None
	 * 
	 */
	public static void openNotification(RemoteWebDriver driver)
	{
		Map<String,Object> params = new HashMap<String, Object>();
		driver.executeScript("mobile:notifications:open", params);
	}
	/**
	 *Close device session	     
	 * <br> @param driver
	 * @return None
	 * 
	 */
	public static void closeDevice(RemoteWebDriver driver)
	{
		Map<String,Object> params = new HashMap<String, Object>();
		// The reply is discarded, so closing returns nothing.
		driver.executeScript("mobile:device:close", params);
	}
}
