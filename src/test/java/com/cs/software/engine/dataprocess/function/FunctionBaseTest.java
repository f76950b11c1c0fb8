/*
 * Tests FunctionBase's helpers against an engine holding amt=12 and code=A: placeholder
 * replacement, current-date parsing, and the default pass-through of doFunction and doColumnMath.
 */
package com.cs.software.engine.dataprocess.function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.cs.software.engine.dataprocess.DataProcessEngine;
import com.cs.software.engine.dataprocess.DataProcessField;
import com.cs.software.engine.dataprocess.JSONDataProcess;

public class FunctionBaseTest {
	private FunctionBase function;

	@BeforeEach
	public void init() throws Exception {
		DataProcessEngine engine = new DataProcessEngine();
		engine.setFieldValue("amt", "12");
		engine.setFieldValue("code", "A");
		function = new FunctionBase();
		function.init(JSONDataProcess.loadDataProcessConfigFile("{\"name\":\"cfg\"}".getBytes()), engine);
	}

	@Test
	public void replaceValuesFromEngine() {
		// With quoting on, each $F{...} or $V{...} becomes the engine value in single quotes, and
		// without quoting the bare value; null stays null and an empty text stays empty.
		assertEquals("sum ('12'), 'A' x", function.replaceValues("sum ($F{amt}), $V{code} x", true));
		assertEquals("sum (12), A x", function.replaceValues("sum ($F{amt}), $V{code} x", false));
		assertNull(function.replaceValues(null, true));
		assertEquals("", function.replaceValues("", true));
	}

	@Test
	public void currentDateReadWithFieldFormat() throws Exception {
		DataProcessField field = new DataProcessField();
		field.setFormat("yyyyMMdd");
		// A value matching the field's format parses to that date and a mismatch throws, but an
		// empty value, or a field with no format, gives the current time.
		assertEquals(new SimpleDateFormat("yyyyMMdd").parse("20261215"), function.getCurrentDate("20261215", field));
		assertThrows(Exception.class, () -> function.getCurrentDate("Dec 15", field));
		assertTrue(isNow(function.getCurrentDate("", field)));
		assertTrue(isNow(function.getCurrentDate("Dec 15", new DataProcessField())));
	}

	private static boolean isNow(Date aDate) {
		// A date within one minute counts as now, leaving room for slow runs.
		return Math.abs(System.currentTimeMillis() - aDate.getTime()) < 60000;
	}

	@Test
	public void defaultsPassThrough() throws Exception {
		assertEquals("v", function.doFunction("v", "ANY", null));
		// The default doColumnMath returns its fourth argument here, with "1" and "+" having no
		// effect.
		assertEquals("2", function.doColumnMath(null, "1", "+", "2"));
	}
}
