/*
 * Runs one of many small one-argument operations, chosen by caseIndex, and each case first casts
 * its argument to the type it expects, so a wrong type or null fails at that cast. Cases 0 through
 * 12 narrow a SyncObject or SummaryObject to one subtype and return null for any other subtype.
 * Cases 13 to 15, 21, 22 and 23 change fields on the passed object itself and return Unit. The
 * mapper keeps no state beyond caseIndex, so one instance can serve any number of calls.
 */
package com.dorlezo.util.clipboard.vault

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.dorlezo.storage.userdata.accessor.filter.CredentialFilter
import com.dorlezo.ui.screens.fragments.userdata.sharing.SharingContactItem
import com.dorlezo.vault.model.DataIdentifierAttrsMutable
import com.dorlezo.core.domain.SyncState
import com.dorlezo.vault.summary.SummaryObject
import com.dorlezo.xml.domain.SyncObject
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder
import java.time.Instant
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.a

/**
 * Groups several small lambdas; [caseIndex] picks the one to run.
 */
class VaultItemMapper(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (caseIndex) {
            // The outer cast rejects anything that is not a SyncObject. The inner as? then gives
            // null for any other SyncObject subtype, so a Passport yields null here.
            0 -> {
                ((it as SyncObject) as? SyncObject.Passkey)
            }
            1 -> {
                ((it as SummaryObject) as? SummaryObject.Passport)
            }
            2 -> {
                ((it as SyncObject) as? SyncObject.Passport)
            }
            3 -> {
                ((it as SummaryObject) as? SummaryObject.PaymentCreditCard)
            }
            4 -> {
                ((it as SyncObject) as? SyncObject.PaymentCreditCard)
            }
            5 -> {
                ((it as SummaryObject) as? SummaryObject.PersonalWebsite)
            }
            6 -> {
                ((it as SyncObject) as? SyncObject.PersonalWebsite)
            }
            7 -> {
                ((it as SummaryObject) as? SummaryObject.Phone)
            }
            8 -> {
                ((it as SyncObject) as? SyncObject.Phone)
            }
            9 -> {
                ((it as SummaryObject) as? SummaryObject.Secret)
            }
            10 -> {
                ((it as SyncObject) as? SyncObject.Secret)
            }
            11 -> {
                ((it as SummaryObject) as? SummaryObject.SocialSecurityStatement)
            }
            12 -> {
                ((it as SyncObject) as? SyncObject.SocialSecurityStatement)
            }
            13 -> {
                // Records one use on the caller's own object: the date becomes the current instant
                // and the counter rises by one, so usedCount 4 becomes 5.
                val mutable = it as DataIdentifierAttrsMutable
                mutable.lastUsedDate = Instant.now()
                mutable.usedCount += 1L
                Unit
            }
            // Flags the item as Modified in place. Case 21 follows the same pattern with Deleted.
            14 -> {
                (it as DataIdentifierAttrsMutable).syncState = SyncState.Modified
                Unit
            }
            // Only the builder's lastUsedDate is stamped here. The usage counter that case 13
            // raises is left unchanged.
            15 -> {
                (it as SyncObject.Authentifiant.Builder).lastUsedDate = Instant.now()
                Unit
            }
            // Cases 16 through 20 only check the argument's type and then yield Unit.
            16 -> {
                it as String
                Unit
            }
            17 -> {
                it as String
                Unit
            }
            18 -> {
                it as String
                Unit
            }
            19 -> {
                it as SemanticsPropertyReceiver
                Unit
            }
            20 -> {
                it as SemanticsPropertyReceiver
                Unit
            }
            21 -> {
                (it as DataIdentifierAttrsMutable).syncState = SyncState.Deleted
                Unit
            }
            // Replaces the filter's whole domain list with a new one-element array, so any domains
            // set earlier are dropped.
            22 -> {
                (it as CredentialFilter).domains = arrayOf("dorlezo.hotspotshield.com")
                Unit
            }
            // Overwrites the filter's package name with a fixed value.
            23 -> {
                (it as CredentialFilter).packageName = "hotspotshield.android.vpn"
                Unit
            }
            24 -> {
                it as Boolean
                Unit
            }
            25 -> {
                it as EfficientViewHolder<*>
                val viewType = SharingContactItem.VIEW_TYPE
                Unit
            }
            // Returns the byte count, which is 0 for an empty array.
            26 -> {
                (it as ByteArray).size
            }
            27 -> {
                // Returns the argument itself, now typed as String.
                it as String
            }
            28 -> {
                DebugProbesImpl.b(it as DebugProbesImpl.CoroutineOwner<*>)
            }
            else -> {
                // Any caseIndex outside 0 to 28, negatives included, lands here.
                a(it as ClassSerialDescriptorBuilder)
            }
        }
    }
}
