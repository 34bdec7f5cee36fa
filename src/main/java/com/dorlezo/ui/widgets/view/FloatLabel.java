/*
 * Stacks a small label above an EditText in a vertical LinearLayout. The android:hint attribute
 * becomes both the label's text and the field's hint. One TextWatcher, attached to whichever field
 * is current, shows the label only while the field holds text. If the inflated layout supplies its
 * own EditText child, onFinishInflate puts it in place of the built-in field.
 */
package com.dorlezo.ui.widgets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text field whose label, given by android:hint, shows as the hint while the field is empty and
 * floats above the text once the field holds one.
 */
public class FloatLabel extends LinearLayout {

    private final TextView mLabel;
    /**
     * This is not final because onFinishInflate can replace it with a child from the layout.
     */
    private EditText mEditText;
    /**
     * The same instance is attached to the built-in field and then to any replacement.
     */
    private final TextWatcher labelUpdater = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateLabel();
        }
    };

    public FloatLabel(Context context) {
        this(context, null);
    }

    public FloatLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mLabel = new TextView(context);
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mEditText = new EditText(context);
        mEditText.setId(generateViewId());
        addView(mLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // With a one-entry array, index 0 is android:hint. getText gives null when the attribute
        // is absent, which leaves the label empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        setLabel(a.getText(0));
        a.recycle();
        mEditText.addTextChangedListener(labelUpdater);
        // A new field is empty, so the label starts INVISIBLE. It keeps its space, so the field
        // does not shift when the label appears.
        updateLabel();
    }

    /**
     * A field that the layout gives as this label's child (an auto-complete or a password field)
     * takes the place of the plain one.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first EditText child other than the built-in one is used.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText && child != mEditText) {
                removeView(mEditText);
                mEditText = (EditText) child;
                // setLabel gave the hint only to the old field, so the label's text is copied here
                // over the child's own hint.
                mEditText.setHint(mLabel.getText());
                mEditText.addTextChangedListener(labelUpdater);
                // The child may already hold text, so visibility is worked out again.
                updateLabel();
                return;
            }
        }
    }

    public EditText getEditText() {
        return mEditText;
    }

    public String getText() {
        return mEditText.getText().toString();
    }

    public void setText(CharSequence text) {
        mEditText.setText(text);
    }

    public void setLabel(int resId) {
        setLabel(getContext().getText(resId));
    }

    public void setLabel(CharSequence label) {
        mLabel.setText(label);
        mEditText.setHint(label);
    }

    private void updateLabel() {
        // For example, "a" has length 1, so the label is VISIBLE; "" gives INVISIBLE.
        mLabel.setVisibility(mEditText.length() > 0 ? VISIBLE : INVISIBLE);
    }
}
