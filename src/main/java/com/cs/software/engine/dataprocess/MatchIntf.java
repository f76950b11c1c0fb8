package com.cs.software.engine.dataprocess;

import java.util.List;

/**
 * Interface class for the find match classes
 */
public interface MatchIntf {
	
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
	 * Get the current position found of the match string, -1 means not set.
	 * 
	 * @return the position in the string aValue of the location found
	 * 
	 */
	public int getFoundPosition();

	/**
	 * Set the current position found of the match string
	 * 
	 * @param aPosition
	 */
	public void setFoundPosition(int aPosition);

	/**
	 * Get the length of text which is the token string
	 * 
	 * @return the length of the found token string
	 */
	public int getFoundPositionLength();

	/**
	 * Set the length of text which is the token string
	 * 
	 * @param aLength
	 */
	public void setFoundPositionLength(int aLength);

	/**
	 * Get the current token name which has been found, null means no token data
	 * 
	 * @return the token string found
	 */
	public String getToken();

	/**
	 * Set the token name of the token, note this function will also clear out foundPosition and foundPositionLength variables.
	 * 
	 * @param aToken
	 * @param aTokenList
	 */
	public void setToken(String aToken, List<String> aTokenList);

	/**
	 * Find the regular expression match in the string value text passed in, you can iterate if needed with a start position
	 * 
	 * If we find a token, it returns a true, sets current foundPosition from start of token location, And sets the current foundPositionLength.
	 * 
	 * @param aValue the text to be searched for, it can contain data or null value
	 * @param aStart the start position of the search
	 * @param aMatch the regular expression string to search for
	 * @param aCaseFlag do a case insensitive search
	 * @param aBlock the block being processed
	 * 
	 * @return true if regular expression was matched, else false
	 * 
	 * @throws Exception
	 */
	public boolean findMatch(String aValue, int aStart, String aMatch, boolean aCaseFlag, DataProcessBlock aBlock) throws Exception;

	/**
	 * Release resources for this object
	 * 
	 * @throws Exception
	 */
	public void shutdown() throws Exception;
}
