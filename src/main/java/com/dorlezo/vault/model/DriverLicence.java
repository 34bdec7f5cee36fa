/*
 * Holds a driver licence record as an immutable value: a required attribute value plus delivery,
 * expiry and birth dates, full name, number, sex, state and linked identity, any of which may be
 * null. The mask constructor, the no-argument constructor, copy and copy$default all end in the
 * nine-argument constructor, which throws on a null attribute value. The two dates that
 * DatedDocument asks for are exposed through getDeliveryDate and getExpireDate, and copy$default,
 * equals, hashCode and toString read them through those getters rather than the fields.
 * copyWithAttrs edits only the attribute value, and the identity, date and flag accessors all read
 * from it.
 */
package com.dorlezo.vault.model;

import app.vault.model.attributes.Copyable;
import app.vault.model.attributes.DataIdentifierEditor;
import app.vault.model.attributes.DataIdentifierKind;
import app.vault.model.attributes.DataIdentifierSpec;
import app.vault.model.attributes.DataIdentifierValue;
import app.vault.model.attributes.DatedDocument;
import app.vault.model.attributes.Sex;

import app.util.text.builder.ToStringBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import n.c.a.d_2;
import n.c.a.f_2;

public final class DriverLicence implements DatedDocument, DataIdentifier, Copyable {
    /**
     * Never null once constructed; every DataIdentifier accessor below reads from it.
     */
    public final DataIdentifierValue dataIdentifier;
    /**
     * Backs the DatedDocument override getDeliveryDate, as expireDate backs getExpireDate.
     */
    public final f_2 deliveryDate;
    public final f_2 expireDate;
    public final f_2 dateOfBirth;
    public final String fullname;
    public final String number;
    public final Sex sex;
    public final String state;
    public final String linkedIdentity;

    // Each set bit of the mask replaces the matching argument with its default.
    public DriverLicence(DataIdentifierValue dataIdentifierValue, f_2 localDate, f_2 localDate2, f_2 localDate3, String str, String str2, Sex sex, String str3, String str4, int i) {
        // Bit 1 swaps in a freshly built DataIdentifierSpec and bits 2 to 256 swap in null; the
        // last operand tests == 0 with the same effect. For example a mask of 6 (2 + 4) nulls the
        // delivery and expiry dates and keeps the other seven arguments.
        this((i & 1) != 0 ? new DataIdentifierSpec(null, null, 0, null, null, null, false, null, null, null, null, null, 4095) : dataIdentifierValue, (i & 2) != 0 ? null : localDate, (i & 4) != 0 ? null : localDate2, (i & 8) != 0 ? null : localDate3, (i & 16) != 0 ? null : str, (i & 32) != 0 ? null : str2, (i & 64) != 0 ? null : sex, (i & 128) != 0 ? null : str3, (i & 256) == 0 ? str4 : null);
    }

    public DriverLicence() {
        // Mask 511 sets all nine bits, so every argument is replaced: a new default spec and eight
        // null fields.
        this(null, null, null, null, null, null, null, null, null, 511);
    }

    // Each set bit of the mask keeps the matching value of the source licence.
    public static DriverLicence copy$default(DriverLicence driverLicence, DataIdentifierValue dataIdentifierValue, f_2 localDate, f_2 localDate2, f_2 localDate3, String str, String str2, Sex sex, String str3, String str4, int i) {
        if ((i & 1) != 0) {
            dataIdentifierValue = driverLicence.dataIdentifier;
        }
        if ((i & 2) != 0) {
            // Reads through the overridden getter; as the class is final this is the deliveryDate
            // field.
            localDate = driverLicence.getDeliveryDate();
        }
        f_2 localDate4 = localDate;
        if ((i & 4) != 0) {
            localDate2 = driverLicence.getExpireDate();
        }
        f_2 localDate5 = localDate2;
        if ((i & 8) != 0) {
            localDate3 = driverLicence.dateOfBirth;
        }
        f_2 localDate6 = localDate3;
        if ((i & 16) != 0) {
            str = driverLicence.fullname;
        }
        String str5 = str;
        if ((i & 32) != 0) {
            str2 = driverLicence.number;
        }
        String str6 = str2;
        if ((i & 64) != 0) {
            sex = driverLicence.sex;
        }
        Sex sex2 = sex;
        if ((i & 128) != 0) {
            str3 = driverLicence.state;
        }
        String str7 = str3;
        if ((i & 256) != 0) {
            str4 = driverLicence.linkedIdentity;
        }
        // A clear bit keeps the argument as passed, even a null one; copy still throws if the
        // attribute value ends up null.
        return driverLicence.copy(dataIdentifierValue, localDate4, localDate5, localDate6, str5, str6, sex2, str7, str4);
    }

    public final DriverLicence copy(DataIdentifierValue dataIdentifierValue, f_2 localDate, f_2 localDate2, f_2 localDate3, String str, String str2, Sex sex, String str3, String str4) {
        // Checked before construction so no copy can hold a null attribute value; the throw after
        // the helper is never reached because the helper throws.
        if (dataIdentifierValue != null) {
            return new DriverLicence(dataIdentifierValue, localDate, localDate2, localDate3, str, str2, sex, str3, str4);
        }
        Intrinsics.throwParameterIsNullException("dataIdentifier");
        throw null;
    }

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

    public final String getState() {
        return this.state;
    }

