package com.dorlezo.authenticator

import com.dorlezo.authenticator.util.Base32String
import com.dorlezo.authenticator.util.PasscodeGenerator
import java.io.Serializable
import java.net.URI
import java.net.URLDecoder
import java.time.Duration
import java.time.Instant
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * A login's one-time-password setup, as its otpauth:// [url] says
 * (`otpauth://totp/Label?secret=BASE32&digits=6&period=30&algorithm=SHA1`): the code of the
 * moment and the time step it lasts. Handed to an item's editor (DrawerNavigationDirections.goToNewItemEdit).
 */
class Otp(val url: String?) : Serializable {
    private val parameters: Map<String, String> by lazy {
        runCatching { URI(url).rawQuery }.getOrNull().orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=').lowercase() to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
    }

    private val digits: Int get() = parameters["digits"]?.toIntOrNull() ?: 6

    /** How long a code lasts (the URL's period, 30 seconds by default). */
    val timeStep: Duration get() = Duration.ofSeconds(parameters["period"]?.toLongOrNull()?.takeIf { it > 0 } ?: 30)

    /** The code for [time] (RFC 6238), or null when the URL holds no valid secret. */
    fun getPin(time: Instant = Instant.now()): String? {
        val key = runCatching { Base32String.decode(parameters["secret"].orEmpty()) }.getOrNull()?.takeIf { it.isNotEmpty() } ?: return null
        val algorithm = "Hmac" + (parameters["algorithm"]?.uppercase() ?: "SHA1")
        val mac = runCatching { Mac.getInstance(algorithm).apply { init(SecretKeySpec(key, algorithm)) } }.getOrNull() ?: return null
        return PasscodeGenerator({ mac.doFinal(it) }, digits).generate(time.epochSecond / timeStep.seconds)
    }

    /** The time left before the code of [time] changes. */
    fun timeRemaining(time: Instant = Instant.now()): Duration =
        timeStep.minusMillis(time.toEpochMilli() % timeStep.toMillis())
}
