package com.cs.software.stubs;

import com.cs.software.api.FileUtilIntf;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the cloud bucket store: a bucket is a local folder, and a file is read from it.
 */
public class LocalFileUtil implements FileUtilIntf {
	private String bucketName;
	private String fileName;

	public void setBucketName(String aBucketName) {
		bucketName = aBucketName;
	}

	public void setFileName(String aFileName) {
		fileName = aFileName;
	}

	public byte[] getFileBytes() throws Exception {
		return Files.readAllBytes(Paths.get(bucketName, fileName));
	}
}
