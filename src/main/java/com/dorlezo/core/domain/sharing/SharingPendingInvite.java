/*
 * Pairs a sharing invite with the vault item it concerns and a callback that reports an accept or
 * decline, passing both objects back. The vault item and callback are set after construction and
 * stay null until their setters run.
 */
package com.dorlezo.core.domain.sharing;

import com.dorlezo.sharing.model.SharingInvite;
import com.dorlezo.vault.model.VaultItem;

public class SharingPendingInvite {
    public SharingInvite invite;
    public VaultItem vaultItem;
    public Callback callback;

    public SharingPendingInvite(SharingInvite invite) {
        this.invite = invite;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public SharingInvite getInvite() {
        return invite;
    }

    public VaultItem getVaultItem() {
        return vaultItem;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setVaultItem(VaultItem vaultItem) { this.vaultItem = vaultItem; }

    public interface Callback {
        void onAccept(SharingInvite invite, VaultItem vaultItem);

        void onDecline(SharingInvite invite, VaultItem vaultItem);
    }
}
