/*
 * Handles the referrer broadcast and sends a one-time install event. trackInstall sends the event
 * only outside debug builds, with a network, and when the stored flag shows it has not been sent,
 * then sets that flag. onReceive URL-decodes the referrer extra, passes it to the inherited a
 * method, and then calls e.e at once or only logs, depending on e.i().
 */
package com.lanviren.sdk;

import android.content.Context;
import android.content.Intent;

import com.dorlezo.logging.Logger;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.NetworkUtils;
import com.dorlezo.util.PreferenceStore;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class SafeLanvirenReceiver
  extends LanvirenReceiver
{
  public static void trackInstall(Context paramContext, String paramString)
  {
    if (DebugUtils.isDebug())
    {
      Logger.warn("Lanviren SDK", "Ignoring Install events since we're in DEBUG mode, anonId : " + paramString);
      return;
    }
    try
    {
      boolean paramBoolean = PreferenceStore.isInstallEventSent(paramContext);
      if ((NetworkUtils.isNetworkAvailable(paramContext)) && (!paramBoolean))
      {
        e.b("YOUR_APP_ID");
        e.a(paramContext, "YOUR_LANVIREN_API_KEY", "YOUR_LANVIREN_SECRET");
        e.a("InstallEvent", "anonymousId", paramString);
        // The flag is set only after all three calls return, so an exception leaves it unset and a
        // later call retries.
        PreferenceStore.setInstallEventSent(paramContext);
      }
      else
      {
        // Shows both conditions, for example " NOT RUNNING : false && true" when offline before
        // the event was sent.
        Logger.verbose("Lanviren SDK", " NOT RUNNING : " + NetworkUtils.isNetworkAvailable(paramContext) + " && " + !paramBoolean);
      }
    }
    catch (Exception localException)
    {
      Logger.debug("Lanviren SDK", "Error in triggering Lanviren events! Stacktrace: ", localException);
    }
  }
  
  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    String str = paramIntent.getStringExtra("referrer");
    Logger.debug("Lanviren SDK/LanvirenReceiver", "Referrer: " + paramIntent.getStringExtra("referrer"));
    // A missing or empty referrer is dropped before decoding.
    if ((str == null) || (str.length() == 0))
    {
      Logger.info("Lanviren SDK/LanvirenReceiver", "Error processing refferer intent, refferer length is 0 or data == null");
      return;
    }
    String decodedReferrer;
    try
    {
      // Referrer values arrive URL-encoded; a malformed escape throws IllegalArgumentException,
      // which this catch logs and drops.
      decodedReferrer = URLDecoder.decode(str, "UTF-8");
    }
    catch (UnsupportedEncodingException | IllegalArgumentException localException)
    {
      Logger.debug("Lanviren SDK/LanvirenReceiver", "Error processing refferer intent :", localException);
      return;
    }
    Logger.debug("Lanviren SDK/LanvirenReceiver", "Saving referrer to SharedPreference");
    a(paramContext, decodedReferrer);
    Logger.debug("Lanviren SDK/LanvirenReceiver", "Stored in Preference:" + a(paramContext));
    // Any value other than "None" triggers the immediate call; otherwise only a log line is
    // written here.
    if (!e.i().equals("None"))
    {
      Logger.debug("Lanviren SDK/LanvirenReceiver", "send the INSTALL_REFERRER event directly");
      e.e(paramContext);
      return;
    }
    Logger.debug("Lanviren SDK/LanvirenReceiver", "send the INSTALL_REFERRER event later, as the session is not open!");
  }
}
