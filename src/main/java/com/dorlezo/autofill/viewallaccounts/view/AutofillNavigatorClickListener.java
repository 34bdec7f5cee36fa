/*
 * Handles a click by building a bottom-sheet navigator for the proxy's fragment and handing it to
 * that fragment's host activity, but only when the activity implements
 * SearchAuthentifiantDialogResponse. The clicked view is ignored; the proxy captured at
 * construction supplies the fragment.
 */
package com.dorlezo.autofill.viewallaccounts.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorlezo.autofill.navigation.AutofillBottomSheetNavigatorImpl;
import com.dorlezo.autofill.navigation.AutofillBottomSheetNavigatorKt;

public final class AutofillNavigatorClickListener implements android.view.View.OnClickListener {
    public final ViewAllItemsViewProxy viewProxy;

    public AutofillNavigatorClickListener(ViewAllItemsViewProxy viewProxy) {
        this.viewProxy = viewProxy;
    }

    @Override
    public final void onClick(View it) {
        ViewAllItemsViewProxy viewAllItemsViewProxy = viewProxy;
        AutofillBottomSheetNavigatorImpl navigator = AutofillBottomSheetNavigatorKt.createNavigator(viewAllItemsViewProxy.fragment);
        FragmentActivity componentCallbacks = viewAllItemsViewProxy.fragment.getActivity();
        // getActivity() gives null for a detached fragment, and instanceof is false for null, so
        // the navigator is then built but never handed on.
        SearchAuthentifiantDialogResponse responseListener = componentCallbacks instanceof SearchAuthentifiantDialogResponse ? (SearchAuthentifiantDialogResponse) componentCallbacks : null;
        if (responseListener != null) {
            responseListener.setNavigator(navigator);
        }
    }
}
