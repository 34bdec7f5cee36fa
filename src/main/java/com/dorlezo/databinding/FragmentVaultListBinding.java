/*
 * Inflates fragment_vault_list, requires its root to be a FrameLayout, and looks up a recycler
 * view, a progress bar and a swipe-refresh layout by id. All four are exposed as public final
 * fields.
 */
package com.dorlezo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.MultiColumnRecyclerView;

public final class FragmentVaultListBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final MultiColumnRecyclerView recyclerView;

    public final ProgressBar progressBar;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Public, so callers can also wrap views they built themselves without inflating.
     */
    public FragmentVaultListBinding(FrameLayout rootView, MultiColumnRecyclerView recyclerView, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentVaultListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_vault_list, parent, false);
        // findViewById returns null for an id it cannot find, and nothing here checks, so a
        // missing id leaves that field null.
        return new FragmentVaultListBinding(root, root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.progress_bar), root.findViewById(R.id.swipe_refresh_layout));
    }
}
