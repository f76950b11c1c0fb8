package com.cs.software.engine.dataprocess;

/**
 * Interface class for validation
 */
public interface ValidationIntf {
	
	/**
	 * Initialize this class, this should be called first before any other methods are called
	 * 
	 * @param aConfig
	 * @param anEngine
	 * 
	 * @throws Exception
	 */
	public void init(DataProcessConfigIntf aConfig, DataProcessEngine anEngine) throws Exception;

	/**
	 * Perform validation, we can perform  may other ways to test the input from text
	 * 
	 * @param aValue current field value
	 * @param aField data field
	 * @param aParam extra parameters optional
	 * 
	 * @return true if value is valid for this data field
	 * 
	 * @throws Exception Failed validation for some reason
	 */
	public boolean doValidation(String aValue, DataProcessField aField, String aParam) throws Exception;
	
	/**
	 * Release resources from the program or close down
	 * 
	 * @throws Exception
	 */
	public void shutdown() throws Exception;
	
}
