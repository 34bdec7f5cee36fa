/*
 * Shows a country picker screen with a toolbar, a close icon as the up button, and a vertical
 * RecyclerView. Filling the list is left to LoadCountriesTask, launched on the IO dispatcher in
 * the activity's lifecycle scope, so the work is cancelled when the activity is destroyed.
 */
package com.dorlezo.vpn.country;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlezo.R;
import com.dorlezo.ui.activities.BaseActivity;
import com.dorlezo.vpn.VpnManager;
import com.dorlezo.vpn.server.LoadCountriesTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class VpnSelectCountryActivity extends BaseActivity {

    public final VpnManager vpnManager;

    public VpnSelectCountryActivity() {
        // Taken from the singleton when the activity is constructed, before onCreate runs.
        this.vpnManager = VpnManager.Companion.getInstance();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up just finishes this screen instead of navigating to a parent activity.
        this.finish();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        RecyclerView recycler;
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_vpn_select_country);
        this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_24dp);
        }

        recycler = this.findViewById(R.id.vpn_select_country_recycler_view);
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter contents change.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        // The task receives the activity and the prepared recycler. The layout manager is set
        // first, so the list is ready before the task gets it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadCountriesTask(this, recycler));
    }
}
