/*
 * Binds the email fragment's name and address labels and its type spinner by id. The spinner's
 * selection is passed to onEmailTypeSelected with only the position, and a cleared selection does
 * nothing. reset sets the three fields back to null.
 */
package com.dorlezo.ui.screens.fragments.userdata.personalinfo;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.FloatLabel;

public class EmailViewEdit$$ViewInjector implements ButterKnife.Injector {
    public void inject(ButterKnife.Finder finder, final EmailViewEdit target, Object source) {
        target.mFloatLabelEmailName = (FloatLabel) finder.castView((View) finder.findRequiredView(source, R.id.email_name, "field 'mFloatLabelEmailName'"), R.id.email_name, "field 'mFloatLabelEmailName'");
        target.mFloatLabelEmailAddress = (FloatLabel) finder.castView((View) finder.findRequiredView(source, R.id.email_address, "field 'mFloatLabelEmailAddress'"), R.id.email_address, "field 'mFloatLabelEmailAddress'");
        View view;
        // The spinner view is kept in a local variable, so one lookup serves both the field and
        // the listener.
        view = (View) finder.findRequiredView(source, R.id.email_type_spinner, "field 'mSpinnerEmailType' and method 'onEmailTypeSelected'");
        target.mSpinnerEmailType = (Spinner) finder.castView(view, R.id.email_type_spinner, "field 'mSpinnerEmailType'");
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    android.widget.AdapterView<?> parent, View itemView, int position, long id
            ) {
                target.onEmailTypeSelected(position);
            }

            @Override
            public void onNothingSelected(
                    android.widget.AdapterView<?> parent

            ) {
            }
        });
    }

    @Override
    public void inject(ButterKnife.Finder finder, Object target, Object source) {
        // Casts the untyped target and delegates to the typed overload; a target of any other
        // class throws ClassCastException.
        inject(finder, (EmailViewEdit) target, source);
    }

    public void reset(EmailViewEdit target) {
        target.mFloatLabelEmailName = null;
        target.mFloatLabelEmailAddress = null;
        target.mSpinnerEmailType = null;
    }

    @Override
    public void reset(Object target) {
        reset((EmailViewEdit) target);
    }
}
