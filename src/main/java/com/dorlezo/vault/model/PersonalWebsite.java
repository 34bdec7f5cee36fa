/*
 * Holds a personal website record as an immutable value made of an identifier value plus optional
 * website and name strings. Every metadata query, such as kind, uid, dates or sharing state, is
 * forwarded to the wrapped identifier, so the identifier carries the record's bookkeeping and the
 * two strings carry its content. New instances come from the constructors, copy, copy$default or
 * copyWithAttrs, and none of them changes an existing instance. equals and hashCode cover all
 * three fields, so records that differ only in their identifier are unequal.
 */
package com.dorlezo.vault.model;

import app.core.vault.data.Copyable;
import app.core.vault.data.DataIdentifierEditor;
import app.core.vault.data.DataIdentifierKind;
import app.core.vault.data.DataIdentifierSpec;
import app.core.vault.data.DataIdentifierValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import n.c.a.d_2;

public final class PersonalWebsite implements DataIdentifier, Copyable<PersonalWebsite> {
    public static final PersonalWebsite.Companion Companion = new PersonalWebsite.Companion(null);
    /**
     * Shared blank record built from the empty identifier of DataIdentifier.Companion, with a null
     * website and name; read it through Companion.getEmpty().
     */
    public static final PersonalWebsite EMPTY;
    public final DataIdentifierValue dataIdentifier;
    public final String website;
    public final String name;

    static {
        // Mask 6 sets bits 2 and 4, so website and name fall back to null. Bit 1 stays clear, so
        // the empty identifier passed here is kept.
        EMPTY = new PersonalWebsite(DataIdentifier.Companion.getEmpty(), null, null, 6);
    }

    public PersonalWebsite(DataIdentifierValue dataIdentifier, String website, String name) {
        this.dataIdentifier = dataIdentifier;
        this.website = website;
        this.name = name;
    }

    // Each bit set in defaultsMask replaces the matching argument with its default value.
    public PersonalWebsite(DataIdentifierValue dataIdentifier, String website, String name, int defaultsMask) {
        // Example: mask 7, used by the no-argument constructor, replaces all three arguments,
        // giving a fresh DataIdentifierSpec built from fixed values and a null website and name.
        // Mask 0 passes every argument through unchanged.
        this((defaultsMask & 1) != 0 ? new DataIdentifierSpec(null, null, 0, null, null, null, false, null, null, null, null, null, 4095) : dataIdentifier,
                (defaultsMask & 2) != 0 ? null : website, (defaultsMask & 4) != 0 ? null : name);
    }

    public PersonalWebsite() {
        this(null, null, null, 7);
    }

    public final String getWebsite() {
        return this.website;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public PersonalWebsite copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> block) {
        // Mask 6 keeps this record's website and name and takes only the edited identifier, so
        // block can change identifier attributes without touching the content fields.
        return copy$default(this, DataIdentifierEditor.edit(this.dataIdentifier, block), null, null, 6);
    }

    public final PersonalWebsite copy(DataIdentifierValue dataIdentifier, String website, String name) {
        return new PersonalWebsite(dataIdentifier, website, name);
    }

    // Each bit set in defaultsMask keeps the source's value instead of the matching argument.
    public static PersonalWebsite copy$default(PersonalWebsite source, DataIdentifierValue dataIdentifier, String website, String name, int defaultsMask) {
        if((defaultsMask & 1) != 0) {
            dataIdentifier = source.dataIdentifier;
        }

        if((defaultsMask & 2) != 0) {
            website = source.website;
        }

        if((defaultsMask & 4) != 0) {
            name = source.name;
        }

        // Example: copy$default(r, null, "site", null, 5) has bits 1 and 4 set, so the identifier
        // and name come from r and only website becomes "site".
        return source.copy(dataIdentifier, website, name);
    }

    @Override
    public String toString() {
        return "PersonalWebsite(dataIdentifier=" + this.dataIdentifier + ", website=" + this.website + ", name=" + this.name + ")";
    }

    @Override
    public int hashCode() {
        DataIdentifierValue identifier = this.dataIdentifier;
        // Each field adds its hash, or 0 when null, and the running value is multiplied by 31
        // before the next field, so a record whose three fields are all null hashes to 0.
        int result = (identifier != null?identifier.hashCode():0) * 31;
        String value = this.website;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.name;
        return result + (value != null?value.hashCode():0);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else {
            if(other instanceof PersonalWebsite) {
                PersonalWebsite website = (PersonalWebsite)other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // null fields are compared without a NullPointerException.
                if(Intrinsics.areEqual(this.dataIdentifier, website.dataIdentifier) && Intrinsics.areEqual(this.website, website.website) && Intrinsics.areEqual(this.name, website.name)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public DataIdentifierKind getKind() {
        // This and the forwarding methods below read dataIdentifier directly, so they throw
        // NullPointerException on a record built with a null identifier through the three-argument
        // constructor.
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

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the same EMPTY instance on every call, so callers may compare against it by
         * reference as well as with equals.
         */
        public final PersonalWebsite getEmpty() {
            return PersonalWebsite.EMPTY;
        }
    }
}
