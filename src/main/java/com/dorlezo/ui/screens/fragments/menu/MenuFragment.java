/*
 * Builds and drives the app's navigation menu. It inflates the menu layout, lets ButterKnife bind
 * its views, fills each entry's title and icon, and shows the user's email, avatar and plan. Click
 * handlers swap the main content through replaceContentFragment, store the chosen button id in
 * selectedItem, and re-mark the selection by walking buttonIds over the root view. Badges are set
 * through setNotificationCount, which tolerates calls while views are unbound. The fragment is a
 * DashboardCountManager listener from attach to detach and is on the session event bus from start
 * to pause, where a configuration update can hide the dashboard entry.
 */
package com.dorlezo.ui.screens.fragments.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorlezo.R;
import com.dorlezo.app.AppComponent;
import com.dorlezo.core.premium.PremiumInfo;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.events.config.ConfigUpdatedEvent;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.http.logs.BrowserAction;
import com.dorlezo.http.logs.BrowserSubaction;
import com.dorlezo.http.logs.LogAction;
import com.dorlezo.http.logs.UsageLogger;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.logging.Logger;
import com.dorlezo.logging.usage.LogEventBuilder;
import com.dorlezo.logging.events.OnboardingOrigin;
import com.dorlezo.managers.DashboardCountListener;
import com.dorlezo.managers.DashboardCountManager;
import com.dorlezo.managers.FeatureManager;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.activities.newUI.fragments.BaseDataFragment;
import com.dorlezo.ui.activities.newUI.fragments.PasswordGeneratorFragment;
import com.dorlezo.ui.activities.newUI.fragments.PremiumFragment;
import com.dorlezo.ui.screens.activities.onboarding.OnboardingInAppLoginActivity;
import com.dorlezo.ui.screens.activities.onboarding.OnboardingType;
import com.dorlezo.ui.screens.fragments.dashboard.DashboardFragment;
import com.dorlezo.ui.screens.fragments.help.HelpCenter;
import com.dorlezo.ui.screens.fragments.settings.SettingsFragment;
import com.dorlezo.ui.screens.fragments.userdata.EmergencyCenterList;
import com.dorlezo.ui.screens.fragments.userdata.IDsList;
import com.dorlezo.ui.screens.fragments.userdata.NoCredentialFragment;
import com.dorlezo.ui.screens.fragments.userdata.PaymentsList;
import com.dorlezo.ui.screens.fragments.userdata.SecureNotesList;
import com.dorlezo.ui.screens.fragments.userdata.sharing.SharingCenterList;
import com.dorlezo.ui.screens.fragments.userdata.personalinfo.PersonalInfoCenter;
import com.dorlezo.util.BitmapUtils;
import com.dorlezo.util.BuildFlags;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.PreferenceStore;
import com.dorlezo.util.StringUtils;

import java.lang.ref.WeakReference;

/**
 * updateDashboardBadge is the DashboardCountListener method it overrides, and onAttach registers
 * this instance with the count manager.
 */
public class MenuFragment extends BaseDataFragment implements DashboardCountListener{

    /**
     * Ids walked by updateSelectedItem. btn_in_app_login and the status wrapper are not listed, so
     * they are never marked selected. Each listed id must exist in the inflated layout, because
     * the loop calls setSelected on every lookup result.
     */
    private static final int buttonIds[] = new int[] { R.id.btn_home, R.id.btn_login_and_pass,
            R.id.btn_generated_password, R.id.btn_secureNotes, R.id.btn_keyboard, R.id.btn_paymentMeans,
            R.id.btn_sharing_center, R.id.btn_emergency_center, R.id.btn_ids, R.id.btn_contact, R.id.btn_premium,
            R.id.btn_browser, R.id.btn_invites, R.id.btn_help, R.id.btn_settings };


