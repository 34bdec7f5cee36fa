package com.dorlezo.managers;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.dorlezo.accessibility.WalkedWindowNodes;
import com.dorlezo.analysis.engine.result.AnalysisResult;
import com.dorlezo.analysis.model.target.AnalysisField;
import com.dorlezo.analysis.model.target.AnalysisTarget;
import com.dorlezo.analysis.model.target.form.LoginForm;

import java.util.List;

/**
 * Finds the login form of a window: the first editable password field, the last editable
 * field before it as the login, and the first clickable node after it as the button.
 */
public class AnalysisManager {

    /** Forgets the window walked last, so that nothing found on it is analysed or filled. */
    public static void reset() {
        WalkedWindowNodes.clear();
    }

    /** [nodes]: the window's nodes in walk order (parents before children, in child order). */
    public AnalysisResult analyze(AnalysisTarget target, List<AccessibilityNodeInfoCompat> nodes) {
        if (!(target instanceof LoginForm)) {
            return new AnalysisResult(AnalysisResult.State.NotFound, target);
        }
        LoginForm form = (LoginForm) target;
        int passwordIndex = -1;
        for (int i = 0; i < nodes.size() && passwordIndex < 0; i++) {
            if (nodes.get(i).isPassword() && nodes.get(i).isEditable()) {
                passwordIndex = i;
            }
        }
        int loginIndex = passwordIndex - 1;
        while (loginIndex >= 0 && (!nodes.get(loginIndex).isEditable() || nodes.get(loginIndex).isPassword())) {
            loginIndex--;
        }
        if (passwordIndex < 0 || loginIndex < 0) {
            return new AnalysisResult(AnalysisResult.State.NotFound, target);
        }
        form.setLoginField(new AnalysisField(nodes.get(loginIndex)));
        form.setPasswordField(new AnalysisField(nodes.get(passwordIndex)));
        for (int i = passwordIndex + 1; i < nodes.size(); i++) {
            if (nodes.get(i).isClickable() && !nodes.get(i).isEditable()) {
                form.setButtonField(new AnalysisField(nodes.get(i)));
                break;
            }
        }
        return new AnalysisResult(AnalysisResult.State.Found, form);
    }
}
