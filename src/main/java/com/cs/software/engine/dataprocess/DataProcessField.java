/*
 * Holds one block field's name and optional date pattern, used to parse the field's value as a
 * date.
 */
package com.cs.software.engine.dataprocess;

/**
 * A field of a data process block
 */
public class DataProcessField {
	private String name;
	private String format;			// date format of the field value

	public String getName() {
		return name;
	}

	public void setName(String aName) {
		name = aName;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String aFormat) {
		format = aFormat;
	}
}
