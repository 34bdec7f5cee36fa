/*
 * Dagger members injector type for AutofillLinkServiceFragment. Its body declares no provider
 * fields and no inject methods, so it carries no state of its own.
 */
package com.dorlezo.autofill.rememberaccount.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutofillLinkServiceFragment_MembersInjector implements MembersInjector<AutofillLinkServiceFragment> {
}
