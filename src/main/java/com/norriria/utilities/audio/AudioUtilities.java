/*
 * Turns audio tasks into "mobile:..." commands run through the driver's executeScript, with a
 * fresh parameter map on each call. The tasks are speech to text and its validation, text to
 * speech, audio comparison, injection, recording, voice-assistant input and audio checkpoints. The
 * helpers differ in which arguments they treat as optional: some leave out null values, while
 * others put every argument even when it is null.
 */
package com.norriria.utilities.audio;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.openqa.selenium.remote.RemoteWebDriver;

public class AudioUtilities {

	public static String audioToText(RemoteWebDriver driver, String deviceAudioFile, String audioRepositoryFile, String language, String accuracy, String audioFormat, List<String> keywordsList) {
		Map<String, Object> params = new HashMap<>();
		// Every argument is optional here: a null string is left out of the map. Key names differ
		// from argument names, so accuracy goes under "rate" and audioFormat under "profile".
		if (null != deviceAudioFile) {
			params.put("deviceAudio", deviceAudioFile);
		}
		if (null != audioRepositoryFile) {
			params.put("key", audioRepositoryFile);
		}
		if (null != language) {
			params.put("language", language);
		}
		if (null != accuracy) {
			params.put("rate", accuracy);
		}
		if (null != audioFormat) {
			params.put("profile", audioFormat);
		}
		// The keyword list is sent only when it is non-null and non-empty, and it is put as the
		// List itself, not joined into text.
		if (null != keywordsList && keywordsList.size() != 0) {
			params.put("phrase", keywordsList);
		}
		return (String) driver.executeScript("mobile:audio:text", params);
	}
	
	public static void audioToTextValidation(RemoteWebDriver driver, String audioText, String deviceAudioFile, String audioRepositoryFile, 
			String language, String accuracy, String audioFormat, List<String> keywordsList) {
		Map<String, Object> params = new HashMap<>();
		// content is always put, even when null, as are language, rate and profile below. Only the
		// two file arguments and the keyword list are skipped when absent.
		params.put("content", audioText);
		if (null != deviceAudioFile) {
			params.put("deviceAudio", deviceAudioFile);
		}
		if (null != audioRepositoryFile) {
			params.put("key", audioRepositoryFile);
		}
		params.put("language", language);
		params.put("rate", accuracy);
		params.put("profile", audioFormat);
		if (null != keywordsList && keywordsList.size() != 0) {
			params.put("phrase", keywordsList);
		}
		driver.executeScript("mobile:audio-text:validation", params);
	}

	public static void audioValidation(RemoteWebDriver driver, String deviceAudioFile, String audioRepositoryFile, String audioFormat,
			int comparisonStartTime, int comparisonEndTime, String deviceAudioCalibrationFile) {
		Map<String, Object> params = new HashMap<>();
		params.put("deviceAudio", deviceAudioFile);
		params.put("key", audioRepositoryFile);
		params.put("profile", audioFormat);
		// The start and end times are sent as text, so 1500 becomes "1500". Every other argument
		// is put as given, including null.
		params.put("reference.start", Integer.toString(comparisonStartTime));
		params.put("reference.end", Integer.toString(comparisonEndTime));
		params.put("deviceAudio.calibration", deviceAudioCalibrationFile);
		driver.executeScript("mobile:audio:validation", params);
	}

	public static void injectAudio(RemoteWebDriver driver, String audioRepositoryFile) {
		Map<String, Object> params = new HashMap<>();
		params.put("key", audioRepositoryFile);
		// A fixed "wait" value is always added.
		params.put("wait", "wait");
		driver.executeScript("mobile:audio:inject", params);
	}

	public static String startAudioRecording(RemoteWebDriver driver) {
		Map<String, Object> params = new HashMap<>();
		// The start call returns the reply cast to String, while the stop call below discards its
		// reply.
		return (String) driver.executeScript("mobile:audio.recording:start", params);
	}

	public static void stopAudioRecording(RemoteWebDriver driver) {
		Map<String, Object> params = new HashMap<>();
		driver.executeScript("mobile:audio.recording:stop", params);
	}

	public static void textToAudio(RemoteWebDriver driver, String audioRepositoryFile, String text, String textFile,
			String language, String gender) {
		Map<String, Object> params = new HashMap<>();
		params.put("repositoryFile", audioRepositoryFile);
		// text and textFile are each optional, and both can be sent together. repositoryFile,
		// language and gender are put even if null.
		if (null != text) {
			params.put("text", text);
		}
		if (null != textFile) {
			params.put("key", textFile);
		}
		params.put("language", language);
		params.put("gender", gender);
		driver.executeScript("mobile:text:audio", params);
	}

	public static void voiceAssistantInject(RemoteWebDriver driver, String text) {
		Map<String, Object> pars = new HashMap<>();
		pars.put("text", text);
		driver.executeScript("mobile:voice:assist", pars);
	}

	public static String audioCheckpoint(RemoteWebDriver driver, int volumePercentage, int timeoutDuration,
			int silenceDuration) {
		Map<String, Object> params = new HashMap<>();
		// These are put as Integer objects, not as text like the other numeric parameters.
		// timeoutDuration is sent under "timeout" and silenceDuration under "duration".
		params.put("volume", volumePercentage);
		params.put("timeout", timeoutDuration);
		params.put("duration", silenceDuration);
		// The reply is cast to String.
		return (String) driver.executeScript("mobile:checkpoint:audio", params);

	}

}
