/*
 * Binds the company fragment's job title and company name fields by id, casting each to
 * FloatLabel; reset clears both, so the fragment no longer holds its views.
 */
package com.dorlezo.ui.screens.fragments.userdata.personalinfo;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.FloatLabel;

public class CompanyViewEdit$$ViewInjector implements ButterKnife.Injector {
    public void inject(ButterKnife.Finder finder, CompanyViewEdit target, Object source) {
        target.mCompanyJobTitle = (FloatLabel) finder.castView((View) finder.findRequiredView(source, R.id.company_job_title, "field 'mCompanyJobTitle'"), R.id.company_job_title, "field 'mCompanyJobTitle'");
        target.mCompanyName = (FloatLabel) finder.castView((View) finder.findRequiredView(source, R.id.company_name, "field 'mCompanyName'"), R.id.company_name, "field 'mCompanyName'");
    }

    @Override
    public void inject(ButterKnife.Finder finder, Object target, Object source) {
        // Casts the untyped target and delegates to the typed overload; a target of any other
        // class throws ClassCastException.
        inject(finder, (CompanyViewEdit) target, source);
    }

    public void reset(CompanyViewEdit target) {
        target.mCompanyJobTitle = null;
        target.mCompanyName = null;
    }

    @Override
    public void reset(Object target) {
        reset((CompanyViewEdit) target);
    }
}
