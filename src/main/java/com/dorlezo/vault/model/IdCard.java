/*
 * Holds an immutable identity-card record: a required DataIdentifierValue for shared metadata plus
 * seven optional fields, of which deliveryDate and expireDate are exposed through the
 * DatedDocument overrides. Metadata getters forward to the identifier, and the card's own fields
 * have plain getters. New versions come from copy, from copyWithDefaults, which chooses per
 * argument by bit mask between a supplied value and the card's current one, and from
 * copyWithAttrs, which replaces only the identifier. equals, hashCode and toString read the two
 * dated fields through their getters and the rest directly, in constructor order.
 */
package com.dorlezo.vault.model;

import core.vault.data.identifier.DataIdentifierValue;
import core.vault.data.identifier.DataIdentifierSpec;
import core.vault.data.identifier.Copyable;
import core.vault.data.identifier.DataIdentifierEditor;
import core.vault.data.identifier.Sex;
import core.vault.data.identifier.DataIdentifierKind;
import core.vault.data.identifier.DatedDocument;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import n.c.a.d_2;
import n.c.a.f_2;

public final class IdCard implements DatedDocument, DataIdentifier, Copyable {
    /**
     * Declaration order here differs from the constructor. Positional arguments and mask bits
     * follow the constructor: identifier, deliveryDate, expireDate, fullname, sex, dateOfBirth,
     * number, linkedIdentity.
     */
    public final f_2 dateOfBirth;

    public final f_2 deliveryDate;

    public final f_2 expireDate;

    public final String fullname;

    public final String linkedIdentity;

    public final String number;

    public final Sex sex;

    public final DataIdentifierValue dataIdentifier;

    public IdCard(DataIdentifierValue dataIdentifier, f_2 deliveryDate, f_2 expireDate, String fullname, Sex sex, f_2 dateOfBirth, String number, String linkedIdentity) {
        // A null identifier ends construction through throw null, so every card has one; every
        // other field may be null.
        if (dataIdentifier == null) {
            Intrinsics.a("dataIdentifier");
            throw null;
        }

        this.dataIdentifier = dataIdentifier;
        this.deliveryDate = deliveryDate;
        this.expireDate = expireDate;
        this.fullname = fullname;
        this.sex = sex;
        this.dateOfBirth = dateOfBirth;
        this.number = number;
        this.linkedIdentity = linkedIdentity;
    }

    /**
     * Creates a new card with exactly the given values. To keep some of the current values, use
     * copyWithDefaults instead.
     */
    public final IdCard copy(DataIdentifierValue dataIdentifier, f_2 deliveryDate, f_2 expireDate, String fullname, Sex sex, f_2 dateOfBirth, String number, String linkedIdentity) {
        if (dataIdentifier == null) {
            Intrinsics.a("dataIdentifier");
            throw null;
        }

        return new IdCard(dataIdentifier, deliveryDate, expireDate, fullname, sex, dateOfBirth, number, linkedIdentity);
    }

    /**
     * Satisfies DatedDocument. equals, hashCode, toString and copyWithDefaults read expireDate and
     * deliveryDate through these overrides rather than the fields.
     */
    @Override
    public f_2 getExpireDate() {
        return this.expireDate;
    }

    @Override
    public f_2 getDeliveryDate() {
        return this.deliveryDate;
    }

    public final f_2 getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final String getFullname() {
        return this.fullname;
    }

    public final String getLinkedIdentity() {
        return this.linkedIdentity;
    }

    public final String getNumber() {
        return this.number;
    }

    public final Sex getSex() {
        return this.sex;
    }

