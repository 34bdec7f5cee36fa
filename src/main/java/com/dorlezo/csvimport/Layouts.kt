/*
 * Layout resource ids of the import screens, exposed through JvmField as plain static fields for
 * Java callers.
 */
package com.dorlezo.csvimport

import com.dorlezo.R

/**
 * The layouts of the import screens.
 */
object Layouts {
    @JvmField
    val activity_csv_import = R.layout.activity_csv_import

    @JvmField
    val activity_import_methods = R.layout.activity_import_methods

    @JvmField
    val activity_onboarding_chrome_import = R.layout.activity_onboarding_chrome_import
}
