/*
 * Checks the touch, home and comment helpers of OtherUtilities against the recorded command maps;
 * location strings pass through unchanged and durations stay Integers.
 */
package com.norriria.utilities.others;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.openqa.selenium.remote.RemoteWebDriver;

import com.norriria.utilities.RecordingExecutor;

class OtherUtilitiesTest {

	private final RecordingExecutor executor = new RecordingExecutor();
	private final RemoteWebDriver driver = executor.driver();

	@Test
	void touchGesturesHomeAndReportComments() {
		OtherUtilities.touch(driver, "50%,50%");
		executor.assertSent("mobile:touch:tap", Map.of("location", "50%,50%"));
		OtherUtilities.swipe(driver, "10%,50%", "90%,50%", 2);
		executor.assertSent("mobile:touch:swipe", Map.of("start", "10%,50%", "end", "90%,50%", "duration", 2));
		OtherUtilities.drag(driver, "10%,10%,90%,90%", "notap", 3);
		// drag takes the whole path as one location string plus an auxiliary option and an Integer
		// duration.
		executor.assertSent("mobile:touch:drag", Map.of("location", "10%,10%,90%,90%", "auxiliary", "notap", "duration", 3));
		OtherUtilities.gesture(driver, "40%,40%", "60%,60%", "zoom", 1);
		executor.assertSent("mobile:touch:gesture",
				Map.of("start", "40%,40%", "end", "60%,60%", "operation", "zoom", "duration", 1));
		OtherUtilities.home(driver);
		// home is expected to reuse mobile:handset:ready with target=all, unlike
		// Functions.deviceReady, which sends an empty map.
		executor.assertSent("mobile:handset:ready", Map.of("target", "all"));
		OtherUtilities.comment(driver, "logged in");
		executor.assertSent("mobile:comment", Map.of("text", "logged in"));
	}
}
