/*
 * Models one change-history row for local storage by pairing a BaseDataIdentifier with the changed
 * object's UID, a numeric type id, an SQLite row id, an optional title and a revocation flag.
 * Identity, naming, timestamp, security, visibility and sync queries are all answered by the
 * wrapped identifier. Copying passes only that identifier through DataIdentifierCopier and carries
 * the other five fields over unchanged. equals and hashCode use all six fields, so two rows match
 * only when every field matches.
 */
package com.dorlezo.storage.userdata.internal;

import com.dorlezo.util.time.Timestamp;
import com.dorlezo.vault.history.DataChangeHistory;
import com.dorlezo.vault.model.BaseDataIdentifier;
import com.dorlezo.vault.model.DataIdentifier;
import com.dorlezo.vault.model.DataIdentifierCopier;
import com.dorlezo.vault.model.DefaultDataIdentifier;
import com.dorlezo.vault.model.Identifiable;
import com.dorlezo.vault.model.SyncState;
import com.dorlezo.vault.model.Syncable;
import com.dorlezo.vault.model.KWFormatLang;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.io.Serializable;

public final class DataChangeHistoryForDb
        implements DataIdentifier, Identifiable, Syncable, Serializable {
    public final BaseDataIdentifier dataIdentifier;
    public final String objectUID;
    public final int objectTypeId;
    /**
     * sqliteId, objectTitle and isRevoked can be reassigned and take part in hashCode, so changing
     * them while the object sits in a hash-based collection leaves it filed under its old hash.
     */
    public long sqliteId;
    public String objectTitle;
    public boolean isRevoked;

    private DataChangeHistoryForDb(BaseDataIdentifier dataIdentifier,
                                   String objectUID,
                                   int objectTypeId,
                                   long sqliteId,
                                   String objectTitle,
                                   boolean isRevoked) {
        // dataIdentifier and objectUID must be non-null, and a null here throws before any field
        // is set. objectTitle may be null.
        Intrinsics.checkParameterIsNotNull(dataIdentifier, "dataIdentifier");
        Intrinsics.checkParameterIsNotNull(objectUID, "objectUID");
        this.dataIdentifier = dataIdentifier;
        this.objectUID = objectUID;
        this.objectTypeId = objectTypeId;
        this.sqliteId = sqliteId;
        this.objectTitle = objectTitle;
        this.isRevoked = isRevoked;
    }

    @Override
    public final DataIdentifier copyWithAttrs(Function1 block) {
        // A null block is rejected. The block reaches only the identifier copy, so the new row
        // keeps this row's current sqliteId, title and revoked flag.
        Intrinsics.checkParameterIsNotNull(block, "block");
        DataIdentifierCopier.Companion companion = DataIdentifierCopier.Companion;
        BaseDataIdentifier copiedDataIdentifier = DataIdentifierCopier.Companion.copyWithAttrs(dataIdentifier, block);
        String objectUID = this.objectUID;
        int objectTypeId = this.objectTypeId;
        long sqliteId = this.sqliteId;
        String objectTitle = this.objectTitle;
        boolean isRevoked = this.isRevoked;
        // The copier's result is checked again because it is passed straight into the private
        // constructor.
        Intrinsics.checkParameterIsNotNull(copiedDataIdentifier, "dataIdentifier");
        Intrinsics.checkParameterIsNotNull(objectUID, "objectUID");
        return new DataChangeHistoryForDb(copiedDataIdentifier, objectUID, objectTypeId, sqliteId, objectTitle, isRevoked);
    }

    /**
     * Constructor with default values: each bit set in {@code defaultMask} replaces the matching
     * argument with its default.
     */
    public DataChangeHistoryForDb(BaseDataIdentifier dataIdentifier, String objectUID, int objectTypeId, String objectTitle, int defaultMask) {
        // Only bits 1, 4 and 16 are read: 1 swaps in a fresh DefaultDataIdentifier, 4 makes
        // objectTypeId 0 and 16 makes objectTitle null. With mask 20, for example, the type id
        // becomes 0 and the title null, while the given identifier and UID are kept. sqliteId
        // always starts at 0 and isRevoked at false.
        this((defaultMask & 1) != 0 ? new DefaultDataIdentifier(null, null, 0, null, null, null, null, null, null, null, 4095) : dataIdentifier, objectUID, (defaultMask & 4) != 0 ? 0 : objectTypeId, 0, (defaultMask & 16) != 0 ? null : objectTitle, false);
    }

    @Override
    public final KClass<? extends DataIdentifier> getModelClass() {
        // Reports the DataChangeHistory model class rather than this class, so code that looks up
        // the model by class treats this row as that model.
        return Reflection.getOrCreateKotlinClass(DataChangeHistory.class);
    }
    @Override public final String getId() {
        return dataIdentifier.getId();
    }
    @Override public final String getLabel() {
        return dataIdentifier.getLabel();
    }
    @Override public final Timestamp getTimestamp() {
        return dataIdentifier.getTimestamp();
    }
    @Override public final KWFormatLang getFormatLang() {
        return dataIdentifier.getFormatLang();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DataChangeHistoryForDb) {
                DataChangeHistoryForDb dataChangeHistoryForDb = (DataChangeHistoryForDb) obj;
                // Object fields are compared with null-safe areEqual, and the int, long and
                // boolean fields are compared directly.
                if (Intrinsics.areEqual(dataIdentifier, dataChangeHistoryForDb.dataIdentifier)
                        && Intrinsics.areEqual((Object) objectUID, (Object) dataChangeHistoryForDb.objectUID)
                        && (objectTypeId == dataChangeHistoryForDb.objectTypeId ? 1 : 0) != 0
                        && (sqliteId == dataChangeHistoryForDb.sqliteId ? 1 : 0) != 0
                        && Intrinsics.areEqual((Object) objectTitle, (Object) dataChangeHistoryForDb.objectTitle)
                        && (isRevoked == dataChangeHistoryForDb.isRevoked ? 1 : 0) != 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override public final boolean isSecure() {
        return dataIdentifier.isSecure();
    }

    @Override public final boolean isLocked() {
        return dataIdentifier.isLocked();
    }

    @Override public final int getSecurityLevel() {
        return dataIdentifier.getSecurityLevel();
    }

    @Override
    public final int hashCode() {
        BaseDataIdentifier identifier = dataIdentifier;
        // Uses the usual 31-multiplier chain over the six fields in declaration order, with 0
        // standing in for any null field.
        int hashCode = (identifier != null ? identifier.hashCode() : 0) * 31;
        String uid = objectUID;
        // The long is folded into an int by XOR-ing its high and low halves. For sqliteId = 2^32 +
        // 5 the halves are 1 and 5, giving 4.
        int hashCode2 = ((((hashCode + (uid != null ? uid.hashCode() : 0)) * 31) + objectTypeId) * 31) + ((int) (sqliteId ^ (sqliteId >>> 32)));
        String title = objectTitle;
        int hashCode3 = (hashCode2 * 31) + (title != null ? title.hashCode() : 0);
        boolean revoked = isRevoked;
        if (revoked) {
            revoked = true;
        }
        // A revoked row adds 1 at the last step and any other row adds 0.
        return (hashCode3 * 31) + (revoked ? 1 : 0);
    }
    @Override public final boolean isDeleted() {
        return dataIdentifier.isDeleted();
    }

    @Override public final boolean isEditable() {
        return dataIdentifier.isEditable();
    }

    @Override public final boolean isHidden() {
        return dataIdentifier.isHidden();
    }

    @Override public final Timestamp getLastUpdate() {
        return dataIdentifier.getLastUpdate();
    }

    @Override public final Timestamp getCreatedAt() {
        return dataIdentifier.getCreatedAt();
    }

    @Override public final String getName() {
        return dataIdentifier.getName();
    }

    @Override public final SyncState getSyncState() {
        return dataIdentifier.getSyncState();
    }

    @Override public final String getOwner() {
        return dataIdentifier.getOwner();
    }

    @Override public final String getPath() {
        return dataIdentifier.getPath();
    }
    @Override public final Timestamp getModifiedAt() {
        return dataIdentifier.getModifiedAt();
    }


    @Override
    public final String toString() {
        // Prints all six fields in declaration order, and the identifier appears through its own
        // toString.
        return "DataChangeHistoryForDb(dataIdentifier=" + this.dataIdentifier + ", objectUID=" + this.objectUID + ", objectTypeId=" + this.objectTypeId + ", sqliteId=" + this.sqliteId + ", objectTitle=" + this.objectTitle + ", isRevoked=" + this.isRevoked + ")";
    }
}
