/*
 * Converts a CallaFen to and from a JSON object with six keys, passing commonSummary, the strings,
 * the flag and the type to adapters that Moshi supplies. fromJson reads the keys in any order and
 * leaves every field it never sees as null. It insists only on commonSummary. toJson names all six
 * keys in the same order as the options list.
 */
package com.dorlezo.vault.summary

import com.dorlezo.vault.summary.SummaryObject.CallaFen
import com.dorlezo.xml.domain.SyncObject.CallaFenType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps CallaFen to and from a JSON object; only commonSummary is required, and every other field
 * may be null or absent.
 */
internal class SummaryObject_CallaFenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallaFen>() {

    /**
     * A name's position in this list is its branch number in fromJson, from commonSummary at 0 to
     * type at 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("commonSummary", "title", "secured", "content", "category", "type")

    private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
        moshi.adapter(CommonSummary::class.java, emptySet(), "commonSummary")

    /**
     * This one adapter also reads and writes content and category, since all three are nullable
     * strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * javaObjectType selects the boxed Boolean, so a JSON null for secured reads as null instead
     * of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "secured")

    private val nullableCallaFenTypeAdapter: JsonAdapter<CallaFenType?> =
        moshi.adapter(CallaFenType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): CallaFen {
        reader.beginObject()
        var commonSummary: CommonSummary? = null
        var title: String? = null
        var secured: Boolean? = null
        var content: String? = null
        var category: String? = null
        var type: CallaFenType? = null
        while (reader.hasNext()) {
            // A key not in options gives -1. Its name and value are both skipped, so the reader
            // stays aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for commonSummary fails immediately, while an absent one fails
                // later in the constructor call.
                0 -> commonSummary = commonSummaryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commonSummary", "commonSummary", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> secured = nullableBooleanAdapter.fromJson(reader)
                3 -> content = nullableStringAdapter.fromJson(reader)
                4 -> category = nullableStringAdapter.fromJson(reader)
                5 -> type = nullableCallaFenTypeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Fields still null here were absent or null in the input. For example,
        // {"commonSummary":{...},"secured":true} yields title, content, category and type all
        // null.
        return CallaFen(
            commonSummary = commonSummary
                ?: throw Util.missingProperty("commonSummary", "commonSummary", reader),
            title = title,
            secured = secured,
            content = content,
            category = category,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: CallaFen?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null field's key actually appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("commonSummary")
        commonSummaryAdapter.toJson(writer, value.commonSummary)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("secured")
        nullableBooleanAdapter.toJson(writer, value.secured)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("type")
        nullableCallaFenTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SummaryObject.CallaFen)"
}
