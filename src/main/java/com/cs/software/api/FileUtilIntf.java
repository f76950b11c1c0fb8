package com.cs.software.api;

/**
 * Interface class for the file service of the cloud bucket store
 */
public interface FileUtilIntf {

	/**
	 * Set the name of the bucket to read files from
	 * 
	 * @param aBucketName
	 */
	public void setBucketName(String aBucketName);

	/**
	 * Set the name of the file in the bucket
	 * 
	 * @param aFileName
	 */
	public void setFileName(String aFileName);

	/**
	 * Get the contents of the file
	 * 
	 * @return the file contents in bytes
	 * 
	 * @throws Exception
	 */
	public byte[] getFileBytes() throws Exception;
}
