/*
 * String spinner adapter that puts a placeholder at position 0 of a copy of the options and keeps
 * the displaced first option to restore later.
 */
package com.dorlezo.ui.adapter;

import android.content.Context;

import com.dorlezo.R;

import java.util.ArrayList;
import java.util.List;

public class SpinnerAdapterDefaultValueString extends SpinnerAdapterDefaultValue<String> {

    public SpinnerAdapterDefaultValueString(Context context, List<String> objects, String defaultValue) {
        super(context, R.layout.spinner_item_dropdown, objects);
        defaultPending = true;
        this.items = new ArrayList<>(objects);
        this.defaultValue = defaultValue;

        // Example: options [A, B] with placeholder P give items [P, B] and defaultValue A.
        if (!items.isEmpty()) {
            this.defaultValue = items.get(0);
            items.set(0, defaultValue);
        }

        dropDownLayoutResource = R.layout.spinner_item_dropdown;
        itemLayoutResource = R.layout.spinner_item_preview;
    }

}
