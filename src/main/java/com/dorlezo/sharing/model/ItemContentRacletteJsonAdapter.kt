package com.dorlezo.sharing.model

import com.dorlezo.accountrecoverykey.MoshiAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ItemContentRaclette under the keys in options; all four fields are required
 * when reading.
 */
class ItemContentRacletteJsonAdapter(moshi: Moshi) : JsonAdapter<ItemContentRaclette>() {
    /**
     * Positions in this list match the when branches below (0 = itemId through 3 = itemKeyBase64),
     * so reorder both together.
     */
    private val options = JsonReader.Options.a("itemId", "timestamp", "content", "itemKeyBase64")
    private val stringAdapter = MoshiAdapters.adapter<String>(moshi, String::class.java, "itemId", "adapter(...)")
    private val longAdapter = MoshiAdapters.adapter<Long>(moshi, Long::class.javaPrimitiveType!!, "timestamp", "adapter(...)")

    override fun a(reader: JsonReader): ItemContentRaclette {
        reader.j()
        var itemId: String? = null
        var timestamp: Long? = null
        var extraData: String? = null
        var itemKeyBase64: String? = null
        while (reader.c()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.h0()
                    reader.z()
                }

                0 -> {
                    itemId = stringAdapter.a(reader)
                    if (itemId == null) {
                        throw Util.m("itemId", "itemId", reader)
                    }
                }

                1 -> {
                    timestamp = longAdapter.a(reader)
                    if (timestamp == null) {
                        throw Util.m("timestamp", "timestamp", reader)
                    }
                }

                // The property is extraData but the JSON key is content, and both names go into
                // the error.
                2 -> extraData = stringAdapter.a(reader) ?: throw Util.m("extraData", "content", reader)
                3 -> itemKeyBase64 = stringAdapter.a(reader) ?: throw Util.m("itemKeyBase64", "itemKeyBase64", reader)
            }
        }
        reader.l()
        // Each of the four fields must have appeared, otherwise this throws rather than building a
        // partial object.
        if (itemId == null) {
            throw Util.g("itemId", "itemId", reader)
        }
        if (timestamp == null) {
            throw Util.g("timestamp", "timestamp", reader)
        }
        if (extraData == null) {
            throw Util.g("extraData", "content", reader)
        }
        if (itemKeyBase64 == null) {
            throw Util.g("itemKeyBase64", "itemKeyBase64", reader)
        }
        return ItemContentRaclette(itemId, timestamp, extraData, itemKeyBase64)
    }

    /**
     * A null value throws instead of being written. Keys are written in the same order as options.
     */
    override fun f(writer: JsonWriter, value_: ItemContentRaclette?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.w("itemId")
        stringAdapter.f(writer, value_.itemId)
        writer.w("timestamp")
        longAdapter.f(writer, value_.timestamp)
        writer.w("content")
        stringAdapter.f(writer, value_.extraData)
        writer.w("itemKeyBase64")
        stringAdapter.f(writer, value_.itemKeyBase64)
        writer.s()
    }

    override fun toString(): String {
        // 41 is the character count of the name string that follows (21 + 19 + 1).
        return MoshiAdapters.adapterName(41, "GeneratedJsonAdapter(ItemContentRaclette)", "toString(...)")
    }
}
