/*
 * Reduces an assist structure to the asking package, the first web domain met and the fillable
 * field ids with their kind, and carries that between processes as a Parcelable. of walks each
 * window's view tree depth-first, typeOf picks each node's kind from its autofill hints and then
 * its input type, and nodes of kind 0 are dropped. The other members only read the fields list,
 * which keeps traversal order.
 */
package com.dorlezo.autofill.model.summary

import android.app.assist.AssistStructure
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.view.View
import android.view.autofill.AutofillId
import com.dorlezo.autofill.formdetector.model.ApplicationFormSource
import com.dorlezo.autofill.formdetector.model.AutoFillFormSource
import com.dorlezo.autofill.formdetector.model.WebDomainFormSource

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

    /**
     * When built by of, type is one of the FIELD_ constants, never 0.
     */
    class Field(val id: AutofillId, val type: Int)

    /**
     * Ids in traversal order; empty when no field has that kind.
     */
    fun idsOf(type: Int): List<AutofillId> = fields.filter { it.type == type }.map { it.id }

    fun hasField(type: Int) = fields.any { it.type == type }

    /**
     * A web domain makes the source a website shown in the package; otherwise it is the app
     * itself.
     */
    val formSource: AutoFillFormSource
        get() = webDomain?.let { WebDomainFormSource(packageName, it) } ?: ApplicationFormSource(packageName)

    override fun describeContents() = 0

    /**
     * The order here must match createFromParcel: package, domain, field count, then id and type
     * for each field.
     */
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
        const val FIELD_CARD_SECURITY_CODE = 6
        const val FIELD_CARD_EXPIRATION_DATE = 7

        /**
         * The summary of the form that the structure holds, or null when none of its fields is one
         * that the app fills.
         */
        fun of(structure: AssistStructure): AutofillSummary? {
            val fields = mutableListOf<Field>()
            var webDomain: String? = null
            fun visit(node: AssistStructure.ViewNode) {
                // Keeps the first domain met in traversal order; later nodes cannot change it.
                if (webDomain == null) webDomain = node.webDomain
                val id = node.autofillId
                val type = typeOf(node)
                if (id != null && type != 0) fields += Field(id, type)
                // Children are visited in index order after their parent, so a parent's field
                // comes before its children's.
                for (i in 0 until node.childCount) visit(node.getChildAt(i))
            }
            for (i in 0 until structure.windowNodeCount) visit(structure.getWindowNodeAt(i).rootViewNode)
            // A form with no field that this app fills yields no summary.
            if (fields.isEmpty()) return null
            return AutofillSummary(structure.activityComponent.packageName, webDomain, fields)
        }

        private fun typeOf(node: AssistStructure.ViewNode): Int {
            val hints = node.autofillHints.orEmpty().map { it.lowercase() }
            val variation = node.inputType and InputType.TYPE_MASK_VARIATION
            // The first match wins: a code hint beats a password hint on the same node, and any
            // hint beats the input type.
            return when {
                hints.any { it == "smsotpcode" || it == "onetimecode" } -> FIELD_OTP
                View.AUTOFILL_HINT_PASSWORD in hints -> FIELD_PASSWORD
                View.AUTOFILL_HINT_USERNAME in hints -> FIELD_USERNAME
                // Node hints were lowercased, so mixed-case hint constants are lowercased too
                // before they are compared.
                View.AUTOFILL_HINT_EMAIL_ADDRESS.lowercase() in hints -> FIELD_EMAIL
                hints.any { it == View.AUTOFILL_HINT_CREDIT_CARD_NUMBER.lowercase() } -> FIELD_CARD_NUMBER
                hints.any { it == View.AUTOFILL_HINT_CREDIT_CARD_SECURITY_CODE.lowercase() } -> FIELD_CARD_SECURITY_CODE
                hints.any { it == View.AUTOFILL_HINT_CREDIT_CARD_EXPIRATION_DATE.lowercase() } -> FIELD_CARD_EXPIRATION_DATE
                // Without a known hint, a text input with the password or web password variation
                // still counts as a password field.
                node.inputType and InputType.TYPE_MASK_CLASS == InputType.TYPE_CLASS_TEXT &&
                    (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                        variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) -> FIELD_PASSWORD
                else -> 0
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AutofillSummary> {
            override fun createFromParcel(source: Parcel): AutofillSummary {
                // Never null here, since writeToParcel always writes the non-null package name
                // first.
                val packageName = source.readString()!!
                val webDomain = source.readString()
                // The count written first sizes the list; each element reads its id and then its
                // type, as they were written.
                val fields = List(source.readInt()) {
                    Field(source.readParcelable(AutofillId::class.java.classLoader)!!, source.readInt())
                }
                return AutofillSummary(packageName, webDomain, fields)
            }

            override fun newArray(size: Int) = arrayOfNulls<AutofillSummary>(size)
        }
    }
}
