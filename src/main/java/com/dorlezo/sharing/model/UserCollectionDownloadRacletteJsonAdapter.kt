/*
 * Converts UserCollectionDownloadRaclette to and from JSON. fromJson reads keys in any order into
 * local nullables and fails on a null or missing required string. It also records in a bitmask
 * which of the five defaulted properties arrived. If all of them arrived it calls the primary
 * constructor, and otherwise it calls a cached synthetic constructor that fills in the defaults.
 * toJson writes all nine properties in declaration order.
 */
package com.dorlezo.sharing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserCollectionDownloadRacletteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserCollectionDownloadRaclette>() {
  /**
   * selectName returns an index into this list, so the order here fixes the branch numbers in
   * fromJson and matches the constructor parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("referrer", "permission",
      "proposeSignature", "login", "collectionKey", "rsaStatus", "acceptSignature", "status",
      "proposeSignatureUsingAlias")

  /**
   * Shared by the four required strings; a JSON null read through it comes back as null and the
   * caller turns that into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "referrer")

  /**
   * Shared by the four optional strings, where a JSON null is kept as the value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "proposeSignature")

  /**
   * Boxed Boolean type, so a JSON null can be held as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "proposeSignatureUsingAlias")

  // Cached synthetic constructor that applies the default values for absent properties.
  @Volatile
  private var constructorRef: Constructor<UserCollectionDownloadRaclette>? = null

  public override fun fromJson(reader: JsonReader): UserCollectionDownloadRaclette {
    var referrer: String? = null
    var permission: String? = null
    var proposeSignature: String? = null
    var login: String? = null
    var collectionKey: String? = null
    var rsaStatus: String? = null
    var acceptSignature: String? = null
    var status: String? = null
    var proposeSignatureUsingAlias: Boolean? = null
    // Bit n stands for constructor parameter n, and -1 starts with every bit set, meaning "use the
    // default". Each optional key read clears its bit, and required fields never clear theirs.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key throws at once; a repeated key overwrites the earlier
        // value.
        0 -> referrer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referrer",
            "referrer", reader)
        1 -> permission = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permission",
            "permission", reader)
        2 -> {
          proposeSignature = nullableStringAdapter.fromJson(reader)
          // 0xfffffffb clears bit 2, proposeSignature's position, so an explicit JSON null counts
          // as supplied rather than defaulted.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login",
            reader)
        4 -> {
          collectionKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          rsaStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          acceptSignature = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        8 -> {
          proposeSignatureUsingAlias = nullableBooleanAdapter.fromJson(reader)
          // 0xfffffeff clears bit 8, the alias flag's position.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing required keys are only detected after the object closes, when the constructor
    // arguments are built.
    reader.endObject()
    // Clearing bits 2, 4, 5, 6 and 8 from -1 gives 0xfffffe8b, so this branch runs only when all
    // five optional keys appeared, even as null. For example, without collectionKey, bit 4 stays
    // set, the mask is 0xfffffe9b, and the else branch runs.
    return if (mask0 == 0xfffffe8b.toInt()) {
      UserCollectionDownloadRaclette(
        referrer = referrer ?: throw Util.missingProperty("referrer", "referrer", reader),
        permission = permission ?: throw Util.missingProperty("permission", "permission", reader),
        proposeSignature = proposeSignature,
        login = login ?: throw Util.missingProperty("login", "login", reader),
        collectionKey = collectionKey,
        rsaStatus = rsaStatus,
        acceptSignature = acceptSignature,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        proposeSignatureUsingAlias = proposeSignatureUsingAlias,
      )
    } else {
      // The lookup takes the nine property types, then the Int mask and the marker type, and its
      // result is cached. Two threads may both look it up; each stores an equivalent constructor,
      // so the race costs only a repeated lookup.
      val localConstructor: Constructor<UserCollectionDownloadRaclette> = this.constructorRef ?:
          UserCollectionDownloadRaclette::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Parameters whose mask bit is still set get their declared default instead of the value
      // passed, and the trailing null fills the marker slot.
      localConstructor.newInstance(
        referrer ?: throw Util.missingProperty("referrer", "referrer", reader),
        permission ?: throw Util.missingProperty("permission", "permission", reader),
        proposeSignature,
        login ?: throw Util.missingProperty("login", "login", reader),
        collectionKey,
        rsaStatus,
        acceptSignature,
        status ?: throw Util.missingProperty("status", "status", reader),
        proposeSignatureUsingAlias,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: UserCollectionDownloadRaclette?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in a fixed order, and null optionals are passed to the nullable
    // adapters rather than skipped here.
    writer.beginObject()
    writer.name("referrer")
    stringAdapter.toJson(writer, value.referrer)
    writer.name("permission")
    stringAdapter.toJson(writer, value.permission)
    writer.name("proposeSignature")
    nullableStringAdapter.toJson(writer, value.proposeSignature)
    writer.name("login")
    stringAdapter.toJson(writer, value.login)
    writer.name("collectionKey")
    nullableStringAdapter.toJson(writer, value.collectionKey)
    writer.name("rsaStatus")
    nullableStringAdapter.toJson(writer, value.rsaStatus)
    writer.name("acceptSignature")
    nullableStringAdapter.toJson(writer, value.acceptSignature)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("proposeSignatureUsingAlias")
    nullableBooleanAdapter.toJson(writer, value.proposeSignatureUsingAlias)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(52) {
        append("GeneratedJsonAdapter(").append("UserCollectionDownloadRaclette").append(')') } 
}
