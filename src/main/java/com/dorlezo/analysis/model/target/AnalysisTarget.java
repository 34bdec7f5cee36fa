package com.dorlezo.analysis.model.target;

/**
 * What an analysis of a window looks for, keyed by the hash of the window's view ids.
 */
public abstract class AnalysisTarget {

    public enum Type {
        LoginForm
    }

    private final Type type;
    private final String screenHash;

    protected AnalysisTarget(Type type, String screenHash) {
        this.type = type;
        this.screenHash = screenHash;
    }

    public Type getType() {
        return type;
    }

    public String getScreenHash() {
        return screenHash;
    }
}
