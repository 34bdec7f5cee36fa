/*
 * AggregatedDeps metadata that adds the WelcomeActivity generated injector as an entry point of
 * Hilt's ActivityComponent; the class is empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.dorlezo.welcome.WelcomeActivity_GeneratedInjector")
public class _com_dorlezo_welcome_WelcomeActivity_GeneratedInjector {
}
