package com.dorlezo.accessibility;

import android.os.AsyncTask;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.dorlezo.accessibility.form.type.FormType;
import com.dorlezo.analysis.engine.result.AnalysisResult;
import com.dorlezo.analysis.model.target.AnalysisTarget;
import com.dorlezo.cache.application.analysis.model.AnalysisCacheEntry;
import com.dorlezo.logging.Logger;

import java.util.List;

/**
 * Looks for the target on the window that AppAnalyzer walked, off the main thread, then makes
 * what it found the analyzer's current result, which a user's choice fills.
 */
class AnalysisTask extends AsyncTask<AnalysisTarget, Void, AnalysisResult> {

    private final AppAnalyzer analyzer;
    private final boolean focusEvent;
    private final AnalysisCacheEntry cacheEntry;
    private final AccessibilityNodeInfoCompat root;
    /** Taken now: the next event replaces the analyzer's lists while this task runs. */
    private final List<AccessibilityNodeInfoCompat> nodes;

    AnalysisTask(AppAnalyzer analyzer, boolean focusEvent, AnalysisCacheEntry cacheEntry, AccessibilityNodeInfoCompat root) {
        this.analyzer = analyzer;
        this.focusEvent = focusEvent;
        this.cacheEntry = cacheEntry;
        this.root = root;
        this.nodes = WalkedWindowNodes.getNodes();
    }

    @Override
    protected AnalysisResult doInBackground(AnalysisTarget... targets) {
        AppAnalyzer.setAnalysisRunning(true);
        Logger.verbose(AppAnalyzer.LOG_TAG, "Analysing " + root.getPackageName() + (focusEvent ? " on a focus change" : ""));
        return analyzer.analysisManager.analyze(targets[0], nodes);
    }

    @Override
    protected void onPostExecute(AnalysisResult result) {
        AppAnalyzer.setAnalysisRunning(false);
        if (result.hasResult()) {
            cacheEntry.setFormTypeOrdinal(FormType.SimpleLogin.ordinal());
        }
        analyzer.previousResult = analyzer.currentResult;
        analyzer.currentResult = result;
    }
}
