package com.dorlezo.analysis.engine.result;

import com.dorlezo.analysis.model.target.AnalysisTarget;

/**
 * The outcome of one analysis: whether its target was found on the window, and the target with
 * the fields found.
 */
public class AnalysisResult {

    public enum State {
        Found,
        NotFound
    }

    private final State state;
    private final AnalysisTarget target;

    public AnalysisResult(State state, AnalysisTarget target) {
        this.state = state;
        this.target = target;
    }

    public boolean hasResult() {
        return state == State.Found;
    }

    public State getState() {
        return state;
    }

    public AnalysisTarget getTarget() {
        return target;
    }

    @Override
    public String toString() {
        return "AnalysisResult{" + state + ", " + (target == null ? null : target.getType()) + "}";
    }
}
