/*
 * Routes a click on a password health row to the presenter, picking the action by actionType.
 * Types 0, 1 and 2 all call onPasswordHealthClicked. Types 3 and 4 open the password analysis with
 * "compromised" and "reused", and any other value opens it with "weak". Each branch looks up the
 * item through the view holder, and then the item's presenter, at click time. A click while either
 * is missing is dropped.
 */
package com.dorlezo.security.identitydashboard.item;

import android.view.View;

import com.dorlezo.security.identitydashboard.IdentityDashboardPresenter;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction and read on every click. For example, 4 opens the analysis with
     * "reused", while 7 or -1 falls to default and opens it with "weak".
     */
    public final int actionType;
    /**
     * The listener stores no item or presenter; both are fetched through this holder on each
     * click.
     */
    public final IdentityDashboardPasswordHealthItem.ViewHolder viewHolder;

    public ActionClickListener(IdentityDashboardPasswordHealthItem.ViewHolder viewHolder, int actionType) {
        this.actionType = actionType;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        IdentityDashboardPasswordHealthItem item;
        IdentityDashboardPresenter presenter;
        int action = this.actionType;
        IdentityDashboardPasswordHealthItem.ViewHolder viewHolder = this.viewHolder;
        switch (action) {
            // Cases 0 to 2 run identical steps, so these three types behave the same.
            case 0: {
                int classInit = IdentityDashboardPasswordHealthItem.ViewHolder.CLASS_INIT;
                item = (IdentityDashboardPasswordHealthItem) viewHolder.g;
                // With no item yet the click does nothing; likewise below when the item has no
                // presenter.
                if (item != null) {
                    presenter = item.presenter;
                    if (presenter != null) {
                        presenter.onPasswordHealthClicked();
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                int classInit = IdentityDashboardPasswordHealthItem.ViewHolder.CLASS_INIT;
                item = (IdentityDashboardPasswordHealthItem) viewHolder.g;
                if (item != null) {
                    presenter = item.presenter;
                    if (presenter != null) {
                        presenter.onPasswordHealthClicked();
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                int classInit = IdentityDashboardPasswordHealthItem.ViewHolder.CLASS_INIT;
                item = (IdentityDashboardPasswordHealthItem) viewHolder.g;
                if (item != null) {
                    presenter = item.presenter;
                    if (presenter != null) {
                        presenter.onPasswordHealthClicked();
                        return;
                    }
                    return;
                }
                return;
            }
            // Types 3 and up skip the presenter's handler methods and call its navigator directly
            // with a filter string.
            case 3: {
                int classInit = IdentityDashboardPasswordHealthItem.ViewHolder.CLASS_INIT;
                item = (IdentityDashboardPasswordHealthItem) viewHolder.g;
                if (item != null) {
                    presenter = item.presenter;
                    if (presenter != null) {
                        presenter.navigator.showPasswordAnalysis("compromised");
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                int classInit = IdentityDashboardPasswordHealthItem.ViewHolder.CLASS_INIT;
                item = (IdentityDashboardPasswordHealthItem) viewHolder.g;
                if (item != null) {
                    presenter = item.presenter;
                    if (presenter != null) {
                        presenter.navigator.showPasswordAnalysis("reused");
                        return;
                    }
                    return;
                }
                return;
            }
            // Catches every value outside 0 to 4, so an unexpected type still navigates, to the
            // "weak" filter.
            default: {
                int classInit = IdentityDashboardPasswordHealthItem.ViewHolder.CLASS_INIT;
                item = (IdentityDashboardPasswordHealthItem) viewHolder.g;
                if (item != null) {
                    presenter = item.presenter;
                    if (presenter != null) {
                        presenter.navigator.showPasswordAnalysis("weak");
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
