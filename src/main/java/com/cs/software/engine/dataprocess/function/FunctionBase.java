package com.cs.software.engine.dataprocess.function;

import com.cs.software.engine.dataprocess.DataProcessConfigIntf;
import com.cs.software.engine.dataprocess.DataProcessEngine;
import com.cs.software.engine.dataprocess.DataProcessField;
import com.cs.software.engine.dataprocess.FunctionIntf;
import com.cs.software.engine.util.DateUtil;

import java.util.Date;

/**
 * Base class for processing function codes
 */
public class FunctionBase implements FunctionIntf {
	private static final int DEF_ERROR_CODE = -9119;
	
	/**
	 * Created on the first value that has a format, then reused.
	 */
	protected DateUtil dateUtil;
	/**
	 * Never set in this class, so it stays false unless a subclass sets it.
	 */
	protected boolean skipDateFormat;

	protected DataProcessConfigIntf dataProcessConfigIntf;
	protected DataProcessEngine dataProcessEngine;

	/**
	 * Initialize this class, this should be called first before any other methods are called
	 * 
	 * @param aConfig
	 * @param anEngine
	 * 
	 * @throws Exception
	 */
	public void init(DataProcessConfigIntf aConfig, DataProcessEngine anEngine) throws Exception {
		// init must run before replaceValues, which calls methods on dataProcessEngine.
		this.dataProcessConfigIntf = aConfig;
		this.dataProcessEngine = anEngine;
	}

	/**
	 * Perform the function, the base implementation returns the value unchanged
	 * 
	 * @param aValue text to perform function procedure
	 * @param aFunction function code information
	 * @param aField block field
	 * 
	 * @return output after the function logic
	 * 
	 * @throws Exception
	 */
	public String doFunction(String aValue, String aFunction, DataProcessField aField) throws Exception {
		// Default pass-through, so a subclass overrides only the methods it needs.
		return aValue;
	}

	/**
	 * Check the column and perform a mathematical sign for add, multiply, divide, or subtract as in the add column sign,
	 * the base implementation returns the second value
	 *  
	 * @param aField
	 * @param aValue1
	 * @param aSign
	 * @param aValue2
	 * 
	 * @return the mathematical results
	 */
	public String doColumnMath(DataProcessField aField, String aValue1, String aSign, String aValue2) throws Exception {
		// aValue1 and aSign are ignored here.
		return aValue2;
	}
		
	/**
	 * Release resources from the program or close down
	 * 
	 * @throws Exception
	 */
	public void shutdown() throws Exception {
		
	}
	
	/**
	 * Parse the value with the field's date format, a blank value or missing format gives the current date
	 * 
	 * @param aValue
	 * @param aField
	 * 
	 * @return the date
	 * 
	 * @throws Exception
	 */
	protected Date getCurrentDate(String aValue, DataProcessField aField) throws Exception {
		Date today = null;
		
		if(aValue != null && !aValue.equals("")) {
			String format = aField.getFormat();
			// A value with no format is not parsed, so any text yields the current date.
			if(format != null && !format.equals("")) {
				if(dateUtil == null) {
					dateUtil = new DateUtil();
				}
				// if format is wrong, getDate throws exception
				today = dateUtil.getDate(aValue, format);
			} else {
				today = new Date();
			}
			
		} else {
			// if blank value it must be current date and no checks needed
			today = new Date();
		}

		return today;
	}

	/**
	 * Should we skip checking for the date format since we are using the date in a calculation for math
	 * 
	 * @return
	 */
	public boolean isSkipDateFormat() {
		return skipDateFormat;
	}

	/**
	 * Change BLANK text to space, null to empty
	 * 
	 * @param aValue
	 * 
	 * @return
	 */
	protected String setFunctionValue(String aValue) {
		String value = aValue;
		// Null becomes "" so callers can use string methods on the result. "BLANK" in any case
		// becomes one space, e.g. "blank" gives " ".
		if(aValue == null) {
			value = "";
		} else if(aValue.equalsIgnoreCase("BLANK")) {
			value = " ";
		}
		return value;
	}

	public int getDefError() {
		return DEF_ERROR_CODE;
	}

	/**
	 * Replace a variable value in aInStr a string of space delimited words, iterate, replacing any stringS which have "$F{" or "$V{" in them
	 * with data field values looked up for that name in the dataProcessEngine field list. We need the Engine reference so pass that in the
	 * init method.
	 * 
	 * @param aInStr a string of space delimited names to check and format
	 * @param aIncludeApos put an apostrophe in front and back of value scanned for
	 * 
	 * @return string formatted to get the substing values looked up from the engine data
	 */
	protected String replaceValues(String aInStr, boolean aIncludeApos) {
		String result = "";
		String apos = "";
		
		// Null and empty input are returned unchanged, so null stays null.
		if(aInStr == null || aInStr.equals("")) {
			return aInStr;
		}
		
		if(aIncludeApos) {
			apos = "'";
		}
		
		// \\s split at each space
	    String[] words = aInStr.split("\\s+");
	    int sIdx = -1, eIdx = -1;
	    for(int i=0; i < words.length; i++) {
	    	String word = words[i];
	    	
	    	if(i > 0) {
	    		result += " ";
	    	}
	    	
	    	eIdx = -1;
	    	// Only one placeholder per word is replaced, and $F{ wins over $V{ when both appear.
	    	sIdx = word.indexOf("$F{");
	    	if(sIdx < 0) {
	    		sIdx = word.indexOf("$V{");
	    	}
			if(sIdx >= 0) {
				// This is the first "}" anywhere in the word. If it sits before the placeholder
				// start, the word is copied unchanged.
				eIdx = word.indexOf("}");
			}
			if(sIdx >= 0 && eIdx > sIdx) {
				// The lookup key keeps its wrapper, e.g. "$F{amt}", not "amt".
				String paramName = word.substring(sIdx, eIdx + 1);
				String sStr = word.substring(0, sIdx);
	    		String eStr = "";
	    		if(word.length() > eIdx+1) {
	    			eStr = word.substring(eIdx + 1, word.length());
	    		}
	    		String subVal = this.dataProcessEngine.getFieldValue(paramName);
				// With apostrophes on and "$F{amt}" giving 12, the word "($F{amt})," becomes
				// "('12'),".
				result += sStr + apos + subVal + apos + eStr;
				
			} else {
				result += word;
			}
	    }
		return result;
	}

}
