package com.dorlezo;

import com.dorlezo.accountrecoverykey.AccountRecoveryKeyActivity_GeneratedInjector;
import com.dorlezo.announcements.ui.trialawareness.TrialUpgradeRecommendationDialogFragment_GeneratedInjector;
import com.dorlezo.async.broadcasts.BrazeBroadcastReceiver_GeneratedInjector;
import com.dorlezo.async.broadcasts.GCMAlarmReceiver_GeneratedInjector;
import com.dorlezo.async.broadcasts.InstallReceiver_GeneratedInjector;
import com.dorlezo.attachment.ui.AttachmentListActivity_GeneratedInjector;
import com.dorlezo.authentication.sso.GetUserSsoInfoActivity_GeneratedInjector;
import com.dorlezo.authenticator.AuthenticatorDashboardFragment_GeneratedInjector;
import com.dorlezo.authenticator.AuthenticatorIntro_GeneratedInjector;
import com.dorlezo.authenticator.AuthenticatorMultipleMatchesResult_GeneratedInjector;
import com.dorlezo.authenticator.AuthenticatorSuggestionsFragment_GeneratedInjector;
import com.dorlezo.autofill.actionssources.view.ActionsSourcesActivity_GeneratedInjector;
import com.dorlezo.autofill.changepassword.ChangePasswordDialogFragment_GeneratedInjector;
import com.dorlezo.autofill.changepassword.view.AutofillChangePasswordActivity_GeneratedInjector;
import com.dorlezo.autofill.changepause.view.ChangePauseFragment_GeneratedInjector;
import com.dorlezo.autofill.createaccount.view.AutofillCreateAccountActivity_GeneratedInjector;
import com.dorlezo.autofill.createaccount.view.CreateAccountDialogFragment_GeneratedInjector;
import com.dorlezo.autofill.dagger.HiltWrapper_AutofillApiInternalEntryPoint;
import com.dorlezo.autofill.frozenautofill.FrozenAutofillActivity_GeneratedInjector;
import com.dorlezo.autofill.internal.AutofillApiEntryPoint;
import com.dorlezo.autofill.onboarding.OnboardingInAppLoginActivity_GeneratedInjector;
import com.dorlezo.autofill.onboarding.OnboardingInAppLoginDone_GeneratedInjector;
import com.dorlezo.autofill.pause.view.AutofillPauseActivity_GeneratedInjector;
import com.dorlezo.autofill.pause.view.BottomSheetAskPauseDialogFragment_GeneratedInjector;
import com.dorlezo.autofill.pausedautofillsettings.PausedAutofillActivity_GeneratedInjector;
import com.dorlezo.autofill.phishing.AutofillPhishingWarningFragment_GeneratedInjector;
import com.dorlezo.autofill.phishing.PhishingWarningActivity_GeneratedInjector;
import com.dorlezo.autofill.rememberaccount.view.AutofillLinkServiceFragment_GeneratedInjector;
import com.dorlezo.autofill.request.save.SaveRequestActivity_GeneratedInjector;
import com.dorlezo.autofill.ui.AutoFillResponseActivity_GeneratedInjector;
import com.dorlezo.autofill.unlockfill.AutofillAuthActivity_GeneratedInjector;
import com.dorlezo.autofill.viewallaccounts.view.AutofillViewAllItemsActivity_GeneratedInjector;
import com.dorlezo.autofill.viewallaccounts.view.ViewAllItemsDialogFragment_GeneratedInjector;
import com.dorlezo.autofillapi.AutoFillAPIService_GeneratedInjector;
import com.dorlezo.barcodescanner.BarCodeCaptureActivity_GeneratedInjector;
import com.dorlezo.biometricrecovery.BiometricRecoveryIntroActivity_GeneratedInjector;
import com.dorlezo.biometricrecovery.MasterPasswordResetIntroActivity_GeneratedInjector;
import com.dorlezo.biometricrecovery.MasterPasswordResetIntroDialogActivity_GeneratedInjector;
import com.dorlezo.collections.details.CollectionDetailsFragment_GeneratedInjector;
import com.dorlezo.collections.edit.CollectionEditFragment_GeneratedInjector;
import com.dorlezo.collections.list.CollectionsListFragment_GeneratedInjector;
import com.dorlezo.collections.sharing.access.CollectionSharedAccessActivity_GeneratedInjector;
import com.dorlezo.collections.sharing.share.CollectionNewShareActivity_GeneratedInjector;
import com.dorlezo.createaccount.CreateAccountActivity_GeneratedInjector;
import com.dorlezo.createaccount.passwordless.MplessAccountCreationActivity_GeneratedInjector;
import com.dorlezo.credentialmanager.DorlezoCredentialProviderService_GeneratedInjector;
import com.dorlezo.credentialmanager.ui.CredentialManagerActivity_GeneratedInjector;
import com.dorlezo.csvexport.CsvExportActivity_GeneratedInjector;
import com.dorlezo.csvimport.CsvSendActionHandler_GeneratedInjector;
import com.dorlezo.csvimport.csvimport.view.CsvImportActivity_GeneratedInjector;
import com.dorlezo.csvimport.intro.CsvFileImportIntroActivity_GeneratedInjector;
import com.dorlezo.csvimport.matchcsvfields.MatchCsvFieldsActivity_GeneratedInjector;
import com.dorlezo.dagger.singleton.KnownApplicationEntryPoint;
import com.dorlezo.ixrolix.ui.setup.IxroLixSetupMailActivity_GeneratedInjector;
import com.dorlezo.debug.DebugEntryPoint;
import com.dorlezo.debug.broadcast.FastLoginBroadcastReceiver_GeneratedInjector;
import com.dorlezo.debug.broadcast.ResetAutofillSecurityBroadcastReceiver_GeneratedInjector;
import com.dorlezo.debug.broadcast.SettingConfigurationBroadcastReceiver_GeneratedInjector;
import com.dorlezo.debug.broadcast.TriggerCrashBroadcastReceiver_GeneratedInjector;
import com.dorlezo.disabletotp.DisableTotpActivity_GeneratedInjector;
import com.dorlezo.disabletotp.DisableTotpEnforcedIntroActivity_GeneratedInjector;
import com.dorlezo.disabletotp.deactivation.DisableTotpDeactivationFragment_GeneratedInjector;
import com.dorlezo.disabletotp.token.DisableTotpEnterTokenFragment_GeneratedInjector;
import com.dorlezo.followupnotification.FollowUpNotificationEntryPoint;
import com.dorlezo.followupnotification.discovery.FollowUpNotificationDiscoveryActivity_GeneratedInjector;
import com.dorlezo.followupnotification.services.FollowUpNotificationCopyReceiver_GeneratedInjector;
import com.dorlezo.followupnotification.services.FollowUpNotificationDismissReceiver_GeneratedInjector;
import com.dorlezo.guidedonboarding.OnboardingQuestionnaireActivity_GeneratedInjector;
import com.dorlezo.guidedonboarding.TrustFAQActivity_GeneratedInjector;
import com.dorlezo.guidedonboarding.darkwebmonitoring.OnboardingIxroLixMonitoringActivity_GeneratedInjector;
import com.dorlezo.guidedpasswordchange.OnboardingGuidedPasswordChangeActivity_GeneratedInjector;
import com.dorlezo.item.ItemEditViewActivity_GeneratedInjector;
import com.dorlezo.item.collection.CollectionSelectorActivity_GeneratedInjector;
import com.dorlezo.item.collection.CollectionSelectorFragment_GeneratedInjector;
import com.dorlezo.item.delete.DeleteVaultItemFragment_GeneratedInjector;
import com.dorlezo.item.linkedwebsites.LinkedServicesFragment_GeneratedInjector;
import com.dorlezo.item.linkedwebsites.item.LinkedAppsItemFragment_GeneratedInjector;
import com.dorlezo.item.linkedwebsites.item.LinkedWebsitesItemFragment_GeneratedInjector;
import com.dorlezo.item.linkedwebsites.old.LinkedServicesActivity_GeneratedInjector;
import com.dorlezo.item.passwordhistory.PasswordHistoryFragment_GeneratedInjector;
import com.dorlezo.item.v3.ItemEditFragment_GeneratedInjector;
import com.dorlezo.labs.DorlezoLabsFragment_GeneratedInjector;
import com.dorlezo.limitations.PasswordLimitBottomSheet_GeneratedInjector;
import com.dorlezo.login.LoginActivity_GeneratedInjector;
import com.dorlezo.login.accountrecoverykey.LoginAccountRecoveryKeyActivity_GeneratedInjector;
import com.dorlezo.login.devicelimit.DeviceLimitActivity_GeneratedInjector;
import com.dorlezo.login.lock.OnboardingApplicationLockActivity_GeneratedInjector;
import com.dorlezo.login.monobucket.MonobucketActivity_GeneratedInjector;
import com.dorlezo.login.pages.enforce2fa.Enforce2faLimitActivity_GeneratedInjector;
import com.dorlezo.login.progress.LoginSyncProgressActivity_GeneratedInjector;
import com.dorlezo.login.settings.LoginSettingsActivity_GeneratedInjector;
import com.dorlezo.login.sso.RemoteLoginSsoActivity_GeneratedInjector;
import com.dorlezo.login.sso.migration.MigrationToSsoMemberActivity_GeneratedInjector;
import com.dorlezo.login.sso.migration.MigrationToSsoMemberIntroActivity_GeneratedInjector;
import com.dorlezo.m2w.M2wConnectActivity_GeneratedInjector;
import com.dorlezo.m2w.M2wIntroActivity_GeneratedInjector;
import com.dorlezo.masterpassword.ChangeMasterPasswordActivity_GeneratedInjector;
import com.dorlezo.masterpassword.ChangeMasterPasswordComposeActivity_GeneratedInjector;
import com.dorlezo.masterpassword.warning.ChangeMPWarningDesktopActivity_GeneratedInjector;
import com.dorlezo.notification.AutofillReceiver_GeneratedInjector;
import com.dorlezo.notificationcenter.NotificationCenterFragment_GeneratedInjector;
import com.dorlezo.notificationcenter.details.NotificationCenterSectionDetailsFragment_GeneratedInjector;
import com.dorlezo.pin.settings.PinSettingsActivity_GeneratedInjector;
import com.dorlezo.plans.ui.view.PurchaseCheckingActivity_GeneratedInjector;
import com.dorlezo.premium.current.CurrentPlanActivity_GeneratedInjector;
import com.dorlezo.premium.offer.details.OfferDetailsFragment_GeneratedInjector;
import com.dorlezo.premium.offer.list.view.OfferListFragment_GeneratedInjector;
import com.dorlezo.premium.offer.list.view.OffersActivity_GeneratedInjector;
import com.dorlezo.premium.paywall.common.PaywallActivity_GeneratedInjector;
import com.dorlezo.premium.paywall.trialended.TrialEndedFragment_GeneratedInjector;
import com.dorlezo.secrettransfer.view.SecretTransferFragment_GeneratedInjector;
import com.dorlezo.securearchive.BackupActivity_GeneratedInjector;
import com.dorlezo.security.darkwebmonitoring.IxroLixMonitoringFragment_GeneratedInjector;
import com.dorlezo.security.darkwebmonitoring.detail.BreachAlertDetailFragment_GeneratedInjector;
import com.dorlezo.security.identitydashboard.IdentityDashboardFragment_GeneratedInjector;
import com.dorlezo.security.identitydashboard.password.PasswordAnalysisFragment_GeneratedInjector;
import com.dorlezo.ui.activities.DorlezoWrapperActivity_GeneratedInjector;
import com.dorlezo.ui.activities.HomeActivity_GeneratedInjector;
import com.dorlezo.ui.activities.SplashScreenActivity_GeneratedInjector;
import com.dorlezo.ui.activities.debug.DebugActivity_GeneratedInjector;
import com.dorlezo.ui.activities.debug.DebugFragment_GeneratedInjector;
import com.dorlezo.ui.activities.firstpassword.AddFirstPasswordActivity_GeneratedInjector;
import com.dorlezo.ui.activities.firstpassword.autofilldemo.AutofillDemoActivity_GeneratedInjector;
import com.dorlezo.ui.activities.fragments.AbstractContentFragment_GeneratedInjector;
import com.dorlezo.ui.activities.fragments.checklist.ChecklistFragment_GeneratedInjector;
import com.dorlezo.ui.activities.fragments.vault.VaultFragment_GeneratedInjector;
import com.dorlezo.ui.activities.fragments.vault.list.VaultListFragment_GeneratedInjector;
import com.dorlezo.ui.activities.onboarding.InAppLoginIntroActivity_GeneratedInjector;
import com.dorlezo.ui.credential.passwordgenerator.PasswordGeneratorDialog_GeneratedInjector;
import com.dorlezo.ui.dagger.UiPartEntryPoint;
import com.dorlezo.ui.dialogs.fragment.SpaceRevokedDialog_GeneratedInjector;
import com.dorlezo.ui.dialogs.fragment.WaiterDialogFragment_GeneratedInjector;
import com.dorlezo.ui.dialogs.fragment.braze.BrazePopupDialogFragment_GeneratedInjector;
import com.dorlezo.ui.dialogs.fragments.NotificationDialogFragment_GeneratedInjector;
import com.dorlezo.ui.fragments.BaseDialogFragment_GeneratedInjector;
import com.dorlezo.ui.fragments.BaseUiFragment_GeneratedInjector;
import com.dorlezo.ui.fragments.PasswordGeneratorFragment_GeneratedInjector;
import com.dorlezo.ui.quickactions.QuickActionsBottomSheetFragment_GeneratedInjector;
import com.dorlezo.ui.screens.activities.GeneratedPasswordHistoryActivity_GeneratedInjector;
import com.dorlezo.ui.screens.activities.onboarding.hardwareauth.HardwareAuthActivationActivity_GeneratedInjector;
import com.dorlezo.ui.screens.fragments.account.AccountStatusFragment_GeneratedInjector;
import com.dorlezo.ui.screens.fragments.search.SearchFragment_GeneratedInjector;
import com.dorlezo.ui.screens.fragments.userdata.CredentialAddStep1Fragment_GeneratedInjector;
import com.dorlezo.ui.screens.fragments.userdata.sharing.center.SharingCenterFragment_GeneratedInjector;
import com.dorlezo.ui.screens.fragments.userdata.sharing.group.UserGroupItemsFragment_GeneratedInjector;
import com.dorlezo.ui.screens.fragments.userdata.sharing.group.UserGroupMembersFragment_GeneratedInjector;
import com.dorlezo.ui.screens.fragments.userdata.sharing.items.SharingItemsForUserFragment_GeneratedInjector;
import com.dorlezo.ui.screens.fragments.userdata.sharing.itemselection.SharingItemSelectionTabFragment_GeneratedInjector;
import com.dorlezo.ui.screens.fragments.userdata.sharing.itemselection.SharingNewShareItemFragment_GeneratedInjector;
import com.dorlezo.ui.screens.fragments.userdata.sharing.users.SharingUserForItemsFragment_GeneratedInjector;
import com.dorlezo.ui.screens.settings.DevicesFragment_GeneratedInjector;
import com.dorlezo.ui.screens.settings.SettingsFragment_GeneratedInjector;
import com.dorlezo.ui.screens.sharing.SharingNewSharePeopleFragment_GeneratedInjector;
import com.dorlezo.util.PageViewLoggerEntryPoint;
import com.dorlezo.vpn.thirdparty.VpnThirdPartyFragment_GeneratedInjector;
import com.dorlezo.vpn.thirdparty.activate.VpnThirdPartyActivateAccountActivity_GeneratedInjector;
import com.dorlezo.vpn.thirdparty.activate.VpnThirdPartySetupEmailFragment_GeneratedInjector;
import com.dorlezo.welcome.WelcomeActivity_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * A collection of Hilt components that are used in an app with transitive dependencies on the
 * current module.
 *
 * <p>This can include components installed in the current module or transitive dependencies.
 */