    /**
     * Weak reference to the inflated root, set in onCreateView and read only by
     * updateSelectedItem.
     */
    private WeakReference<View> rootViewRef;
    /**
     * Resource id of the selected button. It starts at 0, which matches no generated id, so
     * nothing is marked until a handler, setSelectedItem or restored state sets it.
     */
    private int selectedItem;

    /**
     * These fields are filled by MenuFragment$$ViewInjector during ButterKnife.inject and nulled
     * by ButterKnife.reset in onDestroyView, so they are only usable while the view exists.
     */
    @InjectView(R.id.menu_scroller)
    protected ScrollView mMenuScroller;

    @InjectView(R.id.btn_home)
    protected RelativeLayout mButtonDashboard;
    @InjectView(R.id.btn_login_and_pass)
    protected RelativeLayout mButtonPasswords;
    @InjectView(R.id.btn_generated_password)
    protected RelativeLayout mButtonPasswordGenerator;
    @InjectView(R.id.btn_secureNotes)
    protected RelativeLayout mButtonSecureNotes;
    @InjectView(R.id.btn_keyboard)
    protected RelativeLayout mButtonKeyboard;
    @InjectView(R.id.btn_in_app_login)
    protected RelativeLayout mButtonInAppLogin;
    @InjectView(R.id.btn_paymentMeans)
    protected RelativeLayout mButtonPayments;
    @InjectView(R.id.btn_sharing_center)
    protected RelativeLayout mButtonSharingCenter;
    @InjectView(R.id.btn_emergency_center)
    protected RelativeLayout mButtonEmergencyCenter;
    @InjectView(R.id.btn_ids)
    protected RelativeLayout mButtonIds;
    @InjectView(R.id.btn_contact)
    protected RelativeLayout mButtonPersonalInfo;
    @InjectView(R.id.btn_premium)
    protected RelativeLayout mButtonPremium;
    @InjectView(R.id.btn_browser)
    protected RelativeLayout mButtonBrowser;
    @InjectView(R.id.btn_invites)
    protected RelativeLayout mButtonInvites;
    @InjectView(R.id.btn_help)
    protected RelativeLayout mButtonHelp;
    @InjectView(R.id.btn_settings)
    protected RelativeLayout mButtonSettings;

    @InjectView(R.id.category_password_manager)
    protected TextView mCategoryPasswordManager;
    @InjectView(R.id.category_wallet)
    protected TextView mCategoryWallet;
    @InjectView(R.id.category_team)
    protected TextView mCategoryTeam;
    @InjectView(R.id.category_autofill)
    protected TextView mCategoryAutofill;

    @InjectView(R.id.menu_user_profile_status_wrapper)
    protected ViewGroup mUserProfileStatusWrapper;
    @InjectView(R.id.user_profile_status)
    protected TextView mUserProfileStatus;
    @InjectView(R.id.user_profile_email)
    protected TextView mUserProfileEmail;
    @InjectView(R.id.user_profile_icon)
    protected ImageView mUserProfileAvatar;
    @InjectView(R.id.user_profile_lock)
    protected TextView mUserProfileLock;
    @InjectView(R.id.dashboard_separator)
    protected View mDashboardSectionSeparator;


    /**
     * MULTIPLY combines the color with the icon's own pixels. Because setColorFilter replaces the
     * previous filter, calling this after setMenuItem overrides the default SRC_ATOP tint; that is
     * how the premium and in-app login icons get their own tints.
     */
    private void tintMenuItemIcon(View menuItem, int colorResId){
        ImageView icon = (ImageView) ButterKnife.findById(menuItem, R.id.menu_item_icon);
        icon.setColorFilter(getResources().getColor(colorResId), android.graphics.PorterDuff.Mode.MULTIPLY);
    }

