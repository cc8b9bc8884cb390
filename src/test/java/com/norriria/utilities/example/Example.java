/*
 * Runs a short sequence of helper calls against a live remote WebDriver endpoint given as the
 * first program argument, printing each result: start an app, set and read the device time zone,
 * time a 250 ms pause, open a web page, add a report comment and close the app.
 */
package com.norriria.utilities.example;

import java.net.URL;

import org.openqa.selenium.MutableCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;

import com.norriria.utilities.applications.ApplicationUtilities;
import com.norriria.utilities.browser.BrowserUtilities;
import com.norriria.utilities.device.DeviceTimeZone;
import com.norriria.utilities.others.OtherUtilities;
import com.norriria.utilities.script.Timer;

/**
 * A short caller of the helpers, not a test. Its only argument is the device cloud URL, for
 * example http://localhost:4723/wd/hub.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		MutableCapabilities capabilities = new MutableCapabilities();
		capabilities.setCapability("platformName", "Android");
		// With no argument, args[0] throws ArrayIndexOutOfBoundsException before any session is
		// created.
		RemoteWebDriver driver = new RemoteWebDriver(new URL(args[0]), capabilities);
		try {
			ApplicationUtilities.startApplicationByName(driver, "Calculator");
			System.out.println("started Calculator");
			System.out.println("set time zone: " + DeviceTimeZone.setTimeZone(driver, "Europe/Paris"));
			System.out.println("time zone: " + DeviceTimeZone.getDeviceTimeZone(driver));
			Timer.timerStart(driver, "example");
			// The pause sits between timerStart and timerStop so the elapsed value read next has
			// something to measure.
			Thread.sleep(250);
			Timer.timerStop(driver, "example");
			System.out.println("timer: " + Timer.getTimer(driver, "example", "elapsed") + " ms");
			System.out.println("browser: " + BrowserUtilities.browserGoto(driver, "https://example.com", null));
			OtherUtilities.comment(driver, "example done");
			System.out.println("commented");
			System.out.println("closed: " + ApplicationUtilities.closeApplicationByName(driver, "Calculator"));
		} finally {
			// quit runs in finally so the remote session is closed even when a helper call throws.
			driver.quit();
		}
	}
}
