package com.dorlezo.server.api

import com.dorlezo.server.api.endpoints.Platform
import com.dorlezo.server.api.endpoints.account.CreateUserService
import com.dorlezo.server.api.endpoints.account.Settings
import com.dorlezo.server.api.endpoints.account.SharingKeys
import com.dorlezo.server.api.endpoints.account.exceptions.AccountAlreadyExistsException
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryGetStatusService
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryRequestActivationService
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringRegisterEmailService
import com.dorlezo.server.api.endpoints.invitation.GetSharingLinkService
import com.dorlezo.server.api.endpoints.sync.SyncUploadTransaction
import com.dorlezo.server.api.endpoints.sync.UploadContentService
import com.dorlezo.server.api.exceptions.DorlezoApiHttpException
import com.dorlezo.server.api.time.InstantEpochMilli
import com.dorlezo.server.api.time.InstantEpochSecond
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each endpoint group through the program's DI (DorlezoApi over HttpModule) against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ServerApiTest {
    private val component = ServerApiTestComponent.startWithServer()
    private val endpoints = component.dorlezoApi().endpoints

    private suspend fun createUser(login: String): Authorization.User {
        val keys = endpoints.account.createUserService.execute(
            CreateUserService.Request(
                settings = Settings(InstantEpochSecond(Instant.now().epochSecond), "<settings/>"),
                country = "FR",
                appVersion = "1.0",
                sharingKeys = SharingKeys("private", "public"),
                language = "fr",
                login = CreateUserService.Request.Login(login),
                deviceName = "phone",
                platform = Platform.SERVER_ANDROID,
                osCountry = "FR",
                consents = emptyList(),
                osLanguage = "fr"
            )
        ).data
        return Authorization.User(login, keys.deviceAccessKey, keys.deviceSecretKey)
    }

    @Test
    fun clockIsSyncedWithTheServer() = runBlocking {
        val clock = component.dorlezoTime().getClock()
        assertTrue(Duration.between(Instant.now(), clock.instant()).abs() < Duration.ofSeconds(2))
        assertEquals(clock, component.dorlezoTime().getClockOrDefault(java.time.Clock.systemUTC()))
    }

    @Test
    fun accountCreationAndItsBusinessError() = runBlocking {
        createUser("ann@mail.example")
        try {
            createUser("ann@mail.example")
            fail()
        } catch (e: AccountAlreadyExistsException) {
            assertEquals("account_already_exists", e.errorCode)
            assertTrue(e.requestId.isNotEmpty())
        }
    }

    @Test
    fun wrongDeviceKeysAreRefused() = runBlocking {
        val user = createUser("bob@mail.example")
        try {
            endpoints.darkwebmonitoring.ixroLixMonitoringListRegistrationsService
                .execute(Authorization.User(user.login, user.accessKey, "not-the-secret"))
            fail()
        } catch (e: DorlezoApiHttpException) {
            assertEquals(401, e.httpStatusCode)
        }
    }

    @Test
    fun accountRecoveryActivation() = runBlocking {
        val user = createUser("cid@mail.example")
        val recovery = endpoints.accountRecovery
        val request = AccountRecoveryGetStatusService.Request(user.login)
        assertEquals(false, recovery.accountRecoveryGetStatusService.execute(request).data.enabled)
        recovery.accountRecoveryRequestActivationService.execute(user, AccountRecoveryRequestActivationService.Request("key"))
        assertEquals(true, recovery.accountRecoveryGetStatusService.execute(request).data.enabled)
    }

    @Test
    fun darkWebMonitoringRegistration() = runBlocking {
        val user = createUser("dan@mail.example")
        val dwm = endpoints.darkwebmonitoring
        dwm.ixroLixMonitoringRegisterEmailService.execute(user, IxroLixMonitoringRegisterEmailService.Request("dan@mail.example"))
        val emails = dwm.ixroLixMonitoringListRegistrationsService.execute(user).data.emails
        assertEquals(listOf("dan@mail.example"), emails.map { it.email })
    }

    @Test
    fun sharingLinkIsKeptPerUserKey() = runBlocking {
        val service = endpoints.invitation.getSharingLinkService
        val first = service.execute(GetSharingLinkService.Request("key-1")).data.sharingId
        assertEquals(first, service.execute(GetSharingLinkService.Request("key-1")).data.sharingId)
        assertTrue(first != service.execute(GetSharingLinkService.Request("key-2")).data.sharingId)
    }

    @Test
    fun vaultUploadIsSummed() = runBlocking {
        val user = createUser("eve@mail.example")
        val transaction = SyncUploadTransaction("id-1", SyncUploadTransaction.Action.BACKUP_EDIT, InstantEpochSecond(1), "AUTHENTIFIANT", "<x/>")
        val data = endpoints.sync.uploadContentService
            .execute(user, UploadContentService.Request(transactions = listOf(transaction), timestamp = InstantEpochMilli(0))).data
        assertEquals(data.timestamp, data.summary["AUTHENTIFIANT"]!!["id-1"])
    }
}
