/*
 * Exposes native hooks that start and stop data synchronisation through one lazily created
 * instance. Because the accessor and both methods are protected, they are reachable only from this
 * package or from subclasses.
 */
package com.dorlezo.core;

public class DataSyncController {

	private static DataSyncController instance;
	private DataSyncController(){}
	protected static DataSyncController getInstance() {
		if (instance==null) {
			instance=new DataSyncController();
		}
		
		return instance;				
	}
	
	protected native void startInitialDataSync(String remoteUserLogin,byte[] CDKey, String gcmKey, String cacheUploadUrl, String cacheUploadPath);
	protected native void stopDataSync();
}
