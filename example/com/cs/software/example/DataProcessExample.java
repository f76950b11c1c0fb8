/*
 * Command-line demo that loads a config and a template from the folder named by the first
 * argument, reading them through the local file service. It prints each template block with its
 * fields and child blocks, then runs a begin replace and an end replace on one sample value. The
 * system property and the config bucket must be set before any load, because loading reads both.
 */
package com.cs.software.example;

import com.cs.software.engine.dataprocess.DataProcessBlock;
import com.cs.software.engine.dataprocess.DataProcessConfigIntf;
import com.cs.software.engine.dataprocess.DataProcessEngine;
import com.cs.software.engine.dataprocess.DataProcessField;
import com.cs.software.engine.dataprocess.DataProcessTemplateIntf;
import com.cs.software.engine.dataprocess.JSONDataProcess;
import com.cs.software.engine.dataprocess.function.FunctionBeginReplace;
import com.cs.software.engine.dataprocess.function.FunctionEndReplace;

/**
 * Loads config.json and template.json from the folder given as argument, and runs the two replace functions
 */
public class DataProcessExample {

	public static void main(String[] anArgs) throws Exception {
		// CloudFactory creates the class named here for the FileService service; without it,
		// loading fails, as JSONDataProcessTest checks.
		System.setProperty("cloud.FileService", "com.cs.software.stubs.LocalFileUtil");
		// Running with no argument throws ArrayIndexOutOfBoundsException before anything loads.
		JSONDataProcess.setConfigBucket(anArgs[0]);

		DataProcessConfigIntf config = JSONDataProcess.loadDataProcessConfigFile("config.json");
		System.out.println("config: " + config.getName());

		DataProcessTemplateIntf template = new JSONDataProcess().loadDataProcessTemplate("template.json");
		for(DataProcessBlock block : template.getBlocks()) {
			System.out.print("block " + block.getName() + ", fields:");
			for(DataProcessField field : block.getFields()) {
				System.out.print(" " + field.getName());
			}
			System.out.print(", children:");
			// Children come from the parent names that DataProcessTemplate.setBlocks links, so a
			// top-level block lists its children here as well.
			for(DataProcessBlock child : block.getBlocks()) {
				System.out.print(" " + child.getName());
			}
			System.out.println();
		}

		FunctionBeginReplace beginReplace = new FunctionBeginReplace();
		beginReplace.init(config, new DataProcessEngine());
		FunctionEndReplace endReplace = new FunctionEndReplace();
		endReplace.init(config, new DataProcessEngine());
		System.out.println("BEGIN_REPLACE:0:: on 0012300 gives " + beginReplace.doFunction("0012300", "BEGIN_REPLACE:0::", null));
		System.out.println("END_REPLACE:0::X on 0012300 gives " + endReplace.doFunction("0012300", "END_REPLACE:0::X", null));
	}
}
