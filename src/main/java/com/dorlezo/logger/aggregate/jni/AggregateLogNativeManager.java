/*
 * Declares two static native methods implemented in a native library: one passes a usage log code
 * with parallel key and value arrays, the other takes no arguments.
 */
package com.dorlezo.logger.aggregate.jni;

import com.dorlezo.annotations.DoNotObfuscate;

@DoNotObfuscate
public class AggregateLogNativeManager
{

	@SuppressWarnings("UnusedParameters")
	public static native void jniUsagelogForwardingToAggregator( int pUsageLogCode,
	                                                             String[] pGrantsKeys,
	                                                             String[] pGrantedValues );

	public static native void jniCloseSessionAndStartNewOne();

}
