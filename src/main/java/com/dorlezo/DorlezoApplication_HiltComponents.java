/*
 * Declares the app's Hilt component tree and the injectors and entry points each level exposes.
 * SingletonC is the root. Its builder modules make ActivityRetainedC and ServiceC its children;
 * ActivityRetainedC parents ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and
 * FragmentC parents ViewWithFragmentC. Each parent implements the entry point that Hilt's
 * component managers call to fetch a child's builder, so a child can only be built once its parent
 * exists, and the child then sees every binding of its ancestors. Each *_GeneratedInjector
 * interface a component extends adds the injection method for one Android class, so that class is
 * injected from that level of the tree.
 */
package com.dorlezo;

import com.dorlezo.autofill.actionssources.view.ActionsSourcesActivity_GeneratedInjector;
import com.dorlezo.autofill.api.internal.AutofillApiComponent;
import com.dorlezo.autofill.changepause.view.ChangePauseFragment_GeneratedInjector;
import com.dorlezo.autofill.dagger.AutofillApiInternalBindModule;
import com.dorlezo.autofill.dagger.HiltWrapper_AutofillApiInternalEntryPoint;
import com.dorlezo.autofill.dagger.AutofillApiInternalModule;
import com.dorlezo.autofill.pause.view.AutofillPauseActivity_GeneratedInjector;
import com.dorlezo.autofill.pause.view.BottomSheetAskPauseDialogFragment_GeneratedInjector;
import com.dorlezo.autofill.pausedautofillsettings.PausedAutofillActivity_GeneratedInjector;
import com.dorlezo.autofill.request.save.SaveRequestActivity_GeneratedInjector;
import com.dorlezo.autofill.ui.AutoFillResponseActivity_GeneratedInjector;
import com.dorlezo.autofill.unlockfill.AutofillAuthActivity_GeneratedInjector;
import com.dorlezo.autofill.viewallaccounts.view.AutofillViewAllItemsActivity_GeneratedInjector;
import com.dorlezo.autofill.viewallaccounts.view.ViewAllItemsDialogFragment_GeneratedInjector;
import com.dorlezo.autofillapi.AutoFillAPIService_GeneratedInjector;
import com.dorlezo.credentialmanager.DorlezoCredentialProviderService_GeneratedInjector;
import com.dorlezo.credentialmanager.ui.CredentialManagerActivity_GeneratedInjector;
import com.dorlezo.createaccount.AccountCreatorModule;
import com.dorlezo.masterpassword.ChangeMasterPasswordComposeActivity_GeneratedInjector;
import com.dorlezo.masterpassword.warning.ChangeMPWarningDesktopActivity_GeneratedInjector;
import com.dorlezo.login.progress.LoginSyncProgressActivity_GeneratedInjector;
import com.dorlezo.accountrecoverykey.AccountRecoveryKeyActivity_GeneratedInjector;
import com.dorlezo.m2w.M2wConnectActivity_GeneratedInjector;
import com.dorlezo.m2w.M2wIntroActivity_GeneratedInjector;
import com.dorlezo.login.sso.RemoteLoginSsoActivity_GeneratedInjector;
import com.dorlezo.masterpassword.MasterPasswordChanger;
import com.dorlezo.masterpassword.compose.ChangeMasterPasswordViewModel_HiltModules;
import com.dorlezo.createaccount.CreateAccountActivity;
import com.dorlezo.createaccount.CreateAccountActivity_GeneratedInjector;
import com.dorlezo.createaccount.compose.email.CreateAccountEmailModule;
import com.dorlezo.createaccount.compose.email.CreateAccountEmailViewModel_HiltModules;
import com.dorlezo.createaccount.compose.password.CreateAccountPasswordModule;
import com.dorlezo.createaccount.compose.password.CreateAccountPasswordViewModel_HiltModules;
import com.dorlezo.debug.broadcast.FastLoginBroadcastReceiver_GeneratedInjector;
import com.dorlezo.followupnotification.FollowUpNotificationEntryPoint;
import com.dorlezo.followupnotification.services.FollowUpNotificationCopyReceiver_GeneratedInjector;
import com.dorlezo.followupnotification.services.FollowUpNotificationDismissReceiver_GeneratedInjector;
import com.dorlezo.ui.quickactions.QuickActionsBottomSheetFragment_GeneratedInjector;
import com.dorlezo.dagger.ActivityModule;
import com.dorlezo.dagger.singleton.FeatureCheckerModule;
import com.dorlezo.dagger.singleton.HttpAppModule;
import com.dorlezo.dagger.singleton.PasswordModule;
import com.dorlezo.dagger.singleton.SingletonModule;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.labs.DorlezoLabsFragment_GeneratedInjector;
import com.dorlezo.login.LoginActivity;
import com.dorlezo.login.LoginActivity_GeneratedInjector;
import com.dorlezo.login.dagger.LoginModule;
import com.dorlezo.ui.activities.SplashScreenActivity;
import com.dorlezo.ui.activities.DorlezoActivity;
import com.dorlezo.ui.activities.DisclaimerActivity_GeneratedInjector;
import com.dorlezo.ui.activities.debug.DebugActivity_GeneratedInjector;
import com.dorlezo.ui.activities.debug.DebugFragment_GeneratedInjector;
import com.dorlezo.ui.activities.DorlezoWrapperActivity_GeneratedInjector;
import com.dorlezo.ui.activities.HomeActivity_GeneratedInjector;
import com.dorlezo.ui.activities.firstpassword.AddFirstPasswordActivity_GeneratedInjector;
import com.dorlezo.ui.activities.onboarding.InAppLoginIntroActivity_GeneratedInjector;
import com.dorlezo.ui.activities.HomeModule;
import com.dorlezo.ui.activities.HomeViewModel_HiltModules;
import com.dorlezo.ui.activities.fragments.AbstractContentFragment_GeneratedInjector;
import com.dorlezo.ui.activities.fragments.vault.VaultFragment_GeneratedInjector;
import com.dorlezo.ui.activities.fragments.vault.dagger.VaultModule;
import com.dorlezo.ui.activities.SplashScreenActivity_GeneratedInjector;
import com.dorlezo.ui.credential.passwordgenerator.PasswordGeneratorDialog_GeneratedInjector;
import com.dorlezo.utils.coroutines.inject.hilt.CoroutinesModule;
import com.dorlezo.welcome.WelcomeActivity_GeneratedInjector;
import com.dorlezo.ui.dialogs.fragments.NotificationDialogFragment_GeneratedInjector;
import com.dorlezo.ui.fragments.BaseDialogFragment_GeneratedInjector;
import com.dorlezo.ui.fragments.BaseUiFragment_GeneratedInjector;
import com.dorlezo.ui.fragments.PasswordGeneratorFragment_GeneratedInjector;
import com.dorlezo.debug.DebugEntryPoint;
import com.dorlezo.ui.screens.settings.DevicesFragment_GeneratedInjector;
import com.dorlezo.ui.screens.settings.SettingsFragment_GeneratedInjector;
import com.dorlezo.ui.screens.fragments.userdata.CredentialAddStep1Fragment_GeneratedInjector;
import com.dorlezo.ui.screens.fragments.userdata.sharing.center.SharingCenterFragment_GeneratedInjector;
import com.dorlezo.ui.screens.fragments.userdata.sharing.group.UserGroupItemsFragment_GeneratedInjector;
import com.dorlezo.ui.screens.fragments.userdata.sharing.group.UserGroupMembersFragment_GeneratedInjector;
import com.dorlezo.ui.screens.fragments.userdata.sharing.items.SharingItemsForUserFragment_GeneratedInjector;

