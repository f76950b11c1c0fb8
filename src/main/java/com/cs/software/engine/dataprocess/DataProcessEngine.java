/*
 * Stores the current record's values under bare names and reads them back through wrapped
 * references such as "$F{amt}".
 */
package com.cs.software.engine.dataprocess;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the field values of the record being processed
 */
public class DataProcessEngine {
	private Map<String, String> fieldValues = new HashMap<String, String>();

	/**
	 * Set the value of a field
	 * 
	 * @param aName field name
	 * @param aValue
	 */
	public void setFieldValue(String aName, String aValue) {
		fieldValues.put(aName, aValue);
	}

	/**
	 * Get the value of a field
	 * 
	 * @param aName field name in its wrapper, e.g. "$F{amt}" or "$V{amt}"
	 * 
	 * @return the value, null when none is set
	 */
	public String getFieldValue(String aName) {
		// Cuts three leading and one trailing character, so "$F{amt}" and "$V{amt}" both read
		// "amt"; a name shorter than four characters throws.
		return fieldValues.get(aName.substring(3, aName.length() - 1));
	}
}
