/*
 * Holds an email record as an immutable value: a required attribute value plus a type, a name and
 * an address, any of which may be null. The mask constructor, the no-argument constructor, copy
 * and copy$default all end in the four-argument constructor, which throws on a null attribute
 * value. EMPTY is built on the default attributes from DataIdentifier with no other data.
 * copyWithAttrs edits only the attribute value, and the identity, date and flag accessors all read
 * from it, while equals, hashCode and toString cover all four fields.
 */
package com.dorlezo.vault.model;

import app.vault.model.attributes.Copyable;
import app.vault.model.attributes.DataIdentifierEditor;
import app.vault.model.attributes.DataIdentifierKind;
import app.vault.model.attributes.DataIdentifierSpec;
import app.vault.model.attributes.DataIdentifierValue;
import app.vault.model.attributes.EmailType;

import app.util.text.builder.ToStringBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import n.c.a.d_2;

public final class Email implements DataIdentifier, Copyable {
    /**
     * Never null once constructed; every DataIdentifier accessor below reads from it.
     */
    public final DataIdentifierValue dataIdentifier;
    public final EmailType type;
    public final String emailName;
    public final String emailAddress;

    // Each set bit of the mask replaces the matching argument with its default.
    public Email(DataIdentifierValue dataIdentifierValue, EmailType emailType, String str, String str2, int i) {
        // Bit 1 swaps in a freshly built DataIdentifierSpec and bits 2 to 8 swap in null; the last
        // operand tests == 0 with the same effect. For example a mask of 12 (4 + 8) nulls the name
        // and address and keeps the given attribute value and type.
        this((i & 1) != 0 ? new DataIdentifierSpec(null, null, 0, null, null, null, false, null, null, null, null, null, 4095) : dataIdentifierValue, (i & 2) != 0 ? null : emailType, (i & 4) != 0 ? null : str, (i & 8) == 0 ? str2 : null);
    }

    public Email() {
        // Mask 15 sets all four bits, so this builds on a new spec, not on the default attributes
        // that EMPTY uses.
        this(null, null, null, null, 15);
    }

    // Each set bit of the mask keeps the matching value of the source email.
    public static Email copy$default(Email email, DataIdentifierValue dataIdentifierValue, EmailType emailType, String str, String str2, int i) {
        if ((i & 1) != 0) {
            dataIdentifierValue = email.dataIdentifier;
        }
        if ((i & 2) != 0) {
            emailType = email.type;
        }
        if ((i & 4) != 0) {
            str = email.emailName;
        }
        if ((i & 8) != 0) {
            str2 = email.emailAddress;
        }
        // A clear bit keeps the argument as passed, even a null one; copy still throws if the
        // attribute value ends up null.
        return email.copy(dataIdentifierValue, emailType, str, str2);
    }

    public final Email copy(DataIdentifierValue dataIdentifierValue, EmailType emailType, String str, String str2) {
        // Checked before construction so no copy can hold a null attribute value; the throw after
        // the helper is never reached because the helper throws.
        if (dataIdentifierValue != null) {
            return new Email(dataIdentifierValue, emailType, str, str2);
        }
        Intrinsics.throwParameterIsNullException("dataIdentifier");
        throw null;
    }

    public final String getEmailAddress() {
        return this.emailAddress;
    }

    public final String getEmailName() {
        return this.emailName;
    }

    public final EmailType getType() {
        return this.type;
    }

    @Override
    public Email copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> function1) {
        if (function1 != null) {
            DataIdentifierEditor dataIdentifierEditor = DataIdentifierEditor.INSTANCE;
            // Mask 14 clears only bit 1, so the edited attribute value is used and type, name and
            // address are copied from this email, whose own fields stay as they were.
            return copy$default(this, DataIdentifierEditor.edit(this.dataIdentifier, function1), null, null, null, 14);
        }
        // A null block is rejected by name before any editing starts.
        Intrinsics.throwParameterIsNullException("block");
        throw null;
    }

    /**
     * Mask 14 leaves bit 1 clear, so the default attributes are kept, and type, name and address
     * are all null.
     */
    public static final Email EMPTY = new Email(DataIdentifier.Companion.getDefaultAttrs(), 0 != 0 ? null : null, 0 != 0 ? null : null, 0 != 0 ? null : null, 14);

    public Email(DataIdentifierValue dataIdentifierValue, EmailType emailType, String str, String str2) {
        // Every construction path ends here; only the attribute value is checked, the other three
        // fields accept null.
        if (dataIdentifierValue != null) {
            this.dataIdentifier = dataIdentifierValue;
            this.type = emailType;
            this.emailName = str;
            this.emailAddress = str2;
            return;
        }
        Intrinsics.throwParameterIsNullException("dataIdentifier");
        throw null;
    }

    @Override
    public d_2 getCreationDate() {
        // This and every override below forward straight to the attribute value, so the email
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
        // The same instance is equal at once; otherwise only another Email whose four fields all
        // match is equal, with two nulls counting as a match under Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof Email) {
                Email email = (Email) obj;
                if (!Intrinsics.areEqual(this.dataIdentifier, email.dataIdentifier) || !Intrinsics.areEqual(this.type, email.type) || !Intrinsics.areEqual(this.emailName, email.emailName) || !Intrinsics.areEqual(this.emailAddress, email.emailAddress)) {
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
        // Folds the four fields in declaration order as h * 31 + field hash, a null field counting
        // as 0, in line with equals. With attribute hash a and the other three fields null the
        // result is a * 31^3 = a * 29791, wrapping on int overflow.
        int hashCode = (dataIdentifierValue != null ? dataIdentifierValue.hashCode() : 0) * 31;
        EmailType emailType = this.type;
        int hashCode2 = (hashCode + (emailType != null ? emailType.hashCode() : 0)) * 31;
        String str = this.emailName;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.emailAddress;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        // Lists all four fields in declaration order; the address goes to finish along with the
        // closing parenthesis.
        return ToStringBuilder.finish(ToStringBuilder.start("Email(dataIdentifier=").append(this.dataIdentifier).append(", type=").append(this.type)
                .append(", emailName=").append(this.emailName).append(", emailAddress="), this.emailAddress, ")");
    }
}
