/*
 * Bridges the app and its native library. init loads the native libraries once and hands file
 * paths, package and device details to initCpp. The native methods declared here are Java's calls
 * into the library, and they throw UnsatisfiedLinkError if init has not loaded it. The NativeCall
 * methods go the other way: native code calls them to pass a sharing summary, store sharing keys,
 * run HTTP posts, report or raise crashes and restart sync. The shared instance comes from
 * SingletonProvider's dependencies.
 */
package com.dorlezo.ndk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.Keep;

import com.dorlezo.annotations.NativeCall;
import com.dorlezo.core.CoreServices;
import com.dorlezo.core.sharing.SharingSummarySync;
import com.dorlezo.crashreport.CrashReporter;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.logger.DorlezoLogger;
import com.dorlezo.ndk.network.NetworkRequest;
import com.dorlezo.util.coroutines.CoroutineUtils;

import java.io.File;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Beware of obfuscation rules if you want to move or rename this class, otherwise you may break JNI behavior
 */
@Keep
public class JniWrapper {

    /**
     * Set only after initCpp returns, so if a library load throws, a later init call runs the
     * whole setup again.
     */
    private boolean mIsInit;

    @NativeCall
    public static JniWrapper getInstance() {
        return SingletonProvider.getDependencies().jniWrapper;
    }

    /**
     * Package-private, so code outside com.dorlezo.ndk reaches the instance through getInstance.
     */
    JniWrapper() {}

