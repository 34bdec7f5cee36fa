/*
 * A function on an Activity that keeps a reference to the credential provider passed at
 * construction.
 */
package com.dorlezo.item.subview.provider.credential

import android.app.Activity

private class PasswordFieldReadOnlyActivityListener(private val provider: ItemScreenConfigurationAuthentifiantProvider) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
    }
}
