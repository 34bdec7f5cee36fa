package com.dorlezo.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity that this context is, or wraps; null for a context of no activity. */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
