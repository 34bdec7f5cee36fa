/*
 * AggregatedDeps metadata that installs CoroutinesModule into Hilt's SingletonComponent; the class
 * body holds no members.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "com.dorlezo.utils.coroutines.inject.hilt.CoroutinesModule")
public class _com_dorlezo_utils_coroutines_inject_hilt_CoroutinesModule {
}
