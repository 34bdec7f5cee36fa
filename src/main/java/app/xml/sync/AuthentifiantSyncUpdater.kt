/*
 * Builds callbacks that update a credential sync builder in place, each one recording the given
 * modification instant. One stores a new password value. The other writes the same value as both
 * the Url and UserSelectedUrl data entries, or removes both entries when the value is null.
 */
package app.xml.sync

import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.utils.putOrRemove
import com.dorlezo.xml.toItemNode
import java.time.Instant

class AuthentifiantSyncUpdater(
    private val value: String,
    private val modified: Instant,
) : (SyncObject.Authentifiant.Builder) -> Unit {

    override fun invoke(builder: SyncObject.Authentifiant.Builder) {
        // The password is always replaced, because value is non-null here.
        builder.password = XmlObfuscatedValue(value)
        builder.modificationDatetime = modified
    }
}

class AuthentifiantAutofillSyncUpdater(
    private val value: String?,
    private val modified: Instant,
) : (SyncObject.Authentifiant.Builder) -> Unit {

    override fun invoke(builder: SyncObject.Authentifiant.Builder) {
        // Each field gets its own node; a null value clears the field.
        val urlNode = value?.toItemNode()
        builder.data.putOrRemove("Url", urlNode)
        val userSelectedUrlNode = value?.toItemNode()
        builder.data.putOrRemove("UserSelectedUrl", userSelectedUrlNode)
        // The timestamp is set even when both entries were removed.
        builder.modificationDatetime = modified
    }
}
