/*
 * Base class for one clickable setting row. It keeps weak references to the activity and the row
 * view and listens for clicks on the row. Each click goes either to a master-password unlock
 * request or straight to the subclass's onSettingClick. Subclasses choose the password path by
 * overriding requiresMasterPassword, while show, hide and unbind act on the stored row.
 */
package com.dorlezo.ui.screens.fragments.settings.general.views;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.locking.helpers.LockHelper;
import com.dorlezo.ui.screens.fragments.settings.general.SettingSectionPresenter;
import com.dorlezo.util.FontUtils;

import java.lang.ref.WeakReference;

public abstract class AbstractSettingView implements View.OnClickListener {

    /**
     * These weak references keep the row from holding the activity or view alive. Every method
     * calls get() and uses the result directly, so a row must only be used while both are still
     * reachable.
     */
    public WeakReference activityRef;
    protected WeakReference viewRef;

    protected SettingSectionPresenter presenter;

    @InjectView(R.id.setting_title) protected TextView mSettingTitle;
    @InjectView(R.id.setting_description) protected TextView mSettingDescription;

    protected AbstractSettingView(Activity activity, SettingSectionPresenter presenter, View view) {
        activityRef = new WeakReference(activity);
        viewRef = new WeakReference(view);
        this.presenter = presenter;
        // Registers this object as the row's click listener, so construction also wires up
        // onClick.
        setClickListener();
        FontUtils.applyRippleColor(activity, view, R.color.ripple_light_blue);
    }

    public void setClickListener() {
        ((View)viewRef.get()).setOnClickListener(this);
    }

    public void unbind() {
        // Clears the fields bound by the subclasses' own inject calls; the base constructor does
        // not inject anything itself.
        ButterKnife.reset(this);
    }

    public void show() {
        ((View)viewRef.get()).setVisibility(View.VISIBLE);
    }

    public void hide() {
        ((View)viewRef.get()).setVisibility(View.GONE);
    }

    public abstract void onSettingClick();

    /**
     * Defaults to no password; a subclass returns true to send clicks through the unlock request
     * instead.
     */
    protected boolean requiresMasterPassword() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Only a click whose view id equals the row view's id is handled, and any other view
        // reaching this listener is ignored.
        if(view.getId() == ((View)viewRef.get()).getId()) {
            if (requiresMasterPassword()) {
                // Ask for the master password before the setting can be edited
                LockHelper.getInstance().requestUnlock((Context) activityRef.get(), ((View)viewRef.get()).getId(), ((Activity) activityRef.get()).getString(R.string.please_enter_master_password_to_edit_settings));
            } else {
                onSettingClick();
            }
        }
    }
}
