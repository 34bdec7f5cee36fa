/*
 * Wraps an activity whose layout is already set. Every view lookup goes through e, which searches
 * the activity each time, so no view is cached. setPresenter wires the positive and negative
 * buttons to the presenter's two click methods.
 */
package com.dorlezo.ui.activities.intro;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlezo.R;

import d.o.b.c.b;

/**
 * The intro screen's views (layout activity_intro); its buttons call the presenter.
 */
public class IntroScreenViewProxy implements IntroScreenView, b.Bound {
    private final Activity activity;

    public IntroScreenViewProxy(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    /**
     * A presenter that is not an IntroScreenPresenter, null included, leaves the buttons as they
     * were.
     */
    @Override
    public void setPresenter(Object presenter) {
        if (presenter instanceof IntroScreenPresenter) {
            IntroScreenPresenter introPresenter = (IntroScreenPresenter) presenter;
            e(R.id.positive_button_textview).setOnClickListener(v -> introPresenter.onClickPositiveButton());
            e(R.id.negative_button_textview).setOnClickListener(v -> introPresenter.onClickNegativeButton());
        }
    }

    /**
     * The view with this id must be an ImageView, and the view given to setText must be a
     * TextView, or the cast throws.
     */
    public void setImage(int drawableRes) {
        ((ImageView) e(R.id.intro_imageview)).setImageResource(drawableRes);
    }

    public void setText(int viewId, int stringRes) {
        ((TextView) e(viewId)).setText(stringRes);
    }

    /** The view of this id in the screen. */
    public View e(int viewId) {
        return activity.findViewById(viewId);
    }
}
