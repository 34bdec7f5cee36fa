/*
 * Reads and writes SummaryObject.PaymentCreditCard as a thirteen-key JSON object through Moshi.
 * Six delegate adapters are fetched once from the constructor's Moshi and reused in both
 * directions. All strings share one adapter, while Month, Year and the Color nested in
 * SyncObject.PaymentCreditCard each have their own, so their JSON form depends on what that Moshi
 * supplies. fromJson accumulates values in locals and checks the required ones after endObject,
 * and toJson writes every key in the options order. commonSummary, isCardNumberEmpty and
 * isSecurityCodeEmpty are required, and all other fields may be null.
 */
package com.dorlezo.vault.summary

import com.dorlezo.vault.summary.SummaryObject.PaymentCreditCard
import com.dorlezo.xml.domain.SyncObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Month
import java.time.Year

public class SummaryObject_PaymentCreditCardJsonAdapter(moshi: Moshi) :
    JsonAdapter<SummaryObject.PaymentCreditCard>() {

    /**
     * There are thirteen names, indexed 0 to 12, and each index is a branch in fromJson.
     * Reordering or adding a name means updating that when block to match.
     */
    private val options = JsonReader.Options.of("commonSummary", "name", "isCardNumberEmpty",
            "isSecurityCodeEmpty", "expireMonth", "expireYear", "linkedBillingAddress", "color",
            "ownerName", "bank", "cardNumberObfuscate", "cardNumberLastFourDigits",
            "creditCardTypeName")

    private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
            moshi.adapter(CommonSummary::class.java, emptySet(), "commonSummary")

    /**
     * This adapter is shared by all seven string fields, even though it is labelled name.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Both boolean flags use this adapter. It is declared non-null, yet fromJson still guards
     * against a null result.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isCardNumberEmpty")

    private val monthAdapter: JsonAdapter<Month?> = moshi.adapter(Month::class.java, emptySet(),
            "expireMonth")

    private val yearAdapter: JsonAdapter<Year?> = moshi.adapter(Year::class.java, emptySet(),
            "expireYear")

    private val colorAdapter: JsonAdapter<SyncObject.PaymentCreditCard.Color?> =
            moshi.adapter(SyncObject.PaymentCreditCard.Color::class.java, emptySet(), "color")

    public override fun fromJson(reader: JsonReader): PaymentCreditCard {
        var commonSummary: CommonSummary? = null
        var name: String? = null
        // The flags start as nullable so that an absent key can be told apart from false after the
        // loop.
        var isCardNumberEmpty: Boolean? = null
        var isSecurityCodeEmpty: Boolean? = null
        var expireMonth: Month? = null
        var expireYear: Year? = null
        var linkedBillingAddress: String? = null
        var color: SyncObject.PaymentCreditCard.Color? = null
        var ownerName: String? = null
        var bank: String? = null
        var cardNumberObfuscate: String? = null
        var cardNumberLastFourDigits: String? = null
        var creditCardTypeName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 skips an unknown key with its value, and a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    commonSummary = commonSummaryAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("commonSummary", "commonSummary", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                }
                2 -> {
                    // An explicit null for either flag fails here, naming the key and the reader
                    // path.
                    isCardNumberEmpty = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isCardNumberEmpty", "isCardNumberEmpty", reader)
                }
                3 -> {
                    isSecurityCodeEmpty = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isSecurityCodeEmpty", "isSecurityCodeEmpty", reader)
                }
                4 -> {
                    // Month, Year and color accept a null result and store it as is.
                    expireMonth = monthAdapter.fromJson(reader)
                }
                5 -> {
                    expireYear = yearAdapter.fromJson(reader)
                }
                6 -> {
                    linkedBillingAddress = stringAdapter.fromJson(reader)
                }
                7 -> {
                    color = colorAdapter.fromJson(reader)
                }
                8 -> {
                    ownerName = stringAdapter.fromJson(reader)
                }
                9 -> {
                    bank = stringAdapter.fromJson(reader)
                }
                10 -> {
                    cardNumberObfuscate = stringAdapter.fromJson(reader)
                }
                11 -> {
                    cardNumberLastFourDigits = stringAdapter.fromJson(reader)
                }
                12 -> {
                    creditCardTypeName = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required checks run in argument order, so input lacking both commonSummary and
        // isCardNumberEmpty reports commonSummary first. For example,
        // {"commonSummary":{...},"isCardNumberEmpty":true,"isSecurityCodeEmpty":false} yields a
        // card with every other field null.
        return PaymentCreditCard(
                commonSummary = commonSummary ?: throw Util.missingProperty("commonSummary", "commonSummary",
                reader),
                name = name,
                isCardNumberEmpty = isCardNumberEmpty ?: throw
                        Util.missingProperty("isCardNumberEmpty", "isCardNumberEmpty", reader),
                isSecurityCodeEmpty = isSecurityCodeEmpty ?: throw
                        Util.missingProperty("isSecurityCodeEmpty", "isSecurityCodeEmpty", reader),
                expireMonth = expireMonth,
                expireYear = expireYear,
                linkedBillingAddress = linkedBillingAddress,
                color = color,
                ownerName = ownerName,
                bank = bank,
                cardNumberObfuscate = cardNumberObfuscate,
                cardNumberLastFourDigits = cardNumberLastFourDigits,
                creditCardTypeName = creditCardTypeName
        )
    }

    public override fun toJson(writer: JsonWriter, value: PaymentCreditCard?) {
        // A null card throws, so wrap the adapter with nullSafe() for nullable use. Otherwise all
        // thirteen keys are written, including those with null values, whose output depends on the
        // delegate adapter and the writer.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commonSummary")
        commonSummaryAdapter.toJson(writer, value.commonSummary)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("isCardNumberEmpty")
        booleanAdapter.toJson(writer, value.isCardNumberEmpty)
        writer.name("isSecurityCodeEmpty")
        booleanAdapter.toJson(writer, value.isSecurityCodeEmpty)
        writer.name("expireMonth")
        monthAdapter.toJson(writer, value.expireMonth)
        writer.name("expireYear")
        yearAdapter.toJson(writer, value.expireYear)
        writer.name("linkedBillingAddress")
        stringAdapter.toJson(writer, value.linkedBillingAddress)
        writer.name("color")
        colorAdapter.toJson(writer, value.color)
        writer.name("ownerName")
        stringAdapter.toJson(writer, value.ownerName)
        writer.name("bank")
        stringAdapter.toJson(writer, value.bank)
        writer.name("cardNumberObfuscate")
        stringAdapter.toJson(writer, value.cardNumberObfuscate)
        writer.name("cardNumberLastFourDigits")
        stringAdapter.toJson(writer, value.cardNumberLastFourDigits)
        writer.name("creditCardTypeName")
        stringAdapter.toJson(writer, value.creditCardTypeName)
        writer.endObject()
    }

    /**
     * 53 is 21 for the prefix, 31 for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String =
            buildString(53) { append("GeneratedJsonAdapter(").append("SummaryObject.PaymentCreditCard").append(')') }
}
