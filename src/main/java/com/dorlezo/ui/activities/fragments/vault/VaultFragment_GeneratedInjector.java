package com.dorlezo.ui.activities.fragments.vault;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VaultFragment.class)
@GeneratedEntryPoint
public interface VaultFragment_GeneratedInjector {
    /**
     * Hilt fills the injected members of VaultFragment through this. It is called from
     * Hilt_VaultFragment.inject().
     */
    void injectFragment(VaultFragment vaultFragment);
}
