/*
 * Inflates a step layout into this ConstraintLayout and fills its number and title text views from
 * two required XML attributes read in the constructor. Neither value is kept in a field: each
 * getter reads its child TextView, and the number round-trips through zero-padded text that
 * getNumber parses back to an int.
 */
package com.dorlezo.guidedonboarding.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.a.o.p;
import b.a.o.q;
import b.a.o.t;

import java.util.Arrays;

import n0.a.a.b.g.h;

import u0.v.c.k;

public final class OnboardingPlanStepView extends ConstraintLayout {
    public OnboardingPlanStepView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        k.e(context, "context");
        // Inflation must come before setNumber and setTitle, since both find their child views by
        // id and would get nothing before the layout is attached.
        ViewGroup.inflate(getContext(), q.view_onboarding_plan_step, this);
        Context viewContext = getContext();
        k.d(viewContext, "context");
        int[] styleable = t.OnboardingPlanStepView;
        k.d(styleable, "R.styleable.OnboardingPlanStepView");
        TypedArray attributes = viewContext.obtainStyledAttributes(attributeSet, styleable, 0, 0);
        int numberIndex = t.OnboardingPlanStepView_planStepNumber;
        k.f(attributes, "$this$getIntOrThrow");
        // Throws if the attribute is not set
        h.l(attributes, numberIndex);
        setNumber(attributes.getInt(numberIndex, 0));
        int titleIndex = t.OnboardingPlanStepView_planStepTitle;
        k.f(attributes, "$this$getStringOrThrow");
        h.l(attributes, titleIndex);
        // getString can still return null for a set attribute whose value is not text, which is
        // why the null case below is handled separately.
        String string = attributes.getString(titleIndex);
        if (string != null) {
            setTitle(string);
            attributes.recycle();
            return;
        }
        // Reached when the title attribute exists but yields no string, so construction fails
        // instead of showing a missing title.
        throw new IllegalStateException("Attribute value could not be coerced to String.".toString());
    }

    private final int getNumber() {
        View view = findViewById(p.numberStep);
        k.d(view, "findViewById<TextView>(R.id.numberStep)");
        CharSequence text = ((TextView) view).getText();
        if (text != null) {
            String value = text.toString();
            if (value != null) {
                // Parses the padded text that setNumber wrote, so "07" comes back as 7.
                return Integer.parseInt(value);
            }
        }
        return 0;
    }

    private final void setNumber(int number) {
        View view = findViewById(p.numberStep);
        k.d(view, "findViewById<TextView>(R.id.numberStep)");
        TextView textView = (TextView) view;
        // "%02d" pads to at least two digits: 3 shows as "03", while 12 and 123 stay unchanged.
        String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
        k.d(format, "java.lang.String.format(format, *args)");
        textView.setText(format);
    }

    public final String getTitle() {
        View view = findViewById(p.titleStep);
        k.d(view, "findViewById<TextView>(R.id.titleStep)");
        CharSequence text = ((TextView) view).getText();
        if (text != null) {
            String value = text.toString();
            if (value != null) {
                return value;
            }
        }
        // An empty string stands in when the view has no text.
        return "";
    }

    public final void setTitle(String value) {
        k.e(value, "value");
        View view = findViewById(p.titleStep);
        k.d(view, "findViewById<TextView>(R.id.titleStep)");
        ((TextView) view).setText(value);
    }
}
