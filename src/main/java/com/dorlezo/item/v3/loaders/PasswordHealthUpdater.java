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
    // every field but the password health keeps its current value
    switch (mode) {
      // Both branches build the same copy, so mode never changes the result.
      case 0:
        return v.copy(v.getItem(), v.getLogin(), v.getEmail(), v.getSecondaryLogin(), v.getPassword(), v.getUrl(),
            v.getOtp(), passwordHealth, v.getNote(), v.getLinkedServices());
      default:
        return v.copy(v.getItem(), v.getLogin(), v.getEmail(), v.getSecondaryLogin(), v.getPassword(), v.getUrl(),
            v.getOtp(), passwordHealth, v.getNote(), v.getLinkedServices());
    }
  }
}
