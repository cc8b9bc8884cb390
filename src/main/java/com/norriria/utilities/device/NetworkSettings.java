package com.norriria.utilities.device;

import java.util.HashMap;
import java.util.Map;

import org.openqa.selenium.remote.RemoteWebDriver;

public class NetworkSettings {
	
	
	/**
	 * Retrieves the Network settings of the device.
	 * <br> @param driver
	 * @param property
	 * @return String
	 * 
	 */
	public static String getNetworkSettings(RemoteWebDriver driver,String property)
	{
		Map<String,Object> pars = new HashMap<>();
		pars.put("property",property);
		// The reply is cast to String, so a reply that is not a String throws ClassCastException.
		return (String)driver.executeScript("mobile:network.settings:get",pars);
	}
	
	/**
	 * Sets the device’s network settings.
	 * <br> @param driver
	 * @param Name
	 * @param value
	 * @return None
	 * 
	 */
	public static void setNetworkSettings(RemoteWebDriver driver,String  Name, String value)
	{
		Map<String,Object> pars = new HashMap<>();
		// Name becomes the map key itself. For example, Name "x" with value "y" sends the single
		// entry x=y, so each call sets one setting.
		pars.put(Name,value);
		driver.executeScript("mobile:network.settings:set",pars);
	}

}
