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

    /** An event of the unlock-then-fill screen: what it did for the item of [itemId]. */
    fun sendEvent(action: String, itemId: String?) {
        LogEventBuilder.create().setType("autofill").setAction(action).put("item", itemId).send(false)
    }

    /** The unlock-then-fill screen giving the app an item of [itemType]. */
    fun sendEvent(origin: Int, packageName: String, itemId: String?, itemType: String) {
        LogEventBuilder.create().setType("autofill").setSubType(packageName).setAction("fill")
            .setSubaction(itemType).setOrigin(origin.toString()).put("item", itemId).send(false)
    }
}
