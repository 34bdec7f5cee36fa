package com.dorlezo.item.subview

import android.os.Parcel
import android.os.Parcelable

/** The collections an item belongs to, as the item screens list them. */
interface ItemCollectionListSubView {

    /** One collection: a private one by its name (no id until it is stored), a shared one by its id. */
    data class Collection(val id: String?, val name: String, val shared: Boolean) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            dest.writeInt(if (shared) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Collection> {
                override fun createFromParcel(source: Parcel) =
                    Collection(source.readString(), source.readString().orEmpty(), source.readInt() == 1)

                override fun newArray(size: Int) = arrayOfNulls<Collection>(size)
            }
        }
    }
}
