package com.dorlezo.vault.model

import com.dorlezo.core.domain.SyncState
import com.dorlezo.vault.summary.CollectionVaultItems
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import java.time.Instant
import java.util.UUID

/**
 * A stored vault item: its sync object with the attributes that stay on the device (its sync
 * state, local views and uses, the sharing permission).
 */
data class VaultItem<out T : SyncObject>(
    val syncObject: T,
    val syncState: SyncState = SyncState.Modified,
    val locallyViewedDate: Instant? = null,
    val locallyUsedCount: Long = 0,
    val sharingPermission: String? = null,
    val hasDirtySharedField: Boolean = false
) {
    val uid: String get() = syncObject.id.orEmpty()

    val syncObjectType: SyncObjectType get() = syncObject.syncObjectType

    /** A copy whose attributes [block] edited, the sync object's common fields included. */
    @Suppress("UNCHECKED_CAST")
    fun copyWithAttrs(block: (DataIdentifierAttrsMutable) -> Unit): VaultItem<T> {
        val attrs = DataIdentifierAttrsMutable(this)
        block(attrs)
        return VaultItem(
            attrs.builder.build() as T, attrs.syncState, attrs.locallyViewedDate, attrs.locallyUsedCount,
            attrs.sharingPermission, attrs.hasDirtySharedField
        )
    }
}

/**
 * The attributes of a vault item under edit; the common sync fields write through to its sync
 * object.
 */
class DataIdentifierAttrsMutable internal constructor(item: VaultItem<*>) {
    internal val builder = item.syncObject.toBuilder()
    var syncState: SyncState = item.syncState
    var locallyViewedDate: Instant? = item.locallyViewedDate
    var locallyUsedCount: Long = item.locallyUsedCount
    var sharingPermission: String? = item.sharingPermission
    var hasDirtySharedField: Boolean = item.hasDirtySharedField
    var uid: String? by builder::id
    var teamSpaceId: String? by builder::spaceId
    var creationDate: Instant? by builder::creationDatetime
    var userModificationDate: Instant? by builder::userModificationDatetime
    var attachments: String? by builder::attachments

    fun markAsModified() {
        syncState = SyncState.Modified
    }
}

fun generateUniqueIdentifier(): String = "{" + UUID.randomUUID().toString().uppercase() + "}"

/** A new item around [syncObject], with a fresh id when it has none. */
@Suppress("UNCHECKED_CAST")
fun <T : SyncObject> newVaultItem(syncObject: T): VaultItem<T> =
    if (syncObject.id != null) VaultItem(syncObject)
    else VaultItem(syncObject.toBuilder().apply { id = generateUniqueIdentifier() }.build() as T)

/** True once the item was saved with its creation date. */
fun VaultItem<*>.hasBeenSaved(): Boolean = syncObject.creationDatetime != null

fun VaultItem<*>.toCollectionDataType(): SyncObject.CollectionDataType? =
    SyncObject.CollectionDataType.values().firstOrNull { it.value == syncObjectType.typeName }

fun VaultItem<*>.toCollectionVaultItem(): CollectionVaultItems = CollectionVaultItems(toCollectionDataType(), uid)

fun newCollection(spaceId: String?, name: String, vaultItems: List<CollectionVaultItems>): VaultItem<SyncObject.Collection> =
    newVaultItem(SyncObject.Collection.Builder().apply {
        this.spaceId = spaceId
        this.name = name
        this.vaultItems = vaultItems
    }.build())

@JvmName("withAuthentifiant")
fun VaultItem<SyncObject.Authentifiant>.withSyncObject(block: SyncObject.Authentifiant.Builder.() -> Unit) =
    copy(syncObject = syncObject.toBuilder().apply(block).build())

@JvmName("withCollection")
fun VaultItem<SyncObject.Collection>.withSyncObject(block: SyncObject.Collection.Builder.() -> Unit) =
    copy(syncObject = syncObject.toBuilder().apply(block).build())

/** The collection letting go of the item [itemId], marked modified for the sync. */
fun VaultItem<SyncObject.Collection>.withoutItem(itemId: String) =
    withSyncObject { vaultItems = vaultItems?.filter { it.id != itemId } }.copyWithAttrs { it.syncState = SyncState.Modified }

/** The address the credential opens: the one the user fixed, else its url. */
fun SyncObject.Authentifiant.websiteUrl(): String? = userSelectedUrl?.takeIf { useFixedUrl == true } ?: url

/** The ids of the credentials whose passwords a breach leaked, as the breach item stores them. */
val Set<String>.leakedPasswordsText: String get() = org.json.JSONArray(this).toString()

/**
 * [leakedPasswordsText] read back: the ids of the credentials that the breach alert counts leaked; none once
 * it is solved (each of them modified since the alert), unless [solvedToo].
 */
fun SyncObject.SecurityBreach.leakedPasswordIds(solvedToo: Boolean = false): List<String> =
    if (status == SyncObject.SecurityBreach.Status.SOLVED && !solvedToo) emptyList()
    else leakedPasswords?.toString()?.let { org.json.JSONArray(it) }?.let { array -> (0 until array.length()).map(array::getString) }.orEmpty()
