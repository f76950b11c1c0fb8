package com.cs.software.engine.dataprocess;

/**
 * Interface class to perform the function text information to test or value
 */
public interface FunctionIntf {
	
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
	 * Perform the function, here we can manipulate the text from the template based on the function code
	 * 
	 * @param aValue text to perform function procedure
	 * @param aFunction function code information
	 * @param aField block field
	 * 
	 * @return output after the function logic
	 * 
	 * @throws Exception
	 */
	public String doFunction(String aValue, String aFunction, DataProcessField aField) throws Exception;

	/**
	 * Check the column and perform a mathematical sign for add, multiply, divide, or subtract as in the add column sign
	 *  
	 * @param aField
	 * @param aValue1
	 * @param aSign
	 * @param aValue2
	 * 
	 * @return the mathematical results
	 */
	public String doColumnMath(DataProcessField aField, String aValue1, String aSign, String aValue2) throws Exception;
	
	/**
	 * Should we skip checking for the date format since we are using the date in a calculation for math
	 * 
	 * @return
	 */
	public boolean isSkipDateFormat();
	
	/**
	 * Release resources from the program or close down
	 * 
	 * @throws Exception
	 */
	public void shutdown() throws Exception;
}
