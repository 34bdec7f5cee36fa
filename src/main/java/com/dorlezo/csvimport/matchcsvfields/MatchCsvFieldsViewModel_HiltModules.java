/*
 * Groups two empty nested Dagger modules for MatchCsvFieldsViewModel: an abstract BindsModule and
 * a final KeyModule, each marked InstallIn.
 */
package com.dorlezo.csvimport.matchcsvfields;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class MatchCsvFieldsViewModel_HiltModules {

    @InstallIn
    @Module
    public static abstract class BindsModule {
    }

    @InstallIn
    @Module
    public static final class KeyModule {
    }
}
