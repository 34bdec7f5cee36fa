/*
 * Hilt entry point installed in the ActivityComponent for ActionsSourcesActivity; the
 * context-available listener casts the activity's component to this interface and calls
 * injectActivity to fill the activity's injected fields.
 */
package com.dorlezo.autofill.actionssources.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ActionsSourcesActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ActionsSourcesActivity_GeneratedInjector {
    void injectActivity(ActionsSourcesActivity actionsSourcesActivity);
}
