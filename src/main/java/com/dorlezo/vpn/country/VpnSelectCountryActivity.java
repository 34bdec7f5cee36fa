package com.dorlezo.vpn.country;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.activity.BaseActivity;
import app.core.vpn.R;
import app.core.vpn.VpnManager;
import app.core.vpn.server.LoadCountriesTask;
import d.j.c.f.c0_2;

import n.a.u0;

import q.o.n_2;

public final class VpnSelectCountryActivity extends BaseActivity {

    /**
     * Taken from the shared instance at construction, before onCreate.
     */
    public final VpnManager vpnManager;

    public VpnSelectCountryActivity() {
        this.vpnManager = VpnManager.Companion.getInstance();
    }

    /**
     * Up navigation only closes this screen.
     */
    @Override
    public boolean S() {
        this.finish();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        RecyclerView recycler;
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_vpn_select_country);
        this.a((Toolbar) this.findViewById(R.id.toolbar));
        q.b.k.a actionBar = this.O();
        if (actionBar != null) {
            actionBar.c(true);
            // Up icon is shown as a close cross.
            actionBar.b(R.drawable.ic_close_24dp);
        }

        recycler = this.findViewById(R.id.vpn_select_country_recycler_view);
        // Item changes do not resize the list, so layout can skip remeasuring.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        // Countries load in a coroutine tied to this activity's lifecycle, so the work is dropped
        // when the activity is destroyed.
        c0_2.b(n_2.a(this), u0.a(), null, new LoadCountriesTask(this, recycler, null), 2, null);
    }
}
