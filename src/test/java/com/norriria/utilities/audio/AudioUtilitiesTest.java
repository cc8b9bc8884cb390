/*
 * Checks the parameter maps the AudioUtilities helpers send through the recording executor,
 * covering speech-to-text, audio validation, injection into the device and recording. Values are
 * compared with their exact Java types, so the tests also pin whether a number travels as a String
 * or an Integer.
 */
package com.norriria.utilities.audio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.openqa.selenium.remote.RemoteWebDriver;

import com.norriria.utilities.RecordingExecutor;

class AudioUtilitiesTest {

	private final RecordingExecutor executor = new RecordingExecutor();
	private final RemoteWebDriver driver = executor.driver();

	@Test
	void speechToText() {
		executor.reply = "hello world";
		assertEquals("hello world", AudioUtilities.audioToText(driver, "device.wav", "PUBLIC:ref.wav", "en-US",
				"high", "wav", List.of("hello")));
		// Every optional argument is given here, so all seven keys appear; RulesTest covers the
		// cases where they are dropped.
		executor.assertSent("mobile:audio:text", Map.of("deviceAudio", "device.wav", "key", "PUBLIC:ref.wav",
				"language", "en-US", "rate", "high", "profile", "wav", "phrase", List.of("hello")));
		AudioUtilities.audioToTextValidation(driver, "hello", "device.wav", "PUBLIC:ref.wav", "en-US", "high", "wav",
				List.of("hello"));
		executor.assertSent("mobile:audio-text:validation", Map.of("content", "hello", "deviceAudio", "device.wav",
				"key", "PUBLIC:ref.wav", "language", "en-US", "rate", "high", "profile", "wav", "phrase",
				List.of("hello")));
	}

	@Test
	void audioQualityChecks() {
		executor.reply = "passed";
		AudioUtilities.audioValidation(driver, "device.wav", "PUBLIC:ref.wav", "wav", 1500, 3000, "calib.wav");
		// The reference start 1500 and end 3000 are expected as the strings "1500" and "3000",
		// while audioCheckpoint below sends volume, timeout and duration as Integers.
		executor.assertSent("mobile:audio:validation", Map.of("deviceAudio", "device.wav", "key", "PUBLIC:ref.wav",
				"profile", "wav", "reference.start", "1500", "reference.end", "3000", "deviceAudio.calibration",
				"calib.wav"));
		assertEquals("passed", AudioUtilities.audioCheckpoint(driver, 80, 30, 2));
		executor.assertSent("mobile:checkpoint:audio", Map.of("volume", 80, "timeout", 30, "duration", 2));
	}

	@Test
	void audioIntoTheDevice() {
		AudioUtilities.injectAudio(driver, "PUBLIC:song.wav");
		// injectAudio is expected to add wait=wait on its own; the caller passes only the
		// repository key.
		executor.assertSent("mobile:audio:inject", Map.of("key", "PUBLIC:song.wav", "wait", "wait"));
		AudioUtilities.textToAudio(driver, "PUBLIC:out.wav", "hi", "PUBLIC:text.txt", "en-US", "female");
		executor.assertSent("mobile:text:audio", Map.of("repositoryFile", "PUBLIC:out.wav", "text", "hi", "key",
				"PUBLIC:text.txt", "language", "en-US", "gender", "female"));
		AudioUtilities.voiceAssistantInject(driver, "what time is it");
		executor.assertSent("mobile:voice:assist", Map.of("text", "what time is it"));
	}

	@Test
	void audioRecording() {
		executor.reply = "recording.wav";
		assertEquals("recording.wav", AudioUtilities.startAudioRecording(driver));
		// startAudioRecording returns the reply unchanged, and both recording commands carry an
		// empty map.
		executor.assertSent("mobile:audio.recording:start", Map.of());
		AudioUtilities.stopAudioRecording(driver);
		executor.assertSent("mobile:audio.recording:stop", Map.of());
	}
}
