/*
 * Immutable colored note record that wraps a DataIdentifierValue for its shared metadata and adds
 * a title, a color type, a category, content text and a secured flag. Every overridden identity,
 * date and sync getter forwards to that wrapped value, while equals, hashCode and toString cover
 * all six fields. New instances come from the checked constructor, the mask constructor that fills
 * in defaults, copy and copy$default, or copyWithAttrs, which rebuilds only the metadata through
 * DataIdentifierEditor. Notes pass between Android components through writeToParcel and the nested
 * creator, which must read fields in exactly the order they are written. The nested enum maps each
 * color choice to its SecureNoteColor value, label and color resource.
 */
package com.dorlezo.vault.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.vault.data.Copyable;
import app.core.vault.data.DataIdentifierEditor;
import app.core.vault.data.DataIdentifierKind;
import app.core.vault.data.DataIdentifierSpec;
import app.core.vault.data.DataIdentifierValue;
import app.core.vault.data.SecureNoteColor;
import app.core.vault.data.SecureNoteColorResource;
import app.core.vault.data.SecureNoteDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import n.c.a.d_2;

@SuppressLint("ParcelCreator")
public final class CallaFen
implements DataIdentifier,
Copyable,
Parcelable {
    /**
     * Android looks up a public static field with exactly this name to rebuild notes from a
     * Parcel, and its reads must mirror writeToParcel field for field.
     */
    public static final Parcelable.Creator CREATOR = new CallaFenCreator();
    public final String category;
    public final String content;
    /**
     * Source of every value the DataIdentifier getters return; the constructors reject null, so it
     * is always set.
     */
    public final DataIdentifierValue dataIdentifier;
    public final boolean isSecured;
    public final String title;
    public final CallaFenType type;

    /**
     * Mask 63 (binary 111111) sets all six bits, so every argument takes its default: a fresh
     * DataIdentifierSpec, a null title, category and content, KWCallaFenType_BLUE, and false.
     */
    public CallaFen() {
        this(null, null, null, null, null, false, 63);
    }

    /**
     * Throws through the Kotlin intrinsics check if dataIdentifier or type is null; title,
     * category and content may be null.
     */
    public CallaFen(DataIdentifierValue dataIdentifier, String title, CallaFenType type, String category, String content, boolean isSecured) {
        super();
        Intrinsics.checkParameterIsNotNull((Object)dataIdentifier, (String)"dataIdentifier");
        Intrinsics.checkParameterIsNotNull((Object)type, (String)"type");
        this.dataIdentifier = dataIdentifier;
        this.title = title;
        this.type = type;
        this.category = category;
        this.content = content;
        this.isSecured = isSecured;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public CallaFen(DataIdentifierValue dataIdentifier, String title, CallaFenType type, String category, String content, boolean isSecured, int mask) {
        // Bit 0x10 is tested the other way round from the rest but has the same effect: content
        // survives only when that bit is clear. Example: mask 6 keeps the given dataIdentifier,
        // category, content and isSecured, but forces title to null and type to
        // KWCallaFenType_BLUE. The DataIdentifierSpec mask 4095 sets the twelve low bits, matching
        // the twelve arguments passed to it.
        this((mask & 1) != 0 ? new DataIdentifierSpec(null, null, 0, null, null, null, false, null, null, null, null, null, 4095) : dataIdentifier,
                (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? CallaFenType.KWCallaFenType_BLUE : type, (mask & 8) != 0 ? null : category,
                (mask & 0x10) == 0 ? content : null, (mask & 0x20) != 0 ? false : isSecured);
    }

    /**
     * Repeats the constructor's two null checks and builds a new note, leaving this one unchanged.
     */
    public final CallaFen copy(DataIdentifierValue dataIdentifier, String title, CallaFenType type, String category, String content, boolean isSecured) {
        Intrinsics.checkParameterIsNotNull((Object)dataIdentifier, (String)"dataIdentifier");
        Intrinsics.checkParameterIsNotNull((Object)type, (String)"type");
        return new CallaFen(dataIdentifier, title, type, category, content, isSecured);
    }

    // Each set bit of the mask keeps the note's current value instead of the given argument.
    public static CallaFen copy$default(CallaFen note, DataIdentifierValue dataIdentifier, String title, CallaFenType type, String category, String content, boolean isSecured,
            int mask) {
        // Bits 1, 2, 4, 8, 0x10 and 0x20 map to dataIdentifier, title, type, category, content and
        // isSecured in that order. With mask 62, only dataIdentifier is taken from the arguments.
        return note.copy((mask & 1) != 0 ? note.dataIdentifier : dataIdentifier, (mask & 2) != 0 ? note.title : title, (mask & 4) != 0 ? note.type : type,
                (mask & 8) != 0 ? note.category : category, (mask & 0x10) != 0 ? note.content : content, (mask & 0x20) != 0 ? note.isSecured : isSecured);
    }

    @Override
    public final d_2 getCreationDate() {
        // Like the other DataIdentifier getters in this class, this reads from the wrapped
        // dataIdentifier rather than from a field of the note.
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

    /**
     * Reports no special content flags for the parcel this note writes.
     */
    public final int describeContents() {
        return 0;
    }

    @Override
    public final KWFormatLang getFormatLang() {
        return this.dataIdentifier.getFormatLang();
    }

    public final boolean equals(Object object) {
        // An identical reference skips the field checks. Otherwise the other object must be a
        // CallaFen whose fields all match: objects are compared with the null-tolerant
        // Intrinsics.areEqual and the flag with !=.
        if (this != object) {
            if (!(object instanceof CallaFen)) return false;
            CallaFen note = (CallaFen)object;
            if (!Intrinsics.areEqual((Object)this.dataIdentifier, (Object)note.dataIdentifier)) return false;
            if (!Intrinsics.areEqual((Object)this.title, (Object)note.title)) return false;
            if (!Intrinsics.areEqual((Object)this.type, (Object)note.type)) return false;
            if (!Intrinsics.areEqual((Object)this.category, (Object)note.category)) return false;
            if (!Intrinsics.areEqual((Object)this.content, (Object)note.content)) return false;
            if (this.isSecured != note.isSecured) return false;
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

    public final String getCategory() {
        return this.category;
    }

    public final String getContent() {
        return this.content;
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

    public final CallaFenType getType() {
        return this.type;
    }

    public final boolean isSecured() {
        return this.isSecured;
    }

    @Override
    public final String getSharingPermission() {
        return this.dataIdentifier.getSharingPermission();
    }

    /**
     * Computes ((((h(dataIdentifier)*31 + h(title))*31 + h(type))*31 + h(category))*31 +
     * h(content))*31 + (isSecured ? 1 : 0), where a null field adds 0, so equal notes give equal
     * values. Example: if every object field hashed to 0, a secured note would hash to 1 and an
     * unsecured one to 0.
     */
    public final int hashCode() {
        Object field = this.dataIdentifier;
        int result = field != null ? field.hashCode() : 0;
        result *= 31;
        field = this.title;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.type;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.category;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.content;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        return result + (this.isSecured ? 1 : 0);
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
    public final CallaFen copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> block) {
        Intrinsics.checkParameterIsNotNull((Object)block, (String)"block");
        DataIdentifierEditor editor = DataIdentifierEditor.INSTANCE;
        // Mask 62 (binary 111110) clears only bit 0. The edited metadata therefore replaces
        // dataIdentifier, while title, type, category, content and isSecured come from this note,
        // and the null and false placeholders are ignored.
        return CallaFen.copy$default(this, DataIdentifierEditor.edit(this.dataIdentifier, block), null, null, null, null, false, 62);
    }

    /**
     * Builds CallaFen(dataIdentifier=..., title=..., type=..., category=..., content=...,
     * isSecured=...) from each field's own string form, printing null for null fields and
     * including the full content text.
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CallaFen(dataIdentifier=");
        stringBuilder.append(this.dataIdentifier);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", type=");
        stringBuilder.append((Object)this.type);
        stringBuilder.append(", category=");
        stringBuilder.append(this.category);
        stringBuilder.append(", content=");
        stringBuilder.append(this.content);
        stringBuilder.append(", isSecured=");
        stringBuilder.append(this.isSecured);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Writes dataIdentifier, title, type name, category, content and the flag as 1 or 0, in the
     * order createFromParcel reads them; reordering either side shifts every later field.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull((Object)parcel, (String)"parcel");
        parcel.writeParcelable((Parcelable)this.dataIdentifier, flags);
        parcel.writeString(this.title);
        // The enum is stored by constant name, so renaming a constant leaves parcels written with
        // the old name unreadable by Enum.valueOf.
        parcel.writeString(this.type.name());
        parcel.writeString(this.category);
        parcel.writeString(this.content);
        int secured = this.isSecured ? 1 : 0;
        parcel.writeInt(secured);
    }

    public static final class CallaFenCreator
    implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull((Object)parcel, (String)"in");
            // The CallaFen class loader is passed so the concrete DataIdentifierValue class can be
            // resolved; a null result then fails the constructor's non-null check.
            DataIdentifierValue dataIdentifier = (DataIdentifierValue)parcel.readParcelable(CallaFen.class.getClassLoader());
            String title = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException for a name that matches no constant and
            // NullPointerException for a null name.
            CallaFenType type = Enum.valueOf(CallaFenType.class, parcel.readString());
            String category = parcel.readString();
            String content = parcel.readString();
            int secured = parcel.readInt();
            // Any nonzero int counts as secured, which matches the 1 or 0 that writeToParcel
            // stores.
            CallaFen note = new CallaFen(dataIdentifier, title, type, category, content, secured != 0);
            return note;
        }

        /**
         * Gives the platform a typed array of the requested size, filled with nulls.
         */
        public final Object[] newArray(int size) {
            return new CallaFen[size];
        }
    }

    /**
     * Each constant supplies a SecureNoteColor value, a display label, a color resource and dot
     * and triangle drawables; the constructor stores the value, the label and the color resource.
     * KWCallaFenType_NO_TYPE and KWCallaFenType_GRAY share the gray color resource, so colorResId
     * alone cannot tell them apart. Some labels differ from the constant names, as with CRIMSON
     * shown as "Red" and EARTH as "Brown".
     */
    public static enum CallaFenType {
        KWCallaFenType_NO_TYPE(SecureNoteColor.no_color, "No color", SecureNoteColorResource.callafen_color_gray, SecureNoteDrawable.securenotes_dot_grey, SecureNoteDrawable.securenotes_triangle_grey),
        KWCallaFenType_BLUE(SecureNoteColor.blue, "Blue", SecureNoteColorResource.callafen_color_blue, SecureNoteDrawable.securenotes_dot_blue, SecureNoteDrawable.securenotes_triangle_blue),
        KWCallaFenType_PURPLE(SecureNoteColor.purple, "Purple", SecureNoteColorResource.callafen_color_purple, SecureNoteDrawable.securenotes_dot_purple, SecureNoteDrawable.securenotes_triangle_purple),
        KWCallaFenType_PINK(SecureNoteColor.pink, "Pink", SecureNoteColorResource.callafen_color_pink, SecureNoteDrawable.securenotes_dot_pink, SecureNoteDrawable.securenotes_triangle_pink),
        KWCallaFenType_CRIMSON(SecureNoteColor.crimson, "Red", SecureNoteColorResource.callafen_color_red, SecureNoteDrawable.securenotes_dot_red, SecureNoteDrawable.securenotes_triangle_red),
        KWCallaFenType_EARTH(SecureNoteColor.earth, "Brown", SecureNoteColorResource.callafen_color_brown, SecureNoteDrawable.securenotes_dot_brown, SecureNoteDrawable.securenotes_triangle_brown),
        KWCallaFenType_GREEN(SecureNoteColor.green, "Green", SecureNoteColorResource.callafen_color_green, SecureNoteDrawable.securenotes_dot_green, SecureNoteDrawable.securenotes_triangle_green),
        KWCallaFenType_ORANGE(SecureNoteColor.orange, "Orange", SecureNoteColorResource.callafen_color_orange, SecureNoteDrawable.securenotes_dot_orange, SecureNoteDrawable.securenotes_triangle_orange),
        KWCallaFenType_YELLOW(SecureNoteColor.yellow, "Yellow", SecureNoteColorResource.callafen_color_yellow, SecureNoteDrawable.securenotes_dot_yellow, SecureNoteDrawable.securenotes_triangle_yellow),
        KWCallaFenType_GRAY(SecureNoteColor.gray, "Grey", SecureNoteColorResource.callafen_color_gray, SecureNoteDrawable.securenotes_dot_grey, SecureNoteDrawable.securenotes_triangle_grey);

        public final String label;
        public final int colorResId;
        public final int value;

        private CallaFenType(int value, String label, int colorResId, int dotResId, int triangleResId) {
            this.value = value;
            this.label = label;
            this.colorResId = colorResId;
        }
    }

}
