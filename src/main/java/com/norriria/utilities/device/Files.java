package com.norriria.utilities.device;

import java.util.HashMap;
import java.util.Map;

import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * File transfer wrappers. Every method discards the reply, so none of them returns a result.
 */
public class Files {
	
	/**
	 * Puts a file from the repository to the device.
	 * <br> @param driver
	 * @param handsetfile
	 * @param repositoryfile
	 * @return None
	 * 
	 */
	
	public static void putFile(RemoteWebDriver driver,String handsetfile, String repositoryfile)
	{

		Map<String,Object> params = new HashMap<String, Object>();
		// putFile and getFile send the same two keys. Only the command name sets the copy
		// direction, and both take the handset path before the repository path.
		params.put("handsetFile", handsetfile);
		params.put("repositoryFile", repositoryfile);
		driver.executeScript("mobile:media:put", params);
	}
	/**
	 * Copies a file from the device to the repository. 
	 * <br> @param driver
	 * @param handsetfile
	 * @param repositoryfile
	 * @return None
	 * 
	 */
	public static void getFile(RemoteWebDriver driver,String handsetfile,String repositoryfile)
	{
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("handsetFile", handsetfile);
		params.put("repositoryFile", repositoryfile);
		driver.executeScript("mobile:media:get", params);
	}
	/**
	 * Delete a file from the device.
	 * <br> @param driver
	 * @param handsetfile
	 * @return None
	 * 
	 */
	public static void deleteFile(RemoteWebDriver driver,String handsetfile)
	{

		Map<String,Object> params = new HashMap<String, Object>();
		// Only the device path is sent for a delete.
		params.put("handsetFile", handsetfile);
		driver.executeScript("mobile:media:delete", params);
	}
}
