package com.dorlezo.breach

import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.vault.model.leakedPasswordsText
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.utils.putOrRemove
import com.dorlezo.xml.toItemNodeObfuscated

class BreachSyncObjectCopier(
    private val passwordIds: Set<String>,
    private val breachStatus: SyncObject.SecurityBreach.Status,
    private val breachId: String,
    private val time: Int
) : Function1<SyncObject.SecurityBreach.Builder, Unit> {
    override fun invoke(syncBuilder: SyncObject.SecurityBreach.Builder) {
        val leakedPasswordsObfuscatedValue = XmlObfuscatedValue(passwordIds.leakedPasswordsText)
        val obfuscatedItemNode = leakedPasswordsObfuscatedValue.toItemNodeObfuscated()
        syncBuilder.data.putOrRemove("LeakedPasswords", obfuscatedItemNode)
        syncBuilder.status = breachStatus
        syncBuilder.breachId = breachId
        // Widened from Int, so values stay within the Int range.
        syncBuilder.time = time.toLong()
    }
}
