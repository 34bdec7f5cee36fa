/*
 * Dagger Factory for JsonSerialization backed by Gson. Each get() call creates a new default Gson
 * and wraps it in a new GsonJsonSerialization, so two calls return distinct objects.
 * InstanceHolder is empty.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.util.GsonJsonSerialization;
import com.dorlezo.util.JsonSerialization;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class JsonModule_ProvideJsonSerializationFactory implements Factory<JsonSerialization> {

    public static final class InstanceHolder {
    }

    @Override
    public final JsonSerialization get() {
        return new GsonJsonSerialization(new Gson());
    }
}
