/*
 * Reads and writes SummaryObject.Collection as a JSON object with the keys commonSummary, name and
 * vaultItems, via Moshi delegates fetched once in the constructor. Only commonSummary is required;
 * name and vaultItems may be absent or null, and unknown keys are skipped.
 */
package com.dorlezo.vault.summary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [SummaryObject.Collection] with Moshi.
 */
public class SummaryObject_CollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryObject.Collection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("commonSummary", "name",
      "vaultItems")

  private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
      moshi.adapter(CommonSummary::class.java, emptySet(), "commonSummary")
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")
  /**
   * Built with Types.newParameterizedType so Moshi resolves an adapter for
   * List<CollectionVaultItems> rather than a raw List, and each element is handled by the
   * CollectionVaultItems adapter.
   */
  private val nullableListOfCollectionVaultItemsAdapter:
      JsonAdapter<List<CollectionVaultItems>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, CollectionVaultItems::class.java), emptySet(), "vaultItems")

  override fun toString(): String = "GeneratedJsonAdapter(SummaryObject.Collection)"

  override fun fromJson(reader: JsonReader): SummaryObject.Collection {
    var commonSummary: CommonSummary? = null
    var name: String? = null
    var vaultItems: List<CollectionVaultItems>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 2 is "vaultItems". The whole array is read in one delegate call, and a JSON null
      // leaves vaultItems null.
      when (reader.selectName(options)) {
        0 -> commonSummary = commonSummaryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("commonSummary", "commonSummary", reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> vaultItems = nullableListOfCollectionVaultItemsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing commonSummary throws missingProperty here, after the object has been fully
    // consumed.
    return SummaryObject.Collection(
        commonSummary = commonSummary ?: throw Util.missingProperty("commonSummary",
            "commonSummary", reader),
        name = name,
        vaultItems = vaultItems
    )
  }

  /**
   * Writes the three keys in a fixed order. A null Collection throws, so use nullSafe where null
   * is possible.
   */
  override fun toJson(writer: JsonWriter, value_: SummaryObject.Collection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commonSummary")
    commonSummaryAdapter.toJson(writer, value_.commonSummary)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("vaultItems")
    nullableListOfCollectionVaultItemsAdapter.toJson(writer, value_.vaultItems)
    writer.endObject()
  }
}
