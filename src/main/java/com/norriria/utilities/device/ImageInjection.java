package com.norriria.utilities.device;

import java.util.HashMap;
import java.util.Map;

import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Both start methods send the image under "repositoryFile". They differ only in whether the app is
 * keyed by "identifier" or by "name".
 */
public class ImageInjection {

	/**
	 * Allow you to inject images to the device
	 * <br> @param driver
	 * @param application_identifier
	 * @param imagePath
	 * @return None
	 * 
	 */
	
	public static void startImageInjectionByIdentifier(RemoteWebDriver driver,String application_identifier,String imagePath)
	{
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("repositoryFile",imagePath);
		params.put("identifier", application_identifier);
		// The reply is discarded, so this method returns nothing.
		driver.executeScript("mobile:image.injection:start", params);
	}
	/**
	 * Allows you to inject images to the application using the application name.
	 * <br> @param driver
	 * @param application_Name
	 * @param imagePath
	 * @return None
	 * 
	 */
	public static void startImageInjectionByAppName(RemoteWebDriver driver,String application_Name,String imagePath)
	{
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("repositoryFile",imagePath);
		params.put("name", application_Name);
		driver.executeScript("mobile:image.injection:start", params);
	}
	/**
	 * Stops Application Injection process.
	 * <br> @param driver
	 * @return None
	 * 
	 */
	public static void stopImageInjection(RemoteWebDriver driver)
	{
		Map<String,Object> params = new HashMap<String, Object>();
		// The stop command takes no arguments, so neither the app nor the image is named here.
		driver.executeScript("mobile:image.injection:stop", params);
	}
	
	
}
