package com.dorlezo.secrettransfer.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Implements MembersInjector for SecretTransferFragment but declares no injected members.
 */
@QualifierMetadata
@DaggerGenerated
public final class SecretTransferFragment_MembersInjector implements MembersInjector<SecretTransferFragment> {
  @Override
  public void injectMembers(SecretTransferFragment instance) {
  }
}
