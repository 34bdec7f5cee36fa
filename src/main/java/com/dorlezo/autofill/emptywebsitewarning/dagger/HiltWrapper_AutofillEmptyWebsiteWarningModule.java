/*
 * An empty Dagger module marked for Hilt installation; it adds no bindings of its own.
 */
package com.dorlezo.autofill.emptywebsitewarning.dagger;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn
@OriginatingElement
public final class HiltWrapper_AutofillEmptyWebsiteWarningModule {
}
