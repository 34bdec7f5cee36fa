/*
 * Dagger members injector for LoginSyncProgressActivity whose static methods each write one
 * dependency into a matching field of the given activity: the API client, the sync broadcast
 * manager, the initial sync helper and the session manager. Each method only assigns its field, so
 * calling one again for the same activity replaces the earlier value. The code here requires no
 * order among the calls.
 */
package com.dorlezo.login.progress;

import com.dorlezo.async.SyncBroadcastManager;
import com.dorlezo.login.pages.password.InitialSync;
import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.session.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginSyncProgressActivity_MembersInjector implements MembersInjector<LoginSyncProgressActivity> {
  @Override
  public void injectMembers(LoginSyncProgressActivity instance) {
    throw null;
  }

  public static void injectDorlezoApi(LoginSyncProgressActivity instance, DorlezoApi dorlezoApi) {
    instance.dorlezoApi = dorlezoApi;
  }

  public static void injectSyncBroadcastManager(LoginSyncProgressActivity instance,
      SyncBroadcastManager syncBroadcastManager) {
    instance.syncBroadcastManager = syncBroadcastManager;
  }

  public static void injectInitialSync(LoginSyncProgressActivity instance, InitialSync initialSync)
      {
    instance.initialSync = initialSync;
  }

  public static void injectSessionManager(LoginSyncProgressActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
