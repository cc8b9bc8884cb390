/*
 * Runs one timer through start, stop, info and report, checking each command's map; the timerId
 * string ties the calls together.
 */
package com.norriria.utilities.script;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.openqa.selenium.remote.RemoteWebDriver;

import com.norriria.utilities.RecordingExecutor;

class TimerTest {

	private final RecordingExecutor executor = new RecordingExecutor();
	private final RemoteWebDriver driver = executor.driver();

	@Test
	void timers() {
		Timer.timerStart(driver, "login");
		executor.assertSent("mobile:timer:start", Map.of("timerId", "login"));
		Timer.timerStop(driver, "login");
		executor.assertSent("mobile:timer:stop", Map.of("timerId", "login"));
		// getTimer is expected to return the Long reply as is; a null reply makes it throw, as
		// RulesTest shows.
		executor.reply = 1500L;
		assertEquals(1500L, Timer.getTimer(driver, "login", "elapsed"));
		executor.assertSent("mobile:timer:info", Map.of("timerId", "login", "timerType", "elapsed"));
		// timerReport sends the result and threshold as Integers under keys name, result,
		// threshold and description.
		Timer.timerReport(driver, "login", 1500, 2000, "login time");
		executor.assertSent("mobile:status:timer",
				Map.of("name", "login", "result", 1500, "threshold", 2000, "description", "login time"));
	}
}
