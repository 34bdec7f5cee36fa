/*
 * Supplies the platform-backed AutofillValueFactory, built anew at each injection because the
 * provider has no scope.
 */
package com.dorlezo.autofill.dagger

import com.dorlezo.autofill.api.util.AutofillValueFactory
import com.dorlezo.autofill.api.util.AutofillValueFactoryAndroidImpl
import dagger.Module
import dagger.Provides

@Module
object AutofillApiInternalModule {
    @Provides
    fun providesAutofillValueFactory(): AutofillValueFactory = AutofillValueFactoryAndroidImpl()
}
