/*
 * Parses date text with a SimpleDateFormat pattern, building a new formatter on every call.
 */
package com.cs.software.engine.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date utilities
 */
public class DateUtil {

	/**
	 * Parse a date value with a date format
	 * 
	 * @param aValue date text
	 * @param aFormat SimpleDateFormat pattern
	 * 
	 * @return the date
	 * 
	 * @throws Exception the value does not fit the format
	 */
	public Date getDate(String aValue, String aFormat) throws Exception {
		SimpleDateFormat dateFormat = new SimpleDateFormat(aFormat);
		// Strict parsing rejects out-of-range parts: "20261340" with "yyyyMMdd" throws instead of
		// rolling into the next year.
		dateFormat.setLenient(false);
		return dateFormat.parse(aValue);
	}
}
