/*
 * Holds a configuration's name behind DataProcessConfigIntf, which exposes only the getter.
 */
package com.cs.software.engine.dataprocess;

/**
 * Data process configuration, loaded from a JSON config file
 */
public class DataProcessConfig implements DataProcessConfigIntf {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String aName) {
		name = aName;
	}
}
