package com.dorlezo.analysis.model.target.form;

import com.dorlezo.analysis.model.target.AnalysisField;
import com.dorlezo.analysis.model.target.AnalysisTarget;

/**
 * A login form: the login and password fields, and the button that sends them (null when the
 * window has none after the password field).
 */
public class LoginForm extends AnalysisTarget {

    private AnalysisField loginField;
    private AnalysisField passwordField;
    private AnalysisField buttonField;

    public LoginForm(String screenHash) {
        super(Type.LoginForm, screenHash);
    }

    public AnalysisField getLoginField() {
        return loginField;
    }

    public void setLoginField(AnalysisField loginField) {
        this.loginField = loginField;
    }

    public AnalysisField getPasswordField() {
        return passwordField;
    }

    public void setPasswordField(AnalysisField passwordField) {
        this.passwordField = passwordField;
    }

    public AnalysisField getButtonField() {
        return buttonField;
    }

    public void setButtonField(AnalysisField buttonField) {
        this.buttonField = buttonField;
    }
}
