/*
 * Maps SummaryObject.BankStatement to and from a seven-key JSON object through Moshi. Delegate
 * adapters for CommonSummary, String, Country and boolean are fetched once from the given Moshi
 * instance and reused in both directions. fromJson gathers keys in any order into locals and
 * builds the object after the closing brace, requiring commonSummary, isBICEmpty and isIBANEmpty.
 * toJson writes all seven keys in a fixed order.
 */
package com.dorlezo.vault.summary

import com.dorlezo.xml.domain.utils.Country
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [SummaryObject.BankStatement] with Moshi.
 */
public class SummaryObject_BankStatementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryObject.BankStatement>() {
  /**
   * Indices 0 to 6 follow this order and match the when branches in fromJson; for example,
   * "bankAccountCountry" is index 4 and goes to countryAdapter.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("commonSummary", "bankAccountName", "bankAccountBank", "bankAccountOwner",
      "bankAccountCountry", "isBICEmpty", "isIBANEmpty")

  private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
      moshi.adapter(CommonSummary::class.java, emptySet(), "commonSummary")
  /**
   * Shared by bankAccountName, bankAccountBank and bankAccountOwner; the last argument only labels
   * lookup errors.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "bankAccountName")
  /**
   * Country values are delegated to whatever adapter the Moshi instance provides for that type,
   * and a null is kept as null.
   */
  private val countryAdapter: JsonAdapter<Country?> = moshi.adapter(Country::class.java,
      emptySet(), "bankAccountCountry")
  /**
   * One primitive boolean adapter covers both required flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isBICEmpty")

  override fun toString(): String = "GeneratedJsonAdapter(SummaryObject.BankStatement)"

  override fun fromJson(reader: JsonReader): SummaryObject.BankStatement {
    var commonSummary: CommonSummary? = null
    var bankAccountName: String? = null
    var bankAccountBank: String? = null
    var bankAccountOwner: String? = null
    var bankAccountCountry: Country? = null
    var isBICEmpty: Boolean? = null
    var isIBANEmpty: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key outside the seven returns -1 and is skipped; a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> commonSummary = commonSummaryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("commonSummary", "commonSummary", reader)
        1 -> bankAccountName = stringAdapter.fromJson(reader)
        2 -> bankAccountBank = stringAdapter.fromJson(reader)
        3 -> bankAccountOwner = stringAdapter.fromJson(reader)
        4 -> bankAccountCountry = countryAdapter.fromJson(reader)
        // An explicit null for either flag fails immediately, with the property name and reader
        // path in the error.
        5 -> isBICEmpty = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isBICEmpty", "isBICEmpty", reader)
        6 -> isIBANEmpty = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isIBANEmpty", "isIBANEmpty", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is detected only here. For example, {"commonSummary":{…},"isBICEmpty":true} builds
    // nothing and throws missingProperty for isIBANEmpty, while absent string or country keys
    // become null.
    return SummaryObject.BankStatement(
        commonSummary = commonSummary ?: throw Util.missingProperty("commonSummary",
            "commonSummary", reader),
        bankAccountName = bankAccountName,
        bankAccountBank = bankAccountBank,
        bankAccountOwner = bankAccountOwner,
        bankAccountCountry = bankAccountCountry,
        isBICEmpty = isBICEmpty ?: throw Util.missingProperty("isBICEmpty", "isBICEmpty",
            reader),
        isIBANEmpty = isIBANEmpty ?: throw Util.missingProperty("isIBANEmpty", "isIBANEmpty",
            reader)
    )
  }

  /**
   * A null BankStatement throws rather than writing JSON null; wrap this adapter with nullSafe for
   * that case.
   */
  override fun toJson(writer: JsonWriter, value_: SummaryObject.BankStatement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commonSummary")
    commonSummaryAdapter.toJson(writer, value_.commonSummary)
    writer.name("bankAccountName")
    stringAdapter.toJson(writer, value_.bankAccountName)
    writer.name("bankAccountBank")
    stringAdapter.toJson(writer, value_.bankAccountBank)
    writer.name("bankAccountOwner")
    stringAdapter.toJson(writer, value_.bankAccountOwner)
    writer.name("bankAccountCountry")
    countryAdapter.toJson(writer, value_.bankAccountCountry)
    writer.name("isBICEmpty")
    booleanAdapter.toJson(writer, value_.isBICEmpty)
    writer.name("isIBANEmpty")
    booleanAdapter.toJson(writer, value_.isIBANEmpty)
    writer.endObject()
  }
}