    @Override
    public IdCard copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> block) {
        if (block == null) {
            Intrinsics.a("block");
            throw null;
        }
        DataIdentifierEditor editor = DataIdentifierEditor.INSTANCE;
        // Mask 254 sets every bit except 1, so all seven card fields are kept and the seven nulls
        // passed here are ignored; only the edited identifier is taken.
        return copyWithDefaults(this, DataIdentifierEditor.edit(this.dataIdentifier, block), null, null, null, null, null, null, null, 254);
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public IdCard(DataIdentifierValue dataIdentifier, f_2 deliveryDate, f_2 expireDate, String fullname, Sex sex, f_2 dateOfBirth, String number, String linkedIdentity, int i) {
        // Bits map as 1 identifier, 2 deliveryDate, 4 expireDate, 8 fullname, 16 sex, 32
        // dateOfBirth, 64 number, 128 linkedIdentity. A set bit 1 replaces the identifier with a
        // new DataIdentifierSpec.
        this((i & 1) != 0 ? new DataIdentifierSpec(null, null, 0, null, null, null, false, null, null, null, null, null, 4095) : dataIdentifier, (i & 2) != 0 ? null : deliveryDate, (i & 4) != 0 ? null : expireDate, (i & 8) != 0 ? null : fullname, (i & 16) != 0 ? null : sex, (i & 32) != 0 ? null : dateOfBirth, (i & 64) != 0 ? null : number, (i & 128) != 0 ? null : linkedIdentity);
    }

    public IdCard() {
        // Mask 255 sets all eight bits, so the card gets a fresh DataIdentifierSpec and null for
        // every other field, and the null identifier argument is never used.
        this(null, null, null, null, null, null, null, null, 255);
    }

    // Each set bit of the mask keeps the card's current value for the matching argument.
    public static IdCard copyWithDefaults(IdCard idCard, DataIdentifierValue dataIdentifierValue, f_2 localDate, f_2 localDate2, String str, Sex sex, f_2 localDate3, String str2, String str3, int i) {
        // Example: mask 253, which is every bit but 2, keeps everything except deliveryDate, which
        // comes from localDate. With bit 1 clear, a null dataIdentifierValue is rejected by copy.
        return idCard.copy((i & 1) != 0 ? idCard.dataIdentifier : dataIdentifierValue, (i & 2) != 0 ? idCard.getDeliveryDate() : localDate, (i & 4) != 0 ? idCard.getExpireDate() : localDate2, (i & 8) != 0 ? idCard.fullname : str, (i & 16) != 0 ? idCard.sex : sex, (i & 32) != 0 ? idCard.dateOfBirth : localDate3, (i & 64) != 0 ? idCard.number : str2, (i & 128) != 0 ? idCard.linkedIdentity : str3);
    }

    /**
     * Forwards to dataIdentifier, as every metadata getter below does.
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
            // Checks all eight fields in constructor order with Intrinsics.areEqual, so null
            // matches null. The instanceof test also rejects a null obj.
            return (obj instanceof IdCard) && Intrinsics.areEqual(this.dataIdentifier, ((IdCard) obj).dataIdentifier) && Intrinsics.areEqual(getDeliveryDate(), ((IdCard) obj).getDeliveryDate()) && Intrinsics.areEqual(getExpireDate(), ((IdCard) obj).getExpireDate()) && Intrinsics.areEqual((Object) this.fullname, (Object) ((IdCard) obj).fullname) && Intrinsics.areEqual(this.sex, ((IdCard) obj).sex) && Intrinsics.areEqual(this.dateOfBirth, ((IdCard) obj).dateOfBirth) && Intrinsics.areEqual((Object) this.number, (Object) ((IdCard) obj).number) && Intrinsics.areEqual((Object) this.linkedIdentity, (Object) ((IdCard) obj).linkedIdentity);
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
        // Folds eight fields with multiplier 31 and 0 for null, wrapping on int overflow. A card
        // whose identifier hashes to h, with every other field null, hashes to h*31^7 before
        // wrapping.
        int hashCode = (identifier != null ? identifier.hashCode() : 0) * 31;
        f_2 deliveryDate = getDeliveryDate();
        int hashCode2 = (hashCode + (deliveryDate != null ? deliveryDate.hashCode() : 0)) * 31;
        f_2 expireDate = getExpireDate();
        int hashCode3 = (hashCode2 + (expireDate != null ? expireDate.hashCode() : 0)) * 31;
        String str = this.fullname;
        int hashCode4 = (hashCode3 + (str != null ? str.hashCode() : 0)) * 31;
        Sex sex2 = this.sex;
        int hashCode5 = (hashCode4 + (sex2 != null ? sex2.hashCode() : 0)) * 31;
        f_2 localDate = this.dateOfBirth;
        int hashCode6 = (hashCode5 + (localDate != null ? localDate.hashCode() : 0)) * 31;
        String str2 = this.number;
        int hashCode7 = (hashCode6 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.linkedIdentity;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode7 + i;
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
        // Prints the fields in constructor order, for example IdCard(dataIdentifier=...,
        // deliveryDate=null, expireDate=null, fullname=..., ...).
        StringBuilder builder = new StringBuilder("IdCard(dataIdentifier=");
        builder.append(this.dataIdentifier);
        builder.append(", deliveryDate=");
        builder.append(getDeliveryDate());
        builder.append(", expireDate=");
        builder.append(getExpireDate());
        builder.append(", fullname=");
        builder.append(this.fullname);
        builder.append(", sex=");
        builder.append(this.sex);
        builder.append(", dateOfBirth=");
        builder.append(this.dateOfBirth);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", linkedIdentity=");
        builder.append(this.linkedIdentity);
        builder.append(")");
        return builder.toString();
    }
}
