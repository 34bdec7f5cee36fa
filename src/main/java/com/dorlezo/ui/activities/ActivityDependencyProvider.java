/*
 * Defers building a helper for a DorlezoActivity until invoke runs, acting as a Kotlin no-argument
 * function. Each invoke with kind 0 constructs a new ActionBarUtil, and any other kind returns
 * what PageViewUtil.create gives for the same activity.
 */
package com.dorlezo.ui.activities;

import com.dorlezo.ui.util.ActionBarUtil;
import com.dorlezo.util.PageViewUtil;

import kotlin.jvm.functions.Function0;

public final class ActivityDependencyProvider implements Function0 {
    // 0 creates the action bar helper, anything else the page view helper.
    public final int kind;
    public final DorlezoActivity activity;

    public ActivityDependencyProvider(DorlezoActivity dorlezoActivity, int kind) {
        this.kind = kind;
        this.activity = dorlezoActivity;
    }

    public final Object invoke() {
        DorlezoActivity dorlezoActivity = this.activity;
        switch (this.kind) {
            case 0:
                return new ActionBarUtil(dorlezoActivity);
            default:
                return PageViewUtil.create(dorlezoActivity);
        }
    }
}