import dagger.Binds;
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
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import com.dorlezo.network.inject.HttpModule;
import com.dorlezo.server.api.dagger.DorlezoApiEndpointsModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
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
   * Makes ServiceC a child of the component that installs it and binds its builder to the type
   * that Hilt's component manager asks for. DisableInstallInCheck exempts it from Hilt's rule that
   * every module carry an InstallIn annotation. The same holds for the six builder modules that
   * follow.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Exposes the ServiceC builder as ServiceComponentBuilder, the type ServiceComponentManager
     * requests through the ServiceComponentBuilderEntryPoint that SingletonC implements. The
     * service instance is handed to that builder, and each build call yields a new ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed among SingletonC's modules, so ActivityRetainedC becomes a child of the singleton
   * component and can use every singleton binding.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Lets Hilt's retained-component manager ask SingletonC for a builder typed by Hilt's own
     * interface rather than by ActivityRetainedC. The manager does this through the
     * ActivityRetainedComponentBuilderEntryPoint that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not in SingletonC. Each ActivityC therefore hangs below a
   * retained component and shares its ActivityRetainedScoped instances, which outlive a recreated
   * activity.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager obtains this builder through the ActivityComponentBuilderEntryPoint
     * on ActivityRetainedC, passes it the activity and builds. The resulting component is cast to
     * the matching *_GeneratedInjector to inject that activity.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child. View models therefore reach retained and singleton bindings but never
   * ActivityScoped ones or the activity itself.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory fetches this builder through the ActivityCreatorEntryPoint that
     * ActivityC implements. That works only because ActivityC, as a child of ActivityRetainedC,
     * inherits this binding from its parent.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a ViewC sees activity bindings but none of FragmentC's, such as
   * those from VaultModule.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * ViewComponentManager reaches this builder through ActivityC's ViewComponentBuilderEntryPoint
     * and hands it the view before calling build.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is built from the component of its host activity and
   * shares that activity's ActivityScoped instances.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager gets this builder from ActivityC's
     * FragmentComponentBuilderEntryPoint, sets the fragment and builds. It then casts the result
     * to a fragment injector such as VaultFragment_GeneratedInjector.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC serves views that need fragment bindings on top
   * of activity ones.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Requested through the ViewWithFragmentComponentBuilderEntryPoint on FragmentC. A view that
     * asks for this builder must therefore sit inside a fragment that has its own FragmentC to
     * supply it.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Child of SingletonC, with one instance of each ServiceScoped binding per ServiceC. It installs
   * no modules, so it adds no bindings of its own beyond the service passed to its builder. It
   * carries the injection methods for the three services named in its injector interfaces.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements ServiceComponent,
      DorlezoCredentialProviderService_GeneratedInjector,
      AutoFillAPIService_GeneratedInjector,
      DorlezoFcmService_GeneratedInjector,
      GeneratedComponent {
    /**
     * Adds nothing to ServiceComponentBuilder, so the only input is the service instance that this
     * builder type already declares.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Child of SingletonC and parent of ActivityC and ViewModelC. Each KeyModule here adds one view
   * model's key to the set that Hilt's view model factory checks before it creates that view
   * model. The matching BindsModule, which holds the provider, is installed in ViewModelC. Every
   * view model listed here also appears in that list, and dropping either half would break
   * creation of that view model. Hilt's lifecycle and saved-state modules make those objects
   * available to this component and its children.
   */
  @Subcomponent(modules = {
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      CreateAccountPasswordViewModel_HiltModules.KeyModule.class,
      CreateAccountEmailViewModel_HiltModules.KeyModule.class,
      ChangeMasterPasswordViewModel_HiltModules.KeyModule.class,
      com.dorlezo.accountrecoverykey.activation.generate.AccountRecoveryKeyGenerateViewModel_HiltModules.KeyModule.class,
      com.dorlezo.accountrecoverykey.activation.confirm.AccountRecoveryKeyConfirmViewModel_HiltModules.KeyModule.class,
      com.dorlezo.m2w.M2wConnectViewModel_HiltModules.KeyModule.class,
      com.dorlezo.login.sso.RemoteLoginSsoViewModel_HiltModules.KeyModule.class,
      com.dorlezo.changemasterpassword.warning.ChangeMasterPasswordWarningViewModel_HiltModules.KeyModule.class,
      com.dorlezo.disabletotp.token.TotpRecoveryCodeDialogViewModel_HiltModules.KeyModule.class,
      com.dorlezo.autofill.actionssources.view.ActionsSourcesViewModel_HiltModules.KeyModule.class,
      com.dorlezo.autofill.viewallaccounts.view.ViewAllItemsViewModel_HiltModules.KeyModule.class,
      HomeViewModel_HiltModules.KeyModule.class,
      com.dorlezo.item.v3.viewmodels.CallaFenItemEditViewModel_HiltModules.KeyModule.class,
      com.dorlezo.item.v3.viewmodels.CredentialItemEditViewModel_HiltModules.KeyModule.class,
      com.dorlezo.item.v3.viewmodels.SecretItemEditViewModel_HiltModules.KeyModule.class,
      com.dorlezo.collections.list.CollectionsListViewModel_HiltModules.KeyModule.class,
      com.dorlezo.collections.edit.CollectionsEditViewModel_HiltModules.KeyModule.class,
      com.dorlezo.item.collection.CollectionSelectorViewModel_HiltModules.KeyModule.class,
      com.dorlezo.item.linkedwebsites.item.LinkedWebsitesViewModel_HiltModules.KeyModule.class,
      com.dorlezo.item.linkedwebsites.item.LinkedAppsViewModel_HiltModules.KeyModule.class,
      com.dorlezo.item.passwordhistory.PasswordHistoryViewModel_HiltModules.KeyModule.class,
      com.dorlezo.collections.details.CollectionDetailsViewModel_HiltModules.KeyModule.class,
      com.dorlezo.ui.screens.fragments.search.SearchViewModel_HiltModules.KeyModule.class,
      com.dorlezo.securearchive.BackupViewModel_HiltModules.KeyModule.class,
      com.dorlezo.ui.screens.fragments.userdata.sharing.center.SharingCenterViewModel_HiltModules.KeyModule.class,
      com.dorlezo.ui.screens.fragments.userdata.sharing.group.UserGroupItemsViewModel_HiltModules.KeyModule.class,
      com.dorlezo.ui.screens.fragments.userdata.sharing.group.UserGroupMembersViewModel_HiltModules.KeyModule.class,
      com.dorlezo.ui.screens.fragments.userdata.sharing.items.SharingItemsForUserViewModel_HiltModules.KeyModule.class,
      com.dorlezo.labs.DorlezoLabsViewModel_HiltModules.KeyModule.class,
      com.dorlezo.premium.offer.details.OfferDetailsViewModel_HiltModules.KeyModule.class,
      com.dorlezo.premium.paywall.common.PaywallViewModel_HiltModules.KeyModule.class,
      com.dorlezo.premium.paywall.trialended.TrialEndedViewModel_HiltModules.KeyModule.class
  })
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound by ActivityRetainedCBuilderModule and returned through SingletonC's
    // ActivityRetainedComponentBuilderEntryPoint. Every build call yields a fresh
    // ActivityRetainedC with its own ActivityRetainedScoped instances.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component under ActivityRetainedC, with ActivityModule and Hilt's activity
   * modules supplying bindings tied to the activity. Its entry points let Hilt pull the fragment
   * and view builders and the inputs for an activity's default view model factory from here. The
   * ActivityCreatorEntryPoint gives HiltViewModelFactory the ViewModelC builder. Each activity
   * injector lets the named activity be injected from this level.
   */
  @Subcomponent(modules = {
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      ActivityModule.class
  })
  @ActivityScoped
  public static abstract class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      CreateAccountActivity_GeneratedInjector,
      CredentialManagerActivity_GeneratedInjector,
      ChangeMasterPasswordComposeActivity_GeneratedInjector,
      ChangeMPWarningDesktopActivity_GeneratedInjector,
      com.dorlezo.disabletotp.DisableTotpActivity_GeneratedInjector,
      LoginSyncProgressActivity_GeneratedInjector,
      AccountRecoveryKeyActivity_GeneratedInjector,
      M2wConnectActivity_GeneratedInjector,
      M2wIntroActivity_GeneratedInjector,
      RemoteLoginSsoActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      AutoFillResponseActivity_GeneratedInjector,
      SaveRequestActivity_GeneratedInjector,
      AutofillPauseActivity_GeneratedInjector,
      ActionsSourcesActivity_GeneratedInjector,
      PausedAutofillActivity_GeneratedInjector,
      AutofillViewAllItemsActivity_GeneratedInjector,
      AutofillAuthActivity_GeneratedInjector,
      DorlezoWrapperActivity_GeneratedInjector,
      DisclaimerActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      DebugActivity_GeneratedInjector,
      com.dorlezo.securearchive.BackupActivity_GeneratedInjector,
      com.dorlezo.item.passwordhistory.PasswordHistoryActivity_GeneratedInjector,
      com.dorlezo.attachment.ui.AttachmentListActivity_GeneratedInjector,
      FollowUpNotificationCopyReceiver_GeneratedInjector,
      AddFirstPasswordActivity_GeneratedInjector,
      InAppLoginIntroActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      com.dorlezo.premium.offer.list.view.OffersActivity_GeneratedInjector,
      com.dorlezo.premium.paywall.common.PaywallActivity_GeneratedInjector,
      com.dorlezo.vpn.thirdparty.activate.VpnThirdPartyActivateAccountActivity_GeneratedInjector,
      GeneratedComponent {
    // ActivityComponentManager builds one ActivityC per activity instance from this builder after
    // passing in the activity. ActivityScoped instances are therefore shared within one activity
    // and never across two.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Built once per view model by HiltViewModelFactory, so ViewModelScoped bindings live as long as
   * that view model. The BindsModules together fill the provider map that
   * ViewModelFactoriesEntryPoint exposes, keyed like the KeyModule set in ActivityRetainedC.
   * CreateAccountEmailModule is the one module here that is neither a view model BindsModule nor
   * Hilt's own, so its bindings are visible only inside ViewModelC.
   */
  @Subcomponent(modules = {
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      CreateAccountPasswordViewModel_HiltModules.BindsModule.class,
      CreateAccountEmailViewModel_HiltModules.BindsModule.class,
      CreateAccountEmailModule.class,
      ChangeMasterPasswordViewModel_HiltModules.BindsModule.class,
      com.dorlezo.accountrecoverykey.activation.generate.AccountRecoveryKeyGenerateViewModel_HiltModules.BindsModule.class,
      com.dorlezo.accountrecoverykey.activation.confirm.AccountRecoveryKeyConfirmViewModel_HiltModules.BindsModule.class,
      com.dorlezo.m2w.M2wConnectViewModel_HiltModules.BindsModule.class,
      com.dorlezo.login.sso.RemoteLoginSsoViewModel_HiltModules.BindsModule.class,
      com.dorlezo.changemasterpassword.warning.ChangeMasterPasswordWarningViewModel_HiltModules.BindsModule.class,
      com.dorlezo.disabletotp.token.TotpRecoveryCodeDialogViewModel_HiltModules.BindsModule.class,
      com.dorlezo.autofill.actionssources.view.ActionsSourcesViewModel_HiltModules.BindsModule.class,
      com.dorlezo.autofill.viewallaccounts.view.ViewAllItemsViewModel_HiltModules.BindsModule.class,
      HomeViewModel_HiltModules.BindsModule.class,
      com.dorlezo.item.v3.viewmodels.CallaFenItemEditViewModel_HiltModules.BindsModule.class,
      com.dorlezo.item.v3.viewmodels.CredentialItemEditViewModel_HiltModules.BindsModule.class,
      com.dorlezo.item.v3.viewmodels.SecretItemEditViewModel_HiltModules.BindsModule.class,
      com.dorlezo.collections.list.CollectionsListViewModel_HiltModules.BindsModule.class,
      com.dorlezo.collections.edit.CollectionsEditViewModel_HiltModules.BindsModule.class,
      com.dorlezo.item.collection.CollectionSelectorViewModel_HiltModules.BindsModule.class,
      com.dorlezo.item.linkedwebsites.item.LinkedWebsitesViewModel_HiltModules.BindsModule.class,
      com.dorlezo.item.linkedwebsites.item.LinkedAppsViewModel_HiltModules.BindsModule.class,
      com.dorlezo.item.passwordhistory.PasswordHistoryViewModel_HiltModules.BindsModule.class,
      com.dorlezo.collections.details.CollectionDetailsViewModel_HiltModules.BindsModule.class,
      com.dorlezo.ui.screens.fragments.search.SearchViewModel_HiltModules.BindsModule.class,
      com.dorlezo.securearchive.BackupViewModel_HiltModules.BindsModule.class,
      com.dorlezo.ui.screens.fragments.userdata.sharing.center.SharingCenterViewModel_HiltModules.BindsModule.class,
      com.dorlezo.ui.screens.fragments.userdata.sharing.group.UserGroupItemsViewModel_HiltModules.BindsModule.class,
      com.dorlezo.ui.screens.fragments.userdata.sharing.group.UserGroupMembersViewModel_HiltModules.BindsModule.class,
      com.dorlezo.ui.screens.fragments.userdata.sharing.items.SharingItemsForUserViewModel_HiltModules.BindsModule.class,
      com.dorlezo.labs.DorlezoLabsViewModel_HiltModules.BindsModule.class,
      com.dorlezo.premium.offer.details.OfferDetailsViewModel_HiltModules.BindsModule.class,
      com.dorlezo.premium.paywall.common.PaywallViewModel_HiltModules.BindsModule.class,
      com.dorlezo.premium.paywall.trialended.TrialEndedViewModel_HiltModules.BindsModule.class
  })
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound in ActivityRetainedC by ViewModelCBuilderModule. Each build call makes a new
    // ViewModelC, so two view models never share a ViewModelScoped instance.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views hosted directly by an activity. It installs no modules, so its bindings
   * are those inherited from ActivityC and its ancestors plus the view given to its builder.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewComponentManager sets the view on this builder before calling build. ViewScoped
     * instances are then shared only within that one ViewC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component under ActivityC. VaultModule's bindings exist only here and in
   * ViewWithFragmentC, so activity-level code cannot inject them. The injector list names each
   * fragment, dialog and bottom sheet injected from this level.
   * DefaultViewModelFactories.FragmentEntryPoint supplies the inputs for a fragment's default view
   * model factory.
   */
  @Subcomponent(modules = {
      VaultModule.class,
      ViewWithFragmentCBuilderModule.class
  })
  @FragmentScoped
  public static abstract class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      PasswordGeneratorDialog_GeneratedInjector,
      BottomSheetAskPauseDialogFragment_GeneratedInjector,
      ChangePauseFragment_GeneratedInjector,
      ViewAllItemsDialogFragment_GeneratedInjector,
      NotificationDialogFragment_GeneratedInjector,
      BaseDialogFragment_GeneratedInjector,
      BaseUiFragment_GeneratedInjector,
      PasswordGeneratorFragment_GeneratedInjector,
      DebugFragment_GeneratedInjector,
      AbstractContentFragment_GeneratedInjector,
      VaultFragment_GeneratedInjector,
      QuickActionsBottomSheetFragment_GeneratedInjector,
      com.dorlezo.item.v3.ItemEditFragment_GeneratedInjector,
      com.dorlezo.item.delete.DeleteVaultItemFragment_GeneratedInjector,
      com.dorlezo.limitations.PasswordLimitBottomSheet_GeneratedInjector,
      com.dorlezo.collections.list.CollectionsListFragment_GeneratedInjector,
      com.dorlezo.collections.edit.CollectionEditFragment_GeneratedInjector,
      com.dorlezo.item.collection.CollectionSelectorFragment_GeneratedInjector,
      com.dorlezo.item.linkedwebsites.LinkedServicesFragment_GeneratedInjector,
      com.dorlezo.item.linkedwebsites.item.LinkedAppsItemFragment_GeneratedInjector,
      com.dorlezo.item.linkedwebsites.item.LinkedWebsitesItemFragment_GeneratedInjector,
      com.dorlezo.item.passwordhistory.PasswordHistoryFragment_GeneratedInjector,
      com.dorlezo.collections.details.CollectionDetailsFragment_GeneratedInjector,
      com.dorlezo.ui.screens.fragments.search.SearchFragment_GeneratedInjector,
      com.dorlezo.security.identitydashboard.IdentityDashboardFragment_GeneratedInjector,
      com.dorlezo.security.identitydashboard.password.PasswordAnalysisFragment_GeneratedInjector,
      DevicesFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      CredentialAddStep1Fragment_GeneratedInjector,
      SharingCenterFragment_GeneratedInjector,
      UserGroupItemsFragment_GeneratedInjector,
      UserGroupMembersFragment_GeneratedInjector,
      SharingItemsForUserFragment_GeneratedInjector,
      DorlezoLabsFragment_GeneratedInjector,
      com.dorlezo.premium.offer.details.OfferDetailsFragment_GeneratedInjector,
      com.dorlezo.premium.offer.list.view.OfferListFragment_GeneratedInjector,
      com.dorlezo.premium.paywall.trialended.TrialEndedFragment_GeneratedInjector,
      com.dorlezo.disabletotp.token.DisableTotpEnterTokenFragment_GeneratedInjector,
      com.dorlezo.vpn.thirdparty.VpnThirdPartyFragment_GeneratedInjector,
      com.dorlezo.vpn.thirdparty.activate.VpnThirdPartySetupEmailFragment_GeneratedInjector,
      GeneratedComponent {
    // FragmentComponentManager passes the fragment to this builder and builds a FragmentC for it.
    // FragmentScoped instances are therefore shared only within that fragment.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Carries the same ViewScoped annotation as ViewC. Dagger accepts this because neither component
   * is an ancestor of the other: ViewC sits under ActivityC and this component under FragmentC.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Returned by FragmentC's ViewWithFragmentComponentBuilderEntryPoint. The view passed in
     * reaches fragment, activity, retained and singleton bindings through this component's
     * ancestors.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Root component, one per application, and the only component here that is not a subcomponent,
   * so it is built directly rather than from a parent's builder. Its modules hold the app-wide
   * bindings that every child component sees. It lists both Hilt's ApplicationContextModule and
   * the app's module of the same simple name, which are distinct classes. Its entry points let
   * code that Hilt does not construct read singleton bindings, and its two builder entry points
   * open the retained and service branches of the tree.
   */
  @Singleton
  @Component(modules = {
      ApplicationContextModule.class,
      AutofillApiInternalModule.class,
      AutofillApiInternalBindModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      HttpModule.class,
      AccountCreatorModule.class,
      CoroutinesModule.class,
      CreateAccountPasswordModule.class,
      MasterPasswordChanger.MasterPasswordChangerModule.class,
      HttpAppModule.class,
      com.dorlezo.dagger.singleton.ApplicationContextModule.class,
      FeatureCheckerModule.class,
      SingletonModule.class,
      LoginModule.class,
      PasswordModule.class,
      com.dorlezo.util.clipboard.vault.VaultItemCopyModule.class,
      com.dorlezo.followupnotification.FollowUpNotificationModule.class,
      com.dorlezo.useractivity.log.inject.UserActivityModule.class,
      DorlezoApiEndpointsModule.class,
      com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule.class,
      com.dorlezo.dagger.singleton.BreachModule.class,
      com.dorlezo.attachment.dagger.SecureFileRetrofitModule.class,
      HomeModule.class,
      com.dorlezo.premium.offer.common.StoreOffersManagerImpl.StoreOffersModule.class
  })
  public static abstract class SingletonC implements SingletonComponent,
      DorlezoApplication_GeneratedInjector,
      DorlezoFcmService.FcmServiceEntryPoint,
      FastLoginBroadcastReceiver_GeneratedInjector,
      FollowUpNotificationEntryPoint,
      FollowUpNotificationDismissReceiver_GeneratedInjector,
      HiltWrapper_AutofillApiInternalEntryPoint,
      AutofillApiComponent,
      SingletonProvider.SingletonProviderEntryPoint,
      com.dorlezo.http.logs.UsageLogSender.UsageLogEntryPoint,
      com.dorlezo.useractivity.log.inject.UserActivityComponent,
      CreateAccountActivity.CreateAccountEntryPoint,
      LoginActivity.LoginEntryPoint,
      com.dorlezo.disabletotp.DisableTotpActivity.DisableTotpEntryPoint,
      com.dorlezo.security.identitydashboard.IdentityDashboardFragment.SecurityEntryPoint,
      SplashScreenActivity.SplashScreenEntryPoint,
      DorlezoActivity.NavigatorEntryPoint,
      DebugEntryPoint,
      com.dorlezo.vpn.VpnManager.VpnEntryPoint,
      com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorComponent,
      com.dorlezo.inject.component.ApplicationComponentImpl.ImportEntryPoint,
      com.dorlezo.premium.offer.list.view.OfferListFragment.OfferListEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }
}
