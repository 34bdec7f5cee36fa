/*
 * Assigns HomeActivity's thirteen injected dependencies, each through its own static setter that
 * writes one field directly, so every such field must stay accessible from this package rather
 * than private. All the setters are static, so a caller holding the activity and a dependency can
 * use any of them without creating an injector. They check nothing: a null argument is stored as
 * null, and calling a setter again replaces the earlier value. Each touches a different field, so
 * the setters can run in any order or individually.
 */
package com.dorlezo.ui.activities;

import com.dorlezo.accountstatus.AccountStatusRepository;
import com.dorlezo.announcements.AnnouncementCenter;
import com.dorlezo.braze.BrazeWrapper;
import com.dorlezo.debug.services.DaDaDaLogin;
import com.dorlezo.hardwaresecurity.SecurityHelper;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.navigation.Navigator;
import com.dorlezo.preference.PreferencesManager;
import com.dorlezo.premium.StoreOffersCache;
import com.dorlezo.session.SessionManager;
import com.dorlezo.ui.dialogs.fragment.TeamRevokedDialogDisplayer;
import com.dorlezo.util.AppShortcutsUtil;
import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  @Override
  public void injectMembers(HomeActivity instance) {
  }

  /**
   * Same pattern as DorlezoWrapperActivity_MembersInjector.injectNavigator, applied to
   * HomeActivity's own navigator field.
   */
  public static void injectNavigator(HomeActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSessionManager(HomeActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectStoreOffersCache(HomeActivity instance, StoreOffersCache storeOffersCache) {
    instance.storeOffersCache = storeOffersCache;
  }

  public static void injectPreferencesManager(HomeActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectAnnouncementCenter(HomeActivity instance,
      AnnouncementCenter announcementCenter) {
    instance.announcementCenter = announcementCenter;
  }

  public static void injectLockManager(HomeActivity instance, LockManager lockManager) {
    instance.lockManager = lockManager;
  }

  public static void injectAccountStatusRepository(HomeActivity instance,
      AccountStatusRepository accountStatusRepository) {
    instance.accountStatusRepository = accountStatusRepository;
  }

  public static void injectSecurityHelper(HomeActivity instance, SecurityHelper securityHelper) {
    instance.securityHelper = securityHelper;
  }

  public static void injectDaDaDaLogin(HomeActivity instance, DaDaDaLogin daDaDaLogin) {
    instance.daDaDaLogin = daDaDaLogin;
  }

  public static void injectBrazeWrapper(HomeActivity instance, BrazeWrapper brazeWrapper) {
    instance.brazeWrapper = brazeWrapper;
  }

  public static void injectTeamRevokedDialogDisplayer(HomeActivity instance,
      TeamRevokedDialogDisplayer teamRevokedDialogDisplayer) {
    instance.teamRevokedDialogDisplayer = teamRevokedDialogDisplayer;
  }

  public static void injectAppShortcutsUtil(HomeActivity instance, AppShortcutsUtil appShortcutsUtil) {
    instance.appShortcutsUtil = appShortcutsUtil;
  }

  /**
   * AppUpdateManager is the Play Core in-app update client, the only dependency set here from
   * outside the com.dorlezo packages.
   */
  public static void injectAppUpdateManager(HomeActivity instance,
      AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }
}
