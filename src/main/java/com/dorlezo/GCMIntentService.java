/*
 * Receives push messages through the GCM library; registration callbacks and errors are only
 * logged. onMessage passes a message on only if the global ignore flag is clear, the device allows
 * push messages and the login extra matches the open session. It then copies the intent's extras
 * into a GcmMessage and hands it to ManagerHub.
 */
package com.dorlezo;

import android.content.Context;
import android.content.Intent;

import com.dorlezo.gcm.GcmMessage;
import com.dorlezo.logging.Logger;
import com.dorlezo.managers.ManagerHub;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.SessionState;
import com.google.android.gcm.GCMBaseIntentService;

import java.util.Objects;

public class GCMIntentService
  extends GCMBaseIntentService
{
  @Override
  protected String[] getSenderIds(Context paramContext)
  {
    return new String[] { "YOUR_GCM_SENDER_ID" };
  }
  
  @Override
  protected void onError(Context paramContext, String paramString)
  {
    Logger.debug("GCMMessage", "onError: " + paramString);
  }
  
  @Override
  protected void onMessage(Context paramContext, Intent paramIntent)
  {
    Logger.debug("GCMMessage", "onMessage");
    if (SessionState.ignoreMessages) {
      return;
    }
    if (!DeviceUtils.isGcmAllowed(paramContext))
    {
      Logger.info("GCMMessage", "We're not allowed to receive GCM messages yet! ignoring message : " + paramIntent.toUri(0));
      return;
    }
    // Only a message naming the login of the open session is handled.
    if (!Objects.equals(paramIntent.getStringExtra("login"), SessionState.login)) {
      return;
    }
    paramIntent.toUri(0);
    GcmMessage message = new GcmMessage();
    message.setUri(paramIntent.toUri(0));
    // Each missing extra leaves its field null, since getStringExtra returns null for absent keys.
    message.setData(paramIntent.getStringExtra("data"));
    message.setLogin(paramIntent.getStringExtra("login"));
    message.setFrom(paramIntent.getStringExtra("from"));
    message.setCode(paramIntent.getStringExtra("code"));
    message.setMessage(paramIntent.getStringExtra("message"));
    Logger.info("GCMMessage", "message: " + message.toString());
    ManagerHub.handleGcmMessage(getApplicationContext(), message);
  }
  
  @Override
  protected void onRegistered(Context paramContext, String paramString)
  {
    Logger.debug("GCMMessage", "onRegistered: " + paramString);
  }
  
  @Override
  protected void onUnregistered(Context paramContext, String paramString)
  {
    Logger.debug("GCMMessage", "onUnregistered: " + paramString);
  }
}
