package com.dorlezo.autofill.core

import com.dorlezo.logging.usage.LogEventBuilder
import javax.inject.Inject

/**
 * The autofill screens' usage log: one event per action, with the app that asked for it.
 */
class AutofillUsageLog @Inject constructor() {

    fun logAction(origin: Int, packageName: String, action: String) {
        LogEventBuilder.create().setType("autofill").setSubType(packageName).setAction(action)
            .setOrigin(origin.toString()).send(false)
    }
}
