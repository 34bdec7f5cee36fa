/*
 * Application subclass that sets up process-wide state when the app starts and tears part of it
 * down on terminate. Native libraries load in the static initializer, before any instance method
 * runs. onCreate builds the analytics client and two tracker objects, then hands the trackers,
 * context and start time to CoreSessionFactory and CurrentSession. It then initializes utilities,
 * the trace receiver, configuration and install tracking, managers, browser, native layer, storage
 * and the analysis cache, and binds the authentication service with a local fallback. onTerminate
 * closes storage, shuts down the core provider, flushes logs and unregisters the trace receiver.
 */
package com.dorlezo;

import a.a.a.c;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;

import com.lanviren.sdk.e;
import com.b.a.i;
import com.b.a.k;
import com.dorlezo.android.browser.BrowserBridge;
import com.dorlezo.android.browser.BrowserInitializer;
import com.dorlezo.authentication.local.LocalAuthentication;
import com.dorlezo.authentication.service.AuthenticationService;
import com.dorlezo.cache.application.analysis.maintenance.AnalysisCacheLoader;
import com.dorlezo.core.CoreProvider;
import com.dorlezo.core.NDK;
import com.dorlezo.core.CoreSessionFactory;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.logging.LogFlusher;
import com.dorlezo.logging.Logger;
import com.dorlezo.managers.ManagerHub;
import com.dorlezo.storage.userdata.UserDataStorage;
import com.dorlezo.storage.userdata.UserDataStorageFactory;
import com.dorlezo.util.BuildFlags;
import com.dorlezo.util.BuildUtils;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.LibraryLoader;
import com.dorlezo.util.VersionInfo;
import com.dorlezo.util.debug.TraceDebugReceiver;

