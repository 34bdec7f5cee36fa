/*
 * Holds an immutable passport record: a required DataIdentifierValue for shared metadata plus
 * eight optional fields, with deliveryDate and expireDate exposed through the DatedDocument
 * overrides. Metadata getters only forward to the identifier. copy builds a new instance from
 * explicit values, copyWithDefaults chooses per argument by bit mask between a supplied value and
 * the current one, and copyWithAttrs swaps in an edited identifier through that mask path. equals,
 * hashCode and toString cover the same nine fields in constructor order.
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

public final class Passport implements DatedDocument, DataIdentifier, Copyable {
    /**
     * Declaration order differs from the constructor, and the constructor puts number before
     * fullname, unlike IdCard. Positional arguments and mask bits follow the constructor.
     */
    public final f_2 dateOfBirth;

    public final String deliveryPlace;

    public final f_2 deliveryDate;

    public final f_2 expireDate;

    public final String fullname;

    public final String linkedIdentity;

    public final String number;

    public final Sex sex;

    public final DataIdentifierValue dataIdentifier;

    public Passport(DataIdentifierValue dataIdentifier, f_2 deliveryDate, f_2 expireDate, String number, String fullname, Sex sex, f_2 dateOfBirth, String deliveryPlace, String linkedIdentity) {
        // throw null ends the constructor when the identifier is null, so every passport carries
        // one; the other eight fields accept null.
        if (dataIdentifier == null) {
            Intrinsics.a("dataIdentifier");
            throw null;
        }

        this.dataIdentifier = dataIdentifier;
        this.deliveryDate = deliveryDate;
        this.expireDate = expireDate;
        this.number = number;
        this.fullname = fullname;
        this.sex = sex;
        this.dateOfBirth = dateOfBirth;
        this.deliveryPlace = deliveryPlace;
        this.linkedIdentity = linkedIdentity;
    }

    /**
     * Takes arguments in constructor order, with number fourth and fullname fifth. Swapping them
     * still compiles because both are String.
     */
    public final Passport copy(DataIdentifierValue dataIdentifier, f_2 deliveryDate, f_2 expireDate, String number, String fullname, Sex sex, f_2 dateOfBirth, String deliveryPlace, String linkedIdentity) {
        if (dataIdentifier == null) {
            Intrinsics.a("dataIdentifier");
            throw null;
        }

        return new Passport(dataIdentifier, deliveryDate, expireDate, number, fullname, sex, dateOfBirth, deliveryPlace, linkedIdentity);
    }

    /**
     * DatedDocument overrides. copyWithDefaults, equals, hashCode and toString read deliveryDate
     * and expireDate through these getters rather than the fields.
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

    public final String getDeliveryPlace() {
        return this.deliveryPlace;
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
    public Passport copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> block) {
        if (block == null) {
            Intrinsics.a("block");
            throw null;
        }
        DataIdentifierEditor editor = DataIdentifierEditor.INSTANCE;
        // Mask 510 sets bits 2 through 256, keeping all eight passport fields and ignoring the
        // nulls passed here. Bit 1 is clear, so the edited identifier replaces the current one.
        return copyWithDefaults(this, DataIdentifierEditor.edit(this.dataIdentifier, block), null, null, null, null, null, null, null, null, 510);
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public Passport(DataIdentifierValue dataIdentifier, f_2 deliveryDate, f_2 expireDate, String number, String fullname, Sex sex, f_2 dateOfBirth, String deliveryPlace, String linkedIdentity, int i) {
        // Bits: 1 identifier, 2 deliveryDate, 4 expireDate, 8 number, 16 fullname, 32 sex, 64
        // dateOfBirth, 128 deliveryPlace, 256 linkedIdentity. A set bit 1 substitutes a new
        // DataIdentifierSpec for the argument.
        this((i & 1) != 0 ? new DataIdentifierSpec(null, null, 0, null, null, null, false, null, null, null, null, null, 4095) : dataIdentifier, (i & 2) != 0 ? null : deliveryDate, (i & 4) != 0 ? null : expireDate, (i & 8) != 0 ? null : number, (i & 16) != 0 ? null : fullname, (i & 32) != 0 ? null : sex, (i & 64) != 0 ? null : dateOfBirth, (i & 128) != 0 ? null : deliveryPlace, (i & 256) != 0 ? null : linkedIdentity);
    }

    public Passport() {
        // Mask 511 sets all nine bits, so the null identifier argument is replaced and every other
        // field is null.
        this(null, null, null, null, null, null, null, null, null, 511);
    }

    // Each set bit of the mask keeps the passport's current value for the matching argument.
    public static Passport copyWithDefaults(Passport passport, DataIdentifierValue dataIdentifierValue, f_2 localDate, f_2 localDate2, String str, String str2, Sex sex, f_2 localDate3, String str3, String str4, int i) {
        // Example: 510 minus 8, that is mask 502, keeps all current values except number, which is
        // taken from str. With bit 1 clear, dataIdentifierValue must not be null or copy rejects
        // it.
        return passport.copy((i & 1) != 0 ? passport.dataIdentifier : dataIdentifierValue, (i & 2) != 0 ? passport.getDeliveryDate() : localDate, (i & 4) != 0 ? passport.getExpireDate() : localDate2, (i & 8) != 0 ? passport.number : str, (i & 16) != 0 ? passport.fullname : str2, (i & 32) != 0 ? passport.sex : sex, (i & 64) != 0 ? passport.dateOfBirth : localDate3, (i & 128) != 0 ? passport.deliveryPlace : str3, (i & 256) != 0 ? passport.linkedIdentity : str4);
    }

    /**
     * Forwards to dataIdentifier, as every metadata getter in this class does.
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
            // Compares all nine fields with Intrinsics.areEqual, where null equals null, in the
            // same order hashCode folds them, so equal passports hash equally.
            return (obj instanceof Passport) && Intrinsics.areEqual(this.dataIdentifier, ((Passport) obj).dataIdentifier) && Intrinsics.areEqual(getDeliveryDate(), ((Passport) obj).getDeliveryDate()) && Intrinsics.areEqual(getExpireDate(), ((Passport) obj).getExpireDate()) && Intrinsics.areEqual((Object) this.number, (Object) ((Passport) obj).number) && Intrinsics.areEqual((Object) this.fullname, (Object) ((Passport) obj).fullname) && Intrinsics.areEqual(this.sex, ((Passport) obj).sex) && Intrinsics.areEqual(this.dateOfBirth, ((Passport) obj).dateOfBirth) && Intrinsics.areEqual((Object) this.deliveryPlace, (Object) ((Passport) obj).deliveryPlace) && Intrinsics.areEqual((Object) this.linkedIdentity, (Object) ((Passport) obj).linkedIdentity);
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
        // Folds nine fields with multiplier 31 and 0 for null. The arithmetic wraps on overflow,
        // so the result can be negative.
        int hashCode = (identifier != null ? identifier.hashCode() : 0) * 31;
        f_2 deliveryDate = getDeliveryDate();
        int hashCode2 = (hashCode + (deliveryDate != null ? deliveryDate.hashCode() : 0)) * 31;
        f_2 expireDate = getExpireDate();
        int hashCode3 = (hashCode2 + (expireDate != null ? expireDate.hashCode() : 0)) * 31;
        String str = this.number;
        int hashCode4 = (hashCode3 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.fullname;
        int hashCode5 = (hashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Sex sex2 = this.sex;
        int hashCode6 = (hashCode5 + (sex2 != null ? sex2.hashCode() : 0)) * 31;
        f_2 localDate = this.dateOfBirth;
        int hashCode7 = (hashCode6 + (localDate != null ? localDate.hashCode() : 0)) * 31;
        String str3 = this.deliveryPlace;
        int hashCode8 = (hashCode7 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.linkedIdentity;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode8 + i;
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
        // Output follows constructor order, for example Passport(dataIdentifier=...,
        // deliveryDate=null, expireDate=null, number=..., fullname=..., ...).
        StringBuilder builder = new StringBuilder("Passport(dataIdentifier=");
        builder.append(this.dataIdentifier);
        builder.append(", deliveryDate=");
        builder.append(getDeliveryDate());
        builder.append(", expireDate=");
        builder.append(getExpireDate());
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", fullname=");
        builder.append(this.fullname);
        builder.append(", sex=");
        builder.append(this.sex);
        builder.append(", dateOfBirth=");
        builder.append(this.dateOfBirth);
        builder.append(", deliveryPlace=");
        builder.append(this.deliveryPlace);
        builder.append(", linkedIdentity=");
        builder.append(this.linkedIdentity);
        builder.append(")");
        return builder.toString();
    }
}
