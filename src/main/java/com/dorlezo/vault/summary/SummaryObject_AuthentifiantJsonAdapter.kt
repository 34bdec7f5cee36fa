/*
 * Converts SummaryObject.Authentifiant to and from a JSON object with Moshi. The constructor
 * fetches one delegate adapter per value type from the given Moshi instance, and both directions
 * route each of the seventeen keys through the matching delegate. fromJson collects fields into
 * locals in any key order. It builds the object only after the closing brace, so required fields
 * are checked at the very end. toJson writes every key in a fixed order, one delegate call per
 * property.
 */
package com.dorlezo.vault.summary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

/**
 * A `JsonAdapter` for [SummaryObject.Authentifiant] with Moshi.
 */
public class SummaryObject_AuthentifiantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryObject.Authentifiant>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order. For example, "email" is fourth and maps to branch 3, and
   * inserting a name in the middle shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("commonSummary", "login",
      "secondaryLogin", "email", "useFixedUrl", "userSelectedUrl", "url", "title", "category",
      "appMetaData", "modificationDatetime", "checked", "note", "isPasswordEmpty", "linkedServices",
      "hasOtpUrl", "lastUsed")

  private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
      moshi.adapter(CommonSummary::class.java, emptySet(), "commonSummary")
  /**
   * One String adapter serves all eight string keys; the last argument only names the property in
   * Moshi's lookup errors.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "login")
  /**
   * Looked up with the boxed Boolean type, so a JSON null is accepted for useFixedUrl and checked
   * and leaves them null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "useFixedUrl")
  private val appMetaDataAdapter: JsonAdapter<SummaryObject.AppMetaData?> =
      moshi.adapter(SummaryObject.AppMetaData::class.java, emptySet(), "appMetaData")
  /**
   * Shared by modificationDatetime and lastUsed. Moshi has no built-in Instant adapter, so the
   * given Moshi instance must supply one or this lookup throws when the adapter is constructed.
   */
  private val instantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java, emptySet(),
      "modificationDatetime")
  /**
   * Looked up with the primitive boolean type and used only for the two required flags,
   * isPasswordEmpty and hasOtpUrl.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPasswordEmpty")
  private val linkedServicesAdapter: JsonAdapter<SummaryObject.LinkedServices?> =
      moshi.adapter(SummaryObject.LinkedServices::class.java, emptySet(), "linkedServices")

  override fun toString(): String = "GeneratedJsonAdapter(SummaryObject.Authentifiant)"

  override fun fromJson(reader: JsonReader): SummaryObject.Authentifiant {
    // Every local starts as null, so a key absent from the input stays null in the result unless
    // the property is required.
    var commonSummary: CommonSummary? = null
    var login: String? = null
    var secondaryLogin: String? = null
    var email: String? = null
    var useFixedUrl: Boolean? = null
    var userSelectedUrl: String? = null
    var url: String? = null
    var title: String? = null
    var category: String? = null
    var appMetaData: SummaryObject.AppMetaData? = null
    var modificationDatetime: Instant? = null
    var checked: Boolean? = null
    var note: String? = null
    var isPasswordEmpty: Boolean? = null
    var linkedServices: SummaryObject.LinkedServices? = null
    var hasOtpUrl: Boolean? = null
    var lastUsed: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 for a key not
      // listed.
      when (reader.selectName(options)) {
        // commonSummary is required: an explicit JSON null fails here at once, while an absent key
        // is caught only after the loop.
        0 -> commonSummary = commonSummaryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("commonSummary", "commonSummary", reader)
        // If a key repeats, each occurrence overwrites the local, so the last value wins.
        1 -> login = stringAdapter.fromJson(reader)
        2 -> secondaryLogin = stringAdapter.fromJson(reader)
        3 -> email = stringAdapter.fromJson(reader)
        4 -> useFixedUrl = nullableBooleanAdapter.fromJson(reader)
        5 -> userSelectedUrl = stringAdapter.fromJson(reader)
        6 -> url = stringAdapter.fromJson(reader)
        7 -> title = stringAdapter.fromJson(reader)
        8 -> category = stringAdapter.fromJson(reader)
        9 -> appMetaData = appMetaDataAdapter.fromJson(reader)
        10 -> modificationDatetime = instantAdapter.fromJson(reader)
        11 -> checked = nullableBooleanAdapter.fromJson(reader)
        12 -> note = stringAdapter.fromJson(reader)
        // An explicit null for a required flag is rejected here, and the error names the property
        // and the reader path.
        13 -> isPasswordEmpty = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isPasswordEmpty", "isPasswordEmpty", reader)
        14 -> linkedServices = linkedServicesAdapter.fromJson(reader)
        15 -> hasOtpUrl = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasOtpUrl", "hasOtpUrl", reader)
        16 -> lastUsed = instantAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched key and skipValue drops its whole value, including nested
          // objects or arrays, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Take the input {"commonSummary":{…},"isPasswordEmpty":false} with no hasOtpUrl: it reaches
    // this point with hasOtpUrl null and throws missingProperty for it. Every other absent key
    // simply becomes a null property.
    return SummaryObject.Authentifiant(
        commonSummary = commonSummary ?: throw Util.missingProperty("commonSummary",
            "commonSummary", reader),
        login = login,
        secondaryLogin = secondaryLogin,
        email = email,
        useFixedUrl = useFixedUrl,
        userSelectedUrl = userSelectedUrl,
        url = url,
        title = title,
        category = category,
        appMetaData = appMetaData,
        modificationDatetime = modificationDatetime,
        checked = checked,
        note = note,
        isPasswordEmpty = isPasswordEmpty ?: throw Util.missingProperty("isPasswordEmpty",
            "isPasswordEmpty", reader),
        linkedServices = linkedServices,
        hasOtpUrl = hasOtpUrl ?: throw Util.missingProperty("hasOtpUrl", "hasOtpUrl", reader),
        lastUsed = lastUsed
    )
  }

  /**
   * Writes all seventeen keys in this fixed order, which is independent of the options order.
   * Whether a null property's key appears in the output depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: SummaryObject.Authentifiant?) {
    // Unlike the nested values, the object itself may not be null; callers that may pass null need
    // the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commonSummary")
    commonSummaryAdapter.toJson(writer, value_.commonSummary)
    writer.name("login")
    stringAdapter.toJson(writer, value_.login)
    writer.name("secondaryLogin")
    stringAdapter.toJson(writer, value_.secondaryLogin)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("useFixedUrl")
    nullableBooleanAdapter.toJson(writer, value_.useFixedUrl)
    writer.name("userSelectedUrl")
    stringAdapter.toJson(writer, value_.userSelectedUrl)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("appMetaData")
    appMetaDataAdapter.toJson(writer, value_.appMetaData)
    writer.name("modificationDatetime")
    instantAdapter.toJson(writer, value_.modificationDatetime)
    writer.name("checked")
    nullableBooleanAdapter.toJson(writer, value_.checked)
    writer.name("note")
    stringAdapter.toJson(writer, value_.note)
    writer.name("isPasswordEmpty")
    booleanAdapter.toJson(writer, value_.isPasswordEmpty)
    writer.name("linkedServices")
    linkedServicesAdapter.toJson(writer, value_.linkedServices)
    writer.name("hasOtpUrl")
    booleanAdapter.toJson(writer, value_.hasOtpUrl)
    writer.name("lastUsed")
    instantAdapter.toJson(writer, value_.lastUsed)
    writer.endObject()
  }
}