public class Dorlezo
  extends Application
{
  /**
   * Created in onCreate and shared through CoreSessionFactory; onTerminate also calls into it, so
   * onCreate must have run before onTerminate.
   */
  private static c activityTracker;
  private static c sessionTracker;
  /**
   * Stays null unless trace debugging is enabled; unregisterTraceReceiver checks for null before
   * unregistering.
   */
  private static TraceDebugReceiver traceDebugReceiver = null;
  private k analyticsClient;
  
  /**
   * Runs once when the class loads, before attachBaseContext and onCreate, so native code is
   * available to everything onCreate starts.
   */
  static
  {
    NDK.loadLibrary();
    LibraryLoader.load();
  }
  
  /**
   * Returns whatever onCreate stored through CurrentSession.setContext, so callers depend on that
   * having run.
   */
  public static Context getAppContext()
  {
    return CurrentSession.getContext();
  }
  
  /**
   * Throws ClassCastException if the given context's application is not a Dorlezo instance.
   */
  public static k getAnalyticsClient(Context paramContext)
  {
    return ((Dorlezo)paramContext.getApplicationContext()).analyticsClient;
  }
  
  public static void flushLogs()
  {
    LogFlusher.flush();
  }
  
  /**
   * Copies device and package details into VersionInfo's static fields, then calls
   * VersionInfo.init. Both apiLevel and osVersion hold SDK_INT as text, for example "30". Any
   * exception, such as the package lookup failing, ends the sequence at that point: fields set
   * earlier keep their values, later ones and VersionInfo.init are skipped, and the error is only
   * logged.
   */
  final void initConfiguration(Context paramContext)
  {
    try
    {
      VersionInfo.apiLevel = Integer.toString(Build.VERSION.SDK_INT);
      VersionInfo.externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
      VersionInfo.filesDirPath = getApplicationContext().getFilesDir().getAbsolutePath();
      VersionInfo.osVersion = String.valueOf(Build.VERSION.SDK_INT);
      PackageInfo localPackageInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
      VersionInfo.versionName = localPackageInfo.versionName;
      VersionInfo.packageName = localPackageInfo.packageName;
      VersionInfo.init(paramContext);
      return;
    }
    catch (Exception localException)
    {
      Logger.debug(" UNABLE TO INITIALIZE CONFIGURATION! ERRORS WILL FOLLOW !! " + localException.getMessage(), localException);
    }
  }
  
  /**
   * Registers only when trace debugging is enabled. A failed registration is swallowed, but the
   * field already holds the receiver, so unregisterTraceReceiver will still try to unregister it
   * and catch the resulting IllegalArgumentException.
   */
  private void registerTraceReceiver()
  {
    if (BuildUtils.isTraceDebugEnabled())
    {
      traceDebugReceiver = new TraceDebugReceiver();
      try
      {
        registerReceiver(traceDebugReceiver, new IntentFilter("com.dorlezo.TRACEDEBUG"));
        return;
      }
      catch (Exception localException) {}
    }
  }
  
  private void unregisterTraceReceiver()
  {
    if (BuildUtils.isTraceDebugEnabled())
    {
      try
      {
        if (traceDebugReceiver != null) {
          unregisterReceiver(traceDebugReceiver);
        }
      }
      catch (IllegalArgumentException localIllegalArgumentException)
      {
        Logger.debug("Unregister failed", localIllegalArgumentException);
      }
    }
  }
  
  /**
   * Configuration runs first so VersionInfo is filled before install tracking and the browser
   * listener are set up.
   */
  private void initServices()
  {
    initConfiguration(getApplicationContext());
    trackInstallEvent();
    BrowserBridge.setListener(new BrowserInitListener(this));
  }
  
  private void initAppState()
  {
    DebugUtils.init(getApplicationContext());
  }
  
  /**
   * Skipped in debug builds. Otherwise InstallEventRunnable runs on a new thread so onCreate is
   * not held up, and the following call runs on the calling thread without waiting for that
   * thread.
   */
  private void trackInstallEvent()
  {
    if (DebugUtils.isDebug())
    {
      Logger.debug("Ignoring Install events since we're in DEBUG mode \n\n\n");
      return;
    }
    new Thread(new InstallEventRunnable(this)).start();
    e.b("YOUR_APP_ID");
  }
  
  /**
   * Runs before onCreate; the flagged call needs super to have attached the base context first.
   */
  @Override
  protected void attachBaseContext(Context paramContext)
  {
    super.attachBaseContext(paramContext);
    if (BuildFlags.multidexEnabled) {
      android.support.a.a.a(this);
    }
  }
  
  @Override
  public void onCreate()
  {
    // Order matters: the trackers, context and start time are stored before anything else is
    // initialized, and DebugUtils.init runs before initServices because trackInstallEvent reads
    // DebugUtils.isDebug.
    super.onCreate();
    analyticsClient = i.a(this);
    activityTracker = new c();
    sessionTracker = new c();
    CoreSessionFactory.setActivityTracker(activityTracker);
    CoreSessionFactory.setSessionTracker(sessionTracker);
    CurrentSession.setContext(getApplicationContext());
    CoreSessionFactory.setStartTime(System.currentTimeMillis());
    DeviceUtils.init();
    DebugUtils.init(getApplicationContext());
    initAppState();
    registerTraceReceiver();
    initServices();
    ManagerHub.init(getApplicationContext());
    BrowserInitializer.init(this);
    NDK.init(getApplicationContext());
    UserDataStorageFactory.getInstance(getApplicationContext()).initialize();
    AnalysisCacheLoader.getInstance(getApplicationContext()).load();
    // Authenticate directly when the authentication service cannot be bound
    if (!bindService(new Intent(this, AuthenticationService.class), new Country(this), Context.BIND_AUTO_CREATE)) {
      LocalAuthentication.start(getApplicationContext(), null, null, null);
    }
    if (DebugUtils.isDebug()) {}
  }
  
  @Override
  public void onTerminate()
  {
    // Storage closes first and logs flush after the core shutdown, so log output from those steps
    // is flushed too.
    UserDataStorage.close();
    CoreProvider.get(CurrentSession.getContext()).shutdown(getApplicationContext());
    flushLogs();
    unregisterTraceReceiver();
    activityTracker.d(activityTracker);
    super.onTerminate();
  }
}