    @Override
    public DriverLicence copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> function1) {
        if (function1 != null) {
            DataIdentifierEditor dataIdentifierEditor = DataIdentifierEditor.INSTANCE;
            // Mask 510 clears only bit 1, so the edited attribute value is used and all eight
            // licence fields are copied from this instance, whose own fields stay as they were.
            return copy$default(this, DataIdentifierEditor.edit(this.dataIdentifier, function1), null, null, null, null, null, null, null, null, 510);
        }
        // A null block is rejected by name before any editing starts.
        Intrinsics.throwParameterIsNullException("block");
        throw null;
    }

    public DriverLicence(DataIdentifierValue dataIdentifierValue, f_2 localDate, f_2 localDate2, f_2 localDate3, String str, String str2, Sex sex, String str3, String str4) {
        // Every construction path ends here; only the attribute value is checked, the eight
        // licence fields accept null.
        if (dataIdentifierValue != null) {
            this.dataIdentifier = dataIdentifierValue;
            this.deliveryDate = localDate;
            this.expireDate = localDate2;
            this.dateOfBirth = localDate3;
            this.fullname = str;
            this.number = str2;
            this.sex = sex;
            this.state = str3;
            this.linkedIdentity = str4;
            return;
        }
        Intrinsics.throwParameterIsNullException("dataIdentifier");
        throw null;
    }

    @Override
    public d_2 getCreationDate() {
        // This and every override below forward straight to the attribute value, so the licence
        // stores no metadata of its own.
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
    public d_2 getLastUpdateDate() {
        return this.dataIdentifier.getLastUpdateDate();
    }

    @Override
    public KWFormatLang getFormatLang() {
        return this.dataIdentifier.getFormatLang();
    }

    @Override
    public boolean isShared() {
        return this.dataIdentifier.isShared();
    }

    @Override
    public String getSharingPermission() {
        return this.dataIdentifier.getSharingPermission();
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
    public String getTeamSpaceId() {
        return this.dataIdentifier.getTeamSpaceId();
    }

    @Override
    public String getLabel() {
        return this.dataIdentifier.getLabel();
    }

    @Override
    public d_2 getUserModificationDate() {
        return this.dataIdentifier.getUserModificationDate();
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
    public boolean isPinned() {
        return this.dataIdentifier.isPinned();
    }

    @Override
    public d_2 getLastUseDate() {
        return this.dataIdentifier.getLastUseDate();
    }

    @Override
    public boolean isSynced() {
        return this.dataIdentifier.isSynced();
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise only another DriverLicence whose nine
        // fields all match is equal, with two nulls counting as a match under Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof DriverLicence) {
                DriverLicence driverLicence = (DriverLicence) obj;
                if (!Intrinsics.areEqual(this.dataIdentifier, driverLicence.dataIdentifier) || !Intrinsics.areEqual(getDeliveryDate(), driverLicence.getDeliveryDate()) || !Intrinsics.areEqual(getExpireDate(), driverLicence.getExpireDate()) || !Intrinsics.areEqual(this.dateOfBirth, driverLicence.dateOfBirth) || !Intrinsics.areEqual(this.fullname, driverLicence.fullname) || !Intrinsics.areEqual(this.number, driverLicence.number) || !Intrinsics.areEqual(this.sex, driverLicence.sex) || !Intrinsics.areEqual(this.state, driverLicence.state) || !Intrinsics.areEqual(this.linkedIdentity, driverLicence.linkedIdentity)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        DataIdentifierValue dataIdentifierValue = this.dataIdentifier;
        int i = 0;
        // Folds the nine fields in declaration order as h * 31 + field hash, a null field counting
        // as 0, in line with equals; products wrap on int overflow. linkedIdentity is added last
        // without a multiply, so two licences that differ only there have hashes that differ by
        // exactly the difference of those two string hashes.
        int hashCode = (dataIdentifierValue != null ? dataIdentifierValue.hashCode() : 0) * 31;
        f_2 deliveryDate = getDeliveryDate();
        int hashCode2 = (hashCode + (deliveryDate != null ? deliveryDate.hashCode() : 0)) * 31;
        f_2 expireDate = getExpireDate();
        int hashCode3 = (hashCode2 + (expireDate != null ? expireDate.hashCode() : 0)) * 31;
        f_2 localDate = this.dateOfBirth;
        int hashCode4 = (hashCode3 + (localDate != null ? localDate.hashCode() : 0)) * 31;
        String str = this.fullname;
        int hashCode5 = (hashCode4 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.number;
        int hashCode6 = (hashCode5 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Sex sex = this.sex;
        int hashCode7 = (hashCode6 + (sex != null ? sex.hashCode() : 0)) * 31;
        String str3 = this.state;
        int hashCode8 = (hashCode7 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.linkedIdentity;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode8 + i;
    }

    @Override
    public String toString() {
        // Lists all nine fields in declaration order, the two dates through their getters; the
        // last field goes to finish along with the closing parenthesis.
        return ToStringBuilder.finish(ToStringBuilder.start("DriverLicence(dataIdentifier=").append(this.dataIdentifier).append(", deliveryDate=")
                .append(getDeliveryDate()).append(", expireDate=").append(getExpireDate()).append(", dateOfBirth=").append(this.dateOfBirth)
                .append(", fullname=").append(this.fullname).append(", number=").append(this.number).append(", sex=").append(this.sex)
                .append(", state=").append(this.state).append(", linkedIdentity="), this.linkedIdentity, ")");
    }
}
