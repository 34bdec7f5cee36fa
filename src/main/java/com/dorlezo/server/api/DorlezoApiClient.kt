/*
 * Sends a POST with a JSON body to a `/v1/` path under a base URL read fresh on each call,
 * optionally signed with an HMAC header, and turns the reply into either a `Response` or a typed
 * exception. `execute` builds and sends the request; `authorizationHeader`, `sign` and `sha256`
 * compute the signature; `parse` and `httpException` read the answer. The shared `GSON` is used
 * both to write the request and to read the answer, so value types must round-trip through it.
 * Network failures, a gateway timeout, unreadable JSON and error statuses each end in a different
 * exception class.
 */
package com.dorlezo.server.api

import com.dorlezo.network.ServerUrlOverride
import com.dorlezo.server.api.exceptions.DorlezoApiException
import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException
import com.dorlezo.server.api.exceptions.DorlezoApiHttp400Exception
import com.dorlezo.server.api.exceptions.DorlezoApiHttp400InvalidRequestException
import com.dorlezo.server.api.exceptions.DorlezoApiHttp504Exception
import com.dorlezo.server.api.exceptions.DorlezoApiHttp500Exception
import com.dorlezo.server.api.exceptions.DorlezoApiHttpException
import com.dorlezo.server.api.exceptions.DorlezoApiIoException
import com.dorlezo.server.api.exceptions.DorlezoApiJsonException
import com.dorlezo.server.api.exceptions.DorlezoApiOfflineException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.security.MessageDigest
import java.time.Clock
import javax.crypto.Mac
import javax.inject.Inject
import javax.inject.Singleton
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds the exception for a business error code: (message, cause, requestId, errorMessage).
 */
typealias DorlezoApiExceptionFactory = (String?, Throwable?, String, String?) -> DorlezoApiHttp400BusinessException

/**
 * Sends a request as JSON to an endpoint of the server (`v1/<group>/<Endpoint>` under the base URL),
 * signed with the app's keys and, for a user's call, the user's device keys, and reads the answer.
 * An error code of the endpoint comes back as the exception that the caller maps to it.
 */
