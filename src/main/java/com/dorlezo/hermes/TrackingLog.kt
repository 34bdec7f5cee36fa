package com.dorlezo.hermes

/**
 * A log of the analytics schema, and the values it is made of: an enum value is written as its
 * code, an object writes its fields into a [JsonCollector], an event is a log sent under its name.
 */
interface TrackingLog {
    interface Enum {
        fun code(): String
    }

    interface Object {
        fun collect(collector: JsonCollector)
    }

    interface Event : Object {
        val name: String
    }
}
