package com.dorlezo.network.inject;

import com.dorlezo.server.api.DorlezoTime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for HttpModule's DorlezoTime binding; the empty metadata marks it unscoped and
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HttpModule_GetDorlezoTimeFactory implements Factory<DorlezoTime> {
  @Override
  public final DorlezoTime get() {
    throw null;
  }
}
