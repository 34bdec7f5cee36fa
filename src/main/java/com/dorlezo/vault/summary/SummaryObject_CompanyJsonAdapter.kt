/*
 * Serializes SummaryObject.Company to and from JSON with Moshi, using one CommonSummary adapter
 * and one String adapter shared by all four text keys. fromJson collects keys in any order, skips
 * unknown ones, and requires only commonSummary. toJson writes all five keys in a fixed order.
 */
package com.dorlezo.vault.summary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Needs a Moshi instance able to supply a CommonSummary adapter, because both delegates are looked
 * up during construction.
 */
public class SummaryObject_CompanyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryObject.Company>() {
  /**
   * This order fixes the selectName indices: "sirenNumber" is 2 and "siretNumber" is 3, so
   * swapping them here without changing the branches would cross the two values.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("commonSummary", "jobTitle", "sirenNumber", "siretNumber", "name")

  private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
      moshi.adapter(CommonSummary::class.java, emptySet(), "commonSummary")
  /**
   * Shared by jobTitle, sirenNumber, siretNumber and name; the last argument only labels lookup
   * errors.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "jobTitle")

  override fun toString(): String = "GeneratedJsonAdapter(SummaryObject.Company)"

  override fun fromJson(reader: JsonReader): SummaryObject.Company {
    var commonSummary: CommonSummary? = null
    var jobTitle: String? = null
    var sirenNumber: String? = null
    var siretNumber: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for commonSummary fails at once; absence is reported only after the
        // loop.
        0 -> commonSummary = commonSummaryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("commonSummary", "commonSummary", reader)
        1 -> jobTitle = stringAdapter.fromJson(reader)
        2 -> sirenNumber = stringAdapter.fromJson(reader)
        3 -> siretNumber = stringAdapter.fromJson(reader)
        4 -> name = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are dropped whole, so extra fields in the input do not
          // stop reading.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing string keys become null properties; only a missing commonSummary throws.
    return SummaryObject.Company(
        commonSummary = commonSummary ?: throw Util.missingProperty("commonSummary",
            "commonSummary", reader),
        jobTitle = jobTitle,
        sirenNumber = sirenNumber,
        siretNumber = siretNumber,
        name = name
    )
  }

  /**
   * A null Company throws NullPointerException instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SummaryObject.Company?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commonSummary")
    commonSummaryAdapter.toJson(writer, value_.commonSummary)
    writer.name("jobTitle")
    stringAdapter.toJson(writer, value_.jobTitle)
    writer.name("sirenNumber")
    stringAdapter.toJson(writer, value_.sirenNumber)
    writer.name("siretNumber")
    stringAdapter.toJson(writer, value_.siretNumber)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
