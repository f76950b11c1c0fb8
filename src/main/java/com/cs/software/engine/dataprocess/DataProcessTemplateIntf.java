package com.cs.software.engine.dataprocess;

import java.util.List;

/**
 * Interface class for the data process template
 */
public interface DataProcessTemplateIntf {

	/**
	 * Get the template name
	 * 
	 * @return
	 */
	public String getName();

	/**
	 * Get every block of the template, in file order
	 * 
	 * @return a list of DataProcessBlock objects
	 */
	public List<DataProcessBlock> getBlocks();
}
