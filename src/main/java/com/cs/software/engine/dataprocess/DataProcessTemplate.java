/*
 * Keeps a template's flat block list and, when blocks are set, also links each block under the
 * block its parent names. The list itself stays flat.
 */
package com.cs.software.engine.dataprocess;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data process template, loaded from a JSON template file
 */
public class DataProcessTemplate implements DataProcessTemplateIntf {
	private String name;
	private List<DataProcessBlock> blocks;

	public String getName() {
		return name;
	}

	public void setName(String aName) {
		name = aName;
	}

	public List<DataProcessBlock> getBlocks() {
		return blocks;
	}

	/**
	 * Set the blocks, each block whose parent names another block is added to that block's children
	 * 
	 * @param aBlocks
	 */
	public void setBlocks(List<DataProcessBlock> aBlocks) {
		blocks = aBlocks;
		// Two passes let a child come before its parent, as "line" does before "head" in
		// JSONDataProcessTest; with duplicate names, the last block wins as parent.
		Map<String, DataProcessBlock> blockMap = new HashMap<String, DataProcessBlock>();
		for(DataProcessBlock block : aBlocks) {
			blockMap.put(block.getName(), block);
		}
		for(DataProcessBlock block : aBlocks) {
			DataProcessBlock parentBlock = blockMap.get(block.getParent());
			// A block with no parent, or with a parent name that matches no block, is linked
			// nowhere.
			if(parentBlock != null) {
				parentBlock.addBlock(block);
			}
		}
	}
}
