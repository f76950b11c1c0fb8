/*
 * Holds the config bucket and cloud factory in static fields, so setting the bucket once affects
 * every caller, and supplies a fixed default error code.
 */
package com.cs.software.engine.util;

/**
 * Base class for loading JSON files from the cloud bucket store
 */
public class JSONUtil {
	private static final int DEF_ERROR_CODE = -9119;

	protected static CloudFactory cloudFactory;
	protected static String configBucket;

	/**
	 * Set the bucket that holds the configuration files
	 * 
	 * @param aBucketName
	 */
	public static void setConfigBucket(String aBucketName) {
		configBucket = aBucketName;
	}

	public int getDefError() {
		return DEF_ERROR_CODE;
	}
}
