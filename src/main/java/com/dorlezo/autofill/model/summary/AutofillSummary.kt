package com.dorlezo.autofill.model.summary

import android.os.Parcel
import android.os.Parcelable
import android.view.autofill.AutofillId

/**
 * What an autofill request is about: the app (and web domain) that asks, and each field found in
 * its form with the kind of value it takes. Handed from the service to the response activities
 * in their intents.
 */
class AutofillSummary(
    val packageName: String,
    val webDomain: String?,
    val fields: List<Field>
) : Parcelable {

    class Field(val id: AutofillId, val type: Int)

    fun idsOf(type: Int): List<AutofillId> = fields.filter { it.type == type }.map { it.id }

    fun hasField(type: Int) = fields.any { it.type == type }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeString(webDomain)
        dest.writeInt(fields.size)
        fields.forEach {
            dest.writeParcelable(it.id, flags)
            dest.writeInt(it.type)
        }
    }

    companion object {
        const val FIELD_USERNAME = 1
        const val FIELD_PASSWORD = 2
        const val FIELD_EMAIL = 3
        const val FIELD_OTP = 4
        const val FIELD_CARD_NUMBER = 5

        @JvmField
        val CREATOR = object : Parcelable.Creator<AutofillSummary> {
            override fun createFromParcel(source: Parcel): AutofillSummary {
                val packageName = source.readString()!!
                val webDomain = source.readString()
                val fields = List(source.readInt()) {
                    Field(source.readParcelable(AutofillId::class.java.classLoader)!!, source.readInt())
                }
                return AutofillSummary(packageName, webDomain, fields)
            }

            override fun newArray(size: Int) = arrayOfNulls<AutofillSummary>(size)
        }
    }
}
