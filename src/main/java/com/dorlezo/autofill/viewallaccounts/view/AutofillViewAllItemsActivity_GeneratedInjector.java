/*
 * Hilt entry point in the activity component; Hilt_AutofillViewAllItemsActivity casts its
 * component to this interface to inject AutofillViewAllItemsActivity.
 */
package com.dorlezo.autofill.viewallaccounts.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AutofillViewAllItemsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AutofillViewAllItemsActivity_GeneratedInjector {
  void inject(AutofillViewAllItemsActivity autofillViewAllItemsActivity);
}
