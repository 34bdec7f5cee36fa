/*
 * Binds MenuFragment's view fields to the views of its inflated menu layout, attaches click
 * listeners to most entries, and clears those fields again on reset. ButterKnife calls inject with
 * a Finder and a source object, which here is the root view MenuFragment passes to
 * ButterKnife.inject. It calls reset when the fragment calls ButterKnife.reset. Every lookup goes
 * through findRequiredView, which fails with the given description when the id is absent, and
 * castView, which reports the same description when the view has the wrong type. The ids and field
 * names here must stay in step with the @InjectView and @OnClick annotations on MenuFragment.
 */
package com.dorlezo.ui.screens.fragments.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dorlezo.R;

/**
 * Typed to MenuFragment and writes its protected fields directly, which works only while this
 * class stays in the same package as the fragment.
 */
public class MenuFragment$$ViewInjector
  implements ButterKnife.Injector<MenuFragment>
{
  /**
   * Each entry follows the same order: look the view up once, cast it into its field, then attach
   * its listener. A missing or wrongly typed view therefore throws before its own listener is set,
   * while entries handled earlier keep their fields and listeners.
   */
  public void inject(Finder paramFinder, MenuFragment paramMenuFragment, Object paramObject)
  {
    // The scroller gets no listener here; MenuFragment attaches its touch listener itself after
    // injection returns.
    paramMenuFragment.mMenuScroller = ((ScrollView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.menu_scroller, "field 'mMenuScroller'"), R.id.menu_scroller, "field 'mMenuScroller'"));
    // The description names both the field and the click handler because one view serves both
    // bindings; the string is used only in error messages.
    View localView1 = (View)paramFinder.findRequiredView(paramObject, R.id.btn_home, "field 'mButtonDashboard' and method 'openDashboard'");
    // castView requires btn_home to be a RelativeLayout or a subclass in the layout, otherwise
    // injection stops here with the field description.
    paramMenuFragment.mButtonDashboard = ((RelativeLayout)paramFinder.castView(localView1, R.id.btn_home, "field 'mButtonDashboard'"));
    // Each clickable view gets its own listener object built from this injector and the target
    // fragment, so the view holds a reference to the fragment through that listener.
    localView1.setOnClickListener(new AuthenticationServiceConnection(this, paramMenuFragment));
    View localView2 = (View)paramFinder.findRequiredView(paramObject, R.id.btn_login_and_pass, "field 'mButtonPasswords' and method 'openCredentialsList'");
    paramMenuFragment.mButtonPasswords = ((RelativeLayout)paramFinder.castView(localView2, R.id.btn_login_and_pass, "field 'mButtonPasswords'"));
    // Same find, cast and attach sequence as the dashboard entry, with a different listener class
    // per button.
    localView2.setOnClickListener(new PrefillDomainListener(this, paramMenuFragment));
    View localView3 = (View)paramFinder.findRequiredView(paramObject, R.id.btn_generated_password, "field 'mButtonPasswordGenerator' and method 'openPasswordGenerator'");
    paramMenuFragment.mButtonPasswordGenerator = ((RelativeLayout)paramFinder.castView(localView3, R.id.btn_generated_password, "field 'mButtonPasswordGenerator'"));
    localView3.setOnClickListener(new AutomaticNavigationLogLevelListener(this, paramMenuFragment));
    View localView4 = (View)paramFinder.findRequiredView(paramObject, R.id.btn_secureNotes, "field 'mButtonSecureNotes' and method 'openSecureNotesList'");
    paramMenuFragment.mButtonSecureNotes = ((RelativeLayout)paramFinder.castView(localView4, R.id.btn_secureNotes, "field 'mButtonSecureNotes'"));
    localView4.setOnClickListener(new UsePlainDbListener(this, paramMenuFragment));
    // The keyboard entry is bound as a field only; no click listener is set on it here.
    paramMenuFragment.mButtonKeyboard = ((RelativeLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.btn_keyboard, "field 'mButtonKeyboard'"), R.id.btn_keyboard, "field 'mButtonKeyboard'"));
    View localView5 = (View)paramFinder.findRequiredView(paramObject, R.id.btn_in_app_login, "field 'mButtonInAppLogin' and method 'openInAppLoginOnboarding'");
    paramMenuFragment.mButtonInAppLogin = ((RelativeLayout)paramFinder.castView(localView5, R.id.btn_in_app_login, "field 'mButtonInAppLogin'"));
    localView5.setOnClickListener(new AnalyzeLogLevelListener(this, paramMenuFragment));
    View localView6 = (View)paramFinder.findRequiredView(paramObject, R.id.btn_paymentMeans, "field 'mButtonPayments' and method 'openPaymentsList'");
    paramMenuFragment.mButtonPayments = ((RelativeLayout)paramFinder.castView(localView6, R.id.btn_paymentMeans, "field 'mButtonPayments'"));
    localView6.setOnClickListener(new LearningDataLogLevelListener(this, paramMenuFragment));
    View localView7 = (View)paramFinder.findRequiredView(paramObject, R.id.btn_sharing_center, "field 'mButtonSharingCenter' and method 'openSharingCenter'");
    paramMenuFragment.mButtonSharingCenter = ((RelativeLayout)paramFinder.castView(localView7, R.id.btn_sharing_center, "field 'mButtonSharingCenter'"));
    localView7.setOnClickListener(new AutoLoginPageLogLevelListener(this, paramMenuFragment));
    View localView8 = (View)paramFinder.findRequiredView(paramObject, R.id.btn_emergency_center, "field 'mButtonEmergencyCenter' and method 'openEmergencyCenter'");
    paramMenuFragment.mButtonEmergencyCenter = ((RelativeLayout)paramFinder.castView(localView8, R.id.btn_emergency_center, "field 'mButtonEmergencyCenter'"));
    localView8.setOnClickListener(new OrderLogLevelListener(this, paramMenuFragment));
    View localView9 = (View)paramFinder.findRequiredView(paramObject, R.id.btn_ids, "field 'mButtonIds' and method 'openIDsList'");
    paramMenuFragment.mButtonIds = ((RelativeLayout)paramFinder.castView(localView9, R.id.btn_ids, "field 'mButtonIds'"));
    localView9.setOnClickListener(new AutofillLogLevelListener(this, paramMenuFragment));
    View localView10 = (View)paramFinder.findRequiredView(paramObject, R.id.btn_contact, "field 'mButtonPersonalInfo' and method 'openPersonalInfo'");
    paramMenuFragment.mButtonPersonalInfo = ((RelativeLayout)paramFinder.castView(localView10, R.id.btn_contact, "field 'mButtonPersonalInfo'"));
    localView10.setOnClickListener(new HeaderedCursorAdapter(this, paramMenuFragment));
    View localView11 = (View)paramFinder.findRequiredView(paramObject, R.id.btn_premium, "field 'mButtonPremium' and method 'openPremium'");
    paramMenuFragment.mButtonPremium = ((RelativeLayout)paramFinder.castView(localView11, R.id.btn_premium, "field 'mButtonPremium'"));
    localView11.setOnClickListener(new InstallerLogToggleListener(this, paramMenuFragment));
    View localView12 = (View)paramFinder.findRequiredView(paramObject, R.id.btn_browser, "field 'mButtonBrowser' and method 'openBrowser'");
    paramMenuFragment.mButtonBrowser = ((RelativeLayout)paramFinder.castView(localView12, R.id.btn_browser, "field 'mButtonBrowser'"));
    localView12.setOnClickListener(new UsageLogDoNotSendListener(this, paramMenuFragment));
    View localView13 = (View)paramFinder.findRequiredView(paramObject, R.id.btn_invites, "field 'mButtonInvites' and method 'openInvites'");
    paramMenuFragment.mButtonInvites = ((RelativeLayout)paramFinder.castView(localView13, R.id.btn_invites, "field 'mButtonInvites'"));
    localView13.setOnClickListener(new BankType(this, paramMenuFragment));
    View localView14 = (View)paramFinder.findRequiredView(paramObject, R.id.btn_help, "field 'mButtonHelp' and method 'openHelp'");
    paramMenuFragment.mButtonHelp = ((RelativeLayout)paramFinder.castView(localView14, R.id.btn_help, "field 'mButtonHelp'"));
    localView14.setOnClickListener(new CreateClickListener(this, paramMenuFragment));
    View localView15 = (View)paramFinder.findRequiredView(paramObject, R.id.btn_settings, "field 'mButtonSettings' and method 'openSettings'");
    paramMenuFragment.mButtonSettings = ((RelativeLayout)paramFinder.castView(localView15, R.id.btn_settings, "field 'mButtonSettings'"));
    localView15.setOnClickListener(new AutoScrollRunnable(this, paramMenuFragment));
    // The four category headers are plain TextViews and receive no listeners.
    paramMenuFragment.mCategoryPasswordManager = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.category_password_manager, "field 'mCategoryPasswordManager'"), R.id.category_password_manager, "field 'mCategoryPasswordManager'"));
    paramMenuFragment.mCategoryWallet = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.category_wallet, "field 'mCategoryWallet'"), R.id.category_wallet, "field 'mCategoryWallet'"));
    paramMenuFragment.mCategoryTeam = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.category_team, "field 'mCategoryTeam'"), R.id.category_team, "field 'mCategoryTeam'"));
    paramMenuFragment.mCategoryAutofill = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.category_autofill, "field 'mCategoryAutofill'"), R.id.category_autofill, "field 'mCategoryAutofill'"));
    // The status wrapper's description names openPremium, the same handler named for btn_premium,
    // yet it receives a separate listener object of a different class.
    View localView16 = (View)paramFinder.findRequiredView(paramObject, R.id.menu_user_profile_status_wrapper, "field 'mUserProfileStatusWrapper' and method 'openPremium'");
    // Cast to ViewGroup, so any container type in the layout satisfies this binding.
    paramMenuFragment.mUserProfileStatusWrapper = ((ViewGroup)paramFinder.castView(localView16, R.id.menu_user_profile_status_wrapper, "field 'mUserProfileStatusWrapper'"));
    localView16.setOnClickListener(new SharingPerfToggleListener(this, paramMenuFragment));
    paramMenuFragment.mUserProfileStatus = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.user_profile_status, "field 'mUserProfileStatus'"), R.id.user_profile_status, "field 'mUserProfileStatus'"));
    paramMenuFragment.mUserProfileEmail = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.user_profile_email, "field 'mUserProfileEmail'"), R.id.user_profile_email, "field 'mUserProfileEmail'"));
    // The avatar must be an ImageView, since MenuFragment sets drawables and resources on it.
    paramMenuFragment.mUserProfileAvatar = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.user_profile_icon, "field 'mUserProfileAvatar'"), R.id.user_profile_icon, "field 'mUserProfileAvatar'"));
    // Description strings spell the handler lockAppliation exactly as the method is named in
    // MenuFragment; they only feed error messages.
    View localView17 = (View)paramFinder.findRequiredView(paramObject, R.id.user_profile_lock, "field 'mUserProfileLock' and method 'lockAppliation'");
    paramMenuFragment.mUserProfileLock = ((TextView)paramFinder.castView(localView17, R.id.user_profile_lock, "field 'mUserProfileLock'"));
    localView17.setOnClickListener(new NativeLogToggleListener(this, paramMenuFragment));
    // The separator is stored as a plain View, so no cast step is needed.
    paramMenuFragment.mDashboardSectionSeparator = ((View)paramFinder.findRequiredView(paramObject, R.id.dashboard_separator, "field 'mDashboardSectionSeparator'"));
  }

  /**
   * Nulls every field inject assigned, so the fragment keeps no view references after its view is
   * torn down. It does not touch the click listeners set on the views, and MenuFragment's null
   * checks rely on these fields being null between reset and the next inject.
   */
  public void reset(MenuFragment paramMenuFragment)
  {
    paramMenuFragment.mMenuScroller = null;
    paramMenuFragment.mButtonDashboard = null;
    paramMenuFragment.mButtonPasswords = null;
    paramMenuFragment.mButtonPasswordGenerator = null;
    paramMenuFragment.mButtonSecureNotes = null;
    paramMenuFragment.mButtonKeyboard = null;
    paramMenuFragment.mButtonInAppLogin = null;
    paramMenuFragment.mButtonPayments = null;
    paramMenuFragment.mButtonSharingCenter = null;
    paramMenuFragment.mButtonEmergencyCenter = null;
    paramMenuFragment.mButtonIds = null;
    paramMenuFragment.mButtonPersonalInfo = null;
    paramMenuFragment.mButtonPremium = null;
    paramMenuFragment.mButtonBrowser = null;
    paramMenuFragment.mButtonInvites = null;
    paramMenuFragment.mButtonHelp = null;
    paramMenuFragment.mButtonSettings = null;
    paramMenuFragment.mCategoryPasswordManager = null;
    paramMenuFragment.mCategoryWallet = null;
    paramMenuFragment.mCategoryTeam = null;
    paramMenuFragment.mCategoryAutofill = null;
    paramMenuFragment.mUserProfileStatusWrapper = null;
    paramMenuFragment.mUserProfileStatus = null;
    paramMenuFragment.mUserProfileEmail = null;
    paramMenuFragment.mUserProfileAvatar = null;
    paramMenuFragment.mUserProfileLock = null;
    paramMenuFragment.mDashboardSectionSeparator = null;
  }
}
