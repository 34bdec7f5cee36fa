package com.dorlezo.item.collection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that the fragment's component is cast to on attach.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public abstract interface CollectionSelectorFragment_GeneratedInjector {

}
