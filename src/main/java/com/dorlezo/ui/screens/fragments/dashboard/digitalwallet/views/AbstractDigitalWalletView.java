/*
 * Base for one tappable digital wallet item. The constructor binds the item's icon, count and
 * label views, and setIcon tints the icon and sets its image. bindClickListeners sends taps on the
 * item root or on its count holder to the subclass's onItemClick(), and it also picks a ripple or
 * a fixed background for the count holder.
 */
package com.dorlezo.ui.screens.fragments.dashboard.digitalwallet.views;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.util.FontUtils;

import java.lang.ref.WeakReference;

public abstract class AbstractDigitalWalletView implements View.OnClickListener {
    /**
     * Id the item root must carry for its taps to count; the presenter passes the root's own id.
     */
    private final int      itemId;
    @InjectView(R.id.digitial_wallet_item_count_holder)
    protected FrameLayout        mCountHolder;
    @InjectView(R.id.digitial_wallet_item_icon)
    protected ImageView          mIcon;
    @InjectView(R.id.digitial_wallet_item_count)
    protected TextView           mCount;
    @InjectView(R.id.digitial_wallet_item_type)
    protected TextView           mType;
    /**
     * Read only in applyCountHolderStyle, so a subclass must change it before calling
     * bindClickListeners().
     */
    protected boolean            useRippleEffect   = true;
    protected WeakReference      activityReference;
    protected WeakReference      viewReference;

    protected abstract void onItemClick();

    protected AbstractDigitalWalletView(Activity activity, View itemView, int itemId) {
        this.activityReference = new WeakReference(activity);
        this.viewReference = new WeakReference(itemView);
        ButterKnife.inject(this, itemView);
        this.itemId = itemId;
    }

    public void setIcon(int id) {
        // The MULTIPLY filter tints the drawable blue, and it stays on the ImageView for any image
        // set later.
        this.mIcon.setColorFilter(((Activity) this.activityReference.get()).getResources().getColor(R.color.dorlezo_blue), PorterDuff.Mode.MULTIPLY);
        this.mIcon.setImageResource(id);
    }

    public void bindClickListeners() {
        ((View) this.viewReference.get()).setOnClickListener(this);
        this.mCountHolder.setOnClickListener(this);
        applyCountHolderStyle();
    }

    protected void applyCountHolderStyle() {
        // With ripple on and a device below API 19, the count holder keeps the background the
        // layout gave it.
        if (this.useRippleEffect) {
            // Ripple backgrounds need API 19 or later
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                FontUtils.applyRippleColor((Activity) this.activityReference.get(), this.mCountHolder, R.color.grey_semi_transparent);
            }
        } else {
            this.mCountHolder.setBackgroundResource(R.drawable.digital_wallet_item_counter_background);
        }
    }

    public void unbind() {
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored; a tap on the passwords section root matches
        // because its id was passed in as itemId.
        if (v.getId() == this.itemId || v.getId() == R.id.digitial_wallet_item_count_holder) {
            onItemClick();
        }
    }
}
