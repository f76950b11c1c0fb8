package com.cs.software.engine.dataprocess;

/**
 * Interface class for the data process configuration
 */
public interface DataProcessConfigIntf {

	/**
	 * Get the configuration name
	 * 
	 * @return
	 */
	public String getName();
}
