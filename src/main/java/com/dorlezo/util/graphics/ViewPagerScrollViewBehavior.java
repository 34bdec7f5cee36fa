/*
 * Keeps selected views inside a ViewPager level with an AppBarLayout it depends on.
 * CoordinatorLayout calls onDependentViewChanged whenever the app bar moves. Each call collects
 * the pager's descendants tagged "scrollview" in their content description and sets their Y to the
 * app bar's Y. mLastY holds the last applied position, so repeated calls with the same Y do
 * nothing.
 */
package com.dorlezo.util.graphics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

/**
 Moves the pager's views described as "scrollview" to the Y position of the app bar they depend on.
 */
@Keep
public class ViewPagerScrollViewBehavior extends CoordinatorLayout.Behavior<ViewPager> {

    /**
     * Last app bar Y copied to the tagged views. It starts at 0, so an app bar that first reports
     * Y 0 triggers no move.
     */
    public float mLastY;

    @SuppressWarnings("unused")
    public ViewPagerScrollViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ViewPager viewPager, View dependency) {
        // Declaring the AppBarLayout as a dependency is what makes CoordinatorLayout call
        // onDependentViewChanged when the bar moves.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ViewPager viewPager, View dependency) {
        ArrayList<View> scrollViews = new ArrayList<>();
        // Matches descendants by content description rather than by visible text.
        viewPager.findViewsWithText(scrollViews, "scrollview", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        float newY = dependency.getY();
        // Changes under 0.001 px are ignored, and false tells CoordinatorLayout nothing moved; for
        // example going from 120.0 to 120.0005 is skipped.
        if (Math.abs(newY - mLastY) < 0.001f)
            return false;
        for (View scrollView : scrollViews)
            scrollView.setY(newY);
        mLastY = newY;
        return true;
    }

}
