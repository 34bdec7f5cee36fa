package com.dorlezo.item.v3.loaders;

import com.dorlezo.item.v3.data.CredentialFormData;
import com.dorlezo.item.v3.data.PasswordHealthData;

import kotlin.jvm.functions.Function1;

/**
 * Function that returns a copy of the credential form data with only its password health replaced.
 */
public final class PasswordHealthUpdater implements Function1<CredentialFormData, CredentialFormData> {
  public final int mode;
  public final PasswordHealthData passwordHealth;

  public PasswordHealthUpdater(PasswordHealthData passwordHealth, int mode) {
    this.mode = mode;
    this.passwordHealth = passwordHealth;
  }

  @Override
  public CredentialFormData invoke(CredentialFormData v) {
    // mask 959 keeps every field but the password health at its current value
    switch (mode) {
      // Both branches build the same copy, so mode never changes the result. 959 is 1023 minus 64,
      // which clears bit 6, the seventh argument.
      case 0:
        return CredentialFormData.copy(v, null, null, null, null, null, null, passwordHealth, null, null,
            959);
      default:
        return CredentialFormData.copy(v, null, null, null, null, null, null, passwordHealth, null, null,
            959);
    }
  }
}
