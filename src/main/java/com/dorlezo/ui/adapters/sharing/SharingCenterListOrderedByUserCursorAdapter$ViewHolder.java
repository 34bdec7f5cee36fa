/*
 * Holds a user-list row's injected views plus the state bindView compares on a rebind to decide
 * whether the avatar and name tasks must restart.
 */
package com.dorlezo.ui.adapters.sharing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

class SharingCenterListOrderedByUserCursorAdapter$ViewHolder {

    @InjectView(R.id.icon) ImageView icon;
    @InjectView(R.id.item_line1) TextView line1;
    @InjectView(R.id.item_line2) TextView line2;
    @InjectView(R.id.header_text) TextView headerText;
    @InjectView(R.id.header_separator) View headerSep;
    @InjectView(R.id.list_item_header) View header;
    @InjectView(R.id.header_easy_spacing) View headerEasySpacing;
    // -1 until the holder is bound for the first time
    int boundPosition = -1;
    AvatarLoadTask avatarTask;
    NameLoadTask nameTask;
    /**
     * Holds the member login for a member row, or the group's uid when the login is empty; set by
     * startTasks alongside boundPosition.
     */
    String key;

    SharingCenterListOrderedByUserCursorAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
