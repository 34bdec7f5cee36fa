/*
 * Sets up the home screen's toolbar and drawer, sends each drawer entry to a navigator
 * destination, and answers the view model's update side effect by starting an immediate in-app
 * update. A link the app was started with arrives as a nested intent in the extras. onCreate keeps
 * that link's data and onPostResume consumes it once, so anything it opens appears only after this
 * screen is in front. Unknown drawer entries are refused.
 */
package com.dorlezo.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;

import com.dorlezo.R;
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
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The home screen: the drawer's destinations in a navigation host, the drawer (opened by the
 * toolbar's toggle) with its menu going to them through the navigator, the screen that the link
 * the app was started with names, and an immediate update when the store offers one.
 */
@AndroidEntryPoint
public class HomeActivity extends Hilt_HomeActivity implements NavigationView.OnNavigationItemSelectedListener {
    @Inject
    Navigator navigator;
    @Inject
    SessionManager sessionManager;
    @Inject
    StoreOffersCache storeOffersCache;
    @Inject
    PreferencesManager preferencesManager;
    @Inject
    AnnouncementCenter announcementCenter;
    @Inject
    LockManager lockManager;
    @Inject
    AccountStatusRepository accountStatusRepository;
    @Inject
    SecurityHelper securityHelper;
    @Inject
    DaDaDaLogin daDaDaLogin;
    @Inject
    BrazeWrapper brazeWrapper;
    @Inject
    TeamRevokedDialogDisplayer teamRevokedDialogDisplayer;
    @Inject
    AppShortcutsUtil appShortcutsUtil;
    @Inject
    public AppUpdateManager appUpdateManager;

    /**
     * The launcher is registered as a field so that it exists before the activity starts, which
     * the activity result API requires; the update flow reports its result to it.
     */
    public final ActivityResultLauncher<IntentSenderRequest> updateLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
            });

    private DrawerLayout drawerLayout;
    /** The link that the splash was started with, opened once this screen is in front. */
    private Uri startedWithLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getActionBarUtil().setup();
        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, (Toolbar) findViewById(R.id.toolbar),
                R.string.drawer_open, R.string.drawer_close);
        // Adding the toggle as a drawer listener makes its icon follow the drawer as it slides.
        // syncState sets the icon to match the drawer's current open or closed state.
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The view model comes from this activity's ViewModelProvider, so the same instance
        // survives recreation. Only the InstallUpdate side effect is acted on here.
        HomeViewModel viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        viewModel.getSideEffect().observe(this, sideEffect -> {
            if (sideEffect instanceof HomeState.SideEffect.InstallUpdate) {
                // IMMEDIATE asks Play for the full-screen update flow, which blocks the app until
                // the update is installed or cancelled.
                appUpdateManager.startUpdateFlowForResult(
                        ((HomeState.SideEffect.InstallUpdate) sideEffect).getAppUpdateInfo(), updateLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
            }
        });
        // The extra is an Intent parcelled inside this activity's own intent, and a missing extra
        // gives null.
        Intent startedWithIntent = getIntent().getParcelableExtra("startedWithIntent");
        // The link is read only on a first creation. After recreation savedInstanceState is set,
        // so a link that was already taken is not opened a second time.
        if (savedInstanceState == null && startedWithIntent != null) {
            startedWithLink = startedWithIntent.getData();
        }
    }

    /**
     * Opens the screen that the link's host names, once the navigator has this screen: a built
     * screen stands for the one it names (the partner VPN for the VPN, the vault, where home
     * opens, for the passwords).
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (startedWithLink == null) {
            return;
        }
        String host = startedWithLink.getHost();
        // The link is cleared before it is acted on, so later resumes, which also pass here, do
        // nothing. For example, a link whose host is vpn opens the third-party VPN screen, and a
        // link with any other host is dropped.
        startedWithLink = null;
        if ("vpn".equals(host)) {
            navigator.goToThirdPartyVpn();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer closes whatever the entry, even for an entry that is not handled below.
        drawerLayout.closeDrawers();
        if (item.getItemId() == R.id.menu_password_generator) {
            navigator.goToPasswordGenerator();
        } else if (item.getItemId() == R.id.menu_search) {
            navigator.goToSearch();
        } else if (item.getItemId() == R.id.menu_collections_list) {
            navigator.goToCollectionsList();
        } else if (item.getItemId() == R.id.menu_identity_dashboard) {
            navigator.goToIdentityDashboard();
        } else if (item.getItemId() == R.id.menu_sharing_center) {
            navigator.goToSharingCenter();
        } else if (item.getItemId() == R.id.menu_third_party_vpn) {
            navigator.goToThirdPartyVpn();
        } else if (item.getItemId() == R.id.menu_import_methods) {
            navigator.goToImportMethods();
        } else if (item.getItemId() == R.id.menu_in_app_login_intro) {
            navigator.goToInAppLoginIntro();
        } else if (item.getItemId() == R.id.menu_current_plan) {
            navigator.goToCurrentPlan();
        } else if (item.getItemId() == R.id.menu_offers) {
            navigator.goToOffers();
        } else if (item.getItemId() == R.id.menu_settings) {
            navigator.goToSettings(null);
        } else {
            // Returning false tells the NavigationView not to show this entry as selected.
            return false;
        }
        return true;
    }
}
