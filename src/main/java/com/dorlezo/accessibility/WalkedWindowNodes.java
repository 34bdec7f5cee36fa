package com.dorlezo.accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.dorlezo.analysis.model.target.AnalysisTarget;
import com.dorlezo.analysis.model.target.form.LoginForm;

import java.util.ArrayList;
import java.util.List;

/**
 * The window that AppAnalyzer walked last: every node in walk order, the clickable ones, the
 * package of the app that shows it and the clickable node that has the focus.
 */
public class WalkedWindowNodes {

    private static List<AccessibilityNodeInfoCompat> nodes = new ArrayList<>();
    private static List<AccessibilityNodeInfoCompat> clickableNodes = new ArrayList<>();
    private static String packageName;
    private static int focusedIndex = -1;

    public static List<AccessibilityNodeInfoCompat> getNodes() {
        return nodes;
    }

    public static void setNodes(List<AccessibilityNodeInfoCompat> nodes) {
        WalkedWindowNodes.nodes = nodes;
    }

    public static List<AccessibilityNodeInfoCompat> getClickableNodes() {
        return clickableNodes;
    }

    public static void setClickableNodes(List<AccessibilityNodeInfoCompat> clickableNodes) {
        WalkedWindowNodes.clickableNodes = clickableNodes;
    }

    public static void setPackageName(String packageName) {
        WalkedWindowNodes.packageName = packageName;
    }

    public static void setFocusedIndex(int focusedIndex) {
        WalkedWindowNodes.focusedIndex = focusedIndex;
    }

    /** What the analysis of the window with these view ids looks for: its login form. */
    public static AnalysisTarget getAnalysisTarget(String screenHash) {
        return new LoginForm(screenHash);
    }

    /** Forgets the window walked last. */
    public static void clear() {
        nodes = new ArrayList<>();
        clickableNodes = new ArrayList<>();
        packageName = null;
        focusedIndex = -1;
    }
}
