/*
 * Reads and updates which collections a vault item belongs to, keeping private collections (stored
 * as vault items) apart from shared collections (handled through sharing providers).
 * getCollections merges both kinds into one list sorted by name. saveCollections prepares the item
 * once, then applies the private changes and after them the shared changes. Both steps compare the
 * requested list with the item's current collections: missing ones are linked and unrequested ones
 * are unlinked. Private changes are logged and then saved in a single batch, while failures in
 * shared linking or unlinking are ignored.
 */
package com.dorlezo.item.v3.repositories

import android.content.Context
import com.dorlezo.collections.sharing.item.CollectionSharingItemDataProvider
import com.dorlezo.hermes.LogRepository
import com.dorlezo.hermes.generated.definitions.CollectionAction
import com.dorlezo.hermes.generated.events.user.UpdateCollection
import com.dorlezo.item.v3.data.CollectionData
import com.dorlezo.item.v3.util.prepareVaultItem
import com.dorlezo.server.api.endpoints.sharinguserdevice.Collection
import com.dorlezo.storage.userdata.accessor.CollectionDataQuery
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.storage.userdata.accessor.filter.CollectionFilter
import com.dorlezo.teamspaces.manager.TeamSpaceAccessorProvider
import com.dorlezo.teamspaces.model.TeamSpace
import com.dorlezo.ui.screens.fragments.userdata.sharing.center.SharingDataProvider
import com.dorlezo.vault.VaultActivityLogger
import com.dorlezo.core.domain.SyncState
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.withSyncObject
import com.dorlezo.vault.model.newCollection
import com.dorlezo.vault.model.toCollectionDataType
import com.dorlezo.vault.model.toCollectionVaultItem
import com.dorlezo.vault.summary.CollectionVaultItems
import com.dorlezo.vault.summary.SummaryObject
import com.dorlezo.vault.summary.syncObjectType
import com.dorlezo.vault.summary.toSummary
import com.dorlezo.xml.domain.SyncObject

