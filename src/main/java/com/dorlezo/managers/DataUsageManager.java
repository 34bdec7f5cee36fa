package com.dorlezo.managers;

import android.os.Build;

import com.dorlezo.annotations.NativeCall;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.history.DataUsageHistory;
import com.dorlezo.core.domain.history.DataUsageType;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.StringUtils;

/**
 * Records the uses of items (a shared item viewed, edited...) in the user's usage history. The
 * native core's autologin signal is kept only as a JNI entry point; its body does nothing.
 */
@NativeCall
public class DataUsageManager {

    private static final DataUsageManager instance = new DataUsageManager();

    public static DataUsageManager getInstance() {
        return instance;
    }

    /** Saves one use of the item by the user, from this device, now. */
    public void addEntry(String uid, ItemType2 type, DataUsageType usageType) {
        DataUsageHistory usage = new DataUsageHistory();
        usage.setUid(StringUtils.generateUid());
        usage.setObjectUid(uid);
        usage.setObjectType(type);
        usage.setUser(CredentialsManager.getUsername());
        usage.setUsageType(usageType);
        usage.setUsageDate(System.currentTimeMillis() / 1000);
        usage.setPlatform("server_android");
        usage.setDeviceName(Build.MODEL);
        DataDao.getInstance().saveItem(usage, false);
    }

    @NativeCall
    public static void jniSignalAuthentifiantUsageAutologin(String urlForAutologin) {
    }
}
