package com.cs.software.engine.dataprocess;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataProcessBlock {
	/**
	 * Returned by getDefError; the same value is declared in the other dataprocess classes.
	 */
	private static final int DEF_ERROR_CODE = -9119;
	
	/**
	 * The lists and the map start non-null, so addBlock, addField and setFields never need a null
	 * check.
	 */
	private List<DataProcessBlock> blocks = new ArrayList<DataProcessBlock>();
	private List<DataProcessField> fields = new ArrayList<DataProcessField>();
	/**
	 * Indexes fields by name for getField. It stays in step with fields only through addField and
	 * setFields.
	 */
	private Map<String, DataProcessField> fieldMap = new HashMap<String, DataProcessField>();
	
	private List<String> pageList;
	/**
	 * Starts null, so resetDupValues must run before addDupValue or isDupValue, which dereference
	 * it.
	 */
	private Set<String> dupValues;		// set of values for this block found already (for deDup)
	
	private String token;				// token is subject in string text which indicates start of a new block similar to a match start
	private String name;
	private String outputName;			// alternate output blocks name, used to output this block in another format
	/**
	 * Kept as text; nothing in this class parses it into a row count.
	 */
	private String bulkOutputRows;		// bulk output save files this many rows per file
	private String parent;
	private String matchStart;
	private String matchStart2;
	private String matchNext;
	private String matchNext2;
	private String matchEnd;
	private String fullPage;
	private String occurrence;
	private String displayName;
	private String xPath;
	private String formatName;
	private String interfaceId;
	private String duplicateFieldName;	// sets the no duplicates for this field column
	
	private int pageStart;
	private int pageEnd;
	private int currentPage;
	private int currentLine;
	private int parentCurrentLine;
	private int minNumber;
	private int number;
	private int endLineNumber;
	
	private boolean useParentLine;
	private boolean processEndMatch;
	private boolean inactive;			// temporarily make record deactivated
	private boolean fieldSameFlag;
	private boolean deleteAfterRun;
	private boolean rootBlockFlag;
	private boolean headerRecordFlag;
	
	/**
	 * Get the block name
	 * 
	 * @return
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set the block name
	 * 
	 * @param aName
	 */
	public void setName(String aName) {
		name = aName;
	}
	
	/**
	 * Get the block name to use when displaying information to the console
	 * 
	 * @return
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Set the block name to use when displaying information to the console
	 * 
	 * @param aName
	 */
	public void setDisplayName(String aName) {
		displayName = aName;
	}

	/**
	 * Get the block name of the first record to be processed in this block
	 * 
	 * @return
	 */
	public String getFormatName() {
		return formatName;
	}

	/**
	 * Set the block name of the first record to be processed in this block
	 * 
	 * @param aName
	 */
	public void setFormatName(String aName) {
		formatName = aName;
	}

	/**
	 * Get the interface ID override code
	 * 
	 * @return
	 */
	public String getInterfaceId() {
		return interfaceId;
	}

	/**
	 * Set the interface ID override code
	 * 
	 * @param anId
	 */
	public void setInterfaceId(String anId) {
		interfaceId = anId;
	}

	/**
	 * Get the XML name for the root tag
	 * 
	 * @return
	 */
	public String getXPath() {
		return xPath;
	}

	/**
	 * Set the XML name for the root tag
	 * 
	 * @param aXPath
	 */
	public void setXPath(String aXPath) {
		xPath = aXPath;
	}

	/**
	 * Get the occurrence tag
	 * 
	 * @return
	 */
	public String getOccurrence() {
		return occurrence;
	}

	/**
	 * Set the occurrence tag
	 * 
	 * @param aTag
	 */
	public void setOccurrence(String aTag) {
		occurrence = aTag;
	}

	/**
	 * Get the parent block name of this block
	 * 
	 * @return
	 */
	public String getParent() {
		return parent;
	}

	/**
	 * Set the parent block name of this block
	 * 
	 * @param aParentName
	 */
	public void setParent(String aParentName) {
		parent = aParentName;
	}

	/**
	 * Get a token, which is used to locate a new block in the middle of a parent block
	 * 
	 * @return a text string which is a token
	 */
	public String getToken() {
		return token;
	}

	/**
	 * Set a token, an empty token is stored as null
	 * @param aToken
	 */
	public void setToken(String aToken) {
		// An empty token is folded into null, so callers need only a null test for "no token".
		if(aToken == null || aToken.equals("")) {
			token = null;
		} else {
			this.token = aToken;
		}
	}
	
	/**
	 * Get the parent's ending line number used for the last parent processed for  block
	 * 
	 * @return
	 */
	public int getEndLineNumber() {
		return endLineNumber;
	}

	/**
	 * Set the parent's ending line number used for the last parent processed

	 * @param aNumber
	 */
	public void setEndLineNumber(int aNumber) {
		endLineNumber = aNumber;
	}
	
	/**
	 * Get the maximum number of times this block will occur in a page, 0 means any number of times is allowed
	 * 
	 * @return
	 */
	public int getNumber() {
		return number;
	}

	/**
	 * Set the maximum number of times this block will occur in a page, 0 means any number of times is allowed
	 * 
	 * @param aNumber
	 */
	public void setNumber(int aNumber) {
		number = aNumber;
	}

	public int getMinNumber() {
		return minNumber;
	}

	public void setMinNumber(int aMinNumber) {
		minNumber = aMinNumber;
	}

	public boolean isDeleteAfterRun() {
		return deleteAfterRun;
	}

	public void setDeleteAfterRun(boolean aFlag) {
		deleteAfterRun = aFlag;
	}
	
	/**
	 * Add a block to the block's sub block list
	 * 
	 * @param aBlock
	 */
	public void addBlock(DataProcessBlock aBlock) {
		// Appended as given, with no null or duplicate check.
		blocks.add(aBlock);
	}
	
	/**
	 * Get the list of this blocks children sub blocks
	 * 
	 * @return a list of DataProcessBlock objects
	 */
	@JsonIgnore
	public List<DataProcessBlock> getBlocks() {
		// Returns the live list, so changes made through it change this block's children.
		return blocks;
	}
	
	/**
	 * Add a field to this block
	 * 
	 * @param aField
	 */
	public void addField(DataProcessField aField) {
		// The list keeps every field in order, but the map keeps only the last field added under a
		// name. For duplicate names, getField returns the newest one.
		fields.add(aField);
		fieldMap.put(aField.getName(), aField);
	}

	/**
	 * Set the list of fields to use
	 * 
	 * @param aFields
	 */
	public void setFields(List<DataProcessField> aFields) {
		// Appends to the fields already present rather than replacing them; a null list changes
		// nothing.
		if(aFields != null) {
			fields.addAll(aFields);

			for(int i=0; i < aFields.size(); i++) {
				DataProcessField tmpF = aFields.get(i);
				fieldMap.put(tmpF.getName(), tmpF);
			}
		}
	}
	
	/**
	 * Gets the list of fields defined for this block
	 * 
	 * @return a list of DataProcessField objects
	 */

	public List<DataProcessField> getFields() {
		// Returns the live list. Fields added to it directly do not reach fieldMap, so getField
		// will not find them.
		return fields;
	}

	/**
	 * Get a specific block field
	 * 
	 * @param aName
	 * 
	 * @return DataProcessField
	 */
	public DataProcessField getField(String aName) {
		// Null when no field has that name.
		return fieldMap.get(aName);
	}
	
	/**
	 * Get the number of the page this block starts on (can be 0, any page) 
	 * 
	 * @return
	 */
	public int getPageStart() {
		return pageStart;
	}

	/**
	 * Set the number of the page this block starts on (can be 0, any page) 
	 * 
	 * @param aPageNumber
	 */
	public void setPageStart(int aPageNumber) {
		pageStart = aPageNumber;
	}

	/**
	 * Get the number of the page this block ends on (can be 0, any page) 
	 * 
	 * @return
	 */
	public int getPageEnd() {
		return pageEnd;
	}

	/**
	 * Set the number of the page this block ends on (can be 0, any page) 
	 * 
	 * @param aPageNumber
	 */
	public void setPageEnd(int aPageNumber) {
		pageEnd = aPageNumber;
	}

	/**
	 * Get the regular expression used to define the first match to find to determine that this block (match has been located
	 * 
	 * @return
	 */
	public String getMatchStart() {
		return matchStart;
	}
	
	/**
	 * Set the regular expression used to define the first match to find to determine that this block (match has been located
	 * 
	 * @param aMatch
	 */
	public void setMatchStart(String aMatch) {
		matchStart = aMatch;
	}

	/**
	 * Get the starting regular expression to match for if we do not find the starting match for this block, make sure this match is not in there before we check or process this block
	 * 
	 * @return
	 */
	public String getMatchStart2() {
		return matchStart2;
	}

	/**
	 * Set the starting regular expression to match for if we do not find the starting match for this block, make sure this match is not in there before we check or process this block
	 * 
	 * @param aMatch
	 */
	public void setMatchStart2(String aMatch) {
		matchStart2 = aMatch;
	}

	/**
	 * Get the next match regular expression which can be used to find the beginning of the next block to find or process
	 * 
	 * @return
	 */
	public String getMatchNext() {
		return matchNext;
	}
	
	/**
	 * Set the next match regular expression which can be used to find the beginning of the next block to find or process
	 * 
	 * @param aMatch
	 */
	public void setMatchNext(String aMatch) {
		matchNext = aMatch;
	}

	/**
	 * Get the next2 match regular expression, we check to see if this match is in the text before we check for matchNext
	 * 
	 * @return
	 */
	public String getMatchNext2() {
		return matchNext2;
	}

	/**
	 * Set the next2 match regular expression, check for this match before we check for matchNext
	 * 
	 * @param aMatch
	 */
	public void setMatchNext2(String aMatch) {
		matchNext2 = aMatch;
	}
	
	/**
	 * Get the match end regular expression which can be used to find the end of this block
	 * 
	 * @return
	 */
	public String getMatchEnd() {
		return matchEnd;
	}
	
	/**
	 * Set the match end regular expression which can be used to find the end of this block
	 * 
	 * @param aMatch
	 */
	public void setMatchEnd(String aMatch) {
		matchEnd = aMatch;
	}
	
	/**
	 * Get the current page number being processed
	 * 
	 * @return
	 */
	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * Set the current page number being processed
	 * 
	 * @param aPageNumber
	 */
	public void setCurrentPage(int aPageNumber) {
		currentPage = aPageNumber;
	}
	
	/**
	 * Get the current line number being processed for this block
	 * 
	 * @return
	 */
	public int getCurrentLine() {
		return currentLine;
	}

	/**
	 * Set the current line number being processed for this block
	 * 
	 * @param aLineNumber
	 */
	public void setCurrentLine(int aLineNumber) {
		currentLine = aLineNumber;
	}
	
	/**
	 * Get the parent's line number at start of this block, goes with useParentLine for multiple blocks nested underneath a parent which have no match end but must start where previous ended
	 * 
	 * @return
	 */
	public int getParentCurrentLine() {
		return parentCurrentLine;
	}
	
	/**
	 * Set the parent's line number at start of this block, goes with useParentLine for multiple blocks nested underneath a parent which have no match end but must start where previous ended
	 * 
	 * @param aLineNumber
	 */
	public void setParentCurrentLine(int aLineNumber) {
		parentCurrentLine = aLineNumber;
	}
	
	/**
	 * Get the current full page 
	 * 
	 * @return the contents of the full page
	 */
	@JsonIgnore
	public String getFullPage() {
		return fullPage;
	}

	/**
	 * Set the full page to be processed
	 * 
	 * @param aFullPage
	 */
	public void setFullPage(String aFullPage) {
		fullPage = aFullPage;
	}

	/**
	 * Get the pages to process, if it is null then process the default list of pages input
	 * 
	 * @return
	 */
	@JsonIgnore
	public List<String> getPageList() {
		return pageList;
	}
	
	/**
	 * Set the pages to process, if it is null then process the default list of pages input
	 * 
	 * @param aPageList
	 */
	public void setPageList(List<String> aPageList) {
		pageList = aPageList;
	}

	/**
	 * Get the flag to use the parent's line number as the starting position of this block
	 * 
	 * @return
	 */
	public boolean isUseParentLine() {
		return useParentLine;
	}

	/**
	 * Set the flag to use the parent's line number as the starting position of this block
	 * 
	 * @param aFlag
	 */
	public void setUseParentLine(boolean aFlag) {
		useParentLine = aFlag;
	}

	/**
	 * We have a match end, but do not use it for processing, just to mark the end for the next parent processing to start from
	 * @return
	 */
	public boolean isProcessEndMatch() {
		return processEndMatch;
	}

	/**
	 * We have a match end, but do not use it for processing, just to mark the end for the next parent processing to start from
	 * @param aFlag
	 */
	public void setProcessEndMatch(boolean aFlag) {
		processEndMatch = aFlag;
	}

	/**
	 * Is this block inactive? inactive blocks can be used as just to check for matches, but will not be processed, which save the time to process the block if not utilized
	 * @return
	 */
	public boolean isInactive() {
		return inactive;
	}

	/**
	 * Is this block inactive? inactive blocks can be used as just to check for matches, but will not be processed, which save the time to process the block if not utilized
	 * @param anInactive
	 */
	public void setInactive(boolean anInactive) {
		this.inactive = anInactive;
	}

	public String getDuplicateFieldName() {
		return duplicateFieldName;
	}

	public void setDuplicateFieldName(String aDupFieldName) {
		this.duplicateFieldName = aDupFieldName;
	}

	public boolean isFieldSame() {
		return fieldSameFlag;
	}

	public void setFieldSame(boolean aFlag) {
		this.fieldSameFlag = aFlag;
	}
	
	/**
	 * Starts a fresh empty set, dropping every value recorded so far.
	 */
	public void resetDupValues() {
		this.dupValues = new HashSet<String>();
	}

	/**
	 * Adding a value already present has no effect.
	 */
	public void addDupValue(String aValue) {
		this.dupValues.add(aValue);
	}

	/**
	 * Uses an exact, case-sensitive match on the stored string.
	 */
	public boolean isDupValue(String aValue) {
		return this.dupValues.contains(aValue);
	}
	
	@JsonIgnore
	public int getDefError() {
		return DEF_ERROR_CODE;
	}

	public boolean isRootBlock() {
		return rootBlockFlag;
	}

	public void setRootBlock(boolean aFlag) {
		this.rootBlockFlag = aFlag;
	}

	public boolean isHeaderRecord() {
		return headerRecordFlag;
	}

	public void setHeaderRecord(boolean aFlag) {
		this.headerRecordFlag = aFlag;
	}

	public String getOutputName() {
		return outputName;
	}

	public void setOutputName(String aName) {
		this.outputName = aName;
	}

	/**
	 * @return the bulkOutputRows
	 */
	public String getBulkOutputRows() {
		return bulkOutputRows;
	}

	/**
	 * @param aBulkRowCount the bulkOutputRows to set
	 */
	public void setBulkOutputRows(String aBulkRowCount) {
		this.bulkOutputRows = aBulkRowCount;
	}

}
