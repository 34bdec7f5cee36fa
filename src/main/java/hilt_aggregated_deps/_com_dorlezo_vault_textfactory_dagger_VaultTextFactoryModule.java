/*
 * AggregatedDeps metadata that installs VaultTextFactoryModule into Hilt's SingletonComponent; the
 * class body holds no members.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "com.dorlezo.vault.textfactory.dagger.VaultTextFactoryModule")
public class _com_dorlezo_vault_textfactory_dagger_VaultTextFactoryModule {
}
