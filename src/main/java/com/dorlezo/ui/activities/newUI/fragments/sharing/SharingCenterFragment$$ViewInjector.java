/*
 * Binds the Sharing Center fragment's views to its fields by resource id, and routes clicks on the
 * floating button to the fragment. ButterKnife.inject runs inject; ButterKnife.reset runs reset.
 */
package com.dorlezo.ui.activities.newUI.fragments.sharing;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.dorlezo.R;

public class SharingCenterFragment$$ViewInjector implements Injector<SharingCenterFragment> {

    /**
     * Each findRequiredView fails with its description string if the id is missing from source, so
     * the layout must hold all five ids. Every found view is cast to the field's type.
     */
    public void inject(Finder finder, final com.dorlezo.ui.activities.newUI.fragments.sharing.SharingCenterFragment target, Object source) {
        target.mEmptyFrame = (android.widget.FrameLayout) finder.castView((View)finder.findRequiredView(source, R.id.empty_view, "field \'mEmptyFrame\'"), R.id.empty_view, "field \'mEmptyFrame\'");
        target.mListHolder = (android.widget.FrameLayout) finder.castView((View)finder.findRequiredView(source, R.id.sharing_shared_items_list_holder, "field \'mListHolder\'"), R.id.sharing_shared_items_list_holder, "field \'mListHolder\'");
        // The floating button is looked up once and used twice: for the field and for the click
        // listener.
        View view2 = (View) finder.findRequiredView(source, R.id.data_list_floating_button, "field \'mFloatingButton\' and method \'onClickFloatingButton\'");
        target.mFloatingButton = finder.castView(view2, R.id.data_list_floating_button, "field \'mFloatingButton\'");
        // The debouncing listener drops rapid repeated clicks, so only one navigation starts per
        // burst.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClickFloatingButton();
            }
        });
        target.mProgressBar = (android.widget.ProgressBar) finder.castView((View)finder.findRequiredView(source, R.id.sharing_progressbar, "field \'mProgressBar\'"), R.id.sharing_progressbar, "field \'mProgressBar\'");
        target.mFabMenuHolder = (android.widget.FrameLayout) finder.castView((View)finder.findRequiredView(source, R.id.fab_menu_holder, "field \'mFabMenuHolder\'"), R.id.fab_menu_holder, "field \'mFabMenuHolder\'");
    }

    /**
     * Nulls every view field so the fragment keeps no views after its view is torn down.
     * onDestroyView reaches this through ButterKnife.reset.
     */
    public void reset(com.dorlezo.ui.activities.newUI.fragments.sharing.SharingCenterFragment target) {
        target.mEmptyFrame = null;
        target.mListHolder = null;
        target.mFloatingButton = null;
        target.mProgressBar = null;
        target.mFabMenuHolder = null;
    }
}
