/*
 * Presents the sync section of settings, which holds one sync-now row. The constructor binds the
 * row and wraps it in an item presenter, and release passes to that item. Refresh may hide the
 * whole section, depending on the item.
 */
package com.dorlezo.ui.screens.fragments.settings.sync;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.ui.screens.fragments.settings.SettingsFragment;
import com.dorlezo.ui.screens.fragments.settings.general.SettingSectionPresenter;
import com.dorlezo.ui.screens.fragments.settings.sync.items.SyncNowPresenter;

public class SettingSyncSectionPresenter extends SettingSectionPresenter {

    @InjectView(R.id.settings_sync_now) protected View mSyncNowView;

    private SyncNowPresenter syncNowItem;

    public SettingSyncSectionPresenter(Activity activity, SettingsFragment settingsFragment, ViewGroup view) {
        super(activity, settingsFragment, view);
        ButterKnife.inject(this, view);

        // Built after injection so that it gets the bound sync-now view.
        syncNowItem = new SyncNowPresenter(activity, this, mSyncNowView);
    }

    @Override public void release() {
        syncNowItem.release();
        ButterKnife.reset(this);
    }

    /**
     * The item refreshes before its availability is checked. Nothing in this class sets the
     * section visible again, so once it is GONE it stays hidden.
     */
    @Override public void refresh() {
        syncNowItem.refresh();
        // Hide the whole section when the sync item is not available
        if (!syncNowItem.isAvailable()) {
            ((ViewGroup) viewReference.get()).setVisibility(View.GONE);
        }
    }
}
