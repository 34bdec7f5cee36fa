/*
 * Implements Dagger's Factory for LogsSender; get is the graph's only entry point, and the class
 * holds no fields.
 */
package com.dorlezo.logger.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata annotations record that this binding carries no qualifier and no scope.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LogsSender_Factory implements Factory<LogsSender> {
  @Override
  public LogsSender get() {
    throw null;
  }
}
