/*
 * Checks the text and image recognition helpers and the edit-field helpers of UIObjectsUtilities,
 * comparing each sent map key by key, with Integer thresholds, timeouts, line counts and scroll
 * counts. Helpers that return something are expected to hand back the executor's reply, a String
 * here.
 */
package com.norriria.utilities.uiObjects;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.openqa.selenium.remote.RemoteWebDriver;

import com.norriria.utilities.RecordingExecutor;

class UIObjectsUtilitiesTest {

	private final RecordingExecutor executor = new RecordingExecutor();
	private final RemoteWebDriver driver = executor.driver();

	@Test
	void visualTextAndImageAnalysis() {
		executor.reply = "true";
		// findText is expected to add match=contain and words=words itself, beyond the four values
		// the caller gives.
		assertEquals("true", UIObjectsUtilities.findText(driver, "Login", 20, "scroll", 3));
		executor.assertSent("mobile:text:find", Map.of("content", "Login", "timeout", 20, "scrolling", "scroll",
				"maxscroll", 3, "match", "contain", "words", "words"));
		// selectText's return value is not checked; it sends only content and threshold.
		UIObjectsUtilities.selectText(driver, "Login", 80);
		executor.assertSent("mobile:text:select", Map.of("content", "Login", "threshold", 80));
		assertEquals("true", UIObjectsUtilities.textCheckPoint(driver, "Welcome", 90));
		executor.assertSent("mobile:checkpoint:text", Map.of("content", "Welcome", "threshold", 90));
		// Button helpers put the text or image under label rather than content.
		assertEquals("true", UIObjectsUtilities.textButtonClick(driver, "OK", 70, "identical"));
		executor.assertSent("mobile:button-text:click", Map.of("label", "OK", "threshold", 70, "match", "identical"));
		// The arguments map by position to content, timeout 15, scrolling noscroll, maxscroll 2,
		// threshold 85 and match bounded, so threshold comes after the two scroll arguments in the
		// call.
		assertEquals("true", UIObjectsUtilities.findImage(driver, "PUBLIC:logo.png", 15, "noscroll", 2, 85, "bounded"));
		executor.assertSent("mobile:image:find", Map.of("content", "PUBLIC:logo.png", "timeout", 15, "threshold", 85,
				"scrolling", "noscroll", "maxscroll", 2, "match", "bounded"));
		UIObjectsUtilities.selectImage(driver, "PUBLIC:logo.png", 85, "bounded");
		executor.assertSent("mobile:image:select", Map.of("content", "PUBLIC:logo.png", "threshold", 85, "match", "bounded"));
		assertEquals("true", UIObjectsUtilities.imageCheckPoint(driver, "PUBLIC:logo.png", 85, "bounded"));
		executor.assertSent("mobile:checkpoint:image", Map.of("content", "PUBLIC:logo.png", "threshold", 85, "match", "bounded"));
		UIObjectsUtilities.imageButtonClick(driver, "PUBLIC:ok.png", 85, "bounded");
		executor.assertSent("mobile:button-image:click", Map.of("label", "PUBLIC:ok.png", "threshold", 85, "match", "bounded"));
	}

	@Test
	void editFieldsByLabelOrImage() {
		executor.reply = "alice";
		assertEquals("alice", UIObjectsUtilities.editGetText(driver, "User", 80, 1));
		executor.assertSent("mobile:edit-text:get", Map.of("label", "User", "threshold", 80, "lines", 1));
		// editSetText places the field by a label plus direction and offset, sent as
		// label.direction and label.offset; the image variants below use the same keys with a
		// repository image as label.
		assertEquals("alice", UIObjectsUtilities.editSetText(driver, "User", "alice", "right", "10%"));
		executor.assertSent("mobile:edit-text:set",
				Map.of("label", "User", "text", "alice", "label.direction", "right", "label.offset", "10%"));
		assertEquals("alice", UIObjectsUtilities.getImagetText(driver, "PUBLIC:user.png", 80, 1));
		executor.assertSent("mobile:edit-image:get", Map.of("label", "PUBLIC:user.png", "threshold", 80, "lines", 1));
		UIObjectsUtilities.setImageText(driver, "PUBLIC:user.png", "alice", "right", "10%");
		executor.assertSent("mobile:edit-image:set",
				Map.of("label", "PUBLIC:user.png", "text", "alice", "label.direction", "right", "label.offset", "10%"));
	}
}
