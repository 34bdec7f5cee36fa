package com.dorlezo.breach

import com.dorlezo.util.obfuscated.toObfuscatedValue
import com.dorlezo.vault.model.leakedPasswordsText
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.utils.addMapEntry
import com.dorlezo.xml.toItemNodeObfuscated

class BreachSyncObjectCopier(
    private val passwordIds: Set<String>,
    private val breachStatus: SyncObject.SecurityBreach.Status,
    private val breachId: String,
    private val time: Int
) : Function1<SyncObject.SecurityBreach.Builder, Unit> {
    override fun invoke(syncBuilder: SyncObject.SecurityBreach.Builder) {
        val leakedPasswordsObfuscatedValue = passwordIds
                .leakedPasswordsText
                .toObfuscatedValue()
        val obfuscatedItemNode = leakedPasswordsObfuscatedValue.toItemNodeObfuscated()
        syncBuilder.map.addMapEntry("LeakedPasswords", obfuscatedItemNode)
        syncBuilder.status = breachStatus
        syncBuilder.breachId = breachId
        // Widened from Int, so values stay within the Int range.
        syncBuilder.time = time.toLong()
    }
}
