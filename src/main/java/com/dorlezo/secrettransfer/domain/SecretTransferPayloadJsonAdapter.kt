/*
 * Converts SecretTransferPayload to and from a JSON object with the keys "login", "key", "token"
 * and "version". The vaultKey property appears in JSON as "key". Each field has its own adapter
 * from Moshi, and VaultKey objects go to a nested adapter. "login" and "key" are required and
 * "token" may be null. "version" may be absent: a bit mask then tells a reflective
 * default-argument constructor to supply its default.
 */
package com.dorlezo.secrettransfer.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecretTransferPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<SecretTransferPayload>() {
    /**
     * Indices 0 to 3 line up with the when branches; "key" is the JSON name of the vaultKey
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("login", "key", "token", "version")

    private val loginAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "login")

    private val vaultKeyAdapter: JsonAdapter<SecretTransferPayload.VaultKey> = moshi.adapter(SecretTransferPayload.VaultKey::class.java,
            emptySet(), "vaultKey")

    /**
     * Typed as nullable, so a JSON null for "token" is accepted rather than rejected.
     */
    private val tokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "token")

    private val versionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "version")

    /**
     * Volatile, so a constructor cached by one thread is seen by the others; a race only repeats
     * the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<SecretTransferPayload>? = null

    /**
     * Reads the keys in any order, skips unknown keys, and keeps the last value of a repeated key.
     * A JSON null for login, key or version throws. A missing login or key throws after the object
     * is read. An absent token stays null.
     */
    override fun fromJson(reader: JsonReader): SecretTransferPayload {
        var login: String? = null
        var vaultKey: SecretTransferPayload.VaultKey? = null
        var token: String? = null
        var version: Int = 0
        reader.beginObject()
        // Each set bit marks a constructor parameter that keeps its default; only bit 3, for
        // version, is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> login = loginAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login",
                        reader)
                1 -> vaultKey = vaultKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vaultKey",
                        "key", reader)
                2 -> {
                    token = tokenAdapter.fromJson(reader)
                }
                3 -> {
                    version = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
                            reader)
                    // 0xfffffff7 clears bit 3, so -1 becomes -1 and not 8, which is -9.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // A mask of -9 means version was read, so every value is known and the plain constructor
        // is enough.
        if (mask0 == -9) {
            return SecretTransferPayload(
                    login = login ?: throw Util.missingProperty("login", "login", reader),
                    vaultKey = vaultKey ?: throw Util.missingProperty("vaultKey", "key", reader),
                    token = token,
                    version = version
            )
        } else {
            // The parameters are the four properties, then the mask and a marker. The constructor
            // is looked up once and reused after that.
            val localConstructor: Constructor<SecretTransferPayload> =
                cachedConstructor ?: SecretTransferPayload::class.java.getDeclaredConstructor(
                        String::class.java,
                        SecretTransferPayload.VaultKey::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.cachedConstructor = it
                }
            // With the mask still -1, version's placeholder 0 is replaced by the constructor's
            // default. Bits for parameters without defaults are ignored by that constructor.
            return localConstructor.newInstance(
                    login ?: throw Util.missingProperty("login", "login", reader),
                    vaultKey ?: throw Util.missingProperty("vaultKey", "key", reader),
                    token,
                    version,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes vaultKey under "key", as fromJson reads it; token goes through its nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value: SecretTransferPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login")
        loginAdapter.toJson(writer, value.login)
        writer.name("key")
        vaultKeyAdapter.toJson(writer, value.vaultKey)
        writer.name("token")
        tokenAdapter.toJson(writer, value.token)
        writer.name("version")
        versionAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(43)
                .append("GeneratedJsonAdapter(")
                .append("SecretTransferPayload")
                .append(')')
                .toString()
    }
}
