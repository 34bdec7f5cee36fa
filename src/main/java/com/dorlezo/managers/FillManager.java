package com.dorlezo.managers;

import android.content.Context;
import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.dorlezo.analysis.engine.result.AnalysisResult;
import com.dorlezo.analysis.model.target.form.LoginForm;
import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.logging.Logger;

/**
 * Types the credential that the user chose into the login form found on the window.
 */
public class FillManager {

    private static final String LOG_TAG = FillManager.class.getSimpleName();

    /** False when there is no login form to fill, or the app refused the text. */
    public boolean fill(Context context, AnalysisResult result, Authentifiant choice) {
        if (result == null || !result.hasResult() || !(result.getTarget() instanceof LoginForm) || choice == null) {
            Logger.verbose(LOG_TAG, "No login form to fill");
            return false;
        }
        LoginForm form = (LoginForm) result.getTarget();
        boolean loginSet = setText(form.getLoginField().getNode(), choice.getEmailOrLogin());
        boolean passwordSet = setText(form.getPasswordField().getNode(), choice.getPassword());
        return loginSet && passwordSet;
    }

    private static boolean setText(AccessibilityNodeInfoCompat node, String text) {
        Bundle arguments = new Bundle();
        arguments.putCharSequence(AccessibilityNodeInfoCompat.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text == null ? "" : text);
        return node.performAction(AccessibilityNodeInfoCompat.ACTION_SET_TEXT, arguments);
    }
}
