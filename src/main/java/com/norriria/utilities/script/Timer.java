package com.norriria.utilities.script;

import java.util.HashMap;
import java.util.Map;

import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Timer commands keyed by a timer id the caller chooses. Start, stop and getTimer must use the
 * same id to refer to one timer.
 */
public class Timer {

	/**
	 * Retrieves the status of the timer. 
	 * <br> @param driver
	 * @param timerId
	 * @param TimerType
	 * @return long
	 * 
	 */
	public static long getTimer(RemoteWebDriver driver,String timerId,String TimerType)
	{
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("timerId", timerId);
		params.put("timerType", TimerType);
		// The reply is cast to Long and unboxed, so a null reply throws NullPointerException and
		// an Integer reply throws ClassCastException.
		return (Long) driver.executeScript("mobile:timer:info",params);
	}
	/**
	 * Reports a timer that measures the number of milliseconds that a section of code takes to run. 
	 * <br> @param driver
	 * @param timerId
	 * @param actualTime
	 * @param thresholdTime
	 * @param Description
	 * @return None
	 * 
	 */
	public static void timerReport(RemoteWebDriver driver,String timerId,int actualTime,int thresholdTime,String Description) 
	{
		Map<String,Object> params = new HashMap<String, Object>();
		// Here the timer goes under "name", not "timerId" as in the other methods.
		params.put("name",timerId);
		params.put("result", actualTime);
		params.put("threshold", thresholdTime);
		// actualTime and thresholdTime are boxed to Integer and sent as given, with no check that
		// either is positive.
		params.put("description", Description);
		driver.executeScript("mobile:status:timer", params);
	}
	
	/**
	 * Starts a timer.
	 * <br> @param driver
	 * @param timerId
	 * @return None
	 * 
	 */
	public static void timerStart(RemoteWebDriver driver,String timerId) 
	{
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("timerId", timerId);
		driver.executeScript("mobile:timer:start", params);
	}
	
	/**
	 * stop  a timer.
	 * <br> @param driver
	 * @param timerId
	 * @return None
	 * 
	 */
	public static void timerStop(RemoteWebDriver driver,String timerId) 
	{
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("timerId",timerId);
		driver.executeScript("mobile:timer:stop", params);
	}
}
