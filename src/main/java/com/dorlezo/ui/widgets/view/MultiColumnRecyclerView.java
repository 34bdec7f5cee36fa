/*
 * A GridLayoutManager's span count follows the view's width. On each size change, the width in
 * pixels is divided by 360dp in pixels and rounded down, with at least one column.
 */
package com.dorlezo.ui.widgets.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that lays its items in as many columns as its width holds, at least one.
 */
public class MultiColumnRecyclerView extends RecyclerView {

    private static final int MIN_COLUMN_WIDTH_DP = 360;

    private final GridLayoutManager gridLayoutManager;

    public MultiColumnRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridLayoutManager = new GridLayoutManager(context, 1);
        setLayoutManager(gridLayoutManager);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float minColumnWidth = MIN_COLUMN_WIDTH_DP * getResources().getDisplayMetrics().density;
        // At density 2 a column needs 720px. A width of 1500 gives 2 columns, and 600 gives 0,
        // which is raised to 1.
        gridLayoutManager.setSpanCount(Math.max(1, (int) (w / minColumnWidth)));
    }
}
