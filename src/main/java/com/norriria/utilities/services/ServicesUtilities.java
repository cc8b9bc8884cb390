package com.norriria.utilities.services;

import java.util.HashMap;
import java.util.Map;

import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Each method sends one "mobile:" command through executeScript. Its parameters go in a single
 * map, passed as the only script argument. Nothing is returned or checked, so any outcome is left
 * to the driver.
 */
public class ServicesUtilities {

	/**
	 * Dial a cellular voice call using Perfecto's cloud infrastructure.
	 * @param driver
	 * @param PhoneNumber
	 */
	@SuppressWarnings("unchecked")
	public static void cloudCall (RemoteWebDriver driver, String PhoneNumber) {
		Map<String, Object> pars =  new HashMap<>();
		// "to.number" is one flat key that contains a dot, not a nested entry.
		pars.put("to.number", PhoneNumber);

		driver.executeScript("mobile:gateway:call", new Object[]{pars});
	}

	/**
	 * Sends an SMS message using Perfecto's cloud infrastructure.
	 * @param driver
	 * @param PhoneNumber
	 * @param Message
	 */
	@SuppressWarnings("unchecked")
	public static void cloudSMS (RemoteWebDriver driver, String PhoneNumber, String Message) {
		Map<String, Object> pars =  new HashMap<>();
		pars.put("to.number", PhoneNumber);
		pars.put("body", Message);

		driver.executeScript("mobile:gateway:sms", new Object[]{pars});
	}

	/**
	 * Starts network virtualization.
	 * @param driver
	 * @param NetworkProfile
	 */
	@SuppressWarnings("unchecked")
	public static void networkVirtualizationStart(RemoteWebDriver driver, String NetworkProfile) {
		Map<String, Object> pars =  new HashMap<>();
		pars.put("profile", NetworkProfile);	

		driver.executeScript("mobile:vnetwork:start", new Object[]{pars});
	}

	/**
	 * Stops network virtualization.
	 * @param driver
	 */
	@SuppressWarnings("unchecked")
	public static void networkVirtualizationStop(RemoteWebDriver driver) {
		Map<String, Object> pars =  new HashMap<>();
		// The stop command sets no options, but it still receives one argument: an empty map.
		driver.executeScript("mobile:vnetwork:stop", new Object[]{pars});
	}

	/**
	 * Attaches the device you're currently working with to Perfecto Connect.
	 * @param driver
	 * @param TunnelID
	 */
	@SuppressWarnings("unchecked")
	public static void attachPerfectoConnect(RemoteWebDriver driver, String TunnelID) {
		Map<String, Object> params =  new HashMap<>();
		// Attach and detach send the same "tunnelId" key; only the command name differs.
		params.put("tunnelId", TunnelID);
		driver.executeScript("mobile:perfectoconnect:attach",new Object[]{params});
	}

	/**
	 * Detaches the device you're currently working with from Perfecto Connect.
	 * @param driver
	 * @param TunnelID
	 */
	@SuppressWarnings("unchecked")
	public static void detachPerfectoConnect(RemoteWebDriver driver, String TunnelID) {
		Map<String, Object> params =  new HashMap<>();
		params.put("tunnelId", TunnelID);
		driver.executeScript("mobile:perfectoconnect:detach",new Object[]{params});
	}


}