	/**
	 * Sets title, icon and the default tint. SRC_ATOP paints the tint color over every opaque
	 * pixel of the icon.
	 */
	private void setMenuItem(RelativeLayout menuItem, int titleResId, int iconResId) {
        TextView title = (TextView) ButterKnife.findById(menuItem, R.id.menu_item_title);
        ImageView icon = (ImageView) ButterKnife.findById(menuItem, R.id.menu_item_icon);
        title.setText(titleResId);
        icon.setImageResource(iconResId);
        icon.setColorFilter(getResources().getColor(R.color.menu_item_icon_tint_default), android.graphics.PorterDuff.Mode.SRC_ATOP);
    }

	private void setCategoryTitle(TextView target, int titleResId) {
        target.setText(titleResId);
    }

    /**
     * Hides the badge for zero or negative counts and shows the number otherwise, so count 3 shows
     * "3". The isAdded and null checks make calls arriving before injection or after reset do
     * nothing.
     */
    private void setNotificationCount(View menuItem, int count){
        if (isAdded() && menuItem != null) {
            if(count <= 0){
                TextView notifView = (TextView) menuItem.findViewById(R.id.menu_item_notification);
                notifView.setVisibility(View.GONE);
            }else {
                TextView notifView = (TextView) menuItem.findViewById(R.id.menu_item_notification);
                notifView.setText(String.valueOf(count));
                notifView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same as setMenuItem but sets no color filter, so the icon keeps its own colors; used for the
     * SwiftKey entry.
     */
    private void setMenuItemTitleAndIcon(RelativeLayout menuItem, int titleResId, int iconResId) {
        TextView title = (TextView) ButterKnife.findById(menuItem, R.id.menu_item_title);
        ImageView icon = (ImageView) ButterKnife.findById(menuItem, R.id.menu_item_icon);
        title.setText(titleResId);
        icon.setImageResource(iconResId);
    }

    public static MenuFragment newInstance() {
        return new MenuFragment();
    }

	private void setCategoryTitles() {
        setCategoryTitle(mCategoryPasswordManager, R.string.menu_v2_password_manager_title);
        setCategoryTitle(mCategoryWallet, R.string.menu_v2_wallet_title);
        setCategoryTitle(mCategoryTeam, R.string.menu_v2_team_title);
        setCategoryTitle(mCategoryAutofill, R.string.menu_v2_personal_info_title);
    }

	private void setMenuItems() {
        setMenuItem(mButtonDashboard, R.string.menu_v2_home, R.drawable.drawer_icon_dashboard);
        setMenuItem(mButtonPasswords, R.string.menu_v2_password_button, R.drawable.drawer_icon_passwords);
        setMenuItem(mButtonPasswordGenerator, R.string.generated_password, R.drawable.drawer_icon_pass_generator);
        setMenuItem(mButtonSecureNotes, R.string.menu_v2_secure_notes_button,  R.drawable.drawer_icon_secure_notes);
        setMenuItem(mButtonKeyboard, R.string.menu_dorlezo_keyboard, R.drawable.drawer_icon_keyboard);
        // With the SwiftKey feature on, the in-app login entry shows the SwiftKey title and an
        // untinted icon. Otherwise it gets the default entry and is then retinted with the
        // keyboard color.
        if (FeatureManager.getInstance().getFeatures().isSwiftKeyEnabled()) {
            setMenuItemTitleAndIcon(mButtonInAppLogin, R.string.menu_in_app_login_swiftkey, R.drawable.swiftkey);
        } else {
            setMenuItem(mButtonInAppLogin, R.string.menu_in_app_login, R.drawable.in_app_login);
            tintMenuItemIcon(mButtonInAppLogin, R.color.menu_item_keyboard_icon);
        }
        setMenuItem(mButtonPayments, R.string.menu_v2_payments_button, R.drawable.drawer_icon_payments);
        setMenuItem(mButtonSharingCenter, R.string.menu_item_sharing_center, R.drawable.drawer_icon_sharing_center);
        setMenuItem(mButtonEmergencyCenter, R.string.menu_item_emergency_center, R.drawable.drawer_icon_emergency);
        setMenuItem(mButtonIds, R.string.menu_v2_ids_button, R.drawable.drawer_icon_ids);
        setMenuItem(mButtonPersonalInfo, R.string.menu_v2_contact_button, R.drawable.drawer_icon_personal_info);
        setMenuItem(mButtonPremium, R.string.premium_fragment_btn_go_premium, R.drawable.drawer_icon_premium);
        setMenuItem(mButtonBrowser, R.string.menu_v2_browser_button, R.drawable.drawer_icon_browser);
        setMenuItem(mButtonInvites, R.string.invites, R.drawable.drawer_icon_invite_friends);
        setMenuItem(mButtonHelp, R.string.menu_help_center, R.drawable.drawer_icon_help);
        setMenuItem(mButtonSettings, R.string.menu_v2_settings_button, R.drawable.drawer_icon_settings);
    }

    /**
     * Each id is looked up under the root and selected only when it equals selectedItem, so
     * exactly one listed entry, or none, ends up selected. The Integer is unboxed for the
     * comparison, so values are compared.
     */
    private void updateSelectedItem() {
        for (Integer id : buttonIds) {
            rootViewRef.get().findViewById(id).setSelected(id == selectedItem);
        }
    }

    /**
     * Null premium info counts as not premium, so the go-premium entry stays visible; it is hidden
     * only when isPremium returns true.
     */
    public void updatePremiumButton(PremiumInfo premiumInfo) {
        if (premiumInfo == null || !premiumInfo.isPremium()) {
            mButtonPremium.setVisibility(View.VISIBLE);
        } else {
            mButtonPremium.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the id and refreshes the marks at once, so it needs the view created, since
     * updateSelectedItem reads the root.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
        updateSelectedItem();
    }

    public void setSharingCenterNotificationCount(int count) {
        setNotificationCount(mButtonSharingCenter, count);
    }

    /**
     * Does nothing while the configuration hides the dashboard, leaving the hidden entry's badge
     * as it was.
     */
    @Override
    public void updateDashboardBadge(){
        if(!AppComponent.getInstance().getConfiguration().isDashboardHidden()) {
            int count = DashboardCountManager.getInstance().getCount();
            setNotificationCount(mButtonDashboard, count);
        }
    }

    /**
     * Any DorlezoException from the credential lookups is logged and swallowed. The profile
     * header then keeps whatever it showed before, and a throw partway through can leave it half
     * updated.
     */
    public void updateUserProfile() {
        try {
            String userEmail = CredentialsManager.getUserEmail();
            boolean isUserPremium = CredentialsManager.getPremiumInfo().isPremium();

            if (!isUserPremium) {
                // Free users get an avatar generated from the email's initials, with the email's
                // hash code passed as the last argument; premium users get a fixed drawable.
                mUserProfileAvatar.setImageDrawable(BitmapUtils.createAvatarDrawable(getActivity(), 0, StringUtils.getInitials(userEmail), userEmail.hashCode()));
            } else {
                mUserProfileAvatar.setImageResource(R.drawable.menu_user_profile_premium);
            }
            mUserProfileEmail.setText(userEmail);
            // The status text is picked from the same premium flag as the avatar, so both always
            // agree after a successful call.
            mUserProfileStatus.setText(isUserPremium ? R.string.menu_user_profile_status_premium : R.string.menu_user_profile_status_free);

            // Ripple colors are applied after the texts, so a credential lookup that throws above
            // skips them as well.
            FontUtils.applyRippleColor(getActivity(), mUserProfileLock, R.color.ripple_white);
            FontUtils.applyRippleColor(getActivity(), mUserProfileStatusWrapper, R.color.ripple_white);
        } catch (DorlezoException pE) {
            pE.log();
        }
    }

    public void setEmergencyCenterNotificationCount(int count) {
        setNotificationCount(mButtonEmergencyCenter, count);
    }

    /**
     * Both hide methods act on the same keyboard entry view.
     */
    public void hideKeyboardButton() {
        mButtonKeyboard.setVisibility(View.GONE);
    }

    public void hideDorlezoKeyboardButton() {
        mButtonKeyboard.setVisibility(View.GONE);
    }

    /**
     * Bound to the lock label in the profile header; it only asks LockManager to lock and leaves
     * the menu selection unchanged.
     */
    @OnClick(R.id.user_profile_lock)
    public void lockAppliation() {
        LockManager.getInstance().lock();
    }

    @Override
    public void onAttach(Activity pActivity) {
        super.onAttach(pActivity);
        // Registered under the class name; onDetach removes it with the same key.
        DashboardCountManager.getInstance().addListener(MenuFragment.class.getName(), this);
    }

    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer,
                             Bundle pSavedInstanceState) {
        // Inflated without attaching, because the framework adds the returned view to the
        // container itself.
        View mView = pInflater.inflate(R.layout.fragment_menu, pContainer, false);
        // Must run before any field access below; the injector throws if a required view is
        // missing or wrongly typed.
        ButterKnife.inject(this, mView);
        // Held weakly; the injected fields keep the views strongly until ButterKnife.reset.
        rootViewRef = new WeakReference<View>(mView);

        mMenuScroller.setOnTouchListener(new BasketLogLevelListener(this));

        // Order matters: setMenuItems applies the default tints first, and the premium tint
        // afterwards replaces the default filter on that one icon.
        setCategoryTitles();
        setMenuItems();
        updateUserProfile();
        tintMenuItemIcon(mButtonPremium, R.color.menu_item_premium_light_bg);
        
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every injected field, so later callbacks that touch views need null guards, as
        // setNotificationCount and onEventMainThread have.
        ButterKnife.reset(this);
    }

    @Override
    public void onDetach(){
        super.onDetach();
        DashboardCountManager.getInstance().removeListener(MenuFragment.class.getName());
    }

    /**
     * Received from the session event bus only while registered between onStart and onPause. It
     * only hides the dashboard entry and separator and shrinks the first category header; it never
     * shows them again. The same steps run in onViewCreated for the configuration current at view
     * creation.
     */
    public void onEventMainThread(ConfigUpdatedEvent event){
        if(isAdded() && AppComponent.getInstance().getConfiguration().isDashboardHidden() && mButtonDashboard != null && mDashboardSectionSeparator != null){
            mButtonDashboard.setVisibility(View.GONE);
            mDashboardSectionSeparator.setVisibility(View.GONE);
            // The layout params are changed in place and set back, which requests a new layout so
            // the reduced height takes effect.
            ViewGroup.LayoutParams mLayoutParams = mCategoryPasswordManager.getLayoutParams();
            mLayoutParams.height = getResources().getDimensionPixelSize(R.dimen.fragment_menu_category_reduced_min_height);
            mCategoryPasswordManager.setLayoutParams(mLayoutParams);
        }
    }

    @Override
    public void onPause() {
        // Because registration happens in onStart, configuration updates that arrive after a pause
        // are not received until the next onStart.
        super.onPause();
        // unregister bus
        if (CurrentSession.getEventBus().isRegistered(this))
            CurrentSession.getEventBus().unregister(this);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the browser entry that openBrowser disables on click, so it accepts taps
        // again after each return to the screen.
        mButtonBrowser.setEnabled(true);
        // The in-app login entry's visibility is recomputed on every resume, so changes to the
        // debug switch or device support show up when the screen comes back.
        if (DebugUtils.isInAppLoginDisabled() || DebugUtils.isInAppLoginUnsupported(getActivity())) {
            mButtonInAppLogin.setVisibility(View.GONE);
        } else {
            mButtonInAppLogin.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        // Saved under the same key that onViewCreated reads back.
        pOutState.putInt("mSelectedItem", selectedItem);
    }

    @Override
    public void onStart() {
        super.onStart();
        // register bus
        if (!CurrentSession.getEventBus().isRegistered(this))
            CurrentSession.getEventBus().register(this);
    }

    @Override
    public void onViewCreated(View mRootView, Bundle savedInstanceState) {
        super.onViewCreated(mRootView, savedInstanceState);
        // Requests a dashboard count refresh once the badge views exist.
        DashboardCountManager.getInstance().refresh();

        if(AppComponent.getInstance().getConfiguration().isDashboardHidden()){
            mButtonDashboard.setVisibility(View.GONE);
            mDashboardSectionSeparator.setVisibility(View.GONE);
            ViewGroup.LayoutParams mLayoutParams = mCategoryPasswordManager.getLayoutParams();
            mLayoutParams.height = getResources().getDimensionPixelSize(R.dimen.fragment_menu_category_reduced_min_height);
            mCategoryPasswordManager.setLayoutParams(mLayoutParams);
        }

        // Restores the saved selection; the configuration's default menu item is used only when
        // the bundle lacks the key. With no bundle, selectedItem keeps its current value.
        if (savedInstanceState != null) {
            selectedItem = savedInstanceState.getInt("mSelectedItem", AppComponent.getInstance().getConfiguration().getDefaultMenuItem());
        }
        try {
            // If getPremiumInfo throws, the premium entry keeps the visibility it already has.
            updatePremiumButton(CredentialsManager.getPremiumInfo());
        } catch (DorlezoException e) {
            // premium button keeps its current state
        }
        // Runs last so the restored selection is what gets marked.
        updateSelectedItem();
    }

    @OnClick(R.id.btn_browser)
    public void openBrowser() {
        // Disabled first so repeated taps are ignored. If the host is not HomeActivity, nothing
        // else happens and the entry stays disabled until onResume.
        mButtonBrowser.setEnabled(false);
        if (getActivity() instanceof HomeActivity) {
            // The build flag picks the older logger or the newer event builder; both record a
            // browser open from the menu.
            if (!BuildFlags.useNewUsageLogs) {
                UsageLogger.logBrowserAction(CurrentSession.getContext(), BrowserAction.open, BrowserSubaction.fromMenu);
            } else {
                LogEventBuilder.create()
                        .setType(LogAction.Browser.name())
                        .setAction(BrowserAction.open.name())
                        .setSubaction(BrowserSubaction.fromMenu.name())
                        .send(true);
            }
            HomeActivity homeActivity = (HomeActivity) getActivity();
            homeActivity.openBrowserPicker();
        }
    }

    @OnClick(R.id.btn_login_and_pass)
    public void openCredentialsList() {
        // Defaults to false, so a failed lookup behaves like a stored false. True passes 0 to
        // NoCredentialFragment, and false passes 1.
        boolean isOnAlphabeticalMode = false;
        try {
            isOnAlphabeticalMode = PreferenceStore.getBoolean(CurrentSession.getContext(), CredentialsManager.getUserEmail(), "authentifiants_prefered_order_category");
        } catch (DorlezoException e) {
            e.log();
        }

        if (!isOnAlphabeticalMode)
            replaceContentFragment(NoCredentialFragment.newInstance(1), true, true);
        else
            replaceContentFragment(NoCredentialFragment.newInstance(0), true, true);

        selectedItem = R.id.btn_login_and_pass;
        updateSelectedItem();
    }

    @OnClick(R.id.btn_home)
    public void openDashboard() {
        // Unlike the other entries, the second argument is false when the dashboard is the default
        // screen and true otherwise.
        replaceContentFragment(DashboardFragment.newInstance(), !AppComponent.getInstance().getConfiguration().isDashboardDefaultScreen(), true);
        selectedItem = R.id.btn_home;
        updateSelectedItem();
    }

    @OnClick(R.id.btn_emergency_center)
    public void openEmergencyCenter() {
        replaceContentFragment(EmergencyCenterList.newInstance(), true, true);
        selectedItem = R.id.btn_emergency_center;
        updateSelectedItem();
    }

    @OnClick(R.id.btn_help)
    public void openHelp() {
        replaceContentFragment(HelpCenter.newInstance(), true, true);
        selectedItem = R.id.btn_help;
        updateSelectedItem();
    }

    @OnClick(R.id.btn_ids)
    public void openIDsList() {
        replaceContentFragment(IDsList.newInstance(), true, true);
        selectedItem = R.id.btn_ids;
        updateSelectedItem();
    }

    @OnClick(R.id.btn_in_app_login)
    public void openInAppLoginOnboarding() {
        // Starts the onboarding activity instead of swapping content, so the selection is left
        // unchanged. The origin travels as the enum's ordinal, and the onboarding type as the enum
        // value itself.
        Intent intent = new DorlezoIntent(getActivity(), OnboardingInAppLoginActivity.class);
        intent.putExtra("origin", OnboardingOrigin.MENU.ordinal());
        if (FeatureManager.getInstance().getFeatures().isSwiftKeyEnabled()) {
            intent.putExtra("extra_onboarding_type", OnboardingType.swiftkey);
        } else {
            intent.putExtra("extra_onboarding_type", OnboardingType.dorlezo);
        }
        startActivity(intent);
    }

    @OnClick(R.id.btn_invites)
    public void openInvites() {
        // Only asks a HomeActivity host to refresh its drawer content. The selection is not
        // changed, and a DorlezoException from the refresh is logged.
        try {
            if (getActivity() instanceof HomeActivity) {
                HomeActivity homeActivity = (HomeActivity) getActivity();
                homeActivity.refreshDrawerContent();
            }
        } catch (DorlezoException e){
            Logger.logException(e);
        }
    }

    @OnClick(R.id.btn_generated_password)
    public void openPasswordGenerator() {
        replaceContentFragment(PasswordGeneratorFragment.newInstance(), true, true);
        selectedItem = R.id.btn_generated_password;
        updateSelectedItem();
    }

    @OnClick(R.id.btn_paymentMeans)
    public void openPaymentsList() {
        replaceContentFragment(PaymentsList.newInstance(), true, true);
        selectedItem = R.id.btn_paymentMeans;
        updateSelectedItem();
    }

    @OnClick(R.id.btn_contact)
    public void openPersonalInfo() {
        replaceContentFragment(PersonalInfoCenter.create(), true, true);
        selectedItem = R.id.btn_contact;
        updateSelectedItem();
    }

    /**
     * Bound to both the premium entry and the profile status wrapper; either click marks
     * btn_premium.
     */
    @OnClick({ R.id.btn_premium, R.id.menu_user_profile_status_wrapper })
    public void openPremium() {
        replaceContentFragment(PremiumFragment.newInstance(null), true, true);
        selectedItem = R.id.btn_premium;
        updateSelectedItem();
    }

    @OnClick(R.id.btn_secureNotes)
    public void openSecureNotesList() {
        replaceContentFragment(SecureNotesList.newInstance(), true, true);
        selectedItem = R.id.btn_secureNotes;
        updateSelectedItem();
    }

    @OnClick(R.id.btn_settings)
    public void openSettings() {
        replaceContentFragment(SettingsFragment.newInstance(), true, true);
        selectedItem = R.id.btn_settings;
        updateSelectedItem();
    }

    @OnClick(R.id.btn_sharing_center)
    public void openSharingCenter() {
        // Tab 0 is used when the preference lookup throws.
        int selectedTab = 0;
        try {
            selectedTab = PreferenceStore.getInt(getActivity(), CredentialsManager.getUserEmail(), "sharing_center_prefered_order");
        } catch (DorlezoException e) {
            e.log();
        }
        replaceContentFragment(SharingCenterList.newInstance(selectedTab), true, true);
        selectedItem = R.id.btn_sharing_center;
        updateSelectedItem();
    }

}
