package com.dorlezo.autofill.formdetector.model

/**
 * Where a form that the autofill service sees comes from: an app, or a website shown in an app.
 */
sealed class AutoFillFormSource

data class ApplicationFormSource(val packageName: String) : AutoFillFormSource()

data class WebDomainFormSource(val packageName: String, val webDomain: String) : AutoFillFormSource()
