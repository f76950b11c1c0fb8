package com.cs.software.engine.dataprocess.function;

import com.cs.software.engine.dataprocess.DataProcessField;

/**
 * Find a match string at the ending of the input string and replace it with the output string if found, otherwise append the output string
 */
public class FunctionEndReplace extends FunctionBase {
	private static final int DEF_ERROR_CODE = -9119;
	
	@Override
	public String doFunction(String aValue, String aFunction, DataProcessField aField) throws Exception {
		String val = aValue;
		// Skips a 12-character function prefix; the rest is "in::out", or a constant when there is
		// no "::".
		String mapString = aFunction.substring(12);
		int pos = mapString.indexOf("::");
		if(pos >= 0) {
			String in = mapString.substring(0, pos);
			String out = mapString.substring(pos + 2);
			
			in = this.setFunctionValue(in);
			out = this.setFunctionValue(out);
			
			if(val.endsWith(in)) {
				int inLen = in.length();
				int z = val.length();
				pos = z;
				String tmp = val;
				// An empty in leaves pos at the full length, so out is appended.
				if(inLen > 0) {
					// Each pass trims one more trailing copy, so all of them go. "1200" with in
					// "0" and out "X" gives "12X", and "00" gives just "X".
					for(; z >= 0 ; z -= inLen) {
						tmp = tmp.substring(0, z);
						if(tmp.endsWith(in)) {
							pos -= inLen;
							// pos is new end
						} else {
							break;
						}
					}
				}
				// not end with it unless there is a ending
				if(pos >= 0) {
					val =  val.substring(0, pos) + out;
				}
			} else {
				val =  val + out;
			}
		} else {
			val = mapString;
		}
		
		return val;
	}
	
	@Override
	public int getDefError() {
		return DEF_ERROR_CODE;
	}
	
}
