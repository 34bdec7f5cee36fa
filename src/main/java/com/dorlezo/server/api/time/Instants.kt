/*
 * Wraps epoch seconds, epoch milliseconds and millisecond durations so that Gson writes each as a
 * bare JSON number. The extension functions convert them to and from java.time. One NumberAdapter,
 * given a constructor and a getter, serves all three types.
 */
package com.dorlezo.server.api.time

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.Duration
import java.time.Instant

/**
 * Times and durations as the server sends them: whole seconds or milliseconds, as JSON numbers.
 */
@JsonAdapter(InstantEpochSecond.Adapter::class)
data class InstantEpochSecond(val epochSecond: Long) {
    class Adapter : NumberAdapter<InstantEpochSecond>(::InstantEpochSecond, InstantEpochSecond::epochSecond)
}

@JsonAdapter(InstantEpochMilli.Adapter::class)
data class InstantEpochMilli(val epochMilli: Long) {
    class Adapter : NumberAdapter<InstantEpochMilli>(::InstantEpochMilli, InstantEpochMilli::epochMilli)
}

@JsonAdapter(DurationMillis.Adapter::class)
data class DurationMillis(val millis: Long) {
    class Adapter : NumberAdapter<DurationMillis>(::DurationMillis, DurationMillis::millis)
}

fun InstantEpochSecond.toInstant(): Instant = Instant.ofEpochSecond(epochSecond)

fun InstantEpochMilli.toInstant(): Instant = Instant.ofEpochMilli(epochMilli)

fun DurationMillis.toDuration(): Duration = Duration.ofMillis(millis)

/**
 * Any fraction of a second is dropped, so 1.9 s after the epoch becomes 1.
 */
fun Instant.toInstantEpochSecond() = InstantEpochSecond(epochSecond)

fun Instant.toInstantEpochMilli() = InstantEpochMilli(toEpochMilli())

fun Duration.toDurationMillis() = DurationMillis(toMillis())

/**
 * read builds the value from a JSON long, and write takes the long back out of the value.
 */
open class NumberAdapter<T : Any>(private val read: (Long) -> T, private val write: (T) -> Long) : TypeAdapter<T>() {
    override fun write(out: JsonWriter, value: T?) {
        // A null value is written as JSON null.
        if (value == null) out.nullValue() else out.value(write(value))
    }

    // Reads the token with nextLong, so the value must be a number, or a string that parses as a
    // long.
    override fun read(reader: JsonReader): T = read(reader.nextLong())
}
