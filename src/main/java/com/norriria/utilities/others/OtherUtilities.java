package com.norriria.utilities.others;

import java.util.HashMap;
import java.util.Map;

import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Gesture, comment and ready wrappers. Every method discards the command's reply.
 */
public class OtherUtilities {

	/**
	 * Put comments.
	 * <br> @param driver
	 * @param Text
	 * @return None
	 * 
	 */
	public static void comment(RemoteWebDriver driver, String Text)
	{
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("text",Text);
		// Text is sent unchanged; HashMap accepts null, so a null Text is passed on.
		driver.executeScript("mobile:comment", params);
	}
	/**
	 * Performs a drag-and-drop gesture.
	 * <br> @param driver
	 * @param locationCoordinates
	 * @param Auxiliary
	 * @param duration
	 * @return None
	 * 
	 */
	public static void drag(RemoteWebDriver driver,String locationCoordinates,String Auxiliary,int duration)
	{
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("location",locationCoordinates);
		// Auxiliary is sent even when null or empty, unlike the optional cookie fields.
		params.put("auxiliary",Auxiliary);
		params.put("duration",duration);
		driver.executeScript("mobile:touch:drag",params);
	}
	
	/**
	 * Performs a multi touch gesture.
	 * <br> @param driver
	 * @param startCordinates
	 * @param endCordinates
	 * @param Operation
	 * @param Duration
	 * @return None
	 * 
	 */
	public static void gesture(RemoteWebDriver driver,String startCordinates,String endCordinates,String Operation,int Duration) 
	{
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("start", startCordinates);
		params.put("end", endCordinates);
		params.put("operation", Operation);
		params.put("duration", Duration);
		driver.executeScript("mobile:touch:gesture",params);
	}
	/**
	 * Brings the device to its ready state for all targets.
	 * <br> @param driver
	 * @return None
	 * 
	 */
	public static void home(RemoteWebDriver driver)
	{
		Map<String,Object> params = new HashMap<String, Object>();
		// The "target" value "all" is what sets this apart from Functions.deviceReady, which sends
		// no target.
		params.put("target","all");
		driver.executeScript("mobile:handset:ready",params);
	}
	/**
	 * Taps at the given coordinates, which are sent unchanged under "location", the same key drag
	 * uses.
	 */
	public static void touch(RemoteWebDriver driver,String coordinates)
	{
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("location",coordinates);
		driver.executeScript("mobile:touch:tap",params);	
	}
	/**
	 * Swipes from start to end over Duration. The parameter stopCoordinates is sent under the key
	 * "end".
	 */
	public static void swipe(RemoteWebDriver driver, String startCoordinates, String stopCoordinates, int Duration) 
	{
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("start", startCoordinates);
		params.put("end", stopCoordinates);
		params.put("duration", Duration);
		driver.executeScript("mobile:touch:swipe",params);		
   }
	
}
