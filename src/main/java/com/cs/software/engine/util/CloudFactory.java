/*
 * Creates service objects by reflection from the class named in the system property cloud.<name>.
 * The property is read again on each call, so changing it changes later services.
 */
package com.cs.software.engine.util;

/**
 * Create the cloud services, each class is named by the system property cloud.<service name>
 */
public class CloudFactory {
	private static CloudFactory instance;

	/**
	 * Get the cloud factory
	 * 
	 * @return CloudFactory
	 */
	public static CloudFactory getInstance() {
		if(instance == null) {
			instance = new CloudFactory();
		}
		return instance;
	}

	/**
	 * Create a new instance of the class named by the system property cloud.aName
	 * 
	 * @param aName service name, e.g. FileService
	 * 
	 * @return the service object
	 * 
	 * @throws Exception no class is set for the service, or it cannot be created
	 */
	public Object getCloudService(String aName) throws Exception {
		String className = System.getProperty("cloud." + aName);
		if(className == null) {
			throw new Exception("No class set for cloud service " + aName + " (system property cloud." + aName + ")");
		}
		// Each call builds a new object and needs an accessible no-argument constructor; a missing
		// class throws ClassNotFoundException.
		return Class.forName(className).getDeclaredConstructor().newInstance();
	}
}
