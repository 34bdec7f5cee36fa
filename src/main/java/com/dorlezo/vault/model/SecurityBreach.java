/*
 * Immutable record of a security breach entry: a DataIdentifierValue for shared metadata, plus a
 * breach id, optional content text, its revision number, a status string and the set of leaked
 * passwords. Every overridden identity, date and sync getter forwards to the wrapped value, while
 * equals, hashCode and toString use all six fields. copy, copy$default and copyWithAttrs build new
 * instances instead of changing this one. writeToParcel and the nested creator move a breach
 * through an Android Parcel field by field, sending the password set as a count followed by its
 * strings.
 */
package com.dorlezo.vault.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.vault.data.Copyable;
import app.core.vault.data.DataIdentifierEditor;
import app.core.vault.data.DataIdentifierKind;
import app.core.vault.data.DataIdentifierValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import n.c.a.d_2;

@SuppressLint(value={"ParcelCreator"})
public final class SecurityBreach
implements Parcelable,
Copyable,
DataIdentifier {
    // Rebuilds breaches from parcels and must read in the same order that writeToParcel writes.
    public static final Parcelable.Creator CREATOR = new SecurityBreachCreator();
    public final String breachId;
    public final String content;
    public final int contentRevision;
    public final DataIdentifierValue dataIdentifier;
    // Compared as a set in equals, so iteration order does not affect equality, but parcelling
    // keeps that order.
    public final Set<String> leakedPasswords;
    public final String status;

    // Throws on a null dataIdentifier, breachId, status or leakedPasswords. content is the only
    // nullable reference, and contentRevision may be any int. There is no no-argument constructor,
    // so every breach needs these values up front.
    public SecurityBreach(DataIdentifierValue dataIdentifier, String breachId, String content, int contentRevision, String status, Set<String> leakedPasswords) {
        super();
        Intrinsics.checkParameterIsNotNull((Object)dataIdentifier, (String)"dataIdentifier");
        Intrinsics.checkParameterIsNotNull((Object)breachId, (String)"breachId");
        Intrinsics.checkParameterIsNotNull((Object)status, (String)"status");
        Intrinsics.checkParameterIsNotNull((Object)leakedPasswords, (String)"leakedPasswords");
        this.dataIdentifier = dataIdentifier;
        this.breachId = breachId;
        this.content = content;
        this.contentRevision = contentRevision;
        this.status = status;
        this.leakedPasswords = leakedPasswords;
    }

    // Repeats the constructor's four null checks before creating the new breach.
    public final SecurityBreach copy(DataIdentifierValue dataIdentifier, String breachId, String content, int contentRevision, String status, Set<String> leakedPasswords) {
        Intrinsics.checkParameterIsNotNull((Object)dataIdentifier, (String)"dataIdentifier");
        Intrinsics.checkParameterIsNotNull((Object)breachId, (String)"breachId");
        Intrinsics.checkParameterIsNotNull((Object)status, (String)"status");
        Intrinsics.checkParameterIsNotNull((Object)leakedPasswords, (String)"leakedPasswords");
        return new SecurityBreach(dataIdentifier, breachId, content, contentRevision, status, leakedPasswords);
    }

    // Each set bit of the mask keeps the breach's current value instead of the given argument.
    public static SecurityBreach copy$default(SecurityBreach breach, DataIdentifierValue dataIdentifier, String breachId, String content, int contentRevision, String status, Set leakedPasswords,
            int mask) {
        // Bits 1, 2, 4, 8, 0x10 and 0x20 choose dataIdentifier, breachId, content,
        // contentRevision, status and leakedPasswords. The choice happens before copy's null
        // checks, so a null placeholder is fine whenever its bit is set. Example: mask 55 (binary
        // 110111) with contentRevision 5 keeps everything else and changes only the revision to 5.
        return breach.copy((mask & 1) != 0 ? breach.dataIdentifier : dataIdentifier, (mask & 2) != 0 ? breach.breachId : breachId, (mask & 4) != 0 ? breach.content : content,
                (mask & 8) != 0 ? breach.contentRevision : contentRevision, (mask & 0x10) != 0 ? breach.status : status, (mask & 0x20) != 0 ? breach.leakedPasswords : leakedPasswords);
    }

    @Override
    public final d_2 getCreationDate() {
        // Like the other DataIdentifier getters here, this reads from the wrapped dataIdentifier
        // rather than from a field of the breach.
        return this.dataIdentifier.getCreationDate();
    }

    @Override
    public final DataIdentifierKind getKind() {
        return this.dataIdentifier.getKind();
    }

    @Override
    public final String getAnonymousUid() {
        return this.dataIdentifier.getAnonymousUid();
    }

    @Override
    public final d_2 getModificationDate() {
        return this.dataIdentifier.getModificationDate();
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final KWFormatLang getFormatLang() {
        return this.dataIdentifier.getFormatLang();
    }

    public final boolean equals(Object object) {
        // After an identity shortcut, compares all six fields: contentRevision with != and the
        // rest with null-tolerant equality. Two breaches holding the same passwords in a different
        // order are therefore equal.
        if (this != object) {
            if (!(object instanceof SecurityBreach)) return false;
            SecurityBreach breach = (SecurityBreach)object;
            if (!Intrinsics.areEqual((Object)this.dataIdentifier, (Object)breach.dataIdentifier)) return false;
            if (!Intrinsics.areEqual((Object)this.breachId, (Object)breach.breachId)) return false;
            if (!Intrinsics.areEqual((Object)this.content, (Object)breach.content)) return false;
            if (this.contentRevision != breach.contentRevision) return false;
            if (!Intrinsics.areEqual((Object)this.status, (Object)breach.status)) return false;
            if (!Intrinsics.areEqual((Object)this.leakedPasswords, (Object)breach.leakedPasswords)) return false;
        }
        return true;
    }

    @Override
    public final boolean isFavorite() {
        return this.dataIdentifier.isFavorite();
    }

    @Override
    public final String getSpaceId() {
        return this.dataIdentifier.getSpaceId();
    }

    public final String getBreachId() {
        return this.breachId;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getContentRevision() {
        return this.contentRevision;
    }

    @Override
    public final int getId() {
        return this.dataIdentifier.getId();
    }

    public final Set<String> getLeakedPasswords() {
        return this.leakedPasswords;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public final String getUid() {
        return this.dataIdentifier.getUid();
    }

    @Override
    public final String getSharingPermission() {
        return this.dataIdentifier.getSharingPermission();
    }

    public final int hashCode() {
        // Computes ((((h(dataIdentifier)*31 + h(breachId))*31 + h(content))*31 +
        // contentRevision)*31 + h(status))*31 + h(leakedPasswords). The revision enters as its raw
        // int, and a null content adds 0.
        Object field = this.dataIdentifier;
        int result = field != null ? field.hashCode() : 0;
        result *= 31;
        field = this.breachId;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.content;
        result = ((result + (field != null ? field.hashCode() : 0)) * 31 + this.contentRevision) * 31;
        field = this.status;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.leakedPasswords;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public final String getUserDataHash() {
        return this.dataIdentifier.getUserDataHash();
    }

    @Override
    public final d_2 getViewedDate() {
        return this.dataIdentifier.getViewedDate();
    }

    @Override
    public final boolean hasDirtySharedField() {
        return this.dataIdentifier.hasDirtySharedField();
    }

    @Override
    public final boolean isShared() {
        return this.dataIdentifier.isShared();
    }

    @Override
    public final boolean isDeleted() {
        return this.dataIdentifier.isDeleted();
    }

    @Override
    public final d_2 getBackupDate() {
        return this.dataIdentifier.getBackupDate();
    }

    @Override
    public final boolean isSynced() {
        return this.dataIdentifier.isSynced();
    }

    @Override
    public final SecurityBreach copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> block) {
        Intrinsics.checkParameterIsNotNull((Object)block, (String)"block");
        DataIdentifierEditor editor = DataIdentifierEditor.INSTANCE;
        // Mask 62 leaves only bit 0 clear, so the edited metadata is used. The null, 0 and null
        // placeholders are replaced by this breach's own fields before copy checks them.
        return SecurityBreach.copy$default(this, DataIdentifierEditor.edit(this.dataIdentifier, block), null, null, 0, null, null, 62);
    }

    // The printed form includes the content text and every leaked password, taken from the set's
    // own string form.
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SecurityBreach(dataIdentifier=");
        stringBuilder.append(this.dataIdentifier);
        stringBuilder.append(", breachId=");
        stringBuilder.append(this.breachId);
        stringBuilder.append(", content=");
        stringBuilder.append(this.content);
        stringBuilder.append(", contentRevision=");
        stringBuilder.append(this.contentRevision);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", leakedPasswords=");
        stringBuilder.append(this.leakedPasswords);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    // Writes the metadata, breachId, content, contentRevision and status, then the password count,
    // then each password in the set's iteration order; createFromParcel depends on exactly this
    // sequence.
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull((Object)parcel, (String)"parcel");
        parcel.writeParcelable((Parcelable)this.dataIdentifier, flags);
        parcel.writeString(this.breachId);
        parcel.writeString(this.content);
        parcel.writeInt(this.contentRevision);
        parcel.writeString(this.status);
        Set<String> set = this.leakedPasswords;
        int size = set.size();
        parcel.writeInt(size);
        Iterator<String> iterator = set.iterator();
        while (iterator.hasNext()) {
            parcel.writeString(iterator.next());
        }
    }

    public static final class SecurityBreachCreator
    implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull((Object)parcel, (String)"in");
            Parcelable.Creator creator = SecurityBreach.CREATOR;
            DataIdentifierValue dataIdentifier = (DataIdentifierValue)parcel.readParcelable(SecurityBreach.class.getClassLoader());
            String breachId = parcel.readString();
            String content = parcel.readString();
            int contentRevision = parcel.readInt();
            String status = parcel.readString();
            int count = parcel.readInt();
            // The count read back sizes the set, and a negative count makes this constructor throw
            // IllegalArgumentException. LinkedHashSet keeps the strings in the order they were
            // written.
            LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>(count);
            // Counts down to zero, reading exactly as many strings as were written; a repeated
            // string would collapse into a single entry.
            while (count != 0) {
                linkedHashSet.add(parcel.readString());
                --count;
            }
            // A null dataIdentifier, breachId or status read from the parcel fails the
            // constructor's checks here.
            SecurityBreach breach = new SecurityBreach(dataIdentifier, breachId, content, contentRevision, status, linkedHashSet);
            return breach;
        }

        /**
         * Gives the platform a typed array of the requested size, filled with nulls.
         */
        public final Object[] newArray(int size) {
            return new SecurityBreach[size];
        }
    }

}
