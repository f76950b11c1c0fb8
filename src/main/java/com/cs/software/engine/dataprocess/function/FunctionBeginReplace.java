package com.cs.software.engine.dataprocess.function;

import com.cs.software.engine.dataprocess.DataProcessField;

/**
 * Find a match string at the beginning of the input string and replace it with the output string if found, otherwise prepend the output string
 */
public class FunctionBeginReplace extends FunctionBase {
	private static final int DEF_ERROR_CODE = -9119;
	
	@Override
	public String doFunction(String aValue, String aFunction, DataProcessField aField) throws Exception {
		String val = aValue;
		// Skips a 14-character function prefix; the rest is "in::out", or a constant when there is
		// no "::".
		String mapString = aFunction.substring(14);
		int pos = mapString.indexOf("::");
		if(pos >= 0) {
			boolean found = false;
			String in = mapString.substring(0, pos);
			String out = mapString.substring(pos + 2);
			
			in = this.setFunctionValue(in);
			out = this.setFunctionValue(out);
			
			if(val.startsWith(in)) {
				int inLen = in.length();
				pos = -1;
				String tmp;
				if(inLen > 0) {
					// Each pass looks at val from z on, so every leading copy goes: "00123" with
					// in "0" and out "X" gives "X123", and "000" gives just "X".
					for(int z = 0; z < val.length(); z += inLen) {
						tmp = val.substring(z);
						if(tmp.startsWith(in)) {
							pos += inLen;
						} else {
							break;
						}
					}
				} else {
					// An empty in prepends out to the whole value.
					found = true;
					pos = -1;
				}
				// not begin with it unless there is a begining
				if(pos >= 0 || found) {
					pos += 1;
					val = out +  val.substring(pos);
				}
				
			} else {
				val = out + val;
			}
			
		} else {
			// set to constant value
			val = mapString;
		}
		
		return val;
	}
	
	@Override
	public int getDefError() {
		return DEF_ERROR_CODE;
	}
	
}
