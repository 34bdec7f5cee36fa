/*
 * A Moshi adapter that maps WebAuthnPrivateKey to and from a JSON object with seven fields.
 * Reading walks the object once, matches each name against a prebuilt options table, and decodes
 * the value with a shared boolean, string or string-list adapter. Writing requests all seven names
 * in a fixed order.
 */
package com.dorlezo.xml.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SyncObject_Passkey_WebAuthnPrivateKeyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyncObject.Passkey.WebAuthnPrivateKey>() {
  /**
   * Each index here must match the when branches in fromJson, so reordering this list sends values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ext", "kty", "d", "crv",
      "key_ops", "x", "y")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "ext")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "kty")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "keyOps")

  /**
   * No field is required: a missing name leaves null and a repeated name keeps the last value
   * read. For example, {"kty":"EC","foo":1} gives kty "EC", skips foo and leaves the other fields
   * null.
   */
  override fun fromJson(reader: JsonReader): SyncObject.Passkey.WebAuthnPrivateKey {
    var ext: Boolean? = null
    var kty: String? = null
    var d: String? = null
    var crv: String? = null
    var keyOps: List<String>? = null
    var x: String? = null
    var y: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ext = booleanAdapter.fromJson(reader)
        1 -> kty = stringAdapter.fromJson(reader)
        2 -> d = stringAdapter.fromJson(reader)
        3 -> crv = stringAdapter.fromJson(reader)
        4 -> keyOps = listOfStringAdapter.fromJson(reader)
        5 -> x = stringAdapter.fromJson(reader)
        6 -> y = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SyncObject.Passkey.WebAuthnPrivateKey(
        ext = ext,
        kty = kty,
        d = d,
        crv = crv,
        keyOps = keyOps,
        x = x,
        y = y
    )
  }

  override fun toJson(writer: JsonWriter, value: SyncObject.Passkey.WebAuthnPrivateKey?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ext")
    booleanAdapter.toJson(writer, value.ext)
    writer.name("kty")
    stringAdapter.toJson(writer, value.kty)
    writer.name("d")
    stringAdapter.toJson(writer, value.d)
    writer.name("crv")
    stringAdapter.toJson(writer, value.crv)
    // The JSON name is key_ops, as in the options table, while the property is keyOps, so a round
    // trip keeps the list.
    writer.name("key_ops")
    listOfStringAdapter.toJson(writer, value.keyOps)
    writer.name("x")
    stringAdapter.toJson(writer, value.x)
    writer.name("y")
    stringAdapter.toJson(writer, value.y)
    writer.endObject()
  }

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("SyncObject.Passkey.WebAuthnPrivateKey").append(')')
  }
}
