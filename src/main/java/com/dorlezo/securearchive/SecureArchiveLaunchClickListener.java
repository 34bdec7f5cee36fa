/*
 * Click listener whose host, payload and index fields are untyped and read by kind. They are
 * treated either as an activity, an Intent and a request code, or as a VaultViewProxy, a list of
 * Filter objects and a position in that list.
 */
package com.dorlezo.securearchive;

import android.content.Intent;
import android.view.View;

import com.dorlezo.feature.home.data.Filter;
import com.dorlezo.ui.activities.DorlezoActivity;
import com.dorlezo.ui.activities.fragments.vault.Vault;
import com.dorlezo.ui.activities.fragments.vault.VaultViewProxy;

import java.util.ArrayList;

// Kinds 0 and 1 start an activity for result; any other kind selects a vault filter.
public final class SecureArchiveLaunchClickListener implements View.OnClickListener {
    public final  int kind;
    /**
     * Declared as Object because its real type depends on kind.
     */
    public final    Object host;
    /**
     * Holds an Intent for kinds 0 and 1, or an ArrayList of Filter for any other kind.
     */
    public final   Cloneable payload;
    public final int index;
    public SecureArchiveLaunchClickListener(  Object host, Cloneable payload1, int index, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload1;
        this.index = index;
    }
    @Override
    public final void onClick(View view) {
        DorlezoActivity activity;
        switch (this.kind) {
            case 0:
                // host must be a DorlezoActivity here, or a ClassCastException is thrown.
                activity = (DorlezoActivity)this.host;
                activity.startActivityForResult((Intent)this.payload, this.index);
                break;
            // Kind 1 runs the same steps as kind 0.
            case 1:
                activity = (DorlezoActivity)this.host;
                activity.startActivityForResult((Intent)this.payload, this.index);
                break;
            default:
                // The host must be a VaultViewProxy here, or a ClassCastException is thrown.
                Vault.Presenter presenter = (Vault.Presenter)((VaultViewProxy)this.host).presenter;
                // With no presenter set, the click does nothing.
                if (presenter != null) {
                    // The index must fall within the list; for example, index 2 selects the third
                    // filter, and an index past the end throws IndexOutOfBoundsException.
                    presenter.selectFilter((Filter)((ArrayList)this.payload).get(this.index));
                    break;
                }
                break;
        }
    }
}
