/*
 * Immutable vault record that pairs a social security number, full name, linked identity, date of
 * birth and sex with a DataIdentifierValue holding the shared item metadata. Every DataIdentifier
 * getter forwards to that wrapped value, so the record stores only the statement fields itself.
 * Edits go through copyWithAttrs, which runs the caller's block through DataIdentifierEditor.edit
 * and then builds a new record through copy$default and copy. The masked constructor and
 * copy$default use one bit per argument, from 1 for dataIdentifier up to 32 for sex.
 */
package com.dorlezo.vault.model;

import core.vault.item.identifier.DataIdentifierValue;
import core.vault.item.identifier.DataIdentifierSpec;
import core.vault.item.identifier.Copyable;
import core.vault.item.identifier.DataIdentifierEditor;
import core.vault.item.identifier.Sex;
import core.vault.item.identifier.DataIdentifierKind;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import n.c.a.d_2;
import n.c.a.f_2;

public final class SocialSecurityStatement implements DataIdentifier, Copyable {
    public final DataIdentifierValue dataIdentifier;
    public final String socialSecurityNumber;
    public final String socialSecurityFullname;
    public final String linkedIdentity;
    public final f_2 dateOfBirth;
    public final Sex sex;

    // Each set bit of mask replaces the matching argument with its default value
    public SocialSecurityStatement(DataIdentifierValue dataIdentifierValue, String socialSecurityNumber, String socialSecurityFullname, String linkedIdentity, f_2 dateOfBirth, Sex sex, int mask) {
        // Bit 1 swaps in a freshly built DataIdentifierSpec, so dataIdentifier is the only
        // argument whose default is not null.
        if ((mask & 1) != 0) {
            dataIdentifierValue = new DataIdentifierSpec(null, null, 0, null, null, null, false, null, null, null, null, null, 4095);
        }
        // Bits 2 to 32 null the statement fields, so mask 6 (2 plus 4) clears the number and full
        // name but keeps linkedIdentity, dateOfBirth and sex as passed.
        socialSecurityNumber = (mask & 2) != 0 ? null : socialSecurityNumber;
        socialSecurityFullname = (mask & 4) != 0 ? null : socialSecurityFullname;
        linkedIdentity = (mask & 8) != 0 ? null : linkedIdentity;
        dateOfBirth = (mask & 16) != 0 ? null : dateOfBirth;
        sex = (mask & 32) != 0 ? null : sex;
        // The null check runs after the defaults are applied, so a null dataIdentifierValue is
        // accepted only when bit 1 is set.
        if (dataIdentifierValue != null) {
            this.dataIdentifier = dataIdentifierValue;
            this.socialSecurityNumber = socialSecurityNumber;
            this.socialSecurityFullname = socialSecurityFullname;
            this.linkedIdentity = linkedIdentity;
            this.dateOfBirth = dateOfBirth;
            this.sex = sex;
            return;
        }
        Intrinsics.throwParameterIsNullException("dataIdentifier");
        // throwParameterIsNullException always throws, so this line is never reached; it only lets
        // the constructor end without assigning the final fields.
        throw null;
    }

    public SocialSecurityStatement() {
        // Mask 63 sets all six bits, giving a record with a default DataIdentifierSpec and null
        // for all five statement fields.
        this(null, null, null, null, null, null, 63);
    }

