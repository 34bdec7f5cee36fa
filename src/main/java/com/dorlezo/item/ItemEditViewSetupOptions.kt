/*
 * Holds the parameters an item edit screen is opened with; readOnly is derived once at
 * construction.
 */
package com.dorlezo.item

import android.content.Intent
import android.os.Bundle
import com.dorlezo.authenticator.Otp
import com.dorlezo.util.StringUtils
import com.dorlezo.xml.domain.SyncObjectType

data class ItemEditViewSetupOptions(
    val dataType: SyncObjectType,
    val uid: String?,
    val websiteUrl: String?,
    val toolbarCollapsed: Boolean,
    val forceEdit: Boolean,
    val successIntent: Intent?,
    val savedScreenConfiguration: Bundle?,
    val savedAdditionalData: Bundle?,
    val scannedOtp: Otp?
) {
    /**
     * True if forceEdit is set, uid is empty, or the type is a secure note.
     */
    val readOnly: Boolean = forceEdit || StringUtils.isEmpty(uid) || dataType == SyncObjectType.SECURE_NOTE
}
