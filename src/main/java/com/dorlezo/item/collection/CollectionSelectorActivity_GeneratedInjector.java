package com.dorlezo.item.collection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that the activity's component is cast to during injection.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public abstract interface CollectionSelectorActivity_GeneratedInjector {

}
