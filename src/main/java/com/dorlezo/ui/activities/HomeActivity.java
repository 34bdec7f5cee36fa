package com.dorlezo.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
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
 * The home screen: the drawer's destinations in a navigation host, the drawer's menu going to them
 * through the navigator, and an immediate update when the store offers one.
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

    public final ActivityResultLauncher<IntentSenderRequest> updateLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
            });

    private DrawerLayout drawerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getActionBarUtil().setup();
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        HomeViewModel viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        viewModel.getSideEffect().observe(this, sideEffect -> {
            if (sideEffect instanceof HomeState.SideEffect.InstallUpdate) {
                appUpdateManager.startUpdateFlowForResult(
                        ((HomeState.SideEffect.InstallUpdate) sideEffect).getAppUpdateInfo(), updateLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawerLayout.closeDrawers();
        if (item.getItemId() == R.id.menu_password_generator) {
            navigator.goToPasswordGenerator();
            return true;
        }
        if (item.getItemId() == R.id.menu_settings) {
            navigator.goToSettings(null);
            return true;
        }
        return false;
    }
}
