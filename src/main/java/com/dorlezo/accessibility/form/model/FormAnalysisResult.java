package com.dorlezo.accessibility.form.model;

import com.dorlezo.accessibility.form.type.FormType;

/**
 * The form found on a window, as the analysis cache records it.
 */
public class FormAnalysisResult {

    private FormType formType;

    public FormType getFormType() {
        return formType;
    }
}
