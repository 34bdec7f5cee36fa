package com.dorlezo.vault.model

import com.dorlezo.vault.summary.SummaryObject

/** The package names of the Android apps linked to the login. */
fun linkedApps(linkedServices: SummaryObject.LinkedServices?): List<String> =
    linkedServices?.associatedAndroidApps.orEmpty().mapNotNull { it.packageName }
