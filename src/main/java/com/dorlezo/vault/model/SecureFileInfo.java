/*
 * Holds the metadata of a stored file as an immutable value made of an identifier value plus eight
 * strings: MIME type, file name, download key, crypto key, local and remote sizes, owner and
 * version. Identifier-level queries are forwarded to dataIdentifier, and new instances are
 * produced through the constructor, copy, copy$default and copyWithAttrs. Unlike PersonalWebsite
 * and Phone, it has no defaults constructor and no shared empty instance, so callers supply all
 * nine values. equals and hashCode cover every field, including the sizes and version strings.
 */
package com.dorlezo.vault.model;

import app.core.vault.data.Copyable;
import app.core.vault.data.DataIdentifierEditor;
import app.core.vault.data.DataIdentifierKind;
import app.core.vault.data.DataIdentifierValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import n.c.a.d_2;

public final class SecureFileInfo implements DataIdentifier, Copyable<SecureFileInfo> {
    /**
     * Source of every identifier-level answer; it must be non-null for the forwarding getters to
     * work.
     */
    public final DataIdentifierValue dataIdentifier;
    public final String mimeType;
    public final String filename;
    public final String downloadKey;
    public final String cryptoKey;
    public final String localSize;
    public final String remoteSize;
    public final String owner;
    public final String version;

    /**
     * Stores the arguments as given without any checks, so each field accepts null.
     */
    public SecureFileInfo(DataIdentifierValue dataIdentifier, String mimeType, String filename, String downloadKey, String cryptoKey, String localSize, String remoteSize, String owner, String version) {
        this.dataIdentifier = dataIdentifier;
        this.mimeType = mimeType;
        this.filename = filename;
        this.downloadKey = downloadKey;
        this.cryptoKey = cryptoKey;
        this.localSize = localSize;
        this.remoteSize = remoteSize;
        this.owner = owner;
        this.version = version;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final String getDownloadKey() {
        return this.downloadKey;
    }

    public final String getCryptoKey() {
        return this.cryptoKey;
    }

    public final String getLocalSize() {
        return this.localSize;
    }

    public final String getRemoteSize() {
        return this.remoteSize;
    }

    public final String getOwner() {
        return this.owner;
    }

    public final String getVersion() {
        return this.version;
    }

    @Override
    public SecureFileInfo copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> block) {
        // Mask 510 is 2 + 4 + ... + 256, every bit except 1, so all eight file fields are kept and
        // only the identifier is replaced, using the result of applying block to it.
        return copy$default(this, DataIdentifierEditor.edit(this.dataIdentifier, block), null, null, null, null, null, null, null, null, 510);
    }

    public final SecureFileInfo copy(DataIdentifierValue dataIdentifier, String mimeType, String filename, String downloadKey, String cryptoKey, String localSize, String remoteSize, String owner, String version) {
        return new SecureFileInfo(dataIdentifier, mimeType, filename, downloadKey, cryptoKey, localSize, remoteSize, owner, version);
    }

    // Each bit set in defaultsMask keeps the source's value instead of the matching argument.
    public static SecureFileInfo copy$default(SecureFileInfo source, DataIdentifierValue dataIdentifier, String mimeType, String filename, String downloadKey, String cryptoKey, String localSize, String remoteSize, String owner, String version, int defaultsMask) {
        // Bits follow parameter order, from 1 for dataIdentifier up to 256 for version. A clear
        // bit means the passed argument is used, even when it is null.
        if((defaultsMask & 1) != 0) {
            dataIdentifier = source.dataIdentifier;
        }

        if((defaultsMask & 2) != 0) {
            mimeType = source.mimeType;
        }

        if((defaultsMask & 4) != 0) {
            filename = source.filename;
        }

        if((defaultsMask & 8) != 0) {
            downloadKey = source.downloadKey;
        }

        if((defaultsMask & 16) != 0) {
            cryptoKey = source.cryptoKey;
        }

        if((defaultsMask & 32) != 0) {
            localSize = source.localSize;
        }

        if((defaultsMask & 64) != 0) {
            remoteSize = source.remoteSize;
        }

        if((defaultsMask & 128) != 0) {
            owner = source.owner;
        }

        if((defaultsMask & 256) != 0) {
            version = source.version;
        }

        // Example: copy$default(info, null, null, "report.pdf", null, null, null, null, null,
        // null, 507) has every bit but 4 set (507 = 511 - 4), so it keeps all of the source's
        // fields and changes only the file name.
        return source.copy(dataIdentifier, mimeType, filename, downloadKey, cryptoKey, localSize, remoteSize, owner, version);
    }

