/*
 * Picks a form-data builder for a summary item class and takes each builder from its injected
 * provider on every call; only three summary types have a builder.
 */
package com.dorlezo.item.v3.builders

import com.dorlezo.item.v3.data.CredentialFormData
import com.dorlezo.item.v3.data.FormData
import com.dorlezo.item.v3.data.PaymentCreditCardFormData
import com.dorlezo.item.v3.data.CallaFenFormData
import com.dorlezo.vault.summary.SummaryObject
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

class SpecializedFormBuilder @Inject constructor(
    private val credentialBuilder: Provider<CredentialFormData.Builder>,
    private val callaFenBuilder: Provider<CallaFenFormData.Builder>,
    private val creditCardBuilder: Provider<PaymentCreditCardFormData.Builder>
) {
    /**
     * Matches the exact class, so a subclass of a listed type is not matched and reaches the error
     * branch; any unlisted class throws IllegalArgumentException.
     */
    fun builderFor(clazz: KClass<out Any>): FormData.Builder {
        return when (clazz) {
            SummaryObject.Authentifiant::class -> credentialBuilder.get()
            SummaryObject.CallaFen::class -> callaFenBuilder.get()
            SummaryObject.PaymentCreditCard::class -> creditCardBuilder.get()
            else -> throw IllegalArgumentException("Builder not found for this SummaryObject type")
        }
    }
}
