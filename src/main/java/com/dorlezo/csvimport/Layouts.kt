package com.dorlezo.csvimport

import com.dorlezo.R

/**
 * The layouts of the import screens.
 */
object Layouts {
    @JvmField
    val activity_csv_import = R.layout.activity_csv_import
}
