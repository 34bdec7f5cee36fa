/*
 * Dagger MembersInjector type for ChangePasswordDialogFragment, marked as generated and carrying
 * qualifier metadata.
 */
package com.dorlezo.autofill.changepassword;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordDialogFragment_MembersInjector implements MembersInjector<ChangePasswordDialogFragment> {
}
