package com.dorlezo.autofill.ui

import android.content.pm.PackageInfo
import com.dorlezo.autofill.model.AutofillItem
import com.dorlezo.locking.manager.LockManager

/** Answers the asking app with the item, once the user has unlocked. */
class ResultCallback(
    private val activity: AutoFillResponseActivity,
    val packageInfo: PackageInfo?,
    val authId: String?,
    private val autofillItem: AutofillItem
) : Runnable {
    override fun run() = activity.finishWith(autofillItem)
}

/** Answers the asking app with nothing, when the user left the unlock. */
class CancelCallback(
    private val activity: AutoFillResponseActivity,
    val packageInfo: PackageInfo?,
    val authId: String?
) : Runnable {
    override fun run() = activity.cancelAutofill()
}

/** Opens the lock screen over the autofill screen. */
class AuthCallback(private val activity: AutoFillResponseActivity) : Runnable {
    override fun run() = LockManager.get().requestUnlock(activity, null)
}
