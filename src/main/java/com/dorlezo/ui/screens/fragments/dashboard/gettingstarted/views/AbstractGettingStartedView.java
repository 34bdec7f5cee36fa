/*
 * Base for dashboard getting-started cards that wraps an existing card view and binds its
 * subviews. It keeps per-user preference flags that decide whether the section is still shown.
 * Subclasses supply onAction, onClose and onViewReady. Callers construct the card, then call
 * attachListeners, which wires clicks, swipe-to-dismiss and touch feedback before it calls
 * onViewReady. Clicking the card body leads to onAction. Clicking close or swiping it away leads
 * to onClose.
 */
package com.dorlezo.ui.screens.fragments.dashboard.gettingstarted.views;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.events.bus.DataChangeEvent;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.ui.styling.ToolbarItemStyler;
import com.dorlezo.ui.gestures.dismiss.DismissListener;
import com.dorlezo.ui.gestures.dismiss.GestureHelper;
import com.dorlezo.ui.listeners.touch.TouchFeedbackListener;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.PreferenceStore;

import java.lang.ref.WeakReference;

public abstract class AbstractGettingStartedView
    implements View.OnClickListener, DismissListener {

    @InjectView(R.id.getting_started_item_icon)
    protected ImageView mIcon;
    @InjectView(R.id.getting_started_item_title)
    protected TextView mTitle;
    @InjectView(R.id.getting_started_item_description)
    protected TextView mDescription;
    @InjectView(R.id.getting_started_item_close)
    protected View mCloseButton;
    @InjectView(R.id.dashboard_separator)
    protected View mSeparator;

    /**
     * The activity and the card view are held weakly, so every method that calls get() assumes
     * both are still alive.
     */
    protected WeakReference activityRef;
    protected WeakReference viewRef;
    /**
     * This is compared with the clicked view's id in onClick, so it must equal the id of the
     * wrapped card view for body clicks to reach onAction.
     */
    private final int viewId;
    /**
     * This is the preference key that records whether this card has been marked shown for the
     * current user.
     */
    private final String prefKey;

    protected AbstractGettingStartedView(Activity activity, View view, int cardViewId,
        String cardPrefKey) {
        activityRef = new WeakReference(activity);
        viewRef = new WeakReference(view);
        // Injection runs before viewId and prefKey are set, so it binds only subviews of view.
        ButterKnife.inject(this, view);
        viewId = cardViewId;
        prefKey = cardPrefKey;
    }

    /**
     * The section is hidden once the stored "num" value reaches the wait-until count. For example,
     * a count of 6 with num at 6 gives false, while num at 5 gives true. If the preferences cannot
     * be read, the default of true is kept.
     */
    public static boolean shouldShowGettingStarted() {
        boolean result = true;

        try {
            int num = PreferenceStore.getInt(CurrentSession.getContext(),
                CredentialsManager.getUsername(), "num");
            int min = PreferenceStore.getInt(CurrentSession.getContext(),
                CredentialsManager.getUsername(), "home_page_getting_wait_until_login_count");
            if (min <= num) {
                result = false;
            }
        } catch (DorlezoException e) {
            e.log();
        }
        return result;
    }

    protected abstract void onAction();

    @Override
    public void onViewDismissed(View dismissedView, Object token) {
        onClose();
    }

    @Override
    public boolean canDismiss(Object token) {
        return true;
    }

    protected abstract void onClose();

    protected abstract void onViewReady();

    public boolean isVisible() {
        return ((View) viewRef.get()).getVisibility() == View.VISIBLE;
    }

    /**
     * The touch listener wraps a GestureHelper with this card as its DismissListener. A swipe
     * dismissal therefore ends in onViewDismissed and then onClose. onViewReady runs last, after
     * every listener is in place.
     */
    public void attachListeners() {
        mCloseButton.setOnClickListener(this);
        ((View) viewRef.get()).setOnClickListener(this);
        ToolbarItemStyler styler = FontUtils
            .createStyler(((View) viewRef.get()).getContext(), ((View) viewRef.get()));
        GestureHelper gestureHelper = new GestureHelper(((View) viewRef.get()), null, this);
        ((View) viewRef.get())
            .setOnTouchListener(new TouchFeedbackListener(gestureHelper, styler));
        onViewReady();
    }

    public void unbind() {
        ButterKnife.reset(this);
    }

    /**
     * After the card is hidden, a DataChangeEvent is posted on the session bus so listeners can
     * react to the change.
     */
    public void hide() {
        ((View) viewRef.get()).setVisibility(View.GONE);
        CurrentSession.getEventBus().post(new DataChangeEvent());
    }

    public void show() {
        ((View) viewRef.get()).setVisibility(View.VISIBLE);
    }

    /**
     * This runs only the first time for a given prefKey. It sets the flag and then stores num + 1
     * as the wait-until count. With num at 5 it stores 6, so shouldShowGettingStarted turns false
     * once num reaches 6. A DorlezoException stops the update with no further action.
     */
    protected final void markShown() {
        try {
            if (!PreferenceStore
                .getBoolean((Context) activityRef.get(), CredentialsManager.getUsername(),
                    prefKey)) {
                PreferenceStore.putBoolean((Context) activityRef.get(),
                    CredentialsManager.getUsername(),
                    prefKey, true);
                int min = PreferenceStore.getInt((Context) activityRef.get(),
                    CredentialsManager.getUsername(), "num");
                PreferenceStore.putInt((Context) activityRef.get(),
                    CredentialsManager.getUsername(),
                    "home_page_getting_wait_until_login_count", min + 1);
            }
        } catch (DorlezoException de) {
        }
    }

    /**
     * This reports the per-user flag that markShown sets, and it returns false when the read
     * throws.
     */
    protected final boolean isShown() {
        boolean result = false;

        try {
            result = PreferenceStore.getBoolean((Context) activityRef.get(),
                CredentialsManager.getUsername(), prefKey);
        } catch (DorlezoException de) {
        }

        return result;
    }

    @Override
    public void onClick(View view) {
        // Clicks are routed by id: the card body goes to onAction, the close button goes to
        // onClose, and any other id is ignored.
        if (view.getId() == viewId) {
            onAction();
        } else if (view.getId() == R.id.getting_started_item_close) {
            onClose();
        }
    }
}
