/*
 * Moves a credential item to the chosen team space. It returns a copy with the new space id, or
 * the same item when the space is unchanged; unlike the other updaters, it records no updated
 * field.
 */
package com.dorlezo.item.subview.provider.credential

import com.dorlezo.teamspaces.model.TeamSpace
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.withSyncObject
import com.dorlezo.xml.domain.SyncObject

private object TeamspaceFieldUpdate : (VaultItem<SyncObject.Authentifiant>, TeamSpace) -> VaultItem<SyncObject.Authentifiant> {
    override fun invoke(
        item: VaultItem<SyncObject.Authentifiant>,
        teamSpace: TeamSpace
    ): VaultItem<SyncObject.Authentifiant> {
        // An item without a space id belongs to the personal space
        val currentSpaceId = item.syncObject.spaceId ?: TeamSpace.Personal.teamId
        return if (teamSpace.teamId != currentSpaceId) item.withSyncObject {
            spaceId = teamSpace.teamId
        } else {
            item
        }
    }
}
