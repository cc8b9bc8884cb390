package com.norriria.utilities.uiObjects;

import java.util.HashMap;
import java.util.Map;

import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Each helper packs its arguments into one map and sends it as the only argument of a "mobile:"
 * script command. Int parameters are boxed into Integer entries. Null arguments are stored as null
 * values, since HashMap accepts them.
 */
public class UIObjectsUtilities {

	/**
	 * This method clicks on the button of the image that matches the provided name of image.
	 * @param driver
	 * @param imagePath
	 * @param threshold
	 * @param match
	 */
	@SuppressWarnings("unchecked")
	public static void imageButtonClick(RemoteWebDriver driver, String imagePath, int threshold, String match) {
		// The image name travels under "label", and the match string is passed as given.
		Map<String, Object> params = new HashMap<>();	
		params.put("label", imagePath);
		params.put("threshold", threshold);
		params.put("match", match);
		driver.executeScript("mobile:button-image:click", new Object[]{params});
	}

	/**
	 * This method clicks on the button that matches the provided label. The label can be text, or image name.
	 * @param driver
	 * @param expectedText
	 * @param threshold
	 * @param match
	 */
	@SuppressWarnings("unchecked")
	public static String textButtonClick(RemoteWebDriver driver, String expectedText, int threshold, String match) {

		Map<String, Object> params = new HashMap<>();	
		params.put("label", expectedText);
		params.put("threshold", threshold);
		params.put("match", match);
		// The cast throws ClassCastException if the command returns anything other than a String.
		// A null result passes through as null.
		return (String) driver.executeScript("mobile:button-text:click", new Object[]{params});
	}

	/**
	 * Returns the text of the editField that matches the label provided.
	 * @param driver
	 * @param relatedText
	 * @param threshold
	 * @param lines
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static String editGetText(RemoteWebDriver driver, String relatedText, int threshold, int lines) {
		Map<String, Object> params = new HashMap<>();	
		params.put("label", relatedText );
		params.put("threshold",threshold);
		params.put("lines",lines);
		// Same cast rule as textButtonClick: a non-String result fails here, and null is returned
		// as is.
		return (String) driver.executeScript("mobile:edit-text:get", new Object[]{params});
	}

	/**
	 * Returns the text inside an editField (after it's been aligned to the right direction and then cropped to the label area).
	 * @param driver
	 * @param imagePath
	 * @param threshold
	 * @param lines
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static String getImagetText(RemoteWebDriver driver, String imagePath, int threshold, int lines) {
		Map<String, Object> params = new HashMap<>();	
		params.put("label",imagePath);
		params.put("threshold", threshold);
		params.put("lines", lines);
		return (String) driver.executeScript("mobile:edit-image:get", new Object[]{params});
	}

	/**
	 * Sets the text of the editField that matches the provided label.
	 * @param driver
	 * @param imagePath
	 * @param text
	 * @param labelDirection
	 * @param labelOffset
	 */
	@SuppressWarnings("unchecked")
	public static void setImageText(RemoteWebDriver driver, String imagePath,String text,String labelDirection,String labelOffset) {
		Map<String, Object> params = new HashMap<>();
		params.put("label",imagePath);
		params.put("text",text);
		// Dotted keys such as "label.direction" are flat map keys, not nested parameters.
		// labelOffset is sent as the String given and is not converted to a number.
		params.put("label.direction",labelDirection);
		params.put("label.offset",labelOffset);
		driver.executeScript("mobile:edit-image:set",new Object[]{params});
	}