    /**
     * A null block throws; otherwise mask 62, which is every bit except 1, keeps all statement
     * fields from this record and takes only the edited identifier, so a block that changes the
     * label yields a copy with the same number, name, identity, birth date and sex.
     */
    @Override
    public SocialSecurityStatement copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> block) {
        if (block != null) {
            DataIdentifierEditor dataIdentifierEditor = DataIdentifierEditor.INSTANCE;
            return copy$default(this, DataIdentifierEditor.edit(this.dataIdentifier, block), null, null, null, null, null, 62);
        }
        Intrinsics.throwParameterIsNullException("block");
        throw null;
    }

    /**
     * Takes every value as given with no defaults; copy builds its new records through this
     * constructor.
     */
    public SocialSecurityStatement(DataIdentifierValue dataIdentifierValue, String socialSecurityNumber, String socialSecurityFullname, String linkedIdentity, f_2 dateOfBirth, Sex sex) {
        if (dataIdentifierValue != null) {
            this.dataIdentifier = dataIdentifierValue;
            this.socialSecurityNumber = socialSecurityNumber;
            this.socialSecurityFullname = socialSecurityFullname;
            this.linkedIdentity = linkedIdentity;
            this.dateOfBirth = dateOfBirth;
            this.sex = sex;
            return;
        }
        Intrinsics.throwParameterIsNullException("dataIdentifier");
        throw null;
    }

    public final String getLinkedIdentity() {
        return this.linkedIdentity;
    }

    public final String getSocialSecurityFullname() {
        return this.socialSecurityFullname;
    }

    public final String getSocialSecurityNumber() {
        return this.socialSecurityNumber;
    }

    public final f_2 getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final Sex getSex() {
        return this.sex;
    }

    /**
     * This and the following metadata getters down to isSynced read straight through to
     * dataIdentifier, so their values change only when a copy carries a different identifier.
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
    public String getAnonymousId() {
        return this.dataIdentifier.getAnonymousId();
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
    public boolean isFavorite() {
        return this.dataIdentifier.isFavorite();
    }

    @Override
    public String getSpaceId() {
        return this.dataIdentifier.getSpaceId();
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
    public String getLabel() {
        return this.dataIdentifier.getLabel();
    }

    @Override
    public d_2 getLastViewedDate() {
        return this.dataIdentifier.getLastViewedDate();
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
    public boolean hasDirtySharedField() {
        return this.dataIdentifier.hasDirtySharedField();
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
        StringBuilder sb = new StringBuilder();
        sb.append("SocialSecurityStatement(dataIdentifier=");
        sb.append(this.dataIdentifier);
        sb.append(", socialSecurityNumber=");
        sb.append(this.socialSecurityNumber);
        sb.append(", socialSecurityFullname=");
        sb.append(this.socialSecurityFullname);
        sb.append(", linkedIdentity=");
        sb.append(this.linkedIdentity);
        sb.append(", dateOfBirth=");
        sb.append(this.dateOfBirth);
        sb.append(", sex=");
        sb.append(this.sex);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SocialSecurityStatement) {
                SocialSecurityStatement socialSecurityStatement = (SocialSecurityStatement) obj;
                if (Intrinsics.areEqual(this.dataIdentifier, socialSecurityStatement.dataIdentifier) && Intrinsics.areEqual(this.socialSecurityNumber, socialSecurityStatement.socialSecurityNumber) && Intrinsics.areEqual(this.socialSecurityFullname, socialSecurityStatement.socialSecurityFullname) && Intrinsics.areEqual(this.linkedIdentity, socialSecurityStatement.linkedIdentity) && Intrinsics.areEqual(this.dateOfBirth, socialSecurityStatement.dateOfBirth) && Intrinsics.areEqual(this.sex, socialSecurityStatement.sex)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DataIdentifierValue dataIdentifierValue = this.dataIdentifier;
        int i = 0;
        int hashCode = (dataIdentifierValue != null ? dataIdentifierValue.hashCode() : 0) * 31;
        String number = this.socialSecurityNumber;
        int hashCode2 = (hashCode + (number != null ? number.hashCode() : 0)) * 31;
        String fullname = this.socialSecurityFullname;
        int hashCode3 = (hashCode2 + (fullname != null ? fullname.hashCode() : 0)) * 31;
        String identity = this.linkedIdentity;
        int hashCode4 = (hashCode3 + (identity != null ? identity.hashCode() : 0)) * 31;
        f_2 birthDate = this.dateOfBirth;
        int hashCode5 = (hashCode4 + (birthDate != null ? birthDate.hashCode() : 0)) * 31;
        Sex currentSex = this.sex;
        if (currentSex != null) {
            i = currentSex.hashCode();
        }
        return hashCode5 + i;
    }

    // Each set bit of mask keeps the matching value of socialSecurityStatement instead of the argument
    public static SocialSecurityStatement copy$default(SocialSecurityStatement socialSecurityStatement, DataIdentifierValue dataIdentifierValue, String socialSecurityNumber, String socialSecurityFullname, String linkedIdentity, f_2 dateOfBirth, Sex sex, int mask) {
        if ((mask & 1) != 0) {
            dataIdentifierValue = socialSecurityStatement.dataIdentifier;
        }
        if ((mask & 2) != 0) {
            socialSecurityNumber = socialSecurityStatement.socialSecurityNumber;
        }
        String number = socialSecurityNumber;
        if ((mask & 4) != 0) {
            socialSecurityFullname = socialSecurityStatement.socialSecurityFullname;
        }
        String fullname = socialSecurityFullname;
        if ((mask & 8) != 0) {
            linkedIdentity = socialSecurityStatement.linkedIdentity;
        }
        String identity = linkedIdentity;
        if ((mask & 16) != 0) {
            dateOfBirth = socialSecurityStatement.dateOfBirth;
        }
        f_2 birthDate = dateOfBirth;
        if ((mask & 32) != 0) {
            sex = socialSecurityStatement.sex;
        }
        // The final copy call still rejects a null identifier, so passing null with bit 1 clear
        // throws.
        return socialSecurityStatement.copy(dataIdentifierValue, number, fullname, identity, birthDate, sex);
    }

    public final SocialSecurityStatement copy(DataIdentifierValue dataIdentifierValue, String socialSecurityNumber, String socialSecurityFullname, String linkedIdentity, f_2 dateOfBirth, Sex sex) {
        // Returns a new record rather than changing this one, which keeps every instance
        // immutable.
        if (dataIdentifierValue != null) {
            return new SocialSecurityStatement(dataIdentifierValue, socialSecurityNumber, socialSecurityFullname, linkedIdentity, dateOfBirth, sex);
        }
        Intrinsics.throwParameterIsNullException("dataIdentifier");
        throw null;
    }
}
