/*
 * Converts SummaryObject.DataChangeHistory to and from a JSON object with two keys, commonSummary
 * and objectId, using Moshi delegates looked up once in the constructor. Reading accepts keys in
 * any order, skips unknown ones and requires commonSummary; writing emits both keys in a fixed
 * order.
 */
package com.dorlezo.vault.summary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [SummaryObject.DataChangeHistory] with Moshi.
 */
public class SummaryObject_DataChangeHistoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryObject.DataChangeHistory>() {
  /**
   * For selectName, commonSummary is index 0 and objectId is index 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("commonSummary", "objectId")

  private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
      moshi.adapter(CommonSummary::class.java, emptySet(), "commonSummary")
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "objectId")

  override fun toString(): String = "GeneratedJsonAdapter(SummaryObject.DataChangeHistory)"

  override fun fromJson(reader: JsonReader): SummaryObject.DataChangeHistory {
    var commonSummary: CommonSummary? = null
    var objectId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null here fails at once, naming commonSummary and the reader path.
        0 -> commonSummary = commonSummaryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("commonSummary", "commonSummary", reader)
        // objectId may be null or absent, either of which leaves it null; a repeated key keeps the
        // last value.
        1 -> objectId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"objectId":"a"} with no commonSummary reaches here after the closing brace and
    // throws missingProperty.
    return SummaryObject.DataChangeHistory(
        commonSummary = commonSummary ?: throw Util.missingProperty("commonSummary",
            "commonSummary", reader),
        objectId = objectId
    )
  }

  /**
   * Throws on a null DataChangeHistory; callers needing JSON null must wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: SummaryObject.DataChangeHistory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commonSummary")
    commonSummaryAdapter.toJson(writer, value_.commonSummary)
    writer.name("objectId")
    stringAdapter.toJson(writer, value_.objectId)
    writer.endObject()
  }
}
