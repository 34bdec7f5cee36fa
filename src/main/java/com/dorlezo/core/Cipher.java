/*
 * Wraps native encryption routines behind string helpers that convert with StringUtils before and
 * after each native call. One pair takes an explicit key string, the other pair works on app data
 * without a key argument. Each helper returns null without reaching native code when StringUtils
 * yields null for an input. getInstance creates one shared instance lazily and hands it out.
 */
package com.dorlezo.core;

import com.dorlezo.util.StringUtils;

public class Cipher {

	private static Cipher instance=null;
	private Cipher(){}
	public static Cipher getInstance() {
		if (instance==null) {
			instance=new Cipher();
		}
		return instance;
	}


	private native byte[] decrypt(byte[] data, byte[] key);
	private native byte[] decryptAppData(byte[] data);
	private native byte[] encrypt(byte[] data, byte[] key);
	private native byte[] encryptAppData(byte[] data);
	private native byte[] encryptDataForPartner(String uid);


    public String decryptAppDataString(String str) {
        byte[] res = StringUtils.stringToBytes(str);
        return res == null ? null : StringUtils.bytesToString(decryptAppData(res));
	}


	/**
	 * The key is converted first. A null key or null text ends in null before encrypt is called.
	 */
	public String encryptString(String texte, String keyStr) {
		byte[] key = StringUtils.stringToBytes(keyStr);
		if (key != null) {
			byte[] data = StringUtils.stringToBytes(texte);
			if (data != null) {
				byte[] res = encrypt(data, key);
				return StringUtils.bytesToString(res);
			}
		}
		return null;
	}

    public String encryptAppDataString(String str)  {
        byte[] res = StringUtils.stringToBytes(str);
        return res == null ? null : StringUtils.bytesToString(encryptAppData(res));
	}

    /**
     * Works like encryptString: the key is checked first, then the text, and a null at either step
     * returns null.
     */
    public String decryptString(String texte, String keyStr) {
		byte[] key = StringUtils.stringToBytes(keyStr);
		if (key != null) {
			byte[] data = StringUtils.stringToBytes(texte);
			if (data != null) {
				byte[] res = decrypt(data, key);
				return StringUtils.bytesToString(res);
			}
		}

        return null;
	}

	/**
	 * Passes the string straight to native code with no conversion or null check, and returns raw
	 * bytes instead of a string.
	 */
	public byte[] encryptForPartner(String str) {
		return encryptDataForPartner(str);
	}

	public native String getAppData();

	public native String getSimpleObfuscatedStringB64(String str);
	public native String getHashForLog(String id, String batchName);
}
