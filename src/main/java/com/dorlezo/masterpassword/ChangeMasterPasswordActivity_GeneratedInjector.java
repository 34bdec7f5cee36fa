/*
 * Hilt entry point installed in the activity component; its injectActivity fills the injected
 * fields of a ChangeMasterPasswordActivity, and Hilt_ChangeMasterPasswordActivity$1 calls it once.
 */
package com.dorlezo.masterpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeMasterPasswordActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ChangeMasterPasswordActivity_GeneratedInjector {
  void injectActivity(ChangeMasterPasswordActivity activity);
}
