package com.dorlezo.ui.activities.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * This class use a custom HorizontalScrollView.<br/>
 * By overriding the onInterceptTouchEvent and onTouchEvent and returning false
 * it never handles touch events itself.
 */
public class HorizontalMenuView extends HorizontalScrollView {

	public HorizontalMenuView(Context context) {
		super(context);
		disableFadingEdges(context);
	}

	public HorizontalMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		disableFadingEdges(context);
	}

	public HorizontalMenuView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		disableFadingEdges(context);
	}

	void disableFadingEdges(Context context) {
		this.setHorizontalFadingEdgeEnabled(false);
		this.setVerticalFadingEdgeEnabled(false);
	}

	/**
	 * Returning false means touches are never taken from child views.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return false;
	}

	/**
	 * Returning false on touch events means the view never scrolls from a user's finger.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return false;
	}

}
