/*
 * Dagger Factory for Retrofit with the generated metadata annotations; get() throws a
 * NullPointerException on every call, so it yields no Retrofit instance.
 */
package com.dorlezo.network.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitModule_GetRetrofitFactory implements Factory<Retrofit> {
  @Override
  public final Retrofit get() {
    throw null;
  }
}
