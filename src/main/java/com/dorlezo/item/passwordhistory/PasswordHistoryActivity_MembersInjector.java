/*
 * Static helper that stores a given ClipboardCopyImpl in a PasswordHistoryActivity's clipboardCopy
 * field, with no check on either argument.
 */
package com.dorlezo.item.passwordhistory;

import com.dorlezo.util.clipboard.ClipboardCopyImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PasswordHistoryActivity_MembersInjector implements MembersInjector<PasswordHistoryActivity> {
    public static void injectClipboardCopy(PasswordHistoryActivity instance, ClipboardCopyImpl clipboardCopy) {
        instance.clipboardCopy = clipboardCopy;
    }
}
