/*
 * Converts PasswordStrengthZxcvbnResult.Feedback to and from a JSON object holding a "warning"
 * string and a "suggestions" list of strings. Each field goes through its own adapter taken from
 * Moshi. Both fields are required and neither has a default, so reading always ends in a direct
 * constructor call with no mask and no reflection.
 */
package com.dorlezo.passwordstrength

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PasswordStrengthZxcvbnResult_FeedbackJsonAdapter(moshi: Moshi) :
    JsonAdapter<PasswordStrengthZxcvbnResult.Feedback>() {
    /**
     * Index 0 is "warning" and index 1 is "suggestions", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("warning", "suggestions")

    private val warningAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "warning")

    /**
     * Building a parameterized List<String> type makes Moshi resolve an adapter for a list of
     * strings instead of a raw List.
     */
    private val suggestionsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "suggestions")

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value. A JSON null for either
     * field throws at once.
     */
    override fun fromJson(reader: JsonReader): PasswordStrengthZxcvbnResult.Feedback {
        var warning: String? = null
        var suggestions: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> warning =
                    warningAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warning",
                        "warning", reader)
                1 -> suggestions =
                    suggestionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestions",
                        "suggestions", reader)
            }
        }
        reader.endObject()

        // A missing field is only noticed here, after the whole object has been consumed, and it
        // throws a missing-property error.
        return PasswordStrengthZxcvbnResult.Feedback(
            warning = warning ?: throw Util.missingProperty("warning", "warning", reader),
            suggestions = suggestions ?: throw Util.missingProperty("suggestions", "suggestions", reader)
        )
    }

    /**
     * Writes "warning" and then "suggestions"; a null Feedback is refused.
     */
    override fun toJson(writer: JsonWriter, value: PasswordStrengthZxcvbnResult.Feedback?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("warning")
        warningAdapter.toJson(writer, value.warning)
        writer.name("suggestions")
        suggestionsAdapter.toJson(writer, value.suggestions)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(59)
            .append("GeneratedJsonAdapter(")
            .append("PasswordStrengthZxcvbnResult.Feedback")
            .append(')')
            .toString()
    }
}
