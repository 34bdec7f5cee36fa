package com.dorlezo.autofill.changepause.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for adding dependencies that can be injected via the Android Hilt component
 * hierarchy.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChangePauseFragment.class)
@GeneratedEntryPoint
public interface ChangePauseFragment_GeneratedInjector {
  /** Injects dependencies from the Android Hilt component hierarchy into the target object. */
  void inject(ChangePauseFragment fragment);
}
