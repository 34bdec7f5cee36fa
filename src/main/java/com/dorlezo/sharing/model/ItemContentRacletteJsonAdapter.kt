/*
 * Converts ItemContentRaclette to and from a four-key JSON object through Moshi's streaming reader
 * and writer. fromJson fills one nullable local per key while walking the object. After endObject
 * it throws for any key that never appeared. toJson writes the same keys in a fixed order. Both
 * directions share the options table and the two delegate adapters, which are built once.
 */
package com.dorlezo.sharing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemContentRacletteJsonAdapter(moshi: Moshi) : JsonAdapter<ItemContentRaclette>() {
    /**
     * selectName yields the index in this list, so its order must match the when branches: 0
     * itemId, 1 timestamp, 2 content, 3 itemKeyBase64.
     */
    private val options = JsonReader.Options.of("itemId", "timestamp", "content", "itemKeyBase64")
    /**
     * One String adapter serves all three string properties.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "itemId")
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): ItemContentRaclette {
        reader.beginObject()
        var itemId: String? = null
        var timestamp: Long? = null
        var extraData: String? = null
        var itemKeyBase64: String? = null
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its value, so extra keys never fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    itemId = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws right away, while an absent key is caught by
                    // the checks after the loop.
                    if (itemId == null) {
                        throw Util.unexpectedNull("itemId", "itemId", reader)
                    }
                }

                1 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }

                // The JSON key "content" fills extraData, so the errors name both the property and
                // the key.
                2 -> extraData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extraData", "content", reader)
                3 -> itemKeyBase64 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemKeyBase64", "itemKeyBase64", reader)
            }
        }
        reader.endObject()
        if (itemId == null) {
            throw Util.missingProperty("itemId", "itemId", reader)
        }
        if (timestamp == null) {
            throw Util.missingProperty("timestamp", "timestamp", reader)
        }
        if (extraData == null) {
            throw Util.missingProperty("extraData", "content", reader)
        }
        if (itemKeyBase64 == null) {
            throw Util.missingProperty("itemKeyBase64", "itemKeyBase64", reader)
        }
        return ItemContentRaclette(itemId, timestamp, extraData, itemKeyBase64)
    }

    override fun toJson(writer: JsonWriter, value_: ItemContentRaclette?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemId")
        stringAdapter.toJson(writer, value_.itemId)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("content")
        stringAdapter.toJson(writer, value_.extraData)
        writer.name("itemKeyBase64")
        stringAdapter.toJson(writer, value_.itemKeyBase64)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(").append("ItemContentRaclette").append(')') }
    }
}
