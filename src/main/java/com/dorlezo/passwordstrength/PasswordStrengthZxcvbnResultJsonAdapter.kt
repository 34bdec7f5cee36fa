/*
 * Converts a password-strength result between PasswordStrengthZxcvbnResult and a JSON object with
 * "score" and "feedback" keys. It hands the score to an Int adapter and the feedback object to a
 * Feedback adapter, both taken from the same Moshi instance. While reading, a bit mask records
 * whether "score" appeared. If it did, the ordinary constructor builds the result. If not, a
 * constructor looked up by reflection is called so that the class's default score applies.
 */
package com.dorlezo.passwordstrength

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PasswordStrengthZxcvbnResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<PasswordStrengthZxcvbnResult>() {
    /**
     * The index order matters: selectName returns 0 for "score" and 1 for "feedback", which
     * matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("score", "feedback")

    private val scoreAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "score")

    private val feedbackAdapter: JsonAdapter<PasswordStrengthZxcvbnResult.Feedback> =
        moshi.adapter(PasswordStrengthZxcvbnResult.Feedback::class.java,
            emptySet(), "feedback")

    /**
     * Marked volatile so a constructor found on one thread is seen by the others; if two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    private var cachedConstructor: Constructor<PasswordStrengthZxcvbnResult>? = null

    /**
     * Keys may arrive in any order and unknown keys are skipped. If a key repeats, the last value
     * wins. A JSON null for either key, or a missing "feedback", throws.
     */
    override fun fromJson(reader: JsonReader): PasswordStrengthZxcvbnResult {
        var score: Int = 0
        var feedback: PasswordStrengthZxcvbnResult.Feedback? = null
        reader.beginObject()
        // Bit 0 set means score still takes its default; the mask starts with every bit set.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    score =
                        scoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader)
                    // Clearing bit 0 turns -1 into -2, since 0xFFFFFFFF and 0xFFFFFFFE gives
                    // 0xFFFFFFFE, which is -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> feedback =
                    feedbackAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback",
                        "feedback", reader)
            }
        }
        reader.endObject()
        // A mask of -2 means score was read, so both values are known and the plain constructor is
        // enough.
        if (mask0 == -2) {
            return PasswordStrengthZxcvbnResult(
                score = score,
                feedback = feedback ?: throw Util.missingProperty("feedback", "feedback", reader)
            )
        } else {
            // The parameters are score, feedback, the mask and a marker, which is the form Kotlin
            // gives a constructor that has default arguments.
            val localConstructor: Constructor<PasswordStrengthZxcvbnResult> =
                this.cachedConstructor ?: PasswordStrengthZxcvbnResult::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    PasswordStrengthZxcvbnResult.Feedback::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            // With the mask still -1, the constructor ignores the placeholder score of 0 and uses
            // its own default.
            return localConstructor.newInstance(
                score,
                feedback ?: throw Util.missingProperty("feedback", "feedback", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes both keys in a fixed order; a null value is rejected rather than written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: PasswordStrengthZxcvbnResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("score")
        scoreAdapter.toJson(writer, value.score)
        writer.name("feedback")
        feedbackAdapter.toJson(writer, value.feedback)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(50)
            .append("GeneratedJsonAdapter(")
            .append("PasswordStrengthZxcvbnResult")
            .append(')')
            .toString()
    }
}
