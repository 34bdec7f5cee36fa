/*
 * Models one sharing recipient: an address and a Type, with an optional label and display name. It
 * can be built from a contacts-query cursor, passed between components as a Parcelable, and
 * sorted. Equality and hashing look only at address and type. Display and sorting use derived
 * labels: getLabel falls back to the address for email recipients, getDisplayLabel adds the
 * display name, and compareTo orders by type before label.
 */
package com.dorlezo.core.domain.sharing;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.ContactsContract;

import com.dorlezo.contacts.model.SharingContactSource;
import com.dorlezo.util.StringCompareUtil;
import com.dorlezo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SharingContact implements Comparable<SharingContact>, Parcelable {
    public String address;

    public String label;

    public String displayName;

    public Type type;

    /**
     * Returns null for a null cursor and for any source other than CONTACT_BOOK. Otherwise it
     * turns the current row into an EMAIL contact: the address comes from the email data column
     * and the display name from the contact's display name. No label is set, so getLabel later
     * falls back to the address.
     */
    public static SharingContact fromCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        SharingContactSource source;
        try {
            // Column 0 is read as a SharingContactSource name. A name that matches no constant
            // makes valueOf throw IllegalArgumentException, and the row is then treated as a
            // contact-book row.
            source = SharingContactSource.valueOf(cursor.getString(0));
        } catch (IllegalArgumentException e) {
            source = SharingContactSource.CONTACT_BOOK;
        }

        switch (source) {
            case CONTACT_BOOK:
                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                List<String> emailAddresses = new ArrayList<>();

                SharingContact contact = new SharingContact(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA)), Type.EMAIL);
                contact.setDisplayName(name);

                return contact;
            default:
                return null;
        }
    }

    public SharingContact(String address, String label, Type type) {
        this.address = address;
        this.label = label;
        this.type = type;
    }

    public SharingContact(String address, Type type) {
        this.address = address;
        this.type = type;
    }

    /**
     * Reads the strings in the order writeToParcel writes them: address, label, displayName, type
     * name. Both must change together.
     */
    public SharingContact(Parcel parcel) {
        address = parcel.readString();
        label = parcel.readString();
        displayName = parcel.readString();
        String typeName = parcel.readString();
        type = typeName != null ? Type.valueOf(typeName) : null;
    }

    /**
     * Two contacts are equal when address and type match, whatever their label or displayName.
     * hashCode combines the same two fields, with null counting as 0, so hashing stays consistent
     * with equals.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SharingContact)) return false;

        SharingContact that = (SharingContact) o;

        if (!Objects.equals(address, that.address)) return false;
        return type == that.type;

    }

    @Override
    public int hashCode() {
        int result = address != null ? address.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    public String getAddress() {
        return address;
    }
    
    public String getDisplayLabel() {
        String label = getLabel();

        if (StringUtils.isNotEmpty(displayName)) {
            if (StringUtils.isNotEmpty(label)) {
                label = displayName + " (" + label + ")";
            } else {
                label = displayName;
            }
        }

        return label;
    }

    /**
     * For an EMAIL contact, a null or empty label is replaced by the address and stored back into
     * the field, so later calls and writeToParcel see that value. GROUP and GROUP_V2 contacts
     * return their label unchanged.
     */
    public String getLabel() {
        if (StringUtils.isNotEmpty(label)) {
            return label;
        }

        if (Type.EMAIL == type) {
            label = address;
        }

        return label;
    }

    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        return address;
    }
    
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeString(address);
        parcel.writeString(label);
        parcel.writeString(displayName);
        // The type is written as its constant name, or as null when absent, which the parcel
        // constructor maps back to a null type.
        parcel.writeString(type != null ? type.name() : null);
    }

    public static final Parcelable.Creator<SharingContact> CREATOR
            = new Parcelable.Creator<SharingContact>() {
        public SharingContact createFromParcel(android.os.Parcel parcel) {
            return new SharingContact(parcel);
        }

        public SharingContact[] newArray(int size) {
            return new SharingContact[size];
        }
    };

    /**
     * Different types sort by descending ordinal, so GROUP_V2 comes before GROUP and GROUP before
     * EMAIL. For example, with this as EMAIL (0) and another as GROUP (1), the result is 1 - 0 =
     * 1, placing this after. Equal types compare display labels through StringCompareUtil.
     */
    @Override
    public int compareTo(SharingContact another) {
        final int compare;

        if (type != another.type) {
            compare = another.type.ordinal() - type.ordinal();
        } else {
            compare = StringCompareUtil.compare(getDisplayLabel(), another.getDisplayLabel());
        }

        return compare;
    }

    /**
     * Declaration order fixes the ordinals that compareTo sorts by.
     */
    public enum Type {EMAIL, GROUP, GROUP_V2}
}
