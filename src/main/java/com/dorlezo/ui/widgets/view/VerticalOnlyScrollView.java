/*
 * Takes over a touch gesture only when it is mostly vertical and the content can scroll, leaving
 * other gestures to its children and parents.
 */
package com.dorlezo.ui.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A scroll view that is scrolling only vertically. That is, if the user
 * perform a gesture with overwhelming horizontal component, the scroll view
 * won't scroll.
 *
 */
public class VerticalOnlyScrollView extends ScrollView {

    private GestureDetector gestureDetector;

    public VerticalOnlyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new ScrollGestureListener());
        setFadingEdgeLength(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean superIntercepts = super.onInterceptTouchEvent(ev);
        // Every event still feeds the gesture detector, and the view intercepts only when both the
        // detector and ScrollView agree.
        return gestureDetector.onTouchEvent(ev) && superIntercepts;
    }

    final class ScrollGestureListener
            extends GestureDetector.SimpleOnGestureListener {

        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // For distances of x 10 and y 4 the scroll counts as horizontal, so parents may
            // intercept and false is returned.
            if ((canScrollVertically(1) || canScrollVertically(-1)) && (Math.abs(distanceY) > Math.abs(distanceX))) {
                requestDisallowInterceptTouchEvent(true);
                return true;
            }
            requestDisallowInterceptTouchEvent(false);
            return false;
        }
    }
}
