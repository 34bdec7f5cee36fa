/*
 * Declares native routines for compressing, packing and enciphering data, each taking explicit
 * lengths and key sizes. All of them are private, so only this class can call them.
 */
package com.dorlezo.core;

public class Packer {

	private native byte[] jniZipString(byte[] in, int len);
	private native byte[] jniUnZipString(byte[] in, int len);
	
	private native byte[] jniPackData(String name, int size, String key, int keySize);
	private native String jniUnPackData(byte[] packedData, int packSize, String key, int keySize);
	
	private native byte[] jniCipherString(String name, int size, String key, int keySize);
	private native String jniDeCipherString(byte[] cipherdData, int cipherdDataSize, String key, int keySize);
}
