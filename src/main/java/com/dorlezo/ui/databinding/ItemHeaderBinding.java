/*
 * A view binding whose root is a single TextView, returned by getRoot already typed as TextView.
 */
package com.dorlezo.ui.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemHeaderBinding implements ViewBinding {
    private final TextView rootView;

    private ItemHeaderBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
