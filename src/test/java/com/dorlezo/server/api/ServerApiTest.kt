/*
 * Robolectric tests that call the DorlezoApi endpoints built by ServerApiTestComponent against a
 * StandInServer, one test per endpoint group. JUnit makes a new instance for each test, so
 * component and endpoints are built again by startWithServer every time. Each test creates its
 * users with createUser and checks either the data of a response or the typed exception raised for
 * an error. Tests reach the server itself through ServerApiTestComponent.SERVER[0] to grant
 * premium, attach a team, or read back reports and pushes. Where a call blocks on another party,
 * that call runs in Dispatchers.IO while the test polls with delay.
 */
package com.dorlezo.server.api

import com.dorlezo.server.api.endpoints.Platform
import com.dorlezo.server.api.endpoints.abtesting.AbTestingUserExperimentsService
import com.dorlezo.server.api.endpoints.account.AccountExistsService
import com.dorlezo.server.api.endpoints.account.CreateUserService
import com.dorlezo.server.api.endpoints.account.Settings
import com.dorlezo.server.api.endpoints.account.SharingKeys
import com.dorlezo.server.api.endpoints.account.exceptions.AccountAlreadyExistsException
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryConfirmActivationService
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryGetStatusService
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryRequestActivationService
import com.dorlezo.server.api.endpoints.authentication.AuthLoginAuthTicketService
import com.dorlezo.server.api.endpoints.authentication.AuthMethod
import com.dorlezo.server.api.endpoints.authentication.AuthSecurityType
import com.dorlezo.server.api.endpoints.authentication.AuthVerification
import com.dorlezo.server.api.endpoints.authentication.CompleteDeviceRegistrationWithAuthTicketService
import com.dorlezo.server.api.endpoints.authentication.CompleteTOTPActivationService
import com.dorlezo.server.api.endpoints.authentication.GetAuthenticationMethodsForDeviceService
import com.dorlezo.server.api.endpoints.authentication.GetAuthenticationMethodsForLoginService
import com.dorlezo.server.api.endpoints.authentication.PerformEmailTokenVerificationService
import com.dorlezo.server.api.endpoints.authentication.PerformTotpVerificationService
import com.dorlezo.server.api.endpoints.authentication.RequestEmailTokenVerificationService
import com.dorlezo.server.api.endpoints.authentication.RequestTOTPActivationService
import com.dorlezo.server.api.endpoints.authentication.exceptions.VerificationFailedException
import com.dorlezo.server.api.endpoints.authenticationqa.QaGetAllTokensForTestLoginService
import com.dorlezo.server.api.endpoints.authenticator.SetAuthenticatorService
import com.dorlezo.server.api.endpoints.authenticator.ValidateAuthenticatorRequestService
import com.dorlezo.server.api.endpoints.authenticator.exceptions.InvalidAuthenticationRequestException
import com.dorlezo.server.api.endpoints.authentication.AuthVerificationDorlezoAuthenticatorService
import com.dorlezo.server.api.endpoints.crashreports.UploadCrashReportsService
import com.dorlezo.server.api.endpoints.crashreports.exceptions.EmptyFileException
import com.dorlezo.server.api.endpoints.iconcrawler.IconService
import com.dorlezo.server.api.endpoints.logs.StoreAuditLogs
import com.dorlezo.server.api.endpoints.monitoring.ReportClientLogService
import com.dorlezo.server.api.endpoints.monitoring.ReportClientTestPerformanceService
import com.dorlezo.server.api.endpoints.passwordchanger.ActiveDomainsService
import com.dorlezo.server.api.endpoints.passwordchanger.GetBundlesService
import com.dorlezo.server.api.endpoints.passwordchanger.GetDumpUploadLinkService
import com.dorlezo.server.api.endpoints.passwordchanger.PasswordChangerChannel
import com.dorlezo.server.api.endpoints.passwordchanger.exceptions.ActiveDomainsListNotFoundException
import com.dorlezo.server.api.endpoints.passwordchanger.exceptions.ProvidedDumpFilenameIsInvalidException
import com.dorlezo.server.api.endpoints.secrettransfer.CompleteKeyExchangeService
import com.dorlezo.server.api.endpoints.secrettransfer.CompleteTransferService
import com.dorlezo.server.api.endpoints.secrettransfer.GetKeyExchangeTransferInfoService
import com.dorlezo.server.api.endpoints.secrettransfer.RequestTransferService
import com.dorlezo.server.api.endpoints.secrettransfer.StartReceiverKeyExchangeService
import com.dorlezo.server.api.endpoints.secrettransfer.StartSenderKeyExchangeService
import com.dorlezo.server.api.endpoints.secrettransfer.StartTransferService
import com.dorlezo.server.api.endpoints.secrettransfer.TransferType
import com.dorlezo.server.api.endpoints.secrettransfer.exceptions.NoTransferPublicKeyHashException
import com.dorlezo.server.api.endpoints.teams.ActivityLog
import com.dorlezo.server.api.endpoints.teams.Properties
import com.dorlezo.server.api.endpoints.teams.SpaceDeletedService
import com.dorlezo.server.api.endpoints.teams.StoreActivityLogs
import com.dorlezo.server.api.endpoints.teams.exceptions.TeamNotFoundException
import com.dorlezo.server.api.endpoints.useractivity.UserActivityCreateService
import com.dorlezo.server.api.endpoints.vpn.GetCredentialsService
import com.dorlezo.server.api.endpoints.vpn.exceptions.UserAlreadyHasAnAccountException
import com.dorlezo.server.api.endpoints.vpn.exceptions.UserDoesntHaveVpnCapabilityException
import com.dorlezo.server.api.time.DurationMillis
import com.dorlezo.server.api.endpoints.authenticator.exceptions.AuthenticatorDoesNotExistException
import com.dorlezo.server.api.endpoints.breaches.GetBreachesService
import com.dorlezo.server.api.endpoints.breachesqa.QaCreateBreachService
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringDeregisterEmailService
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringListLeaksService
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringRegisterEmailService
import com.dorlezo.server.api.endpoints.darkwebmonitoringqa.QaAddTestLeakService
import com.dorlezo.server.api.endpoints.devices.DeactivateDevicesService
import com.dorlezo.server.api.endpoints.devices.SetPushNotificationIDService
import com.dorlezo.server.api.endpoints.file.GetFileMetaService
import com.dorlezo.server.api.endpoints.icons.GetIconService
import com.dorlezo.server.api.endpoints.icons.RequestIconService
import com.dorlezo.server.api.endpoints.invitation.GetSharingLinkService
import com.dorlezo.server.api.endpoints.mpless.MplessCompleteTransferService
import com.dorlezo.server.api.endpoints.mpless.MplessCryptography
import com.dorlezo.server.api.endpoints.mpless.MplessStartTransferService
import com.dorlezo.server.api.endpoints.payments.VerifyPlaystoreReceiptService
import com.dorlezo.server.api.endpoints.platforms.AppVersionStatusService
import com.dorlezo.server.api.endpoints.premium.PremiumStatus.PremiumCapability.Capability
import com.dorlezo.server.api.endpoints.securefile.CommitSecureFileService
import com.dorlezo.server.api.endpoints.securefile.GetUploadLinkService
import com.dorlezo.server.api.endpoints.securefile.exceptions.HardQuotaExceededException
import com.dorlezo.server.api.endpoints.sharinguserdevice.CreateItemGroupService
import com.dorlezo.server.api.endpoints.sharinguserdevice.InviteItemGroupMembersService
import com.dorlezo.server.api.endpoints.sharinguserdevice.Permission
import com.dorlezo.server.api.endpoints.sharinguserdevice.RefuseItemGroupService
import com.dorlezo.server.api.endpoints.sharinguserdevice.SharingGetService
import com.dorlezo.server.api.endpoints.sharinguserdevice.Status
import com.dorlezo.server.api.endpoints.sharinguserdevice.UserInvite
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InsufficientPermissionPrivilegesException
import com.dorlezo.server.api.endpoints.sync.GetLatestContentService
import com.dorlezo.server.api.endpoints.sync.SyncUploadTransaction
import com.dorlezo.server.api.endpoints.sync.UploadContentService
import com.dorlezo.server.api.endpoints.sync.UploadDataForMasterPasswordChangeService
import com.dorlezo.server.api.endpoints.tunnel.ClientHelloService
import com.dorlezo.server.api.endpoints.tunnel.TerminateHelloService
import com.dorlezo.server.api.endpoints.tunnel.exceptions.TunnelUuidNotFoundException
import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException
import com.dorlezo.server.api.exceptions.DorlezoApiHttpException
import com.dorlezo.server.api.pattern.AliasFormat
import com.dorlezo.server.api.pattern.UserIdFormat
import com.dorlezo.server.api.pattern.UuidFormat
import com.dorlezo.server.api.time.InstantEpochMilli
import com.dorlezo.server.api.time.InstantEpochSecond
import com.dorlezo.standin.StandInServer
import java.time.Duration
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each endpoint group through the program's DI (DorlezoApi over HttpModule, the app's keys of
 * HttpAppModule and DorlezoApiEndpointsModule) against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ServerApiTest {
    /**
     * Gives a component wired to a running server; the tests below reach that server through
     * ServerApiTestComponent.SERVER[0].
     */
    private val component = ServerApiTestComponent.startWithServer()
    private val endpoints = component.dorlezoApi().endpoints

    /**
     * Creates an account through the real request and returns the device keys the server issued.
     * Later calls made with this Authorization.User are signed as the user's first device, named
     * "phone".
     */
    private suspend fun createUser(login: String): Authorization.User {
        val keys = endpoints.account.createUserService.execute(
            CreateUserService.Request(
                settings = Settings(InstantEpochSecond(Instant.now().epochSecond), "<settings/>"),
                country = "FR",
                appVersion = "1.0",
                sharingKeys = SharingKeys("private-$login", "public-$login"),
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

    /**
     * Returns the caught throwable typed as E, so the test can check its fields. A throwable of
     * another type is rethrown unchanged, and a block that throws nothing fails the test.
     */
    private inline fun <reified E : Throwable> assertFails(block: () -> Unit): E {
        try {
            block()
        } catch (e: Throwable) {
            if (e is E) return e
            throw e
        }
        fail("no ${E::class.simpleName}")
        // JUnit's fail is typed as returning Unit in Kotlin, not Nothing, so this throw is what
        // lets the function end without returning an E.
        throw AssertionError()
    }

    @Test
    fun clockIsSyncedWithTheServer() = runBlocking {
        // The clock from dorlezoTime must differ from the local clock by less than two seconds.
        val clock = component.dorlezoTime().getClock()
        assertTrue(Duration.between(Instant.now(), clock.instant()).abs() < Duration.ofSeconds(2))
        // getClockOrDefault must return that same clock and not the system fallback it is given.
        assertEquals(clock, component.dorlezoTime().getClockOrDefault(java.time.Clock.systemUTC()))
    }

    @Test
    fun accountCreationAndItsBusinessError() = runBlocking {
        val exists = endpoints.account.accountExistsService
        // The check runs before and after creation, so the true answer can only come from this
        // test's createUser.
        assertEquals(false, exists.execute(AccountExistsService.Request("ann@mail.example")).data.exists)
        createUser("ann@mail.example")
        assertEquals(true, exists.execute(AccountExistsService.Request("ann@mail.example")).data.exists)
        // Creating the same login again raises the typed business exception, which carries the
        // server's error code and a non-empty request id.
        val e = assertFails<AccountAlreadyExistsException> { createUser("ann@mail.example") }
        assertEquals("account_already_exists", e.errorCode)
        assertTrue(e.requestId.isNotEmpty())
    }

    @Test
    fun wrongDeviceKeysAreRefused() = runBlocking {
        val user = createUser("bob@mail.example")
        // The right login and access key with a wrong secret. The request is refused with HTTP
        // 401, raised as the generic DorlezoApiHttpException.
        val e = assertFails<DorlezoApiHttpException> {
            endpoints.darkwebmonitoring.ixroLixMonitoringListRegistrationsService
                .execute(Authorization.User(user.login, user.accessKey, "not-the-secret"))
        }
        assertEquals(401, e.httpStatusCode)
    }

    @Test
    fun accountRecoveryActivation() = runBlocking {
        val user = createUser("cid@mail.example")
        val recovery = endpoints.accountRecovery
        val request = AccountRecoveryGetStatusService.Request(user.login)
        // Requesting activation returns a recovery id but leaves recovery disabled until that id
        // is confirmed.
        val id = recovery.accountRecoveryRequestActivationService.execute(user, AccountRecoveryRequestActivationService.Request("key")).data.recoveryId
        assertEquals(false, recovery.accountRecoveryGetStatusService.execute(request).data.enabled)
        // Confirmation is signed as the user, while the status request takes only the login.
        recovery.accountRecoveryConfirmActivationService.execute(user, AccountRecoveryConfirmActivationService.Request(id))
        assertEquals(true, recovery.accountRecoveryGetStatusService.execute(request).data.enabled)
    }

    @Test
    fun newDeviceRegistersWithAnEmailedTokenAndLogsIn() = runBlocking {
        val user = createUser("dee@mail.example")
        val auth = endpoints.authentication
        val methods = listOf(AuthMethod.EMAIL_TOKEN, AuthMethod.TOTP)
        // Both methods are offered, but a user without TOTP is asked for an email token only.
        val asked = auth.getAuthenticationMethodsForDeviceService.execute(GetAuthenticationMethodsForDeviceService.Request(methods, user.login)).data
        assertEquals(listOf(AuthVerification.Type.EMAIL_TOKEN), asked.verifications.map { it.type })
        auth.requestEmailTokenVerificationService.execute(RequestEmailTokenVerificationService.Request(user.login))
        // A wrong token is refused before the real one is fetched.
        assertFails<VerificationFailedException> {
            auth.performEmailTokenVerificationService.execute(PerformEmailTokenVerificationService.Request(user.login, "nope"))
        }
        // The QA endpoint reads back the tokens the server issued for the login; single() also
        // checks that exactly one exists.
        val token = endpoints.authenticationqa.qaGetAllTokensForTestLoginService
            .execute(QaGetAllTokensForTestLoginService.Request(user.login)).data.tokens.single().token
        val ticket = auth.performEmailTokenVerificationService.execute(PerformEmailTokenVerificationService.Request(user.login, token)).data.authTicket
        // The device fields are passed by position; "tablet" is the name checked in the list
        // below.
        val device = CompleteDeviceRegistrationWithAuthTicketService.Request.Device("tablet", "1.0", "server_android", "FR", "fr", false)
        val keys = auth.completeDeviceRegistrationWithAuthTicketService
            .execute(CompleteDeviceRegistrationWithAuthTicketService.Request(user.login, ticket, device)).data
        // Two devices: the "phone" from createUser and this new one.
        assertEquals(2, keys.numberOfDevices)
        val tablet = Authorization.User(user.login, keys.deviceAccessKey, keys.deviceSecretKey)
        // Listed with the tablet's own keys, which shows they work; the order is phone, then
        // tablet.
        assertEquals(listOf("phone", "tablet"), endpoints.devices.listDevicesService.execute(tablet).data.devices.map { it.name })
    }

    @Test
    fun otpLoginOnceTotpIsActive() = runBlocking {
        val user = createUser("eli@mail.example")
        val auth = endpoints.authentication
        // Activation starts from a country and phone number and returns the seed that the one-time
        // codes come from.
        val seed = auth.requestTOTPActivationService
            .execute(user, RequestTOTPActivationService.Request(RequestTOTPActivationService.Request.Country("FR"), "+33.612345678")).data.seed
        // StandInServer.totp computes the code for the seed at the current epoch second, so each
        // call gives the code that is valid now.
        val otp = { StandInServer.totp(seed, Instant.now().epochSecond) }
        // The true third argument marks this verification as part of activation, and its ticket
        // then completes the activation.
        val activation = auth.performTotpVerificationService.execute(PerformTotpVerificationService.Request(user.login, otp(), true)).data
        auth.completeTOTPActivationService.execute(user, CompleteTOTPActivationService.Request(activation.authTicket))
        assertEquals(AuthSecurityType.TOTP_LOGIN, auth.get2FAStatusService.execute(user).data.type)
        val login = GetAuthenticationMethodsForLoginService.Request(deviceAccessKey = user.accessKey, methods = listOf(AuthMethod.TOTP), login = user.login)
        assertEquals(listOf(AuthVerification.Type.TOTP), auth.getAuthenticationMethodsForLoginService.execute(login).data.verifications.map { it.type })
        assertFails<VerificationFailedException> {
            // Picks a code that differs from the current one: "000000", or "999999" when "000000"
            // happens to be the valid code.
            auth.performTotpVerificationService.execute(PerformTotpVerificationService.Request(user.login, "000000".takeIf { it != otp() } ?: "999999"))
        }
        // A fresh valid code gives the ticket that logs the existing device in.
        val ticket = auth.performTotpVerificationService.execute(PerformTotpVerificationService.Request(user.login, otp())).data.authTicket
        auth.authLoginAuthTicketService.execute(AuthLoginAuthTicketService.Request(user.accessKey, user.login, AuthLoginAuthTicketService.Request.AuthTicket(ticket)))
        // JUnit needs a test to return nothing. Ending the runBlocking block with Unit makes its
        // result Unit instead of the last call's value.
        Unit
    }

    @Test
    fun authenticatorIsSetAndUnset() = runBlocking {
        val user = createUser("fay@mail.example")
        val authenticator = endpoints.authenticator
        // Registers a push authenticator on the GCM platform, after which the 2FA status reports
        // an authenticator.
        authenticator.setAuthenticatorService.execute(user, SetAuthenticatorService.Request(SetAuthenticatorService.Request.Push("push", SetAuthenticatorService.Request.Push.Platform.GCM)))
        assertEquals(true, endpoints.authentication.get2FAStatusService.execute(user).data.hasDorlezoAuthenticator)
        authenticator.unSetAuthenticatorService.execute(user)
        // The first unset succeeds, and a second one finds nothing to remove.
        assertFails<AuthenticatorDoesNotExistException> { authenticator.unSetAuthenticatorService.execute(user) }
        Unit
    }

    @Test
    fun devicesAreListedAndDeactivated() = runBlocking {
        val user = createUser("gus@mail.example")
        val devices = endpoints.devices
        // The push id is set first; the list then holds a single device, the one createUser
        // registered.
        devices.setPushNotificationIDService.execute(user, SetPushNotificationIDService.Request("push", SetPushNotificationIDService.Request.Type.GOOGLE, false))
        val id = devices.listDevicesService.execute(user).data.devices.single().id
        devices.deactivateDevicesService.execute(user, DeactivateDevicesService.Request(deviceIds = listOf(id)))
        // After deactivation the same device keys are refused with 401.
        assertEquals(401, assertFails<DorlezoApiHttpException> { devices.listDevicesService.execute(user) }.httpStatusCode)
    }

    @Test
    fun darkWebMonitoringRegistrationAndLeaks() = runBlocking {
        val user = createUser("hal@mail.example")
        val dwm = endpoints.darkwebmonitoring
        // Registers the user's own email; the next call lists it back.
        dwm.ixroLixMonitoringRegisterEmailService.execute(user, IxroLixMonitoringRegisterEmailService.Request("hal@mail.example"))
        assertEquals(listOf("hal@mail.example"), dwm.ixroLixMonitoringListRegistrationsService.execute(user).data.emails.map { it.email })
        // The QA endpoint adds a leak with id "leak-1" for that email; the two empty lists come
        // before the id and the email.
        endpoints.darkwebmonitoringqa.qaAddTestLeakService.execute(QaAddTestLeakService.Request(QaAddTestLeakService.Request.Leak(emptyList(), emptyList(), "leak-1", "hal@mail.example")))
        // leaks is nullable, so a null list gives a null that fails the comparison.
        assertEquals(listOf("leak-1"), dwm.ixroLixMonitoringListLeaksService.execute(user, IxroLixMonitoringListLeaksService.Request()).data.leaks?.map { it.id })
        dwm.ixroLixMonitoringDeregisterEmailService.execute(user, IxroLixMonitoringDeregisterEmailService.Request("hal@mail.example"))
        // After deregistering, the list holds no email.
        assertEquals(0, dwm.ixroLixMonitoringListRegistrationsService.execute(user).data.emails.size)
    }

    @Test
    fun breachesSinceARevision() = runBlocking {
        val user = createUser("ida@mail.example")
        // The QA endpoint creates a breach from a JSON definition and returns the revision it was
        // stored at.
        val revision = endpoints.breachesqa.qaCreateBreachService.execute(QaCreateBreachService.Request("""{"name":"Shop","domains":["shop.example"]}""")).data.revision
        val breaches = endpoints.breaches.getBreachesService
        // Asking from the revision just before returns the breach, while asking from its own
        // revision returns nothing. For revision r, the request with r - 1 yields "Shop" and the
        // request with r yields an empty list.
        assertEquals(listOf("Shop"), breaches.execute(user, GetBreachesService.Request(revision - 1)).data.latestBreaches.map { it.name })
        assertEquals(0, breaches.execute(user, GetBreachesService.Request(revision)).data.latestBreaches.size)
    }

    @Test
    fun sharingLinkIsKeptPerUserKey() = runBlocking {
        val service = endpoints.invitation.getSharingLinkService
        // No user authorization is needed: the sharing id depends only on the key given, so the
        // same key gives the same id.
        val first = service.execute(GetSharingLinkService.Request("key-1")).data.sharingId
        assertEquals(first, service.execute(GetSharingLinkService.Request("key-1")).data.sharingId)
        assertTrue(first != service.execute(GetSharingLinkService.Request("key-2")).data.sharingId)
    }

    @Test
    fun itemGroupIsSharedAndRefused() = runBlocking {
        val ann = createUser("jan@mail.example")
        val bob = createUser("kim@mail.example")
        val sharing = endpoints.sharinguserdevice
        val groupId = UuidFormat(UUID.randomUUID().toString())
        // Builds an invite whose alias and user id are both the login, with the given permission.
        fun invite(login: String, permission: Permission) = UserInvite(AliasFormat(login), permission, "signature", UserIdFormat(login), "group-key")
        val item = CreateItemGroupService.Request.Item(UuidFormat("item-1"), "item-key", "<item/>", "AUTHENTIFIANT")
        // The creator invites themself as ADMIN and adds one item.
        val created = sharing.createItemGroupService.execute(ann, CreateItemGroupService.Request(groupId, listOf(invite(ann.login, Permission.ADMIN)), items = listOf(item))).data
        // Each change to the group states the revision it applies to; the invite below passes this
        // one.
        val revision = created.itemGroups!!.single().revision
        // Bob joins with LIMITED rights, which moves the group to revision + 1.
        sharing.inviteItemGroupMembersService.execute(ann, InviteItemGroupMembersService.Request(groupId, revision, users = listOf(invite(bob.login, Permission.LIMITED))))
        val seen = sharing.sharingGetService.execute(bob, SharingGetService.Request(itemGroupIds = listOf(groupId))).data
        assertEquals("<item/>", seen.items!!.single().content)
        // Bob can read the item's content while his own membership is still PENDING.
        assertEquals(Status.PENDING, seen.itemGroups!!.single().users!!.single { it.userId == bob.login }.status)
        assertFails<InsufficientPermissionPrivilegesException> {
            // A LIMITED member cannot invite others, even when giving the current revision.
            sharing.inviteItemGroupMembersService.execute(bob, InviteItemGroupMembersService.Request(groupId, revision + 1, users = listOf(invite("x@mail.example", Permission.ADMIN))))
        }
        // Refusing passes revision + 1, the revision after the invite; the refused invite did not
        // advance it.
        val refused = sharing.refuseItemGroupService.execute(bob, RefuseItemGroupService.Request(groupId, revision + 1)).data
        assertEquals(Status.REFUSED, refused.itemGroups!!.single().users!!.single { it.userId == bob.login }.status)
    }

    @Test
    fun vaultUploadedIsDownloadedSinceATimestamp() = runBlocking {
        val user = createUser("lou@mail.example")
        val sync = endpoints.sync
        // One BACKUP_EDIT transaction for id-1 of type AUTHENTIFIANT.
        val transaction = SyncUploadTransaction("id-1", SyncUploadTransaction.Action.BACKUP_EDIT, InstantEpochSecond(1), "AUTHENTIFIANT", "<x/>")
        val uploaded = sync.uploadContentService.execute(user, UploadContentService.Request(transactions = listOf(transaction), timestamp = InstantEpochMilli(0))).data
        // The summary maps type to id to timestamp, and the entry for id-1 carries the upload's
        // timestamp.
        assertEquals(uploaded.timestamp, uploaded.summary["AUTHENTIFIANT"]!!["id-1"])
        // Fetching from timestamp 0 returns the upload and the user's keys, whose public key is
        // the one createUser set.
        val latest = sync.getLatestContentService.execute(user, GetLatestContentService.Request(InstantEpochMilli(0), emptyList(), true, false)).data
        assertEquals(listOf("<x/>"), latest.transactions.map { it.content })
        assertEquals("public-${user.login}", latest.keys?.publicKey)
        // Fetching from the latest timestamp, with id-1 already known, returns no transactions.
        assertEquals(0, sync.getLatestContentService.execute(user, GetLatestContentService.Request(latest.timestamp, listOf("id-1"), false, false)).data.transactions.size)
        val reencrypted = transaction.copy(content = "<y/>")
        // The master password change uploads new sharing keys and the re-encrypted transaction at
        // the latest timestamp; the matching fetch returns the new content.
        sync.uploadDataForMasterPasswordChangeService.execute(user, UploadDataForMasterPasswordChangeService.Request(sharingKeys = SharingKeys("p2", "k2"), transactions = listOf(reencrypted), timestamp = latest.timestamp))
        assertEquals(listOf("<y/>"), sync.getDataForMasterPasswordChangeService.execute(user).data.data.transactions.map { it.content })
    }

    @Test
    fun premiumStartsFreeAndReceiptsAreNotPaid() = runBlocking {
        val user = createUser("max@mail.example")
        // A new account has no capabilities.
        assertEquals(0, endpoints.premium.getPremiumStatusService.execute(user).data.capabilities.size)
        // The receipt is checked, and the response reports success as false.
        val receipt = endpoints.payments.verifyPlaystoreReceiptService.execute(user, VerifyPlaystoreReceiptService.Request(receipt = "r", plan = "premium"))
        assertEquals(false, receipt.data.success)
        // The subscription's autoRenewInfo.theory is false for this user.
        assertEquals(false, endpoints.premium.getSubscriptionInfoService.execute(user).data.b2cSubscription.autoRenewInfo.theory)
        val vpn = endpoints.vpn.getCredentialsService
        // Without the needed capability, the VPN refuses to give credentials.
        assertFails<UserDoesntHaveVpnCapabilityException> { vpn.execute(user, GetCredentialsService.Request(user.login)) }
        // Grants sync and secureWiFi on the server; the status then lists SYNC and SECURE_WIFI, in
        // that order.
        ServerApiTestComponent.SERVER[0].setPremium(user.login, 1, "sync", "secureWiFi")
        assertEquals(listOf(Capability.SYNC, Capability.SECURE_WIFI), endpoints.premium.getPremiumStatusService.execute(user).data.capabilities.map { it.capability })
        // With secureWiFi granted, the VPN returns a non-empty password.
        assertTrue(vpn.execute(user, GetCredentialsService.Request(user.login)).data.password.isNotEmpty())
        val other = createUser("max2@mail.example")
        ServerApiTestComponent.SERVER[0].setPremium(other.login, 1, "secureWiFi")
        // A second premium user asking for credentials under the first user's login is refused,
        // since that login already has an account.
        assertFails<UserAlreadyHasAnAccountException> { vpn.execute(other, GetCredentialsService.Request(user.login)) }
        Unit
    }

    @Test
    fun secureFilesCountAgainstTheQuota() = runBlocking {
        val user = createUser("ned@mail.example")
        val files = endpoints.securefile
        // Asks for an upload link for file-1 with size 1000 and receives the key needed to commit
        // it.
        val link = files.getUploadLinkService.execute(user, GetUploadLinkService.Request(1000, "file-1")).data
        val quota = files.commitSecureFileService.execute(user, CommitSecureFileService.Request("file-1", link.key)).data.quota
        // Committing counts the size: with a maximum M, remaining is M - 1000.
        assertEquals(quota.max - 1000, quota.remaining)
        // A second file of the full maximum no longer fits once 1000 is used.
        assertFails<HardQuotaExceededException> { files.getUploadLinkService.execute(user, GetUploadLinkService.Request(quota.max, "file-2")) }
        Unit
    }

    @Test
    fun iconsOfRequestedDomains() = runBlocking {
        val user = createUser("ola@mail.example")
        endpoints.icons.requestIconService.execute(user, RequestIconService.Request(listOf("shop.example")))
        // Only requested domains have icons: shop.example was requested and other.example is
        // absent.
        val icons = endpoints.icons.getIconService.execute(user, GetIconService.Request(listOf("shop.example", "other.example"))).data.icons
        assertEquals(listOf("shop.example"), icons.map { it.domain })
        val crawled = endpoints.iconcrawler.iconService.execute(IconService.Request(listOf("shop.example", "other.example").map { IconService.Request.DomainInfo(it, "main") })).data.icons
        // The crawler gives a url for shop.example and null for other.example, in request order.
        assertEquals(listOf(true, false), crawled.map { it.url != null })
    }

    @Test
    fun passwordlessTransferBetweenDevices() = runBlocking {
        val user = createUser("pia@mail.example")
        val mpless = endpoints.mpless
        val id = mpless.mplessRequestTransferService.execute().data.transferId
        // Uses the first curve and the first algorithm of their enums.
        val crypto = MplessCryptography(MplessCryptography.EllipticCurve.values().first(), MplessCryptography.Algorithm.values().first())
        // The user's device completes the transfer with the secret; the other device starts it
        // with only the transfer id and gets the secret back.
        mpless.mplessCompleteTransferService.execute(user, MplessCompleteTransferService.Request("secret", crypto, "public", id))
        assertEquals("secret", mpless.mplessStartTransferService.execute(MplessStartTransferService.Request(crypto, id)).data.encryptedData)
    }

    @Test
    fun tunnelIsOpenedAndClosedOnce() = runBlocking {
        val tunnel = endpoints.tunnel
        val uuid = tunnel.clientHelloService.execute(ClientHelloService.Request(ClientHelloService.Request.ClientPublicKey("ab12"))).data.tunnelUuid
        // The client header is 48 characters, "ab" repeated 24 times.
        tunnel.terminateHelloService.execute(TerminateHelloService.Request(TerminateHelloService.Request.ClientHeader("ab".repeat(24)), uuid))
        // A second terminate with the same uuid fails, because the first one ended the tunnel.
        assertFails<TunnelUuidNotFoundException> {
            tunnel.terminateHelloService.execute(TerminateHelloService.Request(TerminateHelloService.Request.ClientHeader("ab".repeat(24)), uuid))
        }
        Unit
    }

    @Test
    fun userScopedSettingsOfTheServer() = runBlocking {
        val user = createUser("quy@mail.example")
        val tests = endpoints.abTesting.abTestingUserExperimentsService
        val variant = tests.execute(user, AbTestingUserExperimentsService.Request(listOf("test-a"))).data.abTests.single().variant
        // Asking twice for the same experiment gives the same variant.
        assertEquals(variant, tests.execute(user, AbTestingUserExperimentsService.Request(listOf("test-a"))).data.abTests.single().variant)
        // The IP country must equal the country of the JVM's default locale.
        assertEquals(java.util.Locale.getDefault().country, endpoints.country.getIpCountryService.execute().data.country)
        assertEquals(GetFileMetaService.Data.FileInfo.Status.NOT_FOUND,
            endpoints.file.getFileMetaService.execute(user, GetFileMetaService.Request(mapOf("file" to 1.0))).data.fileInfos["file"]?.status)
        assertEquals(0, endpoints.features.listAvailableLabsService.execute().data.labs.size)
        assertEquals(AppVersionStatusService.Data.Status.VALID, endpoints.platforms.appVersionStatusService.execute().data.status)
        val business = assertFails<DorlezoApiHttp400BusinessException> {
            // Accepting a user group that does not exist raises a 400 business exception carrying
            // its error code.
            endpoints.sharinguserdevice.acceptUserGroupService.execute(user, com.dorlezo.server.api.endpoints.sharinguserdevice.AcceptUserGroupService.Request(UuidFormat("g"), 1, "s"))
        }
        assertEquals("provided_usergroup_id_does_not_exist", business.errorCode)
    }

    @Test
    fun reportsReachTheServer() = runBlocking {
        val user = createUser("rae@mail.example")
        val server = ServerApiTestComponent.SERVER[0]
        endpoints.crashReports.uploadCrashReportsService.execute(UploadCrashReportsService.Request("trace", "crash.txt"))
        // An empty file raises EmptyFileException.
        assertFails<EmptyFileException> { endpoints.crashReports.uploadCrashReportsService.execute(UploadCrashReportsService.Request("")) }
        // reports returns the JSON bodies posted to a path; single() also checks that the empty
        // upload added no report.
        assertEquals("trace", server.reports("crashReports/UploadCrashReports").single().get("file").asString)
        endpoints.monitoring.reportClientLogService.execute(ReportClientLogService.Request(ReportClientLogService.Request.Domain.TESTING, ReportClientLogService.Request.Action.TEST))
        // The TESTING domain reaches the server as "Testing".
        assertEquals("Testing", server.reports("monitoring/ReportClientLog").single().get("domain").asString)
        endpoints.monitoring.reportClientTestPerformanceService.execute(ReportClientTestPerformanceService.Request(DurationMillis(120), ReportClientTestPerformanceService.Request.Action("login-flow")))
        assertEquals(120, server.reports("monitoring/ReportClientPerfs").single().get("actionDuration").asInt)
        // User activity from relative start 0 to end 60, with a count of 3 logins.
        endpoints.useractivity.userActivityCreateService.execute(user, UserActivityCreateService.Request(0, 60, mapOf("logins" to 3)))
        assertEquals(60, server.reports("useractivity/Create").single().get("relativeEnd").asInt)
    }

    @Test
    fun teamLogsNeedATeam() = runBlocking {
        val user = createUser("sam@mail.example")
        // One USER_CREATED_CREDENTIAL log with uuid log-1.
        val log = ActivityLog(ActivityLog.SchemaVersion.V_1_0_0, ActivityLog.LogType.USER_CREATED_CREDENTIAL, InstantEpochMilli(1), "log-1", Properties(domainUrl = "shop.example"))
        val teams = endpoints.teams
        // A user with no team gets the log refused with error code team_not_found.
        assertEquals("team_not_found", assertFails<DorlezoApiHttp400BusinessException> {
            teams.storeActivityLogs.execute(user, StoreActivityLogs.Request(listOf(log)))
        }.errorCode)
        // Attaches the user to team 7 on the server, after which the same log is accepted.
        ServerApiTestComponent.SERVER[0].setTeam(user.login, 7)
        assertEquals(0, teams.storeActivityLogs.execute(user, StoreActivityLogs.Request(listOf(log))).data.invalidActivityLogs.size)
        // Audit logs go through the Nitro client.
        assertEquals(0, endpoints.logs.storeAuditLogs.execute(user, StoreAuditLogs.Request(listOf(log.copy(uuid = "log-2")))).data.invalidAuditLogs.size)
        // Deleting space 7 works once; the second call finds no team.
        teams.spaceDeletedService.execute(user, SpaceDeletedService.Request(7))
        assertFails<TeamNotFoundException> { teams.spaceDeletedService.execute(user, SpaceDeletedService.Request(7)) }
        Unit
    }

    @Test
    fun secretsAreTransferredAfterTheKeyExchange() = runBlocking {
        val user = createUser("tia@mail.example")
        val transfer = endpoints.secretTransfer
        // The transfer is requested for the user's login and a receiver device named "tablet".
        val id = transfer.requestTransferService.execute(RequestTransferService.Request(RequestTransferService.Request.Transfer(TransferType.UNIVERSAL, user.login, "tablet"))).data.transferId
        // The sender cannot start before the receiver has posted its key hash.
        assertFails<NoTransferPublicKeyHashException> { transfer.startSenderKeyExchangeService.execute(user, StartSenderKeyExchangeService.Request("sender-key", id)) }
        // The receiver's result is the sender's key, which is only posted further down, so this
        // call runs in IO while the test goes on.
        val receiver = async(Dispatchers.IO) {
            // The receiver commits to the SHA-256 of its key rather than to the key itself.
            transfer.startReceiverKeyExchangeService.execute(StartReceiverKeyExchangeService.Request(id, DorlezoApiClient.sha256("receiver-key"))).data.senderPublicKey
        }
        // The sender's device sees the transfer once the receiver has committed to its key.
        var pending: GetKeyExchangeTransferInfoService.Data.Transfer? = null
        // Polls every 20 ms. A failing call counts as the transfer not being visible yet.
        while (pending == null) {
            delay(20)
            pending = runCatching { transfer.getKeyExchangeTransferInfoService.execute(user).data.transfer }.getOrNull()
        }
        val info = checkNotNull(pending)
        assertEquals(Pair(id, "tablet"), Pair(info.transferId, info.receiver.deviceName))
        // The sender's call also runs in IO; its result is the receiver's public key.
        val sender = async(Dispatchers.IO) {
            transfer.startSenderKeyExchangeService.execute(user, StartSenderKeyExchangeService.Request("sender-key", id)).data.receiverPublicKey
        }
        assertEquals("sender-key", receiver.await())
        // Completing the exchange with the receiver's key lets the sender's call finish. Its
        // result must hash to the value the receiver committed to.
        transfer.completeKeyExchangeService.execute(CompleteKeyExchangeService.Request(id, "receiver-key"))
        assertEquals(info.receiver.hashedPublicKey, DorlezoApiClient.sha256(sender.await()))
        // The sender posts the sealed data and a nonce; the receiver's startTransfer returns both,
        // along with the sender's key.
        transfer.completeTransferService.execute(user, CompleteTransferService.Request(CompleteTransferService.Request.Transfer("sealed", TransferType.UNIVERSAL, null, id, "nonce")))
        val received = transfer.startTransferService.execute(StartTransferService.Request(TransferType.UNIVERSAL, id)).data
        assertEquals(listOf("sealed", "nonce", "sender-key"), listOf(received.encryptedData, received.nonce, received.senderPublicKey))
    }

    @Test
    fun signInIsApprovedFromTheAuthenticator() = runBlocking {
        val user = createUser("uma@mail.example")
        endpoints.authenticator.setAuthenticatorService.execute(user, SetAuthenticatorService.Request(SetAuthenticatorService.Request.Push("push", SetAuthenticatorService.Request.Push.Platform.GCM)))
        // The verification call returns only after approval, so it runs in IO.
        val verification = async(Dispatchers.IO) {
            endpoints.authentication.authVerificationDorlezoAuthenticatorService.execute(AuthVerificationDorlezoAuthenticatorService.Request(user.login, "tablet")).data.authTicket
        }
        val server = ServerApiTestComponent.SERVER[0]
        // Waits until the server has recorded a push for the user; its single entry is the request
        // id approved next.
        while (server.authenticatorPushes(user.login).isEmpty()) delay(20)
        val validate = endpoints.authenticator.validateAuthenticatorRequestService
        val approved = ValidateAuthenticatorRequestService.Request.Approval(ValidateAuthenticatorRequestService.Request.Approval.Status.APPROVED)
        validate.execute(ValidateAuthenticatorRequestService.Request(server.authenticatorPushes(user.login).single(), approved))
        // The approved ticket logs in the user's existing device.
        endpoints.authentication.authLoginAuthTicketService.execute(AuthLoginAuthTicketService.Request(user.accessKey, user.login, AuthLoginAuthTicketService.Request.AuthTicket(verification.await())))
        // An unknown request id is refused.
        assertFails<InvalidAuthenticationRequestException> { validate.execute(ValidateAuthenticatorRequestService.Request("unknown", approved)) }
        Unit
    }

    @Test
    fun passwordChangerDumpsAndItsEmptyCatalogue() = runBlocking {
        val user = createUser("val@mail.example")
        val changer = endpoints.passwordchanger
        val link = changer.getDumpUploadLinkService.execute(user, GetDumpUploadLinkService.Request(listOf("page.html"))).data
        assertEquals("dumps/${user.login}/page.html", link.files.single().key)
        // A file name that steps up a directory is refused.
        assertFails<ProvidedDumpFilenameIsInvalidException> { changer.getDumpUploadLinkService.execute(user, GetDumpUploadLinkService.Request(listOf("../x"))) }
        // There are no bundles, so each requested name comes back as missing.
        assertEquals(listOf("shop"), changer.getBundlesService.execute(user, GetBundlesService.Request(listOf("shop"), PasswordChangerChannel.PROD)).data.missingBundles)
        // There is no active domains list for the PROD channel.
        assertFails<ActiveDomainsListNotFoundException> { changer.activeDomainsService.execute(user, ActiveDomainsService.Request(PasswordChangerChannel.PROD)) }
        Unit
    }
}
