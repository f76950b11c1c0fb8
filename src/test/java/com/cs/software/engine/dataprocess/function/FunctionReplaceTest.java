/*
 * Tests the begin and end replace functions, whose argument is NAME:search::replacement or
 * NAME:constant, calling doFunction without init.
 */
package com.cs.software.engine.dataprocess.function;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class FunctionReplaceTest {

	private static String begin(String aValue, String aFunction) throws Exception {
		return new FunctionBeginReplace().doFunction(aValue, aFunction, null);
	}

	private static String end(String aValue, String aFunction) throws Exception {
		return new FunctionEndReplace().doFunction(aValue, aFunction, null);
	}

	@Test
	public void beginReplaceEveryLeadingCopy() throws Exception {
		// Every leading copy of the search text gives way to a single replacement, so "00123"
		// becomes "X123"; BLANK matches a space.
		assertEquals("X123", begin("00123", "BEGIN_REPLACE:0::X"));
		assertEquals("X", begin("000", "BEGIN_REPLACE:0::X"));
		assertEquals("-c", begin("ababc", "BEGIN_REPLACE:ab::-"));
		assertEquals("012", begin("  12", "BEGIN_REPLACE:BLANK::0"));
	}

	@Test
	public void beginReplacePrependsOrSetsConstant() throws Exception {
		// With no leading copy, or an empty search, the replacement is prepended; with no "::",
		// the whole value becomes the constant.
		assertEquals("X123", begin("123", "BEGIN_REPLACE:0::X"));
		assertEquals("X123", begin("123", "BEGIN_REPLACE:::X"));
		assertEquals("CONST", begin("123", "BEGIN_REPLACE:CONST"));
	}

	@Test
	public void endReplaceEveryTrailingCopy() throws Exception {
		// Trailing copies collapse into one replacement in the same way, so "1200" becomes "12X".
		assertEquals("12X", end("1200", "END_REPLACE:0::X"));
		assertEquals("X", end("00", "END_REPLACE:0::X"));
	}

	@Test
	public void endReplaceAppendsOrSetsConstant() throws Exception {
		assertEquals("12X", end("12", "END_REPLACE:0::X"));
		assertEquals("CONST", end("12", "END_REPLACE:CONST"));
	}
}