    @Override
    public String toString() {
        return "SecureFileInfo(dataIdentifier=" + this.dataIdentifier + ", mimeType=" + this.mimeType + ", filename=" + this.filename + ", downloadKey=" + this.downloadKey + ", cryptoKey=" + this.cryptoKey + ", localSize=" + this.localSize + ", remoteSize=" + this.remoteSize + ", owner=" + this.owner + ", version=" + this.version + ")";
    }

    @Override
    public int hashCode() {
        DataIdentifierValue identifier = this.dataIdentifier;
        // Every field that equals compares also feeds this 31-based fold, with null counted as 0,
        // which keeps equal objects hashing alike. Adding a field to one method means adding it to
        // the other.
        int result = (identifier != null?identifier.hashCode():0) * 31;
        String value = this.mimeType;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.filename;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.downloadKey;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.cryptoKey;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.localSize;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.remoteSize;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.owner;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.version;
        return result + (value != null?value.hashCode():0);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else {
            if(other instanceof SecureFileInfo) {
                SecureFileInfo info = (SecureFileInfo)other;
                // All nine fields must match, so two records for the same file that differ only in
                // a version or size string are unequal.
                if(Intrinsics.areEqual(this.dataIdentifier, info.dataIdentifier) && Intrinsics.areEqual(this.mimeType, info.mimeType) && Intrinsics.areEqual(this.filename, info.filename) && Intrinsics.areEqual(this.downloadKey, info.downloadKey) && Intrinsics.areEqual(this.cryptoKey, info.cryptoKey) && Intrinsics.areEqual(this.localSize, info.localSize) && Intrinsics.areEqual(this.remoteSize, info.remoteSize) && Intrinsics.areEqual(this.owner, info.owner) && Intrinsics.areEqual(this.version, info.version)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public DataIdentifierKind getKind() {
        // This and the following methods keep no local state and forward to dataIdentifier, so
        // their answers change only when a copy carries a different identifier.
        return this.dataIdentifier.getKind();
    }

    @Override
    public String getAnonymousId() {
        return this.dataIdentifier.getAnonymousId();
    }

    @Override
    public String getSharingPermission() {
        return this.dataIdentifier.getSharingPermission();
    }

    @Override
    public String getAttachments() {
        return this.dataIdentifier.getAttachments();
    }

    @Override
    public String getSpaceId() {
        return this.dataIdentifier.getSpaceId();
    }

    @Override
    public String getUid() {
        return this.dataIdentifier.getUid();
    }

    @Override
    public int getId() {
        return this.dataIdentifier.getId();
    }

    @Override
    public KWFormatLang getFormatLang() {
        return this.dataIdentifier.getFormatLang();
    }

    @Override
    public d_2 getLocallyViewedDate() {
        return this.dataIdentifier.getLocallyViewedDate();
    }

    @Override
    public boolean hasDirtySharedField() {
        return this.dataIdentifier.hasDirtySharedField();
    }

    @Override
    public boolean isDeleted() {
        return this.dataIdentifier.isDeleted();
    }

    @Override
    public boolean isLocked() {
        return this.dataIdentifier.isLocked();
    }

    @Override
    public d_2 getLocallyUsedDate() {
        return this.dataIdentifier.getLocallyUsedDate();
    }

    @Override
    public boolean isSynced() {
        return this.dataIdentifier.isSynced();
    }

    @Override
    public d_2 getCreationDate() {
        return this.dataIdentifier.getCreationDate();
    }

    @Override
    public d_2 getUserModificationDate() {
        return this.dataIdentifier.getUserModificationDate();
    }

    @Override
    public boolean isShared() {
        // Last of the forwarding methods; like the rest, it throws NullPointerException when
        // dataIdentifier is null.
        return this.dataIdentifier.isShared();
    }
}
