/*
 * Debug screen whose buttons each trigger one dialog or helper so it can be viewed on demand: a
 * loading dialog, a confirmation dialog, rating, desktop, logout and feedback. onCreate inflates
 * the layout, then ButterKnife.inject wires the @OnClick methods through the generated injector.
 * Three helper fragments without views are looked up by tag and added only if absent, and the
 * click handlers use the references kept in the fields.
 */
package com.dorlezo.ui.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlezo.R;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.ui.activities.newUI.fragments.helpers.DesktopFragment;
import com.dorlezo.ui.activities.newUI.fragments.helpers.FeedbackFragment;
import com.dorlezo.ui.activities.newUI.fragments.helpers.RateMyAppFragment;
import com.dorlezo.ui.dialogs.notification.ConnectDialog;
import com.dorlezo.ui.dialogs.fragment.LoadingDialogFragment;
import com.dorlezo.ui.dialogs.fragment.LogoutDialogFragment;

public class DebugMenuDialogShowoff extends FragmentActivity {

    private FeedbackFragment feedbackFragment;
    private DesktopFragment desktopFragment;
    private RateMyAppFragment rateMyAppFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_menu_dialog_showoff);

        // Must run after setContentView, because the injector finds the clicked views in the
        // inflated layout.
        ButterKnife.inject(this);

        //rating fragment helper
        rateMyAppFragment = (RateMyAppFragment) this.getSupportFragmentManager().findFragmentByTag(RateMyAppFragment.TAG);
        // After a configuration change the fragment manager restores the earlier instance under
        // this tag, so reusing it avoids adding a second helper.
        if (rateMyAppFragment == null) {
            rateMyAppFragment = RateMyAppFragment.newInstance(true);
            this.getSupportFragmentManager().beginTransaction().add(rateMyAppFragment, RateMyAppFragment.TAG).commit();
        }

        //desktop app fragment helper
        desktopFragment = (DesktopFragment) this.getSupportFragmentManager().findFragmentByTag(DesktopFragment.TAG);
        if (desktopFragment == null) {
            desktopFragment = new DesktopFragment();
            this.getSupportFragmentManager().beginTransaction().add(desktopFragment, DesktopFragment.TAG).commit();
        }

        //feedback fragment helper
        feedbackFragment = (FeedbackFragment) this.getSupportFragmentManager().findFragmentByTag(FeedbackFragment
                                                                                                         .TAG);
        if (feedbackFragment == null) {
            feedbackFragment = new FeedbackFragment();
            this.getSupportFragmentManager().beginTransaction().add(feedbackFragment, FeedbackFragment.TAG).commit();
        }
    }

    @OnClick(R.id.loader)
    void showLoader() {
        // Title and subtitle get the same string; the dialog is cancelable and shown under the tag
        // "loader".
        LoadingDialogFragment dialog = new LoadingDialogFragment(getResources().getColor(R.color
                                                                                                 .dorlezo_green), null,
                                                                 null, R.drawable.header_icon_logging);
        dialog.setTitle(getString(R.string.contacting_dorlezo));
        dialog.setSubtitle(getString(R.string.contacting_dorlezo));
        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager(), "loader");
    }

    @OnClick(R.id.notification)
    void showNotificationDialog() {
        // The listener is created with this activity, so dialog button callbacks reach this
        // screen.
        ConnectDialog dialog = new ConnectDialog(getResources().getColor(R.color.dorlezo_orange), "Title", "Body of" +
                " this dialogue", "Negative", "Positive", R.drawable.header_icon_warning, false, false,
                                                        new ConnectDialogListener(DebugMenuDialogShowoff.this), false);
        dialog.show(getSupportFragmentManager(), "mxAwareConfirmation");

    }


    @OnClick(R.id.ratemyapp)
    void rateMyAppDialog() {
        rateMyAppFragment.show();
    }

    @OnClick(R.id.getDesktop)
    void getDesktop() {
        // A DorlezoException from launch is only printed; the screen stays as it is.
        try {
            desktopFragment.launch();
        } catch (DorlezoException e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.logout)
    void callLogout() {
        LogoutDialogFragment dialog = new LogoutDialogFragment();
        // The tag check keeps a second tap from stacking another logout dialog while one is
        // showing; the new dialog object is then simply dropped.
        if (getSupportFragmentManager().findFragmentByTag("logout") == null) {
            dialog.show(getSupportFragmentManager(), "logout");
        }
    }

    @OnClick(R.id.feedback)
    void feedback() {
        feedbackFragment.send();
    }


}
