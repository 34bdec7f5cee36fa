/*
 * Singleton handle for native item storage calls: pushing all items with login, key and token,
 * staging deletes and saves by type and uid, and dropping everything.
 */
package com.dorlezo.storage.userdata;

public class NativeDao {

    private static NativeDao instance = null;

    private NativeDao() {

    }

    public static NativeDao getInstance() {
        // Created on first call without locking; later calls reuse the same instance.
        if (instance == null) {
            instance = new NativeDao();
        }
        return instance;
    }

    public native void pushAllItems(final String login, final byte[] nativeKey, final String backupToken);

    public native void prepareItemForDelete(int type, String[] uids);

    public native void prepareItemForSave(int type, String[] uids, boolean isShared);

    public native void dropAllItems();
}