    public void init(Context context) {
        if (mIsInit) {
            return;
        }

        // load the GNU C++ standard library
        System.loadLibrary("gnustl_shared");
        // load the native lib
        System.loadLibrary("dorlezo");
        // load the sqlcipher libs
        SQLiteDatabase.loadLibs(context);

        DorlezoLogger.info(new DorlezoLogger.LogEntryBuilder().build("NDK", "called NDK.initCpp"));

        String filesRoot = context.getFilesDir().getAbsolutePath();
        // With files root "/x/files", rulesPath is "/x/files/rules/CppData" and dataPath
        // "/x/files/", with the trailing separator.
        String rulesPath = filesRoot + File.separator + "rules" + File.separator + "CppData";
        String dataPath = filesRoot + File.separator;
        // Minidump folder on external storage, created with any missing parents when absent.
        String minidumpPath = Environment.getExternalStorageDirectory() + File.separator + "dorlezo/dmp";
        File dir = new File(minidumpPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Empty defaults let initCpp still receive strings if the package lookup throws; the
        // lookup comes first, so a failure there leaves all six empty.
        String packageName = "";
        String packageVersion = "";
        String packageVersionName = "";
        String osVersion = "";
        String manufacturer = "";
        String model = "";
        // obtains package and device info
        try {
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            packageName = pkgInfo.packageName;
            packageVersionName = pkgInfo.versionName;
            // Numeric version code passed as text, e.g. 1234 becomes "1234".
            packageVersion = String.valueOf(pkgInfo.versionCode);
            osVersion = Build.VERSION.RELEASE;
            manufacturer = Build.MANUFACTURER;
            model = Build.MODEL;

        } catch (Exception e) {
            DorlezoLogger.LogEntryBuilder builder = new DorlezoLogger.LogEntryBuilder();
            builder.exception = e;
            // Failure is only logged; init still goes on to initCpp with the empty values.
            DorlezoLogger.error(builder.build(" UNABLE TO INITIALIZE CONFIGURATION! ERRORS WILL FOLLOW !! " + e.getMessage()));
        }
        String androidVersion = Build.VERSION.RELEASE;

        // No performance logging and no whitelist paths; deviceClientVersion and deviceOsVersion
        // both receive Build.VERSION.RELEASE, and the data model version comes from the app
        // settings.
        initCpp(rulesPath, dataPath, false, null, null, packageName, packageVersion, packageVersionName, osVersion, manufacturer, model, "server_android",
                android.os.Build.VERSION.RELEASE, androidVersion, SingletonProvider.ComponentHolder.get().component.getAppSettings().getVersion());

        mIsInit = true;
    }

    public native void addCrashLog(String log);

    public native void dropAllItems();

    public native void triggerCppCrash();

    public native void initializeNativeCrashReporter(String filepath, String appName);

    public native void jniUserLogin();

    public native void jniUserLogout();

    public native void pushAllItems(String uki, byte[] localKey, String uploadToken, boolean firstSync);

    public native void prepareItemForSave(int type, String[] xmlItems);

    public native void prepareItemForDelete(int type, String[] itemsUUID);

    public native String[] fromXmlData(int type, String xmlItems);

    public native String toXmlData(int type, String[] itemsUUID);

    /**
     * Declared to throw, so an exception raised on the native side reaches the Java caller as a
     * checked Exception.
     */
    public native void startDataSync(String login, byte[] localKey, String uki) throws Exception;

    public native void enableRemoteCipherPayload(boolean bEnable, String urlForUserDeposit);

    public native boolean isCipherPayloadEnabledForRemote();

    public native void startInitialDataSync(String login, byte[] localKey, String uki, String sender, String linkService, String csvTransactions, String urlForUserDeposit);

    public native void stopDataSync();

    public native void startNativeDebugLogger();

    public native void stopNativeDebugLogger();

    public native void reloadDorlezoIni();

    public native String getDorlezoIniFilename();

    /**
     * Called once per init with fifteen arguments in this order; any change to the parameter list
     * must be matched on the native side.
     */
    public native void initCpp(String rulesPath, String dataPath, boolean logPerformanceTest, String applicationWhiteListPath,
                               String applicationProtectedWhiteListPath, String appId, String clientVersion, String appVersion,
                               String osVersion, String deviceManufacturer, String deviceModel, String platform,
                               String deviceClientVersion, String deviceOsVersion, String dataModelVersion);

    public native String getDefaultSettings(String login, byte[] localKey, String settingsEncrypted);

    public native String getUrlForAutologinForApplication(String applicationPackage, String csvTransactions, String login);

    public native void setCryptoFixedSalt(byte[] iv);

    public native void testJniCrashNow();

    public native void testCrashCppFromJava();


    @NativeCall
    public void jniSendSyncedSharingSummary(String summary, boolean fromCate0Sync) {
        // Hands the summary to a SharingSummaryTask started through CoroutineUtils.launch, rather
        // than handling it on the native thread that called in.
        CoreServices coreServices = CoreServices.get();
        SharingSummarySync sharingSummarySync = coreServices.sharingSummarySync;
        CoroutineUtils.launch$default(null, null, new SharingSummarySync.SharingSummaryTask(sharingSummarySync, summary, null), 7);
    }

    @NativeCall
    public void jniSetPrivatePublicKey(String privateSharingKeysAsXML, String publicSharingKeysAsXML) {
        // Both key sets arrive as XML strings and are stored together by the crypto manager.
        SingletonProvider.getCryptoManager().storeKeys(privateSharingKeysAsXML, publicSharingKeysAsXML);
    }

    @NativeCall
    public String[] jniDoPost(String url, String[] headerArrays, String[] postDataArrays) {
        // Returns the request's result array straight to the native caller.
        return new NetworkRequest(url, headerArrays, postDataArrays).execute();
    }

    @NativeCall
    public void jniCrashNow() {
        // Thrown on the calling thread, so the exception is left pending for the native code that
        // called this method.
        throw new RuntimeException("Test crash from DEBUG");
    }

    @NativeCall
    public void jniCrashFromJavaCatch(Throwable throwable) {
        // Crash reporting for a throwable that native code caught and passed back.
        CrashReporter.logException(throwable);
    }

    @NativeCall
    public static void triggerSync() {
        CoreServices coreServices = CoreServices.get();
        // Sync state is reset before a new sync starts with the current sync config.
        coreServices.resetSync();
        coreServices.sync(SingletonProvider.getSyncConfig(), true);
    }
}
