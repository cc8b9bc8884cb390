/*
 * Checks the commands that the device package helpers (time zone, vitals monitoring, file
 * transfer, device functions, image injection and network settings) send through the recording
 * executor, and that helpers with a result return the executor's reply unchanged. Tests that set
 * no reply get null back and check only the sent command.
 */
package com.norriria.utilities.device;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.openqa.selenium.remote.RemoteWebDriver;

import com.norriria.utilities.RecordingExecutor;

class DeviceTest {

	private final RecordingExecutor executor = new RecordingExecutor();
	private final RemoteWebDriver driver = executor.driver();

	@Test
	void deviceTimeZone() {
		executor.reply = "Europe/Paris";
		// The reply "Europe/Paris" serves set, get and reset alike, since the executor does not
		// vary its answer by command; RulesTest shows a non-String reply to getDeviceTimeZone
		// throws ClassCastException.
		assertEquals("Europe/Paris", DeviceTimeZone.setTimeZone(driver, "Europe/Paris"));
		executor.assertSent("mobile:timezone:set", Map.of("timezone", "Europe/Paris"));
		assertEquals("Europe/Paris", DeviceTimeZone.getDeviceTimeZone(driver));
		executor.assertSent("mobile:timezone:get", Map.of());
		assertEquals("Europe/Paris", DeviceTimeZone.resetDeviceTimeZone(driver));
		executor.assertSent("mobile:timezone:reset", Map.of());
	}

	@Test
	void deviceVitals() {
		executor.reply = "started";
		assertEquals("started", DeviceVitals.startDeviceVitals(driver, 5));
		// The interval stays an Integer, and every start variant uses the sources key: the
		// constant Device for the whole handset, or the app's name or identifier.
		executor.assertSent("mobile:monitor:start", Map.of("sources", "Device", "interval", 5));
		assertEquals("started", DeviceVitals.startDeviceVitalsByApplicationName(driver, "Maps", 5));
		executor.assertSent("mobile:monitor:start", Map.of("sources", "Maps", "interval", 5));
		assertEquals("started", DeviceVitals.startDeviceVitalsByApplicationIdentifier(driver, "com.maps", 5));
		executor.assertSent("mobile:monitor:start", Map.of("sources", "com.maps", "interval", 5));
		DeviceVitals.stopDeviceVitals(driver);
		executor.assertSent("mobile:monitor:stop", Map.of());
	}

	@Test
	void fileTransfer() {
		Files.putFile(driver, "/sdcard/a.txt", "PUBLIC:a.txt");
		// Put and get send the same two keys; only the command name tells them apart.
		executor.assertSent("mobile:media:put", Map.of("handsetFile", "/sdcard/a.txt", "repositoryFile", "PUBLIC:a.txt"));
		Files.getFile(driver, "/sdcard/a.txt", "PUBLIC:b.txt");
		executor.assertSent("mobile:media:get", Map.of("handsetFile", "/sdcard/a.txt", "repositoryFile", "PUBLIC:b.txt"));
		Files.deleteFile(driver, "/sdcard/a.txt");
		executor.assertSent("mobile:media:delete", Map.of("handsetFile", "/sdcard/a.txt"));
	}

	@Test
	void deviceControlAndInfo() {
		executor.reply = "ok";
		assertEquals("ok", Functions.getWifiAddress(driver));
		executor.assertSent("mobile:ipAddress:get", Map.of());
		assertEquals("ok", Functions.deviceInfo(driver, "model"));
		executor.assertSent("mobile:device:info", Map.of("property", "model"));
		assertEquals("ok", Functions.lockScreen(driver, 10));
		// lockScreen sends its timeout as the Integer 10, unlike the browser helpers that
		// stringify theirs.
		executor.assertSent("mobile:screen:lock", Map.of("timeout", 10));
		Functions.deviceRotate(driver, "landscape");
		executor.assertSent("mobile:device:rotate", Map.of("state", "landscape"));
		Functions.openNotification(driver);
		executor.assertSent("mobile:notifications:open", Map.of());
		Functions.deviceReady(driver);
		// deviceReady sends an empty map; OtherUtilities.home uses the same command with
		// target=all.
		executor.assertSent("mobile:handset:ready", Map.of());
		Functions.rebootDevice(driver);
		executor.assertSent("mobile:handset:reboot", Map.of());
		Functions.recoverDevice(driver);
		executor.assertSent("mobile:handset:recover", Map.of());
		Functions.closeDevice(driver);
		executor.assertSent("mobile:device:close", Map.of());
	}

	@Test
	void imageInjection() {
		ImageInjection.startImageInjectionByIdentifier(driver, "com.camera", "PUBLIC:qr.png");
		// Image injection addresses the app by identifier or by name alongside the repository
		// image, and stop takes no parameters.
		executor.assertSent("mobile:image.injection:start",
				Map.of("repositoryFile", "PUBLIC:qr.png", "identifier", "com.camera"));
		ImageInjection.startImageInjectionByAppName(driver, "Camera", "PUBLIC:qr.png");
		executor.assertSent("mobile:image.injection:start", Map.of("repositoryFile", "PUBLIC:qr.png", "name", "Camera"));
		ImageInjection.stopImageInjection(driver);
		executor.assertSent("mobile:image.injection:stop", Map.of());
	}

	@Test
	void networkSettings() {
		NetworkSettings.setNetworkSettings(driver, "wifi", "disabled");
		// setNetworkSettings uses the setting's name itself as the key, here wifi=disabled, while
		// getNetworkSettings sends the name under property.
		executor.assertSent("mobile:network.settings:set", Map.of("wifi", "disabled"));
		executor.reply = "enabled";
		assertEquals("enabled", NetworkSettings.getNetworkSettings(driver, "wifi"));
		executor.assertSent("mobile:network.settings:get", Map.of("property", "wifi"));
	}
}
