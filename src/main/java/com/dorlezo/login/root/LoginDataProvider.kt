package com.dorlezo.login.root

import android.os.Build
import com.dorlezo.cryptography.ObfuscatedByteArray
import com.dorlezo.login.UserStorage
import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApi
import com.dorlezo.server.api.endpoints.Platform
import com.dorlezo.server.api.endpoints.authentication.AuthMethod
import com.dorlezo.server.api.endpoints.authentication.AuthVerification
import com.dorlezo.server.api.endpoints.authentication.CompleteDeviceRegistrationWithAuthTicketService
import com.dorlezo.server.api.endpoints.authentication.GetAuthenticationMethodsForDeviceService
import com.dorlezo.server.api.endpoints.sync.GetLatestContentService
import com.dorlezo.server.api.time.InstantEpochMilli
import java.util.Locale
import javax.inject.Inject

/**
 * Login on a device that the account doesn't know yet: the second factor that the server asks for,
 * then the device's registration with the ticket that the second factor gave, kept only once the
 * master password opens the account's keys.
 */
class LoginDataProvider @Inject constructor(
    private val dorlezoApi: DorlezoApi,
    private val userStorage: UserStorage
) {
    /** The verification that registering this device takes (email token or TOTP). */
    suspend fun getDeviceVerification(login: String): AuthVerification.Type? =
        dorlezoApi.endpoints.authentication.getAuthenticationMethodsForDeviceService.execute(
            GetAuthenticationMethodsForDeviceService.Request(listOf(AuthMethod.EMAIL_TOKEN, AuthMethod.TOTP), login)
        ).data.verifications.firstOrNull()?.type

    /** Registers this device; false when the master password doesn't open the account's keys. */
    suspend fun registerDevice(login: String, authTicket: String, password: ObfuscatedByteArray): Boolean {
        val locale = Locale.getDefault()
        val keys = dorlezoApi.endpoints.authentication.completeDeviceRegistrationWithAuthTicketService.execute(
            CompleteDeviceRegistrationWithAuthTicketService.Request(
                login, authTicket,
                CompleteDeviceRegistrationWithAuthTicketService.Request.Device(
                    Build.MODEL ?: "Android", "1.0", Platform.SERVER_ANDROID.key,
                    locale.country.ifEmpty { "US" }, locale.language, false
                )
            )
        ).data
        val user = Authorization.User(login, keys.deviceAccessKey, keys.deviceSecretKey)
        val privateKey = dorlezoApi.endpoints.sync.getLatestContentService.execute(
            user, GetLatestContentService.Request(InstantEpochMilli(0), emptyList(), needsKeys = true, teamAdminGroups = false)
        ).data.keys?.privateKey ?: return false
        if (userStorage.open(password, privateKey) == null) return false
        userStorage.saveRegisteredUserDevice(login, keys.deviceAccessKey, keys.deviceSecretKey, password)
        return true
    }
}
