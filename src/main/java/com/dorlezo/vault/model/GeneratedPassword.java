/*
 * Holds an immutable record of a generated password: four optional strings (authDomain,
 * generatedDate, password, authId) plus a required DataIdentifierValue that supplies every piece
 * of shared metadata. The metadata getters only forward to that value, while the four strings have
 * their own getters. Changes are made by copying, and copyWithAttrs passes the current identifier
 * and a caller block through DataIdentifierEditor.edit before building the new instance. EMPTY is
 * built once when the class is initialised, and all of the class's own fields are final.
 */
package com.dorlezo.vault.model;

import core.vault.data.identifier.DataIdentifierValue;
import core.vault.data.identifier.DataIdentifierSpec;
import core.vault.data.identifier.Copyable;
import core.vault.data.identifier.DataIdentifierEditor;
import core.vault.data.identifier.DataIdentifierKind;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import n.c.a.d_2;

public final class GeneratedPassword implements DataIdentifier, Copyable {
    /**
     * Mask 30 is 2+4+8+16, so all four strings default to null. Bit 1 is clear, so the identifier
     * returned by DataIdentifier.Companion.create() is kept.
     */
    public static final GeneratedPassword EMPTY = new GeneratedPassword(DataIdentifier.Companion.create(), null, null, null, null, 30);

    public final String authDomain;

    public final String authId;

    public final DataIdentifierValue dataIdentifier;

    public final String generatedDate;

    /**
     * Stored and returned exactly as given, with no checks, and null is allowed.
     */
    public final String password;

    public GeneratedPassword(DataIdentifierValue dataIdentifier, String authDomain, String generatedDate, String password, String authId) {
        // throw null ends construction when the identifier is null, so no instance holds a null
        // identifier; the four strings may each be null.
        if (dataIdentifier == null) {
            Intrinsics.a("dataIdentifier");
            throw null;
        }

        this.dataIdentifier = dataIdentifier;
        this.authDomain = authDomain;
        this.generatedDate = generatedDate;
        this.password = password;
        this.authId = authId;
    }

    /**
     * Always builds a fresh instance from the given values; nothing is taken from this one.
     */
    public final GeneratedPassword copy(DataIdentifierValue dataIdentifier, String authDomain, String generatedDate, String password, String authId) {
        if (dataIdentifier == null) {
            Intrinsics.a("dataIdentifier");
            throw null;
        }

        return new GeneratedPassword(dataIdentifier, authDomain, generatedDate, password, authId);
    }

    public final String getAuthDomain() {
        return this.authDomain;
    }

    public final String getAuthId() {
        return this.authId;
    }

    public final String getGeneratedDate() {
        return this.generatedDate;
    }

    public final String getPassword() {
        return this.password;
    }

    @Override
    public GeneratedPassword copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> block) {
        if (block == null) {
            Intrinsics.a("block");
            throw null;
        }
        DataIdentifierEditor editor = DataIdentifierEditor.INSTANCE;
        // Unlike the other record types here, this passes the four current strings straight to
        // copy instead of using a mask. The effect is the same: only the identifier changes.
        return copy(DataIdentifierEditor.edit(this.dataIdentifier, block), this.authDomain, this.generatedDate, this.password, this.authId);
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public GeneratedPassword(DataIdentifierValue dataIdentifier, String authDomain, String generatedDate, String password, String authId, int i) {
        // Bit order follows the primary constructor: 1 identifier, 2 authDomain, 4 generatedDate,
        // 8 password, 16 authId. A set bit 1 swaps in a new DataIdentifierSpec, so a null
        // identifier argument is only accepted when that bit is set.
        this((i & 1) != 0 ? new DataIdentifierSpec(null, null, 0, null, null, null, false, null, null, null, null, null, 4095) : dataIdentifier, (i & 2) != 0 ? null : authDomain, (i & 4) != 0 ? null : generatedDate, (i & 8) != 0 ? null : password, (i & 16) != 0 ? null : authId);
    }

    public GeneratedPassword() {
        // Mask 31 sets all five bits, giving a fresh DataIdentifierSpec and four null strings.
        this(null, null, null, null, null, 31);
    }

    /**
     * This and every other metadata getter forward to dataIdentifier and add no logic of their
     * own.
     */
    @Override
    public d_2 getCreationDate() {
        return this.dataIdentifier.getCreationDate();
    }

    @Override
    public DataIdentifierKind getKind() {
        return this.dataIdentifier.getKind();
    }

    @Override
    public String getAnonymousUid() {
        return this.dataIdentifier.getAnonymousUid();
    }

    @Override
    public d_2 getModificationDate() {
        return this.dataIdentifier.getModificationDate();
    }

    @Override
    public KWFormatLang getFormatLang() {
        return this.dataIdentifier.getFormatLang();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // All five fields must match by Intrinsics.areEqual, where null equals null. hashCode
            // folds the same set, so equal objects always get equal hashes.
            return (obj instanceof GeneratedPassword) && Intrinsics.areEqual(this.dataIdentifier, ((GeneratedPassword) obj).dataIdentifier) && Intrinsics.areEqual((Object) this.authDomain, (Object) ((GeneratedPassword) obj).authDomain) && Intrinsics.areEqual((Object) this.generatedDate, (Object) ((GeneratedPassword) obj).generatedDate) && Intrinsics.areEqual((Object) this.password, (Object) ((GeneratedPassword) obj).password) && Intrinsics.areEqual((Object) this.authId, (Object) ((GeneratedPassword) obj).authId);
        }
        return true;
    }

    @Override
    public boolean isFavorite() {
        return this.dataIdentifier.isFavorite();
    }

    @Override
    public String getTeamId() {
        return this.dataIdentifier.getTeamId();
    }

    @Override
    public int getId() {
        return this.dataIdentifier.getId();
    }

    @Override
    public String getUid() {
        return this.dataIdentifier.getUid();
    }

    @Override
    public String getSharingPermission() {
        return this.dataIdentifier.getSharingPermission();
    }

    @Override
    public int hashCode() {
        DataIdentifierValue identifier = this.dataIdentifier;
        int i = 0;
        // Folds the fields in declaration order with multiplier 31, with null contributing 0 and
        // int overflow wrapping. Example: identifier hash h with all four strings null gives
        // h*31^4 = 923521h before wrapping.
        int hashCode = (identifier != null ? identifier.hashCode() : 0) * 31;
        String str = this.authDomain;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.generatedDate;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.password;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.authId;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String getTitle() {
        return this.dataIdentifier.getTitle();
    }

    @Override
    public d_2 getViewDate() {
        return this.dataIdentifier.getViewDate();
    }

    @Override
    public boolean isSaved() {
        return this.dataIdentifier.isSaved();
    }

    @Override
    public boolean isShared() {
        return this.dataIdentifier.isShared();
    }

    @Override
    public boolean isDeleted() {
        return this.dataIdentifier.isDeleted();
    }

    @Override
    public d_2 getBackupDate() {
        return this.dataIdentifier.getBackupDate();
    }

    @Override
    public boolean isSynced() {
        return this.dataIdentifier.isSynced();
    }

    @Override
    public String toString() {
        // Lists all five fields in order, the password value included, and StringBuilder.append
        // renders absent strings as null.
        StringBuilder builder = new StringBuilder("GeneratedPassword(dataIdentifier=");
        builder.append(this.dataIdentifier);
        builder.append(", authDomain=");
        builder.append(this.authDomain);
        builder.append(", generatedDate=");
        builder.append(this.generatedDate);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(", authId=");
        builder.append(this.authId);
        builder.append(")");
        return builder.toString();
    }
}
