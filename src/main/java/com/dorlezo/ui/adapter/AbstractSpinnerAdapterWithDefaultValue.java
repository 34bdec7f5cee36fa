/*
 * ArrayAdapter base for spinners that show a placeholder at position 0 until the dropdown first
 * opens. Subclasses keep their own items list and build the row views. The first getDropDownView
 * call swaps defaultValue into slot 0, so later rows show the real first option.
 */
package com.dorlezo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSpinnerAdapterWithDefaultValue<T> extends ArrayAdapter<T> implements SpinnerAdapter {
    /**
     * The value written into items slot 0 at the first dropdown request.
     */
    public Object defaultValue;
    /**
     * True until the one-time swap in getDropDownView has run.
     */
    public boolean defaultPending;
    public ArrayList<T> items;

    public AbstractSpinnerAdapterWithDefaultValue(Context context, int resource, List objects) {
        super(context, resource, objects);
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (defaultPending) {
            items.set(0, (T) defaultValue);
            defaultPending = false;
        }
        return getDropDownItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Refreshes attached observers on every closed-view request, so the view picks up the
        // slot-0 swap done for the dropdown.
        notifyDataSetChanged();
        return getItemView(position, convertView, parent);
    }

    public abstract View getDropDownItemView(int position, View convertView, ViewGroup parent);

    public abstract View getItemView(int position, View convertView, ViewGroup parent);

}
