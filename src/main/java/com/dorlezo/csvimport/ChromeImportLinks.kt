package com.dorlezo.csvimport

import android.net.Uri

/** The help page that shows, in the browser, how to export its passwords for the import. */
class ChromeImportLinks private constructor() {
    fun getImportUri(): Uri = Uri.parse(IMPORT_HELP_URL)

    companion object {
        private const val IMPORT_HELP_URL = "https://www.example.com/help/import-from-chrome"
        private val instance = ChromeImportLinks()

        @JvmStatic
        fun getInstance() = instance
    }
}
