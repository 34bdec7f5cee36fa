/*
 * AggregatedDeps metadata that installs ThumbnailDomainIconViewModel_HiltModules.BindsModule into
 * Hilt's ViewModelComponent; the class has no members of its own.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.dorlezo.ui.thumbnail.ThumbnailDomainIconViewModel_HiltModules.BindsModule")
public class _com_dorlezo_ui_thumbnail_ThumbnailDomainIconViewModel_HiltModules_BindsModule {
}
