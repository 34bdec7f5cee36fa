/*
 * Immutable category record that pairs a DataIdentifierValue, which answers every identity, date
 * and sync query, with an optional title. Instances come from the checked two-argument
 * constructor, the mask constructor that fills in defaults, copy and copy$default, or
 * copyWithAttrs, which rebuilds only the metadata through DataIdentifierEditor. Equality and
 * hashing use both fields. The companion hands out a CategoryComparator for ordering categories,
 * and unlike the note record this class does not implement Parcelable.
 */
package com.dorlezo.vault.model;

import app.core.vault.data.CategoryComparator;
import app.core.vault.data.Copyable;
import app.core.vault.data.DataIdentifierEditor;
import app.core.vault.data.DataIdentifierKind;
import app.core.vault.data.DataIdentifierSpec;
import app.core.vault.data.DataIdentifierValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

import n.c.a.d_2;

public final class CallaFenCategory
implements DataIdentifier,
Copyable {
    /**
     * Single shared companion; its constructor ignores its marker argument, so passing null is
     * enough.
     */
    public static final Companion Companion = new Companion(null);
    public final DataIdentifierValue dataIdentifier;
    public final String title;

    static {
        new CallaFenCategory(DataIdentifier.Companion.createDataIdentifier(), null, 2);
    }

    /**
     * Mask 3 sets both bits, so the category gets a fresh DataIdentifierSpec and a null title.
     */
    public CallaFenCategory() {
        this(null, null, 3);
    }

    /**
     * Only dataIdentifier is checked for null; a null title is allowed.
     */
    public CallaFenCategory(DataIdentifierValue dataIdentifier, String title) {
        super();
        Intrinsics.checkParameterIsNotNull((Object)dataIdentifier, (String)"dataIdentifier");
        this.dataIdentifier = dataIdentifier;
        this.title = title;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public CallaFenCategory(DataIdentifierValue dataIdentifier, String title, int mask) {
        // Example: mask 2 keeps the given dataIdentifier and forces the title to null, while mask
        // 1 keeps the title and replaces the metadata with a new DataIdentifierSpec built with
        // mask 4095.
        this((mask & 1) != 0 ? new DataIdentifierSpec(null, null, 0, null, null, null, false, null, null, null, null, null, 4095) : dataIdentifier,
                (mask & 2) != 0 ? null : title);
    }

    public final CallaFenCategory copy(DataIdentifierValue dataIdentifier, String title) {
        Intrinsics.checkParameterIsNotNull((Object)dataIdentifier, (String)"dataIdentifier");
        return new CallaFenCategory(dataIdentifier, title);
    }

    // Each set bit of the mask keeps the category's current value instead of the given argument.
    public static CallaFenCategory copy$default(CallaFenCategory category, DataIdentifierValue dataIdentifier, String title, int mask) {
        // Bit 1 selects dataIdentifier and bit 2 selects the title. copy still throws if the
        // dataIdentifier it ends up with is null.
        return category.copy((mask & 1) != 0 ? category.dataIdentifier : dataIdentifier, (mask & 2) != 0 ? category.title : title);
    }

    @Override
    public final d_2 getCreationDate() {
        // All metadata getters forward to the wrapped dataIdentifier; the category itself stores
        // only its title beside it.
        return this.dataIdentifier.getCreationDate();
    }

    @Override
    public final DataIdentifierKind getKind() {
        return this.dataIdentifier.getKind();
    }

    @Override
    public final String getAnonymousUid() {
        return this.dataIdentifier.getAnonymousUid();
    }

    @Override
    public final d_2 getModificationDate() {
        return this.dataIdentifier.getModificationDate();
    }

    @Override
    public final KWFormatLang getFormatLang() {
        return this.dataIdentifier.getFormatLang();
    }

    public final boolean equals(Object object) {
        // Reference identity short-circuits. Otherwise the other object must be a CallaFenCategory
        // whose dataIdentifier and title both match under null-tolerant comparison.
        if (this != object) {
            if (!(object instanceof CallaFenCategory)) return false;
            CallaFenCategory category = (CallaFenCategory)object;
            if (!Intrinsics.areEqual((Object)this.dataIdentifier, (Object)category.dataIdentifier)) return false;
            if (!Intrinsics.areEqual((Object)this.title, (Object)category.title)) return false;
        }
        return true;
    }

    @Override
    public final boolean isFavorite() {
        return this.dataIdentifier.isFavorite();
    }

    @Override
    public final String getSpaceId() {
        return this.dataIdentifier.getSpaceId();
    }

    @Override
    public final int getId() {
        return this.dataIdentifier.getId();
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getUid() {
        return this.dataIdentifier.getUid();
    }

    @Override
    public final String getSharingPermission() {
        return this.dataIdentifier.getSharingPermission();
    }

    public final int hashCode() {
        // Combines the fields as h(dataIdentifier)*31 + h(title), with a null title adding 0,
        // which keeps the result consistent with equals.
        Object field = this.dataIdentifier;
        int result = field != null ? field.hashCode() : 0;
        result *= 31;
        field = this.title;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public final String getUserDataHash() {
        return this.dataIdentifier.getUserDataHash();
    }

    @Override
    public final d_2 getViewedDate() {
        return this.dataIdentifier.getViewedDate();
    }

    @Override
    public final boolean hasDirtySharedField() {
        return this.dataIdentifier.hasDirtySharedField();
    }

    @Override
    public final boolean isShared() {
        return this.dataIdentifier.isShared();
    }

    @Override
    public final boolean isDeleted() {
        return this.dataIdentifier.isDeleted();
    }

    @Override
    public final d_2 getBackupDate() {
        return this.dataIdentifier.getBackupDate();
    }

    @Override
    public final boolean isSynced() {
        return this.dataIdentifier.isSynced();
    }

    @Override
    public final CallaFenCategory copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> block) {
        Intrinsics.checkParameterIsNotNull((Object)block, (String)"block");
        DataIdentifierEditor editor = DataIdentifierEditor.INSTANCE;
        // Mask 2 keeps this category's title and takes the edited metadata, so the null title
        // argument is discarded.
        return CallaFenCategory.copy$default(this, DataIdentifierEditor.edit(this.dataIdentifier, block), null, 2);
    }

    /**
     * Prints both fields, showing a null title as null.
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CallaFenCategory(dataIdentifier=");
        stringBuilder.append(this.dataIdentifier);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns a new comparator on every call instead of one shared instance.
         */
        public final Comparator<CallaFenCategory> createComparator() {
            return new CategoryComparator<>();
        }
    }

}
