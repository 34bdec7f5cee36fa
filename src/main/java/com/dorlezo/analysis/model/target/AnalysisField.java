package com.dorlezo.analysis.model.target;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * One field of a target found on the window: its node, and the label it shows (hint, content
 * description or text).
 */
public class AnalysisField {

    private final AccessibilityNodeInfoCompat node;

    public AnalysisField(AccessibilityNodeInfoCompat node) {
        this.node = node;
    }

    public AccessibilityNodeInfoCompat getNode() {
        return node;
    }

    public CharSequence getLabel() {
        if (node.getHintText() != null) {
            return node.getHintText();
        }
        if (node.getContentDescription() != null) {
            return node.getContentDescription();
        }
        return node.isPassword() ? null : node.getText();
    }
}
