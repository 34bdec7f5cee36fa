/*
 * Declares an empty entry point installed in the activity component; the activity's context
 * listener casts its component to this type on first injection.
 */
package com.dorlezo.item.collection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CollectionSelectorActivity.class)
@GeneratedEntryPoint
public abstract interface CollectionSelectorActivity_GeneratedInjector {

}
