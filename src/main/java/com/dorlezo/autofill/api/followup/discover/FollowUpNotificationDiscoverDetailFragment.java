/*
 * Shows one fixed layout as a fragment's view, and holds no state and reads no arguments.
 */
package com.dorlezo.autofill.api.followup.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlezo.R;

public final class FollowUpNotificationDiscoverDetailFragment extends androidx.fragment.app.Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager, while the container
        // only supplies the root's layout parameters.
        return inflater.inflate(R.layout.follow_up_notification_discover_detail_fragment, container, false);
    }
}
