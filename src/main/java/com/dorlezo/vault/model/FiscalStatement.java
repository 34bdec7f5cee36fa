/*
 * Holds an immutable record with two optional text values, fiscalNumber and teleDeclarantNumber,
 * next to a required DataIdentifierValue that carries all shared metadata. Every DataIdentifier
 * getter reads straight from that value, so the record adds only its two strings on top. New
 * variants come from copying: copy builds a fresh instance from explicit values, copyWithDefaults
 * chooses per argument by bit mask between a supplied value and the current one, and copyWithAttrs
 * sends an edited identifier through that mask path. equals, hashCode and toString all cover the
 * same three fields in the same order.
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

public final class FiscalStatement implements DataIdentifier, Copyable {
    public final String fiscalNumber;

    public final String teleDeclarantNumber;

    /**
     * Source of every metadata getter below, from dates and kind to ids, flags and title.
     */
    public final DataIdentifierValue dataIdentifier;

    public FiscalStatement(DataIdentifierValue dataIdentifier, String fiscalNumber, String teleDeclarantNumber) {
        // A null identifier stops construction here, because throw null ends the constructor
        // abruptly even if the call before it returns, so the field is never null on a built
        // instance.
        if (dataIdentifier == null) {
            Intrinsics.a("dataIdentifier");
            throw null;
        }

        this.dataIdentifier = dataIdentifier;
        this.fiscalNumber = fiscalNumber;
        this.teleDeclarantNumber = teleDeclarantNumber;
    }

    /**
     * Builds a new instance rather than changing this one. The same null rule as the constructor
     * applies, and both strings may be null.
     */
    public final FiscalStatement copy(DataIdentifierValue dataIdentifier, String fiscalNumber, String teleDeclarantNumber) {
        if (dataIdentifier == null) {
            Intrinsics.a("dataIdentifier");
            throw null;
        }

        return new FiscalStatement(dataIdentifier, fiscalNumber, teleDeclarantNumber);
    }

    public final String getFiscalNumber() {
        return this.fiscalNumber;
    }

    public final String getTeleDeclarantNumber() {
        return this.teleDeclarantNumber;
    }

    @Override
    public FiscalStatement copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> block) {
        if (block == null) {
            Intrinsics.a("block");
            throw null;
        }
        DataIdentifierEditor editor = DataIdentifierEditor.INSTANCE;
        // Mask 6 sets bits 2 and 4, so copyWithDefaults keeps the current fiscalNumber and
        // teleDeclarantNumber and ignores the two nulls passed here. Bit 1 is clear, so the edited
        // identifier replaces the old one.
        return copyWithDefaults(this, DataIdentifierEditor.edit(this.dataIdentifier, block), null, null, 6);
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public FiscalStatement(DataIdentifierValue dataIdentifier, String fiscalNumber, String teleDeclarantNumber, int i) {
        // With all three bits set (mask 7, as the no-argument constructor uses), the identifier
        // becomes a fresh DataIdentifierSpec and both strings become null. That is why a null
        // dataIdentifier argument still passes the null check.
        this((i & 1) != 0 ? new DataIdentifierSpec(null, null, 0, null, null, null, false, null, null, null, null, null, 4095) : dataIdentifier, (i & 2) != 0 ? null : fiscalNumber, (i & 4) != 0 ? null : teleDeclarantNumber);
    }

    public FiscalStatement() {
        this(null, null, null, 7);
    }

    // Each set bit of the mask keeps the statement's current value for the matching argument.
    public static FiscalStatement copyWithDefaults(FiscalStatement fiscalStatement, DataIdentifierValue dataIdentifierValue, String str, String str2, int i) {
        // Example: mask 2 keeps the current fiscalNumber and takes dataIdentifierValue and str2
        // from the arguments. With bit 1 clear, a null dataIdentifierValue is rejected by copy.
        return fiscalStatement.copy((i & 1) != 0 ? fiscalStatement.dataIdentifier : dataIdentifierValue, (i & 2) != 0 ? fiscalStatement.fiscalNumber : str, (i & 4) != 0 ? fiscalStatement.teleDeclarantNumber : str2);
    }

    /**
     * Like every metadata getter in this class, this forwards to dataIdentifier, so two statements
     * sharing one identifier report the same metadata.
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
            // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal and
            // otherwise calls equals, so a fiscalNumber missing on both sides still matches.
            return (obj instanceof FiscalStatement) && Intrinsics.areEqual(this.dataIdentifier, ((FiscalStatement) obj).dataIdentifier) && Intrinsics.areEqual((Object) this.fiscalNumber, (Object) ((FiscalStatement) obj).fiscalNumber) && Intrinsics.areEqual((Object) this.teleDeclarantNumber, (Object) ((FiscalStatement) obj).teleDeclarantNumber);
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
        // Standard fold with multiplier 31, where null counts as 0 and int overflow wraps
        // silently. Example: identifier hash h with both strings null gives (h*31+0)*31+0 = 961h.
        int hashCode = (identifier != null ? identifier.hashCode() : 0) * 31;
        String str = this.fiscalNumber;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.teleDeclarantNumber;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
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
        // Produces text such as FiscalStatement(dataIdentifier=..., fiscalNumber=null,
        // teleDeclarantNumber=...), since StringBuilder.append writes a null string as null.
        StringBuilder builder = new StringBuilder("FiscalStatement(dataIdentifier=");
        builder.append(this.dataIdentifier);
        builder.append(", fiscalNumber=");
        builder.append(this.fiscalNumber);
        builder.append(", teleDeclarantNumber=");
        builder.append(this.teleDeclarantNumber);
        builder.append(")");
        return builder.toString();
    }
}
