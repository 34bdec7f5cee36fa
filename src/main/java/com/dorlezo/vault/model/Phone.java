/*
 * Holds a phone record as an immutable value made of an identifier value, an optional PhoneType,
 * three number strings and a label. Metadata queries are forwarded to the wrapped identifier,
 * while getDisplayName builds a user-facing label from phoneName and phoneNumberNational and uses
 * an Android Context for the fallback text. Instances are produced by the constructors, copy,
 * copy$default and copyWithAttrs, and equality and hashing cover all six fields. The defaults
 * constructor gives phoneNumberNational and phoneName an empty string rather than null, unlike the
 * other optional fields.
 */
package com.dorlezo.vault.model;

import android.content.Context;

import app.core.util.Strings;

import app.core.vault.data.Copyable;
import app.core.vault.data.DataIdentifierEditor;
import app.core.vault.data.DataIdentifierKind;
import app.core.vault.data.DataIdentifierSpec;
import app.core.vault.data.DataIdentifierValue;
import app.core.vault.data.PhoneType;
import app.core.vault.data.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import n.c.a.d_2;

public final class Phone implements DataIdentifier, Copyable<Phone> {
    public static final Phone Companion = null;
    /**
     * Shared blank phone built from the empty identifier of DataIdentifier.Companion and returned
     * by getEmpty().
     */
    public static final Phone EMPTY;
    public final DataIdentifierValue dataIdentifier;
    public final PhoneType type;
    public final String phoneNumber;
    public final String phoneNumberNational;
    public final String phoneNumberInternational;
    public final String phoneName;

    static {
        // Mask 62 sets bits 2 through 32, so type, phoneNumber and phoneNumberInternational become
        // null, and phoneNumberNational and phoneName become empty strings. Bit 1 is clear, so the
        // empty identifier passed here is kept.
        EMPTY = new Phone(DataIdentifier.Companion.getEmpty(), null, null, null, null, null, 62);
    }

    public Phone(DataIdentifierValue dataIdentifier, PhoneType type, String phoneNumber, String phoneNumberNational, String phoneNumberInternational, String phoneName) {
        this.dataIdentifier = dataIdentifier;
        this.type = type;
        this.phoneNumber = phoneNumber;
        this.phoneNumberNational = phoneNumberNational;
        this.phoneNumberInternational = phoneNumberInternational;
        this.phoneName = phoneName;
    }

    // Each bit set in defaultsMask replaces the matching argument with its default value.
    public Phone(DataIdentifierValue dataIdentifier, PhoneType type, String phoneNumber, String phoneNumberNational, String phoneNumberInternational, String phoneName, int defaultsMask) {
        // Bit values follow parameter order: 1 is the identifier, 2 the type, 4 phoneNumber, 8 the
        // national form, 16 the international form and 32 phoneName. Example: mask 40 (8 + 32)
        // keeps the given identifier, type, phoneNumber and international number but forces the
        // national form and phoneName to "".
        this((defaultsMask & 1) != 0 ? new DataIdentifierSpec(null, null, 0, null, null, null, false, null, null, null, null, null, 4095) : dataIdentifier,
                (defaultsMask & 2) != 0 ? null : type, (defaultsMask & 4) != 0 ? null : phoneNumber, (defaultsMask & 8) != 0 ? "" : phoneNumberNational,
                (defaultsMask & 16) != 0 ? null : phoneNumberInternational, (defaultsMask & 32) != 0 ? "" : phoneName);
    }

    public Phone() {
        // Mask 63 sets all six bits, so every argument is replaced and the identifier is a new
        // DataIdentifierSpec rather than the shared empty one.
        this(null, null, null, null, null, null, 63);
    }

    public static final Phone getEmpty() {
        return EMPTY;
    }

    public final PhoneType getType() {
        return this.type;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getPhoneNumberNational() {
        return this.phoneNumberNational;
    }

    public final String getPhoneNumberInternational() {
        return this.phoneNumberInternational;
    }

    public final String getPhoneName() {
        return this.phoneName;
    }

    public final String getDisplayName(Context context) {
        StringBuilder builder = new StringBuilder();
        // When Strings.isNotBlank rejects phoneName, the label falls back to the localized
        // R.string.phone text, so the result still starts with a label.
        builder.append(Strings.isNotBlank((CharSequence)this.phoneName)? this.phoneName:context.getString(R.string.phone));
        // The number part is appended only when the national form passes the same check. Example:
        // phoneName "Work" and national "01 23" give "Work : 01 23", while an empty national form
        // gives just "Work".
        if(Strings.isNotBlank((CharSequence)this.phoneNumberNational)) {
            builder.append(" : ");
            builder.append(this.phoneNumberNational);
        }

        return builder.toString();
    }

    @Override
    public Phone copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> block) {
        // Mask 62 copies every content field from this phone and replaces only the identifier,
        // using the result of applying block to it.
        return copy$default(this, DataIdentifierEditor.edit(this.dataIdentifier, block), null, null, null, null, null, 62);
    }

