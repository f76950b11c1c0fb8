package com.cs.software.engine.dataprocess;

import com.cs.software.api.FileUtilIntf;
import com.cs.software.engine.util.CloudFactory;
import com.cs.software.engine.util.JSONUtil;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Load data process configuration data
 */
public class JSONDataProcess extends JSONUtil {
	/**
	 * Same value as in the other dataprocess classes; returned by the getDefError override.
	 */
	private static final int DEF_ERROR_CODE = -9119;

	/**
	 * Null means templates load from configBucket. Config files ignore this field.
	 */
	public String activeBucket;
	
	/**
	 * Load a data processing configuration file from the config bucket and return this config object
	 * 
	 * @param aConfigFilePath configuration file name
	 * 
	 * @return DataProcessConfigIntf
	 * 
	 * @throws Exception
	 */
	public static DataProcessConfigIntf loadDataProcessConfigFile(String aConfigFilePath) throws Exception {
		// cloudFactory and configBucket come from JSONUtil. The factory is fetched on first use
		// and reused after that.
		if(cloudFactory == null) {
			cloudFactory = CloudFactory.getInstance();
		}
		
		FileUtilIntf fileUtil = (FileUtilIntf) cloudFactory.getCloudService("FileService");
		fileUtil.setBucketName(configBucket);
		fileUtil.setFileName(aConfigFilePath);

		byte[] jsonData = fileUtil.getFileBytes();
		ObjectMapper objectMapper = new ObjectMapper();
		// Jackson builds the concrete DataProcessConfig class, so the JSON must map onto its
		// properties. With Jackson's default settings, an unknown property fails the load.
		DataProcessConfigIntf dataProcessConfig = objectMapper.readValue(jsonData, DataProcessConfig.class);
		
		return dataProcessConfig;
	}

	/**
	 * Load a data processing configuration from JSON bytes and return this config object
	 * 
	 * @param aJsonData JSON config file in bytes
	 * 
	 * @return DataProcessConfigIntf
	 * 
	 * @throws Exception
	 */
	public static DataProcessConfigIntf loadDataProcessConfigFile(byte[] aJsonData) throws Exception {
		// Same parsing as the path overload but without the file service, so no cloud factory is
		// needed.
		ObjectMapper objectMapper = new ObjectMapper();
		DataProcessConfigIntf dataProcessConfig = objectMapper.readValue(aJsonData, DataProcessConfig.class);
		return dataProcessConfig;
	}

	/**
	 * Set the active bucket for loading JSON template files
	 * 
	 * @param aBucketName
	 */
	public void setActiveBucket(String aBucketName) {
		activeBucket = aBucketName;
	}

	/**
	 * Load a data processing template file, from the active bucket if one is set,
	 * else from the config bucket location
	 * 
	 * @param aTemplatePath template file name
	 * 
	 * @return DataProcessTemplateIntf
	 * 
	 * @throws Exception
	 */
	public DataProcessTemplateIntf loadDataProcessTemplate(String aTemplatePath) throws Exception {
		if(cloudFactory == null) {
			cloudFactory = CloudFactory.getInstance();
		}
		
		FileUtilIntf fileUtil = (FileUtilIntf) cloudFactory.getCloudService("FileService");
		// A set active bucket takes priority; setting it back to null falls back to configBucket.
		if(activeBucket != null) {
			fileUtil.setBucketName(activeBucket);
		} else {
			fileUtil.setBucketName(configBucket);
		}
		fileUtil.setFileName(aTemplatePath);

		byte[] jsonData = fileUtil.getFileBytes();
		ObjectMapper objectMapper = new ObjectMapper();
		DataProcessTemplateIntf template = objectMapper.readValue(jsonData, DataProcessTemplate.class);
		
		return template;
	}

	@Override
	public int getDefError() {
		return DEF_ERROR_CODE;
	}

}
