/*
 * Supplies DiffUtil with identity and content checks between an old and a new list of view-type
 * providers, reading both lists by index and casting each element to ViewTypeProvider. Two items
 * are the same item when they are equal, or when they share the exact same class and that class
 * implements DiffUtilComparator and isItemTheSame agrees. Contents count as unchanged only through
 * a same-class DiffUtilComparator. Every other pair is reported as changed.
 */
package com.dorlezo.ui.adapter.util;

import androidx.recyclerview.widget.DiffUtil;

import com.dorlezo.ui.adapter.DorlezoRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdapterViewTypeProviderDiffCallback<T extends DorlezoRecyclerAdapter.ViewTypeProvider>
        extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;

    /**
     * Both lists are kept by reference, so they must stay unchanged while DiffUtil is calculating
     * against them.
     */
    public AdapterViewTypeProviderDiffCallback(ArrayList arrayList, List list) {
        this.oldList = arrayList;
        this.newList = list;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final boolean areContentsTheSame(int i, int i2) {
        DorlezoRecyclerAdapter.ViewTypeProvider viewTypeProvider = (DorlezoRecyclerAdapter.ViewTypeProvider) this.oldList.get(i);
        DorlezoRecyclerAdapter.ViewTypeProvider viewTypeProvider2 = (DorlezoRecyclerAdapter.ViewTypeProvider) this.newList.get(i2);
        // Exact class equality is required, so a subclass never matches its parent. Items that do
        // not implement DiffUtilComparator always count as changed, which makes DiffUtil rebind
        // them.
        if (viewTypeProvider.getClass().equals(viewTypeProvider2.getClass())) {
            if (viewTypeProvider instanceof DiffUtilComparator) {
                try {
                    return ((DiffUtilComparator) viewTypeProvider).isContentTheSame(viewTypeProvider2);
                } catch (ClassCastException e) {
                    // The comparator expects another item type
                    return false;
                }
            }
        }
        return false;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final boolean areItemsTheSame(int i, int i2) {
        DorlezoRecyclerAdapter.ViewTypeProvider viewTypeProvider = (DorlezoRecyclerAdapter.ViewTypeProvider) this.oldList.get(i);
        DorlezoRecyclerAdapter.ViewTypeProvider viewTypeProvider2 = (DorlezoRecyclerAdapter.ViewTypeProvider) this.newList.get(i2);
        // A null on either side never matches, even null against null.
        if (viewTypeProvider == null || viewTypeProvider2 == null) {
            return false;
        }
        // equals is tried first, so equal items match without any comparator.
        if (viewTypeProvider.equals(viewTypeProvider2)) {
            return true;
        }
        // Unequal items still match when they have the same class and their comparator reports
        // them as the same item.
        if (viewTypeProvider.getClass().equals(viewTypeProvider2.getClass())
                && (viewTypeProvider instanceof DiffUtilComparator)) {
            try {
                return ((DiffUtilComparator) viewTypeProvider).isItemTheSame(viewTypeProvider2);
            } catch (ClassCastException e) {
                // The comparator expects another item type
                return false;
            }
        }
        return false;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final int getOldListSize() {
        return this.oldList.size();
    }
}
