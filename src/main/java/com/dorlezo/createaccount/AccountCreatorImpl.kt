/*
 * Creates the account on the server, then records this device for it. A fresh RSA key pair and an
 * empty settings document are sealed under the master password through UserStorage, and go out in
 * one create-user request together with locale and device fields. The device keys from the
 * server's answer are then saved with the password. If the server call throws, nothing is saved.
 */
package com.dorlezo.createaccount

import android.os.Build
import android.util.Base64
import com.dorlezo.cryptography.ObfuscatedByteArray
import com.dorlezo.login.UserStorage
import com.dorlezo.server.api.DorlezoApi
import com.dorlezo.server.api.endpoints.Platform
import com.dorlezo.server.api.endpoints.account.Consent
import com.dorlezo.server.api.endpoints.account.CreateUserService
import com.dorlezo.server.api.endpoints.account.Settings
import com.dorlezo.server.api.endpoints.account.SharingKeys
import com.dorlezo.server.api.time.InstantEpochSecond
import java.security.KeyPairGenerator
import java.time.Instant
import java.util.Locale
import javax.inject.Inject

class AccountCreatorImpl @Inject constructor(
    private val dorlezoApi: DorlezoApi,
    private val userStorage: UserStorage
) : AccountCreator {

    /**
     * The server call comes first, so saveRegisteredUserDevice runs only after execute returns.
     * Any exception from the request reaches the caller with no device stored.
     */
    override suspend fun createAccount(username: String, password: ObfuscatedByteArray, consents: Map<String, Boolean>) {
        // The sharing keys: the private one leaves the device only sealed under the master password.
        val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        // The locale is read once, so the country and language fields agree. An empty country
        // becomes "US" for both country and osCountry.
        val locale = Locale.getDefault()
        val result = dorlezoApi.endpoints.account.createUserService.execute(
            CreateUserService.Request(
                settings = Settings(
                    InstantEpochSecond(Instant.now().epochSecond),
                    userStorage.seal(password, "<settings/>".toByteArray(Charsets.UTF_8))
                ),
                country = locale.country.ifEmpty { "US" },
                appVersion = VERSION,
                sharingKeys = SharingKeys(
                    userStorage.seal(password, keyPair.private.encoded),
                    Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP)
                ),
                language = locale.language,
                login = CreateUserService.Request.Login(username),
                deviceName = Build.MODEL ?: "Android",
                platform = Platform.SERVER_ANDROID,
                osCountry = locale.country.ifEmpty { "US" },
                consents = consents.map { (type, status) -> Consent(type, status) },
                osLanguage = locale.language
            )
        ).data
        // The device access and secret keys from the response are stored under the username, with
        // the same password that sealed the settings and private key.
        userStorage.saveRegisteredUserDevice(username, result.deviceAccessKey, result.deviceSecretKey, password)
    }

    companion object {
        /**
         * Sent as appVersion in each create-user request.
         */
        private const val VERSION = "1.0"
    }
}
