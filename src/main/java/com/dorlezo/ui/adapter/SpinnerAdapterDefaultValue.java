/*
 * Spinner adapter that fills every row the same way: it inflates a layout when no recycled view is
 * given, then writes the item's toString into the view's item_value TextView. Rows for the closed
 * spinner and for the dropdown both go through bindItemView and differ only in the layout
 * resource, which subclasses assign to the two fields.
 */
package com.dorlezo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.dorlezo.R;

import java.util.List;

public class SpinnerAdapterDefaultValue<T> extends AbstractSpinnerAdapterWithDefaultValue<T> {
    @LayoutRes
    public int dropDownLayoutResource;
    @LayoutRes
    public int itemLayoutResource;

    public SpinnerAdapterDefaultValue(Context context, int resource, List objects) {
        super(context, resource, objects);
    }

    @Override
    public final View getDropDownItemView(int position, View convertView, ViewGroup parent) {
        return bindItemView(position, convertView, parent, dropDownLayoutResource);
    }

    @Override
    public final View getItemView(int position, View convertView, ViewGroup parent) {
        return bindItemView(position, convertView, parent, itemLayoutResource);
    }

    public final View bindItemView(int position, View convertView, ViewGroup parent,
                              @LayoutRes int itemViewLayoutId) {
        LayoutInflater vi = LayoutInflater.from(parent.getContext());

        // A recycled view is reused without inflation, so it must already contain an item_value
        // TextView.
        if (convertView == null) {
            convertView = vi.inflate(itemViewLayoutId, parent, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.item_value);
        // Reads the subclass-kept items list, not ArrayAdapter's own data, so the placeholder swap
        // in slot 0 shows here.
        T item = items.get(position);

        // A null item gives empty text instead of failing in toString.
        textView.setText(item == null ? null : item.toString());

        return convertView;
    }

}