@Singleton
open class DorlezoApiClient(
    private val baseUrl: () -> String,
    private val callFactory: Call.Factory,
    private val gson: Gson = GSON
) {
    /**
     * The lambda builds a new `ServerUrlOverride` each time `baseUrl()` is called, so every
     * `execute` reads the URL again rather than keeping it from construction.
     */
    @Inject
    constructor(callFactory: Call.Factory) : this({ ServerUrlOverride().serverUrl }, callFactory)

    /**
     * @param path the endpoint, such as "time/GetRemoteTime"
     * @param request the body, sent as JSON (Unit sends an empty object)
     * @param responseClass the class of the answer's data (Unit::class.java when there is none)
     * @param exceptions business error codes of the endpoint, to the exception thrown for each
     * @param clock the time the signature carries
     */
    suspend fun <D : Any> execute(
        path: String,
        request: Any,
        responseClass: Class<D>,
        exceptions: Map<String, DorlezoApiExceptionFactory>,
        clock: Clock = Clock.systemUTC(),
        appAuthorization: Authorization.App? = null,
        userAuthorization: Authorization.User? = null
    ): Response<D> = withContext(Dispatchers.IO) {
        // `Unit` is checked first because Gson would not write it as the empty object the server
        // receives for a call with no parameters.
        val body = if (request == Unit) "{}" else gson.toJson(request)
        // The same `urlPath` goes into the URL and into the signed text, so the two always agree.
        val urlPath = "/v1/$path"
        val builder = Request.Builder()
            .url(baseUrl().trimEnd('/') + urlPath)
            .post(body.toRequestBody(JSON))
        // The header is only added when app keys are given; user keys passed without app keys are
        // ignored and the request goes unsigned.
        if (appAuthorization != null) {
            builder.header("Authorization", authorizationHeader(urlPath, body, clock, appAuthorization, userAuthorization))
        }
        // The body is read inside `use`, before the response is closed; reading it afterwards
        // would fail.
        val (code, message, text) = try {
            callFactory.newCall(builder.build()).execute().use { Triple(it.code, it.message, it.body?.string().orEmpty()) }
        } catch (e: UnknownHostException) {
            throw DorlezoApiOfflineException(e.message, e)
        } catch (e: ConnectException) {
            throw DorlezoApiOfflineException(e.message, e)
        } catch (e: IOException) {
            throw DorlezoApiIoException(e.message, e)
        }
        // A 504 is thrown before the body is read as JSON, so its body plays no part in the
        // exception.
        if (code == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) throw DorlezoApiHttp504Exception(message)
        val json = try {
            // Gson returns null for an empty body; that is turned into a parse error so it reaches
            // the same `DorlezoApiJsonException`, with the HTTP code in its message.
            gson.fromJson(text, JsonObject::class.java) ?: throw JsonParseException("empty answer")
        } catch (e: RuntimeException) {
            throw DorlezoApiJsonException("HTTP $code: ${e.message}", e)
        }
        // When `requestId` is missing or is an object or array, the empty string is used instead.
        val requestId = json.get("requestId")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        if (code in 200..299) {
            @Suppress("UNCHECKED_CAST")
            val data = if (responseClass == Unit::class.java) Unit as D else parse(json.get("data"), responseClass)
            Response(requestId, data)
        } else {
            // If an error body does not match the error response shape, `parse` throws
            // `DorlezoApiJsonException` and no HTTP exception is built.
            throw httpException(code, message, requestId, parse(json, DorlezoApiHttpException.Response::class.java).error, exceptions)
        }
    }

    /**
     * A null element (for example an absent field) makes Gson return null, which is reported as
     * "no data" instead of being returned.
     */
    private fun <T> parse(json: JsonElement?, type: Class<T>): T = try {
        gson.fromJson(json, type) ?: throw JsonParseException("no data")
    } catch (e: RuntimeException) {
        throw DorlezoApiJsonException(e.message, e)
    }

    private fun httpException(
        code: Int,
        message: String,
        requestId: String,
        error: DorlezoApiHttpException.Response.Error?,
        exceptions: Map<String, DorlezoApiExceptionFactory>
    ): DorlezoApiException {
        val errorCode = error?.code
        val errorMessage = error?.message
        // The branches are checked in order. For example, a 400 whose type is the business type
        // and whose code is found in `exceptions` uses that factory. The same case with an unknown
        // code gets a plain business exception. A 400 of any other type gets the generic 400
        // exception, and a 500 gets the 500 exception. Any other status, such as 404, keeps its
        // code and status message in a `DorlezoApiHttpException`.
        return when {
            code == HttpURLConnection.HTTP_BAD_REQUEST && error?.type == DorlezoApiHttp400BusinessException.TYPE ->
                exceptions[errorCode]?.invoke(errorMessage, null, requestId, errorMessage)
                    ?: DorlezoApiHttp400BusinessException(errorMessage, null, requestId, errorCode, errorMessage)
            code == HttpURLConnection.HTTP_BAD_REQUEST && error?.type == DorlezoApiHttp400InvalidRequestException.TYPE ->
                DorlezoApiHttp400InvalidRequestException(errorMessage, null, requestId, errorCode, errorMessage)
            code == HttpURLConnection.HTTP_BAD_REQUEST ->
                DorlezoApiHttp400Exception(errorMessage, null, requestId, error?.type, errorCode, errorMessage)
            code == HttpURLConnection.HTTP_INTERNAL_ERROR ->
                DorlezoApiHttp500Exception(errorMessage, null, requestId, error?.type, errorCode, errorMessage)
            else -> DorlezoApiHttpException(errorMessage, null, code, message, requestId, error?.type, errorCode, errorMessage)
        }
    }

    companion object {
        /**
         * The charset in this media type matches the UTF-8 bytes OkHttp writes for the string
         * body.
         */
        private val JSON = "application/json; charset=utf-8".toMediaType()

        /**
         * Gson that writes [StringFormat] values as their string and [KeyedEnum] values as their key.
         */
        val GSON: Gson = GsonBuilder()
            .registerTypeHierarchyAdapter(StringFormat::class.java, JsonSerializer<StringFormat> { src, _, _ -> JsonPrimitive(src.value) })
            .registerTypeHierarchyAdapter(StringFormat::class.java, JsonDeserializer { json, type, _ ->
                (type as Class<*>).getConstructor(String::class.java).newInstance(json.asString) as StringFormat
            })
            .registerTypeHierarchyAdapter(KeyedEnum::class.java, JsonSerializer<KeyedEnum> { src, _, _ -> JsonPrimitive(src.key) })
            .registerTypeHierarchyAdapter(KeyedEnum::class.java, JsonDeserializer { json, type, _ ->
                (type as Class<*>).enumConstants.map { it as KeyedEnum }.firstOrNull { it.key == json.asString }
            })
            .create()

        /**
         * "DL1-HMAC-SHA256 AppAccessKey=..,[Login=..,DeviceAccessKey=..,]Timestamp=..,Signature=..": the
         * signature is an HMAC-SHA256, keyed with the app's secret and the device's secret, of the
         * method, the path, the timestamp and the SHA-256 of the body.
         */
        fun authorizationHeader(
            path: String,
            body: String,
            clock: Clock,
            app: Authorization.App,
            user: Authorization.User?
        ): String {
            // The timestamp is in whole seconds, and the `clock` passed in sets it, which makes
            // signatures reproducible for a fixed clock.
            val timestamp = clock.instant().epochSecond
            // The signed text is "POST", the path, the timestamp and the body's hex SHA-256,
            // joined by newlines. The key is the app secret, a newline, then the user secret when
            // there is one.
            val signature = sign(app.secretKey + "\n" + (user?.secretKey ?: ""), "POST\n$path\n$timestamp\n" + sha256(body))
            // The user part ends with a comma so `Timestamp` follows it directly; without a user,
            // `Timestamp` comes straight after the app key.
            val userPart = if (user == null) "" else "Login=${user.login},DeviceAccessKey=${user.accessKey},"
            return "DL1-HMAC-SHA256 AppAccessKey=${app.accessKey},${userPart}Timestamp=$timestamp,Signature=$signature"
        }

        fun sign(key: String, text: String): String {
            // A new `Mac` is created on each call, so concurrent callers share no instance.
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
            // Each of the 32 result bytes becomes two lower-case hex digits, giving 64 characters;
            // negative bytes format as their unsigned value.
            return mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
        }

        /**
         * The text is hashed as UTF-8, the default charset of Kotlin's `toByteArray()`, and is
         * hex-encoded the same way as in `sign`.
         */
        fun sha256(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
