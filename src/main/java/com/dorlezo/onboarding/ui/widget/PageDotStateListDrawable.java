/*
 * Draws a page indicator dot that is tinted by state. The same dot resource serves both the
 * selected state and every other state. Each state gets its own mutate()d copy, so the tint does
 * not change other users of that resource. On every state change a SRC_ATOP colour filter is
 * applied: the colour passed to the constructor when the state is selected, otherwise the default
 * indicator colour from resources.
 */
package com.dorlezo.onboarding.ui.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.util.StateSet;

import com.dorlezo.onboarding.R;

public class PageDotStateListDrawable
		extends StateListDrawable
{
    private int mSelectedColor;
    private int mDisabledColor;

	public PageDotStateListDrawable(final Context context, final int color)
	{
		super();

        mSelectedColor = color;
        mDisabledColor = context.getResources().getColor(R.color.onboarding_page_indicator_default);

		Drawable selectedDrawable = ContextCompat.getDrawable(context, R.drawable.page_indicator_onboarding).mutate();
		addState(new int[]{android.R.attr.state_selected}, selectedDrawable);

		Drawable defaultDrawable = ContextCompat.getDrawable(context, R.drawable.page_indicator_onboarding).mutate();
		// Added after the selected entry because a StateListDrawable uses the first entry that
		// matches. The wildcard matches every state set, so it must come last.
		addState(StateSet.WILD_CARD, defaultDrawable);
	}

    @Override
    public boolean onStateChange(final int[] stateSet)
    {
        boolean updated = false;
        boolean selected = false;

        // A null state set leaves the filter unchanged, and the method returns false.
        if (stateSet != null)
        {
            // The colour filter is applied once, after all state entries are checked: the selected
            // colour is used if any entry is state_selected, else the default colour.
            for (int state : stateSet)
            {
                switch (state)
                {
                    case android.R.attr.state_selected:
                        selected = true;
                        break;

                    default:
                        break;
                }
            }
            // For example, {state_pressed, state_selected} applies mSelectedColor, while
            // {state_pressed} alone or an empty array applies mDisabledColor.
            setColorFilter(selected ? mSelectedColor : mDisabledColor, PorterDuff.Mode.SRC_ATOP);

            // Returns the superclass's result, which reports whether the drawable shown for the
            // new state changed.
            updated = super.onStateChange(stateSet);
        }

        return updated;
    }

}