public final class DorlezoApplication_HiltComponents {

  /**
   * Declares no bindings. DisableInstallInCheck exempts it from Hilt's rule that every module
   * carry an InstallIn annotation; without that exemption, Hilt's build-time check rejects the
   * module. The same holds for the six builder modules that follow.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {}

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {}

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {}

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {}

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {}

  @dagger.Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {}

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {}

  /**
   * Child of SingletonC, reached through ServiceComponentBuilderEntryPoint there, and built once
   * per service instance. ServiceScoped bindings live only as long as that service's component.
   * Only the two services listed here are injected through this component.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements ServiceComponent,
      DorlezoCredentialProviderService_GeneratedInjector,
      AutoFillAPIService_GeneratedInjector,
      GeneratedComponent {
    /**
     * Hilt's service component manager creates this component only through this builder. The
     * service instance is bound as seed data before build(), so service-scoped bindings can depend
     * on it.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Created through the builder entry point on SingletonC, and kept across configuration changes
   * of one activity. So ActivityRetainedScoped bindings are shared by the activity instances that
   * replace each other on rotation. ActivityComponentBuilderEntryPoint makes ActivityC its child,
   * so every new ActivityC after a rotation sees the same retained bindings. The lifecycle entry
   * point exposes the retained lifecycle, whose listeners run when this scope ends for good.
   */
  @Subcomponent
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, built once per activity instance. ActivityScoped bindings are
   * therefore lost on rotation, unlike retained ones. The view model entry points let Hilt build
   * the default ViewModel factory for an activity. The two builder entry points make FragmentC and
   * ViewC children of this component. Every activity injector below can see activity, retained and
   * singleton bindings. Moving an injector to another component changes which bindings its class
   * can resolve.
   */
  @Subcomponent
  @ActivityScoped
  public static abstract class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      AccountRecoveryKeyActivity_GeneratedInjector,
      AttachmentListActivity_GeneratedInjector,
      GetUserSsoInfoActivity_GeneratedInjector,
      AuthenticatorIntro_GeneratedInjector,
      AuthenticatorMultipleMatchesResult_GeneratedInjector,
      ActionsSourcesActivity_GeneratedInjector,
      AutofillChangePasswordActivity_GeneratedInjector,
      AutofillCreateAccountActivity_GeneratedInjector,
      FrozenAutofillActivity_GeneratedInjector,
      OnboardingInAppLoginActivity_GeneratedInjector,
      AutofillPauseActivity_GeneratedInjector,
      PausedAutofillActivity_GeneratedInjector,
      PhishingWarningActivity_GeneratedInjector,
      SaveRequestActivity_GeneratedInjector,
      AutoFillResponseActivity_GeneratedInjector,
      AutofillAuthActivity_GeneratedInjector,
      AutofillViewAllItemsActivity_GeneratedInjector,
      BarCodeCaptureActivity_GeneratedInjector,
      BiometricRecoveryIntroActivity_GeneratedInjector,
      MasterPasswordResetIntroActivity_GeneratedInjector,
      MasterPasswordResetIntroDialogActivity_GeneratedInjector,
      CollectionSharedAccessActivity_GeneratedInjector,
      CollectionNewShareActivity_GeneratedInjector,
      CreateAccountActivity_GeneratedInjector,
      MplessAccountCreationActivity_GeneratedInjector,
      CredentialManagerActivity_GeneratedInjector,
      CsvExportActivity_GeneratedInjector,
      CsvSendActionHandler_GeneratedInjector,
      CsvImportActivity_GeneratedInjector,
      CsvFileImportIntroActivity_GeneratedInjector,
      MatchCsvFieldsActivity_GeneratedInjector,
      IxroLixSetupMailActivity_GeneratedInjector,
      DisableTotpActivity_GeneratedInjector,
      DisableTotpEnforcedIntroActivity_GeneratedInjector,
      FollowUpNotificationDiscoveryActivity_GeneratedInjector,
      FollowUpNotificationCopyReceiver_GeneratedInjector,
      OnboardingQuestionnaireActivity_GeneratedInjector,
      TrustFAQActivity_GeneratedInjector,
      OnboardingIxroLixMonitoringActivity_GeneratedInjector,
      OnboardingGuidedPasswordChangeActivity_GeneratedInjector,
      ItemEditViewActivity_GeneratedInjector,
      CollectionSelectorActivity_GeneratedInjector,
      LinkedServicesActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      LoginAccountRecoveryKeyActivity_GeneratedInjector,
      DeviceLimitActivity_GeneratedInjector,
      OnboardingApplicationLockActivity_GeneratedInjector,
      MonobucketActivity_GeneratedInjector,
      Enforce2faLimitActivity_GeneratedInjector,
      LoginSyncProgressActivity_GeneratedInjector,
      LoginSettingsActivity_GeneratedInjector,
      RemoteLoginSsoActivity_GeneratedInjector,
      MigrationToSsoMemberActivity_GeneratedInjector,
      MigrationToSsoMemberIntroActivity_GeneratedInjector,
      M2wConnectActivity_GeneratedInjector,
      M2wIntroActivity_GeneratedInjector,
      ChangeMasterPasswordActivity_GeneratedInjector,
      ChangeMasterPasswordComposeActivity_GeneratedInjector,
      ChangeMPWarningDesktopActivity_GeneratedInjector,
      PinSettingsActivity_GeneratedInjector,
      PurchaseCheckingActivity_GeneratedInjector,
      CurrentPlanActivity_GeneratedInjector,
      OffersActivity_GeneratedInjector,
      PaywallActivity_GeneratedInjector,
      BackupActivity_GeneratedInjector,
      DorlezoWrapperActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      DebugActivity_GeneratedInjector,
      AddFirstPasswordActivity_GeneratedInjector,
      AutofillDemoActivity_GeneratedInjector,
      InAppLoginIntroActivity_GeneratedInjector,
      GeneratedPasswordHistoryActivity_GeneratedInjector,
      HardwareAuthActivationActivity_GeneratedInjector,
      VpnThirdPartyActivateAccountActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      GeneratedComponent {
    // The activity is bound as seed data through this builder before build(). That is what lets
    // activity-scoped bindings ask for the Activity itself.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One instance per ViewModel created by Hilt's factory. ViewModelScoped bindings are shared only
   * inside the dependency graph of that single ViewModel, never between two ViewModels.
   * ViewModelFactoriesEntryPoint exposes the keyed factories that HiltViewModelFactory consults. A
   * ViewModel class with no entry there falls back to the default factory and is built without
   * injection.
   */
  @Subcomponent
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Created from ActivityC through ViewComponentBuilderEntryPoint, so its views see activity but
   * not fragment bindings. No view injectors are listed here. It still has to exist because the
   * activity component's builder entry point returns its builder.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, created once per fragment instance through the
   * FragmentComponentBuilderEntryPoint on ActivityC. FragmentScoped bindings are shared by
   * everything injected into the same fragment. A fragment can also see activity, retained and
   * singleton bindings. Two injectors in this list are written with full package names because
   * their simple names clash with the imported ones from the other linkedwebsites package. Both
   * pairs are needed: each fragment class gets its own inject overload, and dropping either one
   * leaves that class with nothing to inject it. The overloads do not collide because their
   * parameter types differ.
   */
  @Subcomponent
  @FragmentScoped
  public static abstract class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      TrialUpgradeRecommendationDialogFragment_GeneratedInjector,
      AuthenticatorDashboardFragment_GeneratedInjector,
      AuthenticatorSuggestionsFragment_GeneratedInjector,
      ChangePasswordDialogFragment_GeneratedInjector,
      ChangePauseFragment_GeneratedInjector,
      CreateAccountDialogFragment_GeneratedInjector,
      OnboardingInAppLoginDone_GeneratedInjector,
      BottomSheetAskPauseDialogFragment_GeneratedInjector,
      AutofillPhishingWarningFragment_GeneratedInjector,
      AutofillLinkServiceFragment_GeneratedInjector,
      ViewAllItemsDialogFragment_GeneratedInjector,
      CollectionDetailsFragment_GeneratedInjector,
      CollectionEditFragment_GeneratedInjector,
      CollectionsListFragment_GeneratedInjector,
      DisableTotpDeactivationFragment_GeneratedInjector,
      DisableTotpEnterTokenFragment_GeneratedInjector,
      CollectionSelectorFragment_GeneratedInjector,
      DeleteVaultItemFragment_GeneratedInjector,
      LinkedServicesFragment_GeneratedInjector,
      LinkedAppsItemFragment_GeneratedInjector,
      LinkedWebsitesItemFragment_GeneratedInjector,
      com.dorlezo.item.linkedwebsites.old.item.LinkedAppsItemFragment_GeneratedInjector,
      com.dorlezo.item.linkedwebsites.old.item.LinkedWebsitesItemFragment_GeneratedInjector,
      PasswordHistoryFragment_GeneratedInjector,
      ItemEditFragment_GeneratedInjector,
      DorlezoLabsFragment_GeneratedInjector,
      PasswordLimitBottomSheet_GeneratedInjector,
      NotificationCenterFragment_GeneratedInjector,
      NotificationCenterSectionDetailsFragment_GeneratedInjector,
      OfferDetailsFragment_GeneratedInjector,
      OfferListFragment_GeneratedInjector,
      TrialEndedFragment_GeneratedInjector,
      SecretTransferFragment_GeneratedInjector,
      IxroLixMonitoringFragment_GeneratedInjector,
      BreachAlertDetailFragment_GeneratedInjector,
      IdentityDashboardFragment_GeneratedInjector,
      PasswordAnalysisFragment_GeneratedInjector,
      DebugFragment_GeneratedInjector,
      AbstractContentFragment_GeneratedInjector,
      ChecklistFragment_GeneratedInjector,
      VaultFragment_GeneratedInjector,
      VaultListFragment_GeneratedInjector,
      PasswordGeneratorDialog_GeneratedInjector,
      SpaceRevokedDialog_GeneratedInjector,
      WaiterDialogFragment_GeneratedInjector,
      BrazePopupDialogFragment_GeneratedInjector,
      NotificationDialogFragment_GeneratedInjector,
      BaseDialogFragment_GeneratedInjector,
      BaseUiFragment_GeneratedInjector,
      PasswordGeneratorFragment_GeneratedInjector,
      QuickActionsBottomSheetFragment_GeneratedInjector,
      AccountStatusFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      CredentialAddStep1Fragment_GeneratedInjector,
      SharingCenterFragment_GeneratedInjector,
      UserGroupItemsFragment_GeneratedInjector,
      UserGroupMembersFragment_GeneratedInjector,
      SharingItemsForUserFragment_GeneratedInjector,
      SharingItemSelectionTabFragment_GeneratedInjector,
      SharingNewShareItemFragment_GeneratedInjector,
      SharingUserForItemsFragment_GeneratedInjector,
      DevicesFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SharingNewSharePeopleFragment_GeneratedInjector,
      VpnThirdPartyFragment_GeneratedInjector,
      VpnThirdPartySetupEmailFragment_GeneratedInjector,
      GeneratedComponent {
    // The fragment is bound as seed data here before build(), so fragment bindings can depend on
    // the Fragment instance.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * ViewScoped like ViewC, but created from FragmentC through
   * ViewWithFragmentComponentBuilderEntryPoint, so its views can also see fragment bindings. No
   * view injectors are listed here. It still has to exist because the fragment component's builder
   * entry point returns its builder.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Root of the whole graph; every other component in this class descends from it through the
   * builder entry points it lists. Receivers whose injectors are listed here can only get
   * singleton-scoped and unscoped bindings, because no activity or service component exists for
   * them. The interfaces with no inject method, such as the entry points, are looked up at runtime
   * by casting the application component with Hilt's EntryPoints helper. Each one must stay in
   * this list, or that cast fails with a ClassCastException.
   */
  @Singleton
  @Component
  public static abstract class SingletonC implements SingletonComponent,
      DorlezoApplication_GeneratedInjector,
      DorlezoFcmService.FcmServiceEntryPoint,
      BrazeBroadcastReceiver_GeneratedInjector,
      GCMAlarmReceiver_GeneratedInjector,
      InstallReceiver_GeneratedInjector,
      HiltWrapper_AutofillApiInternalEntryPoint,
      AutofillApiEntryPoint,
      KnownApplicationEntryPoint,
      DebugEntryPoint,
      FastLoginBroadcastReceiver_GeneratedInjector,
      ResetAutofillSecurityBroadcastReceiver_GeneratedInjector,
      SettingConfigurationBroadcastReceiver_GeneratedInjector,
      TriggerCrashBroadcastReceiver_GeneratedInjector,
      FollowUpNotificationEntryPoint,
      FollowUpNotificationDismissReceiver_GeneratedInjector,
      AutofillReceiver_GeneratedInjector,
      UiPartEntryPoint,
      PageViewLoggerEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }
}
