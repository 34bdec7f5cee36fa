/*
 * Holds a company record as an immutable value: a required attribute value plus a name, job title,
 * SIRET, SIREN, TVA number and NAF code, any of which may be null. The mask constructor, the
 * no-argument constructor, copy and copy$default all end in the seven-argument constructor, which
 * throws on a null attribute value. Two shared constants sit beside them: NONE, which holds null,
 * and EMPTY, which getEmpty returns and which is built on the default attributes from
 * DataIdentifier. copyWithAttrs edits only the attribute value, and the identity, date and flag
 * accessors all read from it, while equals, hashCode and toString cover all seven fields.
 */
package com.dorlezo.vault.model;

import app.vault.model.attributes.Copyable;
import app.vault.model.attributes.DataIdentifierEditor;
import app.vault.model.attributes.DataIdentifierKind;
import app.vault.model.attributes.DataIdentifierSpec;
import app.vault.model.attributes.DataIdentifierValue;

import app.util.text.builder.ToStringBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import n.c.a.d_2;

public final class Company implements DataIdentifier, Copyable {
    /**
     * Never null once constructed; every DataIdentifier accessor below reads from it.
     */
    public final DataIdentifierValue dataIdentifier;
    public final String name;
    public final String jobtitle;
    public final String siret;
    public final String siren;
    public final String tvaNumber;
    public final String nafcode;

    // Each set bit of the mask replaces the matching argument with its default.
    public Company(DataIdentifierValue dataIdentifierValue, String str, String str2, String str3, String str4, String str5, String str6, int i) {
        // Bit 1 swaps in a freshly built DataIdentifierSpec and bits 2 to 64 swap in null; the
        // last operand tests == 0 with the same effect. For example a mask of 96 (32 + 64) nulls
        // tvaNumber and nafcode and keeps the other five arguments.
        this((i & 1) != 0 ? new DataIdentifierSpec(null, null, 0, null, null, null, false, null, null, null, null, null, 4095) : dataIdentifierValue, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) == 0 ? str6 : null);
    }

    public Company() {
        // Mask 127 sets all seven bits, so this builds on a new spec, not on the default
        // attributes that EMPTY uses.
        this(null, null, null, null, null, null, null, 127);
    }

    // Each set bit of the mask keeps the matching value of the source company.
    public static Company copy$default(Company company, DataIdentifierValue dataIdentifierValue, String str, String str2, String str3, String str4, String str5, String str6, int i) {
        if ((i & 1) != 0) {
            dataIdentifierValue = company.dataIdentifier;
        }
        if ((i & 2) != 0) {
            str = company.name;
        }
        String str7 = str;
        if ((i & 4) != 0) {
            str2 = company.jobtitle;
        }
        String str8 = str2;
        if ((i & 8) != 0) {
            str3 = company.siret;
        }
        String str9 = str3;
        if ((i & 16) != 0) {
            str4 = company.siren;
        }
        String str10 = str4;
        if ((i & 32) != 0) {
            str5 = company.tvaNumber;
        }
        String str11 = str5;
        if ((i & 64) != 0) {
            str6 = company.nafcode;
        }
        // A clear bit keeps the argument as passed, even a null one; copy still throws if the
        // attribute value ends up null.
        return company.copy(dataIdentifierValue, str7, str8, str9, str10, str11, str6);
    }

    public final Company copy(DataIdentifierValue dataIdentifierValue, String str, String str2, String str3, String str4, String str5, String str6) {
        // Checked before construction so no copy can hold a null attribute value; the throw after
        // the helper is never reached because the helper throws.
        if (dataIdentifierValue != null) {
            return new Company(dataIdentifierValue, str, str2, str3, str4, str5, str6);
        }
        Intrinsics.throwParameterIsNullException("dataIdentifier");
        throw null;
    }

    /**
     * Hands out the one shared EMPTY instance each time rather than building a new company.
     */
    public static final Company getEmpty() {
        return EMPTY;
    }

    public final String getJobtitle() {
        return this.jobtitle;
    }

    public final String getNafcode() {
        return this.nafcode;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSiren() {
        return this.siren;
    }

    public final String getSiret() {
        return this.siret;
    }

    public final String getTvaNumber() {
        return this.tvaNumber;
    }

    @Override
    public Company copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> function1) {
        if (function1 != null) {
            DataIdentifierEditor dataIdentifierEditor = DataIdentifierEditor.INSTANCE;
            // Mask 126 clears only bit 1, so the edited attribute value is used and the six
            // company fields are copied from this instance, whose own fields stay as they were.
            return copy$default(this, DataIdentifierEditor.edit(this.dataIdentifier, function1), null, null, null, null, null, null, 126);
        }
        // A null block is rejected by name before any editing starts.
        Intrinsics.throwParameterIsNullException("block");
        throw null;
    }

    /**
     * Holds null, unlike EMPTY, which is a real company object.
     */
    public static final Company NONE = null;
    /**
     * Mask 126 leaves bit 1 clear, so the default attributes are kept, and every other field is
     * null; each 0 != 0 test is false, so those arguments are null either way.
     */
    public static final Company EMPTY = new Company(DataIdentifier.Companion.getDefaultAttrs(), 0 != 0 ? null : null, 0 != 0 ? null : null, 0 != 0 ? null : null, 0 != 0 ? null : null, 0 != 0 ? null : null, null, 126);

    public Company(DataIdentifierValue dataIdentifierValue, String str, String str2, String str3, String str4, String str5, String str6) {
        // Every construction path ends here; only the attribute value is checked, the six company
        // fields accept null.
        if (dataIdentifierValue != null) {
            this.dataIdentifier = dataIdentifierValue;
            this.name = str;
            this.jobtitle = str2;
            this.siret = str3;
            this.siren = str4;
            this.tvaNumber = str5;
            this.nafcode = str6;
            return;
        }
        Intrinsics.throwParameterIsNullException("dataIdentifier");
        throw null;
    }

    @Override
    public d_2 getCreationDate() {
        // This and every override below forward straight to the attribute value, so the company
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
        // The same instance is equal at once; otherwise only another Company whose seven fields
        // all match is equal, with two nulls counting as a match under Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof Company) {
                Company company = (Company) obj;
                if (!Intrinsics.areEqual(this.dataIdentifier, company.dataIdentifier) || !Intrinsics.areEqual(this.name, company.name) || !Intrinsics.areEqual(this.jobtitle, company.jobtitle) || !Intrinsics.areEqual(this.siret, company.siret) || !Intrinsics.areEqual(this.siren, company.siren) || !Intrinsics.areEqual(this.tvaNumber, company.tvaNumber) || !Intrinsics.areEqual(this.nafcode, company.nafcode)) {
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
        // Folds the seven fields in declaration order as h * 31 + field hash, a null field
        // counting as 0, in line with equals. With attribute hash a and every other field null the
        // result is a * 31^6 = a * 887503681, wrapping on int overflow.
        int hashCode = (dataIdentifierValue != null ? dataIdentifierValue.hashCode() : 0) * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.jobtitle;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.siret;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.siren;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.tvaNumber;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.nafcode;
        if (str6 != null) {
            i = str6.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public String toString() {
        // Lists all seven fields in declaration order; the last one goes to finish along with the
        // closing parenthesis.
        return ToStringBuilder.finish(ToStringBuilder.start("Company(dataIdentifier=").append(this.dataIdentifier).append(", name=").append(this.name)
                .append(", jobtitle=").append(this.jobtitle).append(", siret=").append(this.siret).append(", siren=").append(this.siren)
                .append(", tvaNumber=").append(this.tvaNumber).append(", nafcode="), this.nafcode, ")");
    }
}