    public final Phone copy(DataIdentifierValue dataIdentifier, PhoneType type, String phoneNumber, String phoneNumberNational, String phoneNumberInternational, String phoneName) {
        return new Phone(dataIdentifier, type, phoneNumber, phoneNumberNational, phoneNumberInternational, phoneName);
    }

    // Each bit set in defaultsMask keeps the source's value instead of the matching argument.
    public static Phone copy$default(Phone source, DataIdentifierValue dataIdentifier, PhoneType type, String phoneNumber, String phoneNumberNational, String phoneNumberInternational, String phoneName, int defaultsMask) {
        if((defaultsMask & 1) != 0) {
            dataIdentifier = source.dataIdentifier;
        }

        if((defaultsMask & 2) != 0) {
            type = source.type;
        }

        if((defaultsMask & 4) != 0) {
            phoneNumber = source.phoneNumber;
        }

        if((defaultsMask & 8) != 0) {
            phoneNumberNational = source.phoneNumberNational;
        }

        if((defaultsMask & 16) != 0) {
            phoneNumberInternational = source.phoneNumberInternational;
        }

        if((defaultsMask & 32) != 0) {
            phoneName = source.phoneName;
        }

        // Example: mask 61, which sets every bit but 2, keeps everything from source except type,
        // which takes the passed argument even when that argument is null.
        return source.copy(dataIdentifier, type, phoneNumber, phoneNumberNational, phoneNumberInternational, phoneName);
    }

    @Override
    public String toString() {
        return "Phone(dataIdentifier=" + this.dataIdentifier + ", type=" + this.type + ", phoneNumber=" + this.phoneNumber + ", phoneNumberNational=" + this.phoneNumberNational + ", phoneNumberInternational=" + this.phoneNumberInternational + ", phoneName=" + this.phoneName + ")";
    }

    @Override
    public int hashCode() {
        DataIdentifierValue identifier = this.dataIdentifier;
        // Each field contributes its hash, or 0 when null, and the running value is multiplied by
        // 31 before the next field is added, so swapping two fields' values generally changes the
        // result.
        int result = (identifier != null?identifier.hashCode():0) * 31;
        PhoneType phoneType = this.type;
        result = (result + (phoneType != null?phoneType.hashCode():0)) * 31;
        String value = this.phoneNumber;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.phoneNumberNational;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.phoneNumberInternational;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.phoneName;
        return result + (value != null?value.hashCode():0);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else {
            if(other instanceof Phone) {
                Phone phone = (Phone)other;
                // Fields are compared in declaration order with the null-safe Intrinsics.areEqual,
                // and the first mismatch skips the remaining comparisons.
                if(Intrinsics.areEqual(this.dataIdentifier, phone.dataIdentifier) && Intrinsics.areEqual(this.type, phone.type) && Intrinsics.areEqual(this.phoneNumber, phone.phoneNumber) && Intrinsics.areEqual(this.phoneNumberNational, phone.phoneNumberNational) && Intrinsics.areEqual(this.phoneNumberInternational, phone.phoneNumberInternational) && Intrinsics.areEqual(this.phoneName, phone.phoneName)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public DataIdentifierKind getKind() {
        // This and every metadata method below delegate to dataIdentifier and need it to be
        // non-null; otherwise they throw NullPointerException.
        return this.dataIdentifier.getKind();
    }

    @Override
    public String getAnonymousId() {
        return this.dataIdentifier.getAnonymousId();
    }

    @Override
    public String getSharingPermission() {
        return this.dataIdentifier.getSharingPermission();
    }

    @Override
    public String getAttachments() {
        return this.dataIdentifier.getAttachments();
    }

    @Override
    public String getSpaceId() {
        return this.dataIdentifier.getSpaceId();
    }

    @Override
    public String getUid() {
        return this.dataIdentifier.getUid();
    }

    @Override
    public int getId() {
        return this.dataIdentifier.getId();
    }

    @Override
    public KWFormatLang getFormatLang() {
        return this.dataIdentifier.getFormatLang();
    }

    @Override
    public d_2 getLocallyViewedDate() {
        return this.dataIdentifier.getLocallyViewedDate();
    }

    @Override
    public boolean hasDirtySharedField() {
        return this.dataIdentifier.hasDirtySharedField();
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
    public d_2 getLocallyUsedDate() {
        return this.dataIdentifier.getLocallyUsedDate();
    }

    @Override
    public boolean isSynced() {
        return this.dataIdentifier.isSynced();
    }

    @Override
    public d_2 getCreationDate() {
        return this.dataIdentifier.getCreationDate();
    }

    @Override
    public d_2 getUserModificationDate() {
        return this.dataIdentifier.getUserModificationDate();
    }

    @Override
    public boolean isShared() {
        return this.dataIdentifier.isShared();
    }
}