internal class CollectionsRepositoryImpl(
    private val context: Context,
    private val collectionSharingItemDataProvider: CollectionSharingItemDataProvider,
    private val teamSpaceAccessorProvider: TeamSpaceAccessorProvider,
    private val sharingDataProvider: SharingDataProvider,
    private val hermesLogRepository: LogRepository,
    private val collectionDataQuery: CollectionDataQuery,
    private val activityLogger: VaultActivityLogger,
    private val dataSaver: DataSaver,
) : CollectionsRepository {

    /**
     * If no CollectionDataType value equals the summary's type name, firstOrNull gives null and
     * the filter gets a null type.
     */
    override suspend fun getCollections(summary: SummaryObject): List<CollectionData> {
        // Private collections whose name is null are dropped from the result by the mapNotNull
        // below.
        val privateCollections = collectionDataQuery.queryAll(
            CollectionFilter().apply {
                vaultItems = CollectionVaultItems(
                    SyncObject.CollectionDataType.values()
                        .firstOrNull { summary.syncObjectType.typeName == it.value },
                    summary.commonSummary.id,
                )
                // The space filter is applied only when a team space accessor exists, using the
                // space found for the item's teamId.
                teamSpaceAccessorProvider.get()?.let {
                    filterBySpace(it.getSpace(summary.commonSummary.teamId))
                }
            },
        ).mapNotNull { item ->
            CollectionData(item.commonSummary.id, item.name ?: return@mapNotNull null, false)
        }

        // Shared collections come from the sharing provider and are flagged shared = true.
        val sharedCollections = sharingDataProvider
            .getItemCollections(summary.commonSummary.id)
            .map { CollectionData(it.uuid, it.name, true) }

        // Both kinds are sorted together by name, and a private and a shared collection with the
        // same name both stay in the list.
        return privateCollections.plus(sharedCollections).sortedBy { it.name }
    }

    /**
     * The list is the full desired set, so any current collection left out of it is unlinked from
     * the item.
     */
    override suspend fun saveCollections(vaultItem: VaultItem<*>, toSaveCollectionsList: List<CollectionData>) {
        val vaultItemUpdated = prepareVaultItem(context, vaultItem)
        savePrivateCollectionsToSave(
            vaultItemUpdated,
            toSaveCollectionsList.filter { !it.shared }.map { it.name },
        )
        saveSharedCollections(
            vaultItemUpdated,
            toSaveCollectionsList.filter { it.shared },
        )
    }

    /**
     * Collections are matched by the item's type and uid only, with no space filter, so this finds
     * the item's current collections in every space.
     */
    private suspend fun savePrivateCollectionsToSave(vaultItem: VaultItem<*>, toSavePrivateCollections: List<String>) {
        val allPrivateCollections = collectionDataQuery.queryAll(
            CollectionFilter().apply {
                vaultItems = CollectionVaultItems(
                    vaultItem.toCollectionDataType(),
                    vaultItem.uid,
                )
            },
        )
        // A requested name is kept only when no current collection in the item's space already has
        // that name. Null and empty space ids compare equal because of orEmpty. toSet merges
        // duplicate names.
        val collectionsToSave = toSavePrivateCollections
            .filter { vaultItemUid ->
                allPrivateCollections
                    .filter { it.commonSummary.teamId.orEmpty() == vaultItem.syncObject.spaceId.orEmpty() }
                    .map { it.name }
                    .contains(vaultItemUid)
                    .not()
            }
            .toSet()

        // A current collection is kept only if its name is requested and it lies in the item's
        // space. Example: the item is in the personal space, is linked to "Work" in a team space,
        // and "Work" is requested. The team collection is unlinked here, and "Work" is added in
        // the personal space above.
        val vaultItemsToRemoveList = allPrivateCollections
            .filterNot { collectionVaultItem ->
                collectionVaultItem.name in toSavePrivateCollections &&
                    collectionVaultItem.commonSummary.teamId.orEmpty() ==
                    vaultItem.syncObject.spaceId.orEmpty()
            }

        val vaultItemList = collectionsToSave.map {
            // The name is looked up in the current business team only when the item belongs to
            // that team, and in the Personal space otherwise.
            val existingCollection = collectionDataQuery.queryByName(
                it,
                CollectionFilter().apply {
                    val currentSpace = teamSpaceAccessorProvider
                        .get()?.currentBusinessTeam
                    filterBySpace(
                        if (currentSpace != null &&
                            vaultItem.syncObject.spaceId == currentSpace.teamId
                        ) {
                            currentSpace
                        } else {
                            TeamSpace.Personal
                        },
                    )
                },
            )
            // An existing collection gets the item appended to its vault items and is marked
            // Modified. Otherwise a new collection is built in the item's space.
            existingCollection?.let { collection ->
                collection.withSyncObject {
                    vaultItems = (vaultItems ?: emptyList()) + vaultItem.toCollectionVaultItem()
                }
                    .copyWithAttrs { it.syncState = SyncState.Modified }
            } ?: newCollection(
                vaultItem.syncObject.spaceId,
                it,
                listOf(vaultItem.toCollectionVaultItem()),
            )
        }

        // The collections that lose the item are reloaded by id and rebuilt without this item's
        // entry.
        val resultList = buildRemovedCollectionVaultItemList(vaultItem, vaultItemsToRemoveList)

        vaultItemList.forEach { collectionVaultItem ->
            if (collectionVaultItem.syncState != SyncState.Modified) {
                hermesLogRepository.queueEvent(
                    UpdateCollection(
                        collectionVaultItem.uid,
                        CollectionAction.ADD,
                    ),
                )
                activityLogger.logCollectionCreated(collectionVaultItem.toSummary())
            }

            // Each collection that gains the item logs ADD_CREDENTIAL and an item-added activity
            // entry, whether it is new or existing.
            hermesLogRepository.queueEvent(
                UpdateCollection(collectionVaultItem.uid, CollectionAction.ADD_CREDENTIAL),
            )
            activityLogger.logItemAddedToCollection(collectionVaultItem.toSummary(), vaultItem.toSummary())
        }

        // Each collection that loses the item logs DELETE_CREDENTIAL and an item-removed activity
        // entry.
        resultList.forEach {
            hermesLogRepository.queueEvent(UpdateCollection(it.uid, CollectionAction.DELETE_CREDENTIAL))
            activityLogger.logItemRemovedFromCollection(it.toSummary(), vaultItem.toSummary())
        }
        // Added and removed collections are written in one save call, after all events are queued.
        dataSaver.save(vaultItemList + resultList)
    }

    private suspend fun saveSharedCollections(vaultItem: VaultItem<*>, toSaveSharedCollections: List<CollectionData>) {
        // These are the shared collections the item is linked to now, used both to skip re-adding
        // and to decide what to unlink.
        val collectionIdToRemoveLink = sharingDataProvider.getItemCollections(
            vaultItem.uid,
        )

        // Requested entries with a null id are skipped, and so are ids that are already linked.
        val collectionIdToAddLink = toSaveSharedCollections
            .filter { toAddCollection ->
                toAddCollection.id?.let {
                    collectionIdToRemoveLink
                        .none { it.uuid == toAddCollection.id }
                } ?: false
            }
        // The full list of shared collections is needed to turn requested ids into Collection
        // objects. An id missing from it is skipped without notice.
        val collectionListToAddLink = sharingDataProvider
            .getAllCollections(false)
        // Failures while linking or unlinking shared collections are ignored
        runCatching {
            if (collectionIdToAddLink.isNotEmpty()) {
                val collectionsToAdd = mutableListOf<Collection>().apply {
                    collectionIdToAddLink.map { collection ->
                        collection.id?.let {
                            collectionListToAddLink.firstOrNull { it.uuid == collection.id }
                                ?.let { add(it) }
                        }
                    }
                }
                collectionSharingItemDataProvider.addItemToCollections(
                    collectionsToAdd,
                    vaultItem.toSummary(),
                )
            }
            // Any currently linked shared collection whose uuid is not among the requested ids is
            // unlinked.
            val collectionIdToRemoveLinkFilter = collectionIdToRemoveLink.filter { toRemoveCollection ->
                toSaveSharedCollections.none { it.id == toRemoveCollection.uuid }
            }
            if (collectionIdToRemoveLinkFilter.isNotEmpty()) {
                collectionSharingItemDataProvider.removeItemFromCollections(
                    vaultItem.uid,
                    collectionIdToRemoveLinkFilter,
                )
            }
        }
    }

    private suspend fun buildRemovedCollectionVaultItemList(
        vaultItem: VaultItem<*>,
        vaultItemsToRemoveList: List<SummaryObject.Collection>,
    ): List<VaultItem<*>> =
        collectionDataQuery.queryByIds(vaultItemsToRemoveList.map { it.commonSummary.id })
            .map { collectionVaultItem ->
                val typedSyncObject =
                    collectionVaultItem.syncObject.toBuilder()
                collectionVaultItem.copy(
                    syncObject = typedSyncObject
                        .apply {
                            // Only entries whose id equals the item's uid are removed. A null
                            // vaultItems list stays null.
                            vaultItems = vaultItems?.filter {
                                it.id != vaultItem.uid
                            }
                        }
                        .build(),
                )
            }
}
