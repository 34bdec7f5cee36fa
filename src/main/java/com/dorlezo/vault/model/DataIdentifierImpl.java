/*
 * Holds the identity and sync metadata shared by vault items: the two uids, a local id,
 * attachments, format language, sync state, sharing data and three timestamps, kept as a mutable
 * value with field-by-field equality and hashing. The full constructor and the setters reject null
 * for uid, anonymousUID, formatLang and syncState, and every other reference field may be null.
 * Two bitmask paths create instances. The defaults constructor swaps marked arguments for
 * generated uids or fixed defaults, and copy$default takes marked fields from a source object.
 * writeToParcel and ParcelCreator move all eleven fields in one shared order.
 */
package com.dorlezo.vault.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorlezo.util.UidUtils;
import com.dorlezo.util.time.Timestamp;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class DataIdentifierImpl implements DataIdentifier, Parcelable {
    
    /**
     * The platform's Parcelable machinery reads this static CREATOR to rebuild instances, and the
     * ParcelCreator it holds must read fields in the order writeToParcel writes them.
     */
    public static final Creator CREATOR = new ParcelCreator();

    private String anonymousUID;
    
    private Timestamp creationDate;
    
    private String attachments;
    
    private KWFormatLang formatLang;
    private boolean hasDirtySharedField;
    private int id;
    
    private Timestamp locallyViewedDate;
    
    private String sharingPermission;
    
    private SyncState syncState;
    
    private String uid;
    
    private Timestamp userModificationDate;


    /**
     * This is the one constructor that assigns fields, and the other constructors and copy$default
     * all end up here.
     */
    public DataIdentifierImpl(String uid, 
                              String anonymousUID, 
                              int id, 
                              String attachments, 
                              KWFormatLang formatLang, 
                              SyncState syncState, 
                              boolean hasDirtySharedField, 
                              String sharingPermission, 
                              Timestamp locallyViewedDate, 
                              Timestamp creationDate, 
                              Timestamp userModificationDate) {

        // Intrinsics.checkParameterIsNotNull throws when one of these four is null and names the
        // parameter in the message.
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        Intrinsics.checkParameterIsNotNull(anonymousUID, "anonymousUID");
        Intrinsics.checkParameterIsNotNull(formatLang, "formatLang");
        Intrinsics.checkParameterIsNotNull(syncState, "syncState");

        this.uid = uid;
        this.anonymousUID = anonymousUID;
        this.id = id;
        this.attachments = attachments;
        this.formatLang = formatLang;
        this.syncState = syncState;
        this.hasDirtySharedField = hasDirtySharedField;
        this.sharingPermission = sharingPermission;
        this.locallyViewedDate = locallyViewedDate;
        this.creationDate = creationDate;
        this.userModificationDate = userModificationDate;
    }

    // Each bit set in defaultsMask replaces the matching argument with its default value
    public DataIdentifierImpl(String uid,
                              String anonymousUID,
                              KWFormatLang formatLang,
                              SyncState syncState,
                              Timestamp locallyViewedDate,
                              Timestamp creationDate,
                              Timestamp userModificationDate,
                              int defaultsMask) {
        // Bits 1 and 2 generate fresh uids, 0x10 picks KWFormatLang_US, 0x20 picks Synced, and
        // 0x100, 0x200 and 0x400 null the three dates. id, attachments, the dirty flag and
        // sharingPermission are always 0, null, false and null. Bits 4, 8, 0x40 and 0x80 change
        // nothing here. Example: mask 0x21 gives a generated uid, the given anonymousUID and
        // format, Synced, and the given dates.
        this((defaultsMask & 1) != 0 ? UidUtils.generateUid() : uid,
                (defaultsMask & 2) != 0 ? UidUtils.generateUid() : anonymousUID,
                0,
                null,
                (defaultsMask & 0x10) != 0 ? KWFormatLang.KWFormatLang_US : formatLang,
                (defaultsMask & 0x20) != 0 ? SyncState.Synced : syncState,
                false,
                null,
                (defaultsMask & 0x100) != 0 ? null : locallyViewedDate,
                (defaultsMask & 0x200) != 0 ? null : creationDate,
                (defaultsMask & 0x400) != 0 ? null : userModificationDate);
    }

    @Override
    public final String getUid() {
        return uid;
    }

    @Override
    public final void setUid(String uid) {

        // "<set-?>" is the parameter name that appears in the exception when a setter gets null.
        Intrinsics.checkParameterIsNotNull(uid, "<set-?>");
        this.uid = uid;
    }

    @Override
    public final String getAnonymousUID() {
        return anonymousUID;
    }

    @Override
    public final void setAnonymousUID(String anonymousUID) {

        Intrinsics.checkParameterIsNotNull(anonymousUID, "<set-?>");
        this.anonymousUID = anonymousUID;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final void setId(int id) {
        this.id = id;
    }

    @Override
    public final String getAttachments() {
        return attachments;
    }

    @Override
    public final void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    @Override
    public final KWFormatLang getFormatLang() {
        return formatLang;
    }

    @Override
    public final void setFormatLang(KWFormatLang formatLang) {

        Intrinsics.checkParameterIsNotNull(formatLang, "<set-?>");
        this.formatLang = formatLang;
    }

    @Override
    public final SyncState getSyncState() {
        return syncState;
    }

    @Override
    public final void setSyncState(SyncState syncState) {

        Intrinsics.checkParameterIsNotNull(syncState, "<set-?>");
        this.syncState = syncState;
    }

    @Override
    public final boolean getHasDirtySharedField() {
        return hasDirtySharedField;
    }

    @Override
    public final void setHasDirtySharedField(boolean hasDirtySharedField) {
        this.hasDirtySharedField = hasDirtySharedField;
    }

    @Override
    public final String getSharingPermission() {
        return sharingPermission;
    }

    @Override
    public final void setSharingPermission(String sharingPermission) {
        this.sharingPermission = sharingPermission;
    }

    @Override
    public final Timestamp getLocallyViewedDate() {
        return locallyViewedDate;
    }

    @Override
    public final void setLocallyViewedDate(Timestamp timestamp) {
        this.locallyViewedDate = timestamp;
    }

    @Override
    public final Timestamp getCreationDate() {
        return creationDate;
    }

    @Override
    public final void setCreationDate(Timestamp timestamp) {
        this.creationDate = timestamp;
    }

    @Override
    public final Timestamp getUserModificationDate() {
        return userModificationDate;
    }

    @Override
    public final void setUserModificationDate(Timestamp timestamp) {
        this.userModificationDate = timestamp;
    }

    @Override
    public final boolean isShared() {
        // Any non-null permission value counts as shared.
        return getSharingPermission() != null;
    }

    @Override
    public final Timestamp getMostRecentAccessTime() {
        
        // Each missing date counts as 0 ms, and the latest of the three is returned. Example:
        // creation 1000, modification null and viewed 5000 give max 5000, which becomes
        // Timestamp.fromMillis(5000).
        Timestamp timestamp = getCreationDate();
        
        long j = timestamp != null ? timestamp.toMillis() : 0;
        
        Timestamp timestamp2 = getUserModificationDate();
        
        long j2 = timestamp2 != null ? timestamp2.toMillis() : 0;
        
        Timestamp timestamp3 = getLocallyViewedDate();
        
        long max = Math.max(j, Math.max(j2, timestamp3 != null ? timestamp3.toMillis() : 0));
        
        // When all three dates are null, or all sit at 0 ms, there is no access time and null is
        // returned.
        if (max == 0) {
            return null;
        }
        
        Timestamp.Companion timestampFactory = Timestamp.Companion;
        
        return Timestamp.Companion.fromMillis(max);
    }

    @Override
    public final boolean isDeleted() {
        // Both Deleted and inSync_deleted count as deleted.
        return getSyncState() == SyncState.Deleted || getSyncState() == SyncState.inSync_deleted;
    }

    @Override
    public final void setStateModifiedIfNotDeleted() {
        // A deleted item keeps its deleted state, and every other state, Synced included, becomes
        // Modified.
        if (isDeleted()) {
            return;
        }
        
        setSyncState(SyncState.Modified);
    }

    @Override
    public final boolean isUidInitialized() {
        // uid cannot be null, so an empty uid is what marks it as not yet set.
        return getUid().length() != 0;
    }

    @Override
    public final boolean getHasBeenSaved() {
        // An item counts as saved once it has a non-zero local id or a creation date.
        return getId() != 0 || getCreationDate() != null;
    }

    // Each bit set in mask keeps the source's value instead of the matching argument
    public static DataIdentifierImpl copy$default(DataIdentifierImpl dataIdentifierImpl, String uid, String anonymousUID, int id, String attachments, KWFormatLang formatLang, SyncState syncState, boolean hasDirtySharedField, String sharingPermission, Timestamp locallyViewedDate, Timestamp creationDate, Timestamp userModificationDate, int mask) {
        String copyUid;
        String copyAnonymousUID;
        int copyId;
        String copyAttachments;
        KWFormatLang copyFormatLang;
        SyncState copySyncState;
        boolean dirtyShared;
        String copySharingPermission;
        Timestamp copyLocallyViewedDate;
        Timestamp copyCreationDate;
        Timestamp copyUserModificationDate;
        // Bit values follow the full constructor's parameter order: 1 uid, 2 anonymousUID, 4 id, 8
        // attachments, 16 formatLang, 32 syncState, 64 dirty flag, 128 sharingPermission, 256, 512
        // and 1024 the three dates. Example: mask 2015 (2047 minus 32) gives a copy that differs
        // only in syncState.
        if ((mask & 1) != 0) {
            copyUid = dataIdentifierImpl.getUid();
        } else {
            copyUid = uid;
        }
        if ((mask & 2) != 0) {
            copyAnonymousUID = dataIdentifierImpl.getAnonymousUID();
        } else {
            copyAnonymousUID = anonymousUID;
        }
        if ((mask & 4) != 0) {
            copyId = dataIdentifierImpl.getId();
        } else {
            copyId = id;
        }
        if ((mask & 8) != 0) {
            copyAttachments = dataIdentifierImpl.getAttachments();
        } else {
            copyAttachments = attachments;
        }
        if ((mask & 16) != 0) {
            copyFormatLang = dataIdentifierImpl.getFormatLang();
        } else {
            copyFormatLang = formatLang;
        }
        if ((mask & 32) != 0) {
            copySyncState = dataIdentifierImpl.getSyncState();
        } else {
            copySyncState = syncState;
        }
        if ((mask & 64) != 0) {
            dirtyShared = dataIdentifierImpl.getHasDirtySharedField();
        } else {
            dirtyShared = hasDirtySharedField;
        }
        if ((mask & 128) != 0) {
            copySharingPermission = dataIdentifierImpl.getSharingPermission();
        } else {
            copySharingPermission = sharingPermission;
        }
        if ((mask & 256) != 0) {
            copyLocallyViewedDate = dataIdentifierImpl.getLocallyViewedDate();
        } else {
            copyLocallyViewedDate = locallyViewedDate;
        }
        if ((mask & 512) != 0) {
            copyCreationDate = dataIdentifierImpl.getCreationDate();
        } else {
            copyCreationDate = creationDate;
        }
        if ((mask & 1024) != 0) {
            copyUserModificationDate = dataIdentifierImpl.getUserModificationDate();
        } else {
            copyUserModificationDate = userModificationDate;
        }

        // The null checks run after selection, so a null argument is fine when its bit takes the
        // source's value instead.
        Intrinsics.checkParameterIsNotNull(copyUid, "uid");
        Intrinsics.checkParameterIsNotNull(copyAnonymousUID, "anonymousUID");
        Intrinsics.checkParameterIsNotNull(copyFormatLang, "formatLang");
        Intrinsics.checkParameterIsNotNull(copySyncState, "syncState");

        return new DataIdentifierImpl(copyUid, copyAnonymousUID, copyId, copyAttachments, copyFormatLang, copySyncState, dirtyShared, copySharingPermission, copyLocallyViewedDate, copyCreationDate, copyUserModificationDate);
    }

    public DataIdentifierImpl() {
        // 2047 sets every bit, so the nulls passed here are all replaced. The result has two
        // freshly generated uids, id 0, KWFormatLang_US, Synced and no dates.
        this(null, null, null, null, null, null, null, 2047);
    }

    @Override
    public final int describeContents() {
        // 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // After the identity shortcut all eleven fields are compared, and Intrinsics.areEqual
        // treats two nulls as equal.
        if (this != obj) {
            if (obj instanceof DataIdentifierImpl) {
                DataIdentifierImpl dataIdentifierImpl = (DataIdentifierImpl) obj;
                return Intrinsics.areEqual(getUid(), dataIdentifierImpl.getUid()) && Intrinsics.areEqual(getAnonymousUID(), dataIdentifierImpl.getAnonymousUID()) && getId() == dataIdentifierImpl.getId() && Intrinsics.areEqual(getAttachments(), dataIdentifierImpl.getAttachments()) && Intrinsics.areEqual(getFormatLang(), dataIdentifierImpl.getFormatLang()) && Intrinsics.areEqual(getSyncState(), dataIdentifierImpl.getSyncState()) && getHasDirtySharedField() == dataIdentifierImpl.getHasDirtySharedField() && Intrinsics.areEqual(getSharingPermission(), dataIdentifierImpl.getSharingPermission()) && Intrinsics.areEqual(getLocallyViewedDate(), dataIdentifierImpl.getLocallyViewedDate()) && Intrinsics.areEqual(getCreationDate(), dataIdentifierImpl.getCreationDate()) && Intrinsics.areEqual(getUserModificationDate(), dataIdentifierImpl.getUserModificationDate());
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String uid = getUid();
        int iHashCode = 0;
        // Folds the fields with a multiplier of 31 in the same order that equals compares them,
        // with a null field adding 0 and the flag adding 1 or 0, so equal objects get equal
        // hashes.
        int hashCode4 = (uid != null ? uid.hashCode() : 0) * 31;
        String anonymousUID = getAnonymousUID();
        int id = ((hashCode4 + (anonymousUID != null ? anonymousUID.hashCode() : 0)) * 31 + getId()) * 31;

        String attachments = getAttachments();
        int attachmentsHash = (id + (attachments != null ? attachments.hashCode() : 0)) * 31;

        KWFormatLang formatLang = getFormatLang();
        int formatLangHash = (attachmentsHash + (formatLang != null ? formatLang.hashCode() : 0)) * 31;
        
        SyncState syncState = getSyncState();
        int syncStateHash = (formatLangHash + (syncState != null ? syncState.hashCode() : 0)) * 31;

        int iHashCode2 = (syncStateHash + (getHasDirtySharedField() ? 1 : 0)) * 31;
        
        String sharingPermission = getSharingPermission();
        int iHashCode3 = (iHashCode2 + (sharingPermission != null ? sharingPermission.hashCode() : 0)) * 31;
        
        Timestamp locallyViewedDate = getLocallyViewedDate();
        int iHashCode4 = (iHashCode3 + (locallyViewedDate != null ? locallyViewedDate.hashCode() : 0)) * 31;
        
        Timestamp creationDate = getCreationDate();
        int iHashCode5 = (iHashCode4 + (creationDate != null ? creationDate.hashCode() : 0)) * 31;
        
        Timestamp userModificationDate = getUserModificationDate();
        if (userModificationDate != null) {
            iHashCode = userModificationDate.hashCode();
        }
        return iHashCode5 + iHashCode;
    }

    @Override
    public final String toString() {
        return "DataIdentifierImpl(uid=" + getUid() + ", anonymousUID=" + getAnonymousUID() + ", id=" + getId() + ", attachments=" + getAttachments() + ", formatLang=" + getFormatLang() + ", syncState=" + getSyncState() + ", hasDirtySharedField=" + getHasDirtySharedField() + ", sharingPermission=" + getSharingPermission() + ", locallyViewedDate=" + getLocallyViewedDate() + ", creationDate=" + getCreationDate() + ", userModificationDate=" + getUserModificationDate() + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {

        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The order and encoding here must match createFromParcel. The enums are written by name,
        // the flag as 1 or 0, and the timestamps as Serializable objects.
        parcel.writeString(this.uid);
        parcel.writeString(this.anonymousUID);
        parcel.writeInt(this.id);
        parcel.writeString(this.attachments);
        parcel.writeString(this.formatLang.name());
        parcel.writeString(this.syncState.name());
        parcel.writeInt(this.hasDirtySharedField ? 1 : 0);
        parcel.writeString(this.sharingPermission);
        parcel.writeSerializable(this.locallyViewedDate);
        parcel.writeSerializable(this.creationDate);
        parcel.writeSerializable(this.userModificationDate);
    }

    
    public static final class ParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Enum.valueOf throws when a stored name is not a current constant of KWFormatLang or
            // SyncState.
            return new DataIdentifierImpl(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), Enum.valueOf(KWFormatLang.class, parcel.readString()), Enum.valueOf(SyncState.class, parcel.readString()), parcel.readInt() != 0, parcel.readString(), (Timestamp) parcel.readSerializable(), (Timestamp) parcel.readSerializable(), (Timestamp) parcel.readSerializable());
        }

        @Override
        public final Object[] newArray(int i) {
            return new DataIdentifierImpl[i];
        }
    }
}
