/*
 * Checks the command maps sent by ServicesUtilities for gateway calls and SMS, network
 * virtualization and tunnel attach and detach; no reply is set, so only the sent commands are
 * compared.
 */
package com.norriria.utilities.services;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.openqa.selenium.remote.RemoteWebDriver;

import com.norriria.utilities.RecordingExecutor;

class ServicesUtilitiesTest {

	private final RecordingExecutor executor = new RecordingExecutor();
	private final RemoteWebDriver driver = executor.driver();

	@Test
	void cloudCallAndSms() {
		ServicesUtilities.cloudCall(driver, "+15550100");
		// The phone number goes under the dotted key to.number, and the SMS adds body.
		executor.assertSent("mobile:gateway:call", Map.of("to.number", "+15550100"));
		ServicesUtilities.cloudSMS(driver, "+15550100", "hello");
		executor.assertSent("mobile:gateway:sms", Map.of("to.number", "+15550100", "body", "hello"));
	}

	@Test
	void networkVirtualization() {
		ServicesUtilities.networkVirtualizationStart(driver, "3g_lossy");
		executor.assertSent("mobile:vnetwork:start", Map.of("profile", "3g_lossy"));
		ServicesUtilities.networkVirtualizationStop(driver);
		executor.assertSent("mobile:vnetwork:stop", Map.of());
	}

	@Test
	void secureTunnelAttachDetach() {
		ServicesUtilities.attachPerfectoConnect(driver, "tunnel-1");
		// Attach and detach both send the tunnel under the same tunnelId key.
		executor.assertSent("mobile:perfectoconnect:attach", Map.of("tunnelId", "tunnel-1"));
		ServicesUtilities.detachPerfectoConnect(driver, "tunnel-1");
		executor.assertSent("mobile:perfectoconnect:detach", Map.of("tunnelId", "tunnel-1"));
	}
}
