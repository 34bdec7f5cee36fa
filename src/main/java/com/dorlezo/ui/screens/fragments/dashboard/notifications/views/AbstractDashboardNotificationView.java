/*
 * Base for a dashboard notification item that builds its own row view from a layout and binds its
 * subviews. Subclasses provide onAction, onClose and onViewReady. Callers call attachListeners to
 * wire clicks, swipe-to-dismiss and touch feedback, and getView hands the row to the presenter's
 * holder. Clicking the row leads to onAction. Clicking close or swiping the row away leads to
 * onClose.
 */
package com.dorlezo.ui.screens.fragments.dashboard.notifications.views;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.ui.styling.ToolbarItemStyler;
import com.dorlezo.ui.gestures.dismiss.DismissListener;
import com.dorlezo.ui.gestures.dismiss.GestureHelper;
import com.dorlezo.ui.listeners.touch.TouchFeedbackListener;
import com.dorlezo.util.FontUtils;

import java.lang.ref.WeakReference;

public abstract class AbstractDashboardNotificationView
    implements View.OnClickListener, DismissListener {

    @InjectView(R.id.dashboard_notification_item_icon)
    protected ImageView mIcon;
    @InjectView(R.id.dashboard_notification_item_title)
    protected TextView mTitle;
    @InjectView(R.id.dashboard_notification_item_description)
    protected TextView mDescription;
    @InjectView(R.id.dashboard_notification_item_close)
    protected View mCloseButton;
    @InjectView(R.id.dashboard_separator)
    protected View mSeparator;

    protected WeakReference activityRef;
    protected int itemId;
    protected View itemView;

    /**
     * The row's id is set to notId, so onClick can tell a row click from a click on the close
     * button.
     */
    protected AbstractDashboardNotificationView(Activity activity, int notId) {
        activityRef = new WeakReference(activity);
        itemView = View.inflate(activity, R.layout.list_item_dashboard_notification, null);
        itemView.setId(notId);
        itemId = notId;
        ButterKnife.inject(this, itemView);
    }

    protected abstract void onAction();

    /**
     * A dismissal through either onDismiss or this method ends in onClose.
     */
    public void onViewDismissed(View dismissedView, Object token) {
        onClose();
    }

    @Override
    public void onDismiss(View dismissedView, Object token) {
        onViewDismissed(dismissedView, token);
    }

    @Override
    public boolean canDismiss(Object token) {
        return true;
    }

    protected abstract void onClose();

    protected abstract void onViewReady();

    /**
     * GestureHelper gets this item as its DismissListener, so a swipe reaches onDismiss.
     * onViewReady runs only after the listeners are attached.
     */
    public void attachListeners() {
        mCloseButton.setOnClickListener(this);
        itemView.setOnClickListener(this);
        ToolbarItemStyler styler = FontUtils.createStyler(itemView.getContext(), itemView);
        GestureHelper gestureHelper = new GestureHelper(itemView, null, this);
        itemView.setOnTouchListener(new TouchFeedbackListener(gestureHelper, styler));
        onViewReady();
    }

    public View getView() {
        return itemView;
    }

    @Override
    public void onClick(View view) {
        // Clicks are routed by id: the row goes to onAction, the close button goes to onClose, and
        // any other id is ignored.
        if (view.getId() == itemId) {
            onAction();
        } else if (view.getId() == R.id.dashboard_notification_item_close) {
            onClose();
        }
    }
}