	/**
	 * Sets the text of the editField that matches the provided label.
	 * @param driver
	 * @param label
	 * @param text
	 * @param labelDirection
	 * @param labelOffset
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static String editSetText(RemoteWebDriver driver, String label, String text, String labelDirection, String labelOffset) {
		Map<String, Object> params = new HashMap<>();	
		params.put("label", label);
		params.put("text", text);
		params.put("label.direction", labelDirection);
		params.put("label.offset", labelOffset);
		return (String) driver.executeScript("mobile:edit-text:set", new Object[]{params});
	}

	/**
	 * Finds if the image is present in the current screen.
	 * @param driver
	 * @param imagePath
	 * @param timeOut
	 * @param scroll
	 * @param maxScroll
	 * @param threshold
	 * @param match
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static String findImage(RemoteWebDriver driver, String imagePath, int timeOut, String scroll, int maxScroll, int threshold, String match) {


		Map<String, Object> params = new HashMap<>();	
		// Finding and selecting put the image under "content"; clicking puts it under "label".
		params.put("content", imagePath);
		// The wait is sent as "timeout", as in findText.
		params.put("timeout",timeOut);
		params.put("threshold",threshold);
		params.put("scrolling", scroll);
		params.put("maxscroll", maxScroll);
		params.put("match", match);
		return (String) driver.executeScript("mobile:image:find", new Object[]{params});
	}

	/**
	 * Finds the text in the screen.
	 * @param driver
	 * @param expectedText
	 * @param timeout
	 * @param scroll
	 * @param maxScroll
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static String findText(RemoteWebDriver driver, String expectedText, int timeout, String scroll,int maxScroll) {
		Map<String, Object> params = new HashMap<>();	
		params.put("content", expectedText );
		params.put("timeout",timeout);
		params.put("scrolling", scroll );
		params.put("maxscroll", maxScroll );
		// Match mode and word setting are fixed here, so callers cannot override them as they can
		// in findImage.
		params.put("match", "contain");
		params.put("words", "words");
		return (String) driver.executeScript("mobile:text:find", new Object[]{params});
	}

	/**
	 * Clicks on the image that matches the provided name of image.
	 * @param driver
	 * @param expectedImage
	 * @param threshold
	 * @param matchMode
	 */
	@SuppressWarnings("unchecked")
	public static void selectImage(RemoteWebDriver driver,String expectedImage, int threshold, String matchMode){
		Map<String, Object> params = new HashMap<>();	
		params.put("content", expectedImage);
		params.put("threshold",threshold);
		params.put("match", matchMode); 
		driver.executeScript("mobile:image:select",new Object[]{params});
		
	}
	
	/**
	 * The Image Check Point enables you to verify that an image that matches the reference image you specify is present on the screen.
	 * @param driver
	 * @param expectedImage
	 * @param threshold
	 * @param matchMode
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static String imageCheckPoint(RemoteWebDriver driver, String expectedImage, int threshold, String matchMode) {
		Map<String, Object> params = new HashMap<>();	
		params.put("content", expectedImage );
		params.put("threshold",threshold);
		params.put("match", matchMode );
		// Returns the checkpoint's answer directly; a result that is not a String fails the cast.
		return (String) driver.executeScript("mobile:checkpoint:image", new Object[]{params});
	}
	
	/**
	 * Clicks on the text label that matches the expectedText string.
	 * @param driver
	 * @param expectedText
	 * @param threshold
	 */
	@SuppressWarnings("unchecked")
	public static void selectText(RemoteWebDriver driver, String expectedText, int threshold) {
		Map<String, Object> params = new HashMap<>();	
		// Only content and threshold are sent; unlike selectImage, no match mode is set.
		params.put("content", expectedText);
		params.put("threshold",threshold);
		driver.executeScript("mobile:text:select", new Object[]{params});
	}
	
	/**
	 * The Text Check Point enables you to verify that a specified text label is present on the screen.
	 * @param driver
	 * @param expectedText
	 * @param threshold
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static String textCheckPoint(RemoteWebDriver driver, String expectedText, int threshold) {
		Map<String, Object> params = new HashMap<>();	
		params.put("content", expectedText);
		params.put("threshold",threshold);
		return (String) driver.executeScript("mobile:checkpoint:text", new Object[]{params});
	}
	
}
