/*
 * AggregatedDeps metadata that adds PageViewLoggerEntryPoint as an entry point of Hilt's
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", entryPoints = "com.dorlezo.util.PageViewLoggerEntryPoint")
public class _com_dorlezo_util_PageViewLoggerEntryPoint {
}
