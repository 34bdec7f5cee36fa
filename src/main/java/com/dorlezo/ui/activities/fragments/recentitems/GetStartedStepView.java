/*
 * Draws one step of a get-started list as a clickable, outlined, slightly raised card with a
 * numbered bubble, a title and a subtitle for when the step is done. The constructors read the
 * step number, title, completed subtitle and completion state from XML attributes. setCompletion
 * then switches the bubble between the step number on a blue tint and a check mark on a green
 * tint.
 */
package com.dorlezo.ui.activities.fragments.recentitems;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dorlezo.R;
import com.dorlezo.util.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GetStartedStepView
        extends ConstraintLayout {
    /**
     * Holds the last value given to setCompletion; assigning the field directly does not update
     * the views.
     */
    public boolean completion;
    public int stepNumber;

    public GetStartedStepView(Context context) {
        // Mask 6 sets bits 2 and 4, so the masked constructor replaces attrs with null and
        // defStyleAttr with 0.
        this(context, null, 0, 6, null);
    }

    public GetStartedStepView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and replaces only defStyleAttr with 0.
        this(context, attrs, 0, 4, null);
    }

    public GetStartedStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.getstarted_step, this);
        setClickable(true);

        setBackgroundResource(R.drawable.outlined_rounded_rectangle);

        Context context2 = getContext();
        // The elevation is given as 1 dp and converted to pixels for the screen density.
        setElevation(StringUtils.dpToPx(context2.getResources(), 1));

        // A missing resource id gives 0 and leaves that text null.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GetStartedStepView);

        try {
            // Read before setCompletion is called below, because the not-completed branch writes
            // this number into the bubble; a missing attribute shows 0.
            stepNumber = a.getInt(R.styleable.GetStartedStepView_stepNumber, 0);

            int titleId = a.getResourceId(R.styleable.GetStartedStepView_title, 0);
            String title = titleId != 0 ? getContext().getString(titleId) : null;
            ((TextView) findViewById(R.id.titleStep)).setText(title);

            int completedSubtitleId = a.getResourceId(R.styleable.GetStartedStepView_completedSubtitle, 0);
            String completedSubtitle =
                    completedSubtitleId != 0 ? getContext().getString(completedSubtitleId) : null;
            ((TextView) findViewById(R.id.completedSubtitle)).setText(completedSubtitle);

            setCompletion(a.getBoolean(R.styleable.GetStartedStepView_completion, false));
        } finally {
            // Recycled in finally, so the TypedArray is released even if a string lookup throws.
            a.recycle();
        }
    }

    /**
     * Each mask bit drops one argument: bit 2 drops attrs and bit 4 drops defStyleAttr; the marker
     * is never read.
     */
    public GetStartedStepView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final boolean getCompletion() {
        return this.completion;
    }

    public final void setCompletion(boolean completion) {
        this.completion = completion;
        if (this.completion) {
            TextView textView = (TextView) findViewById(R.id.completedSubtitle);
            CharSequence charSequence = textView.getText();
            // A null subtitle set in the constructor leaves empty text, so a length of 0 leaves
            // the subtitle's visibility unchanged here.
            if (charSequence.length() > 0) {
                textView.setVisibility(View.VISIBLE);
            }
            TextView numberStep = (TextView) findViewById(R.id.numberStep);
            numberStep.setText("");
            ImageView imageView = (ImageView) findViewById(R.id.bubbleStep);
            imageView.setImageResource(R.drawable.ic_blue_check_list_item);
            Context context = imageView.getContext();
            imageView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dorlezo_green)));
            return;
        }
        // Not completed: the subtitle is hidden whatever its text, and the bubble shows stepNumber
        // with no image on a blue tint; for example, stepNumber 3 shows "3".
        TextView completedSubtitle = (TextView) findViewById(R.id.completedSubtitle);
        completedSubtitle.setVisibility(View.GONE);
        TextView numberStep2 = (TextView) findViewById(R.id.numberStep);
        numberStep2.setText(String.valueOf(this.stepNumber));
        ImageView imageView2 = (ImageView) findViewById(R.id.bubbleStep);
        imageView2.setImageDrawable(null);
        Context context2 = imageView2.getContext();
        imageView2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context2, R.color.dorlezo_blue)));
    }
}
