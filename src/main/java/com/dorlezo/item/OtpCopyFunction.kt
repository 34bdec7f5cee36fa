package com.dorlezo.item

import com.dorlezo.authenticator.Otp
import com.dorlezo.item.v3.data.CredentialFormData
import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.xml.domain.SyncObject

// Applies [otp] either to a credential builder or to form data, selected by [id].
internal class OtpCopyFunction(private val id: Int, private val otp: Otp?) : (Any?) -> Any? {
    /**
     * Id 0 edits the builder and returns Unit; any other id returns a new form data copy.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> {
            val builder = p1 as SyncObject.Authentifiant.Builder
            // Throws on a null otp; an otp with no url clears otpUrl.
            builder.otpUrl = otp!!.url?.let { XmlObfuscatedValue(it) }
            Unit
        }
        else -> {
            (p1 as CredentialFormData).copy(otp = otp)
        }
    }
}
