/*
 * Gathers the server's endpoint services into one object graph that callers walk by group and then
 * by service, for example endpoints.authentication.requestLogin2Service. Endpoints and every group
 * are inner classes, so each service constructor draws client, nitroClient, appAuthorization and
 * dorlezoTime straight from the enclosing DorlezoApi instance. Nothing is built when DorlezoApi is
 * constructed. The first read of a path builds the Endpoints object, then the group, then the
 * service, and later reads return those same instances. Most services take the main client, the
 * app keys and the clock; three take nitroClient instead of the main client, and the Time group
 * takes only the client.
 */
package com.dorlezo.server.api

import com.dorlezo.server.api.endpoints.abtesting.AbTestingOfflineExperimentReportingService
import com.dorlezo.server.api.endpoints.abtesting.AbTestingOfflineExperimentReportingServiceImpl
import com.dorlezo.server.api.endpoints.abtesting.AbTestingUserExperimentsService
import com.dorlezo.server.api.endpoints.abtesting.AbTestingUserExperimentsServiceImpl
import com.dorlezo.server.api.endpoints.account.AccountExistsService
import com.dorlezo.server.api.endpoints.account.AccountExistsServiceImpl
import com.dorlezo.server.api.endpoints.account.CreateUserService
import com.dorlezo.server.api.endpoints.account.CreateUserServiceImpl
import com.dorlezo.server.api.endpoints.account.CreateUserWithSSOService
import com.dorlezo.server.api.endpoints.account.CreateUserWithSSOServiceImpl
import com.dorlezo.server.api.endpoints.account.UpdateContactInfoService
import com.dorlezo.server.api.endpoints.account.UpdateContactInfoServiceImpl
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryConfirmActivationService
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryConfirmActivationServiceImpl
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryDeactivateService
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryDeactivateServiceImpl
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryGetEncryptedVaultKeyService
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryGetEncryptedVaultKeyServiceImpl
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryGetStatusService
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryGetStatusServiceImpl
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryRequestActivationService
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryRequestActivationServiceImpl
import com.dorlezo.server.api.endpoints.authentication.AuthLoginAuthTicketService
import com.dorlezo.server.api.endpoints.authentication.AuthLoginAuthTicketServiceImpl
import com.dorlezo.server.api.endpoints.authentication.AuthTotpActivationService
import com.dorlezo.server.api.endpoints.authentication.AuthTotpActivationServiceImpl
import com.dorlezo.server.api.endpoints.authentication.AuthVerificationDorlezoAuthenticatorService
import com.dorlezo.server.api.endpoints.authentication.AuthVerificationDorlezoAuthenticatorServiceImpl
import com.dorlezo.server.api.endpoints.authentication.AuthVerificationU2fServiceImpl
import com.dorlezo.server.api.endpoints.authentication.CompleteDeviceRegistrationWithAuthTicketService
import com.dorlezo.server.api.endpoints.authentication.CompleteDeviceRegistrationWithAuthTicketServiceImpl
import com.dorlezo.server.api.endpoints.authentication.CompleteExtraDeviceRegistrationWithTokenService
import com.dorlezo.server.api.endpoints.authentication.CompleteExtraDeviceRegistrationWithTokenServiceImpl
import com.dorlezo.server.api.endpoints.authentication.CompleteTOTPActivationService
import com.dorlezo.server.api.endpoints.authentication.CompleteTOTPActivationServiceImpl
import com.dorlezo.server.api.endpoints.authentication.ConfirmLogin2Service
import com.dorlezo.server.api.endpoints.authentication.ConfirmLogin2ServiceImpl
import com.dorlezo.server.api.endpoints.authentication.DeactivateTOTPService
import com.dorlezo.server.api.endpoints.authentication.DeactivateTOTPServiceImpl
import com.dorlezo.server.api.endpoints.authentication.Get2FAStatusService
import com.dorlezo.server.api.endpoints.authentication.Get2FAStatusServiceImpl
import com.dorlezo.server.api.endpoints.authentication.Get2FAStatusUnauthenticatedService
import com.dorlezo.server.api.endpoints.authentication.Get2FAStatusUnauthenticatedServiceImpl
import com.dorlezo.server.api.endpoints.authentication.GetAuthenticationMethodsForDeviceService
import com.dorlezo.server.api.endpoints.authentication.GetAuthenticationMethodsForDeviceServiceImpl
import com.dorlezo.server.api.endpoints.authentication.GetAuthenticationMethodsForLoginService
import com.dorlezo.server.api.endpoints.authentication.GetAuthenticationMethodsForLoginServiceImpl
import com.dorlezo.server.api.endpoints.authentication.PerformDuoPushVerificationService
import com.dorlezo.server.api.endpoints.authentication.PerformDuoPushVerificationServiceImpl
import com.dorlezo.server.api.endpoints.authentication.PerformEmailTokenVerificationService
import com.dorlezo.server.api.endpoints.authentication.PerformEmailTokenVerificationServiceImpl
import com.dorlezo.server.api.endpoints.authentication.PerformExtraDeviceVerificationService
import com.dorlezo.server.api.endpoints.authentication.PerformExtraDeviceVerificationServiceImpl
import com.dorlezo.server.api.endpoints.authentication.PerformSsoVerificationService
import com.dorlezo.server.api.endpoints.authentication.PerformSsoVerificationServiceImpl
import com.dorlezo.server.api.endpoints.authentication.PerformTotpVerificationService
import com.dorlezo.server.api.endpoints.authentication.PerformTotpVerificationServiceImpl
import com.dorlezo.server.api.endpoints.authentication.PerformU2FVerificationService
import com.dorlezo.server.api.endpoints.authentication.RequestEmailTokenVerificationService
import com.dorlezo.server.api.endpoints.authentication.RequestEmailTokenVerificationServiceImpl
import com.dorlezo.server.api.endpoints.authentication.RequestExtraDeviceRegistrationService
import com.dorlezo.server.api.endpoints.authentication.RequestExtraDeviceRegistrationServiceImpl
import com.dorlezo.server.api.endpoints.authentication.RequestLogin2Service
import com.dorlezo.server.api.endpoints.authentication.RequestLogin2ServiceImpl
import com.dorlezo.server.api.endpoints.authentication.RequestOtpRecoveryCodesByPhoneService
import com.dorlezo.server.api.endpoints.authentication.RequestOtpRecoveryCodesByPhoneServiceImpl
import com.dorlezo.server.api.endpoints.authentication.RequestTOTPActivationService
import com.dorlezo.server.api.endpoints.authentication.RequestTOTPActivationServiceImpl
import com.dorlezo.server.api.endpoints.authenticationqa.QaGetAllTokensForTestLoginService
import com.dorlezo.server.api.endpoints.authenticationqa.QaGetAllTokensForTestLoginServiceImpl
import com.dorlezo.server.api.endpoints.authenticator.SetAuthenticatorService
import com.dorlezo.server.api.endpoints.authenticator.SetAuthenticatorServiceImpl
import com.dorlezo.server.api.endpoints.authenticator.UnSetAuthenticatorService
import com.dorlezo.server.api.endpoints.authenticator.UnSetAuthenticatorServiceImpl
import com.dorlezo.server.api.endpoints.authenticator.ValidateAuthenticatorRequestService
import com.dorlezo.server.api.endpoints.authenticator.ValidateAuthenticatorRequestServiceImpl
import com.dorlezo.server.api.endpoints.breaches.GetBreachesService
import com.dorlezo.server.api.endpoints.breaches.GetBreachesServiceImpl
import com.dorlezo.server.api.endpoints.breachesqa.QaCreateBreachService
import com.dorlezo.server.api.endpoints.breachesqa.QaCreateBreachServiceImpl
import com.dorlezo.server.api.endpoints.country.GetIpCountryService
import com.dorlezo.server.api.endpoints.country.GetIpCountryServiceImpl
import com.dorlezo.server.api.endpoints.crashreports.UploadCrashReportsService
import com.dorlezo.server.api.endpoints.crashreports.UploadCrashReportsServiceImpl
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringDeregisterEmailService
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringDeregisterEmailServiceImpl
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringListLeaksService
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringListLeaksServiceImpl
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringListRegistrationsService
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringListRegistrationsServiceImpl
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringRegisterEmailService
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringRegisterEmailServiceImpl
import com.dorlezo.server.api.endpoints.darkwebmonitoringqa.QaAddTestLeakService
import com.dorlezo.server.api.endpoints.darkwebmonitoringqa.QaAddTestLeakServiceImpl
import com.dorlezo.server.api.endpoints.devices.DeactivateDevicesService
import com.dorlezo.server.api.endpoints.devices.DeactivateDevicesServiceImpl
import com.dorlezo.server.api.endpoints.devices.ListDevicesService
import com.dorlezo.server.api.endpoints.devices.ListDevicesServiceImpl
import com.dorlezo.server.api.endpoints.devices.SetPushNotificationIDService
import com.dorlezo.server.api.endpoints.devices.SetPushNotificationIDServiceImpl
import com.dorlezo.server.api.endpoints.devices.UpdateDeviceInfoService
import com.dorlezo.server.api.endpoints.devices.UpdateDeviceInfoServiceImpl
import com.dorlezo.server.api.endpoints.features.ListAvailableLabsService
import com.dorlezo.server.api.endpoints.features.ListAvailableLabsServiceImpl
import com.dorlezo.server.api.endpoints.file.GetFileMetaService
import com.dorlezo.server.api.endpoints.file.GetFileMetaServiceImpl
import com.dorlezo.server.api.endpoints.iconcrawler.IconService
import com.dorlezo.server.api.endpoints.iconcrawler.IconServiceImpl
import com.dorlezo.server.api.endpoints.icons.GetIconService
import com.dorlezo.server.api.endpoints.icons.GetIconServiceImpl
import com.dorlezo.server.api.endpoints.icons.RequestIconService
import com.dorlezo.server.api.endpoints.icons.RequestIconServiceImpl
import com.dorlezo.server.api.endpoints.invitation.GetSharingLinkService
import com.dorlezo.server.api.endpoints.invitation.GetSharingLinkServiceImpl
import com.dorlezo.server.api.endpoints.logs.StoreAuditLogs
import com.dorlezo.server.api.endpoints.logs.StoreAuditLogsImpl
import com.dorlezo.server.api.endpoints.monitoring.ReportClientLogService
import com.dorlezo.server.api.endpoints.monitoring.ReportClientLogServiceImpl
import com.dorlezo.server.api.endpoints.monitoring.ReportClientTestPerformanceService
import com.dorlezo.server.api.endpoints.monitoring.ReportClientTestPerformanceServiceImpl
import com.dorlezo.server.api.endpoints.mpless.MplessCompleteTransferService
import com.dorlezo.server.api.endpoints.mpless.MplessCompleteTransferServiceImpl
import com.dorlezo.server.api.endpoints.mpless.MplessRequestTransferService
import com.dorlezo.server.api.endpoints.mpless.MplessRequestTransferServiceImpl
import com.dorlezo.server.api.endpoints.mpless.MplessStartTransferService
import com.dorlezo.server.api.endpoints.mpless.MplessStartTransferServiceImpl
import com.dorlezo.server.api.endpoints.passwordchanger.ActiveDomainsService
import com.dorlezo.server.api.endpoints.passwordchanger.ActiveDomainsServiceImpl
import com.dorlezo.server.api.endpoints.passwordchanger.GetBundlesService
import com.dorlezo.server.api.endpoints.passwordchanger.GetBundlesServiceImpl
import com.dorlezo.server.api.endpoints.passwordchanger.GetDumpUploadLinkService
import com.dorlezo.server.api.endpoints.passwordchanger.GetDumpUploadLinkServiceImpl
import com.dorlezo.server.api.endpoints.passwordchanger.RegisterChangeAttemptService
import com.dorlezo.server.api.endpoints.passwordchanger.RegisterChangeAttemptServiceImpl
import com.dorlezo.server.api.endpoints.payments.AccessibleOffersService
import com.dorlezo.server.api.endpoints.payments.AccessibleOffersServiceImpl
import com.dorlezo.server.api.endpoints.payments.VerifyPlaystoreReceiptService
import com.dorlezo.server.api.endpoints.payments.VerifyPlaystoreReceiptServiceImpl
import com.dorlezo.server.api.endpoints.platforms.AppVersionStatusService
import com.dorlezo.server.api.endpoints.platforms.AppVersionStatusServiceImpl
import com.dorlezo.server.api.endpoints.premium.GetPremiumStatusService
import com.dorlezo.server.api.endpoints.premium.GetPremiumStatusServiceImpl
import com.dorlezo.server.api.endpoints.premium.GetSubscriptionCodeService
import com.dorlezo.server.api.endpoints.premium.GetSubscriptionCodeServiceImpl
import com.dorlezo.server.api.endpoints.premium.GetSubscriptionInfoService
import com.dorlezo.server.api.endpoints.premium.GetSubscriptionInfoServiceImpl
import com.dorlezo.server.api.endpoints.secrettransfer.CompleteKeyExchangeService
import com.dorlezo.server.api.endpoints.secrettransfer.CompleteKeyExchangeServiceImpl
import com.dorlezo.server.api.endpoints.secrettransfer.CompleteTransferService
import com.dorlezo.server.api.endpoints.secrettransfer.CompleteTransferServiceImpl
import com.dorlezo.server.api.endpoints.secrettransfer.GetKeyExchangeTransferInfoService
import com.dorlezo.server.api.endpoints.secrettransfer.GetKeyExchangeTransferInfoServiceImpl
import com.dorlezo.server.api.endpoints.secrettransfer.RequestTransferService
import com.dorlezo.server.api.endpoints.secrettransfer.RequestTransferServiceImpl
import com.dorlezo.server.api.endpoints.secrettransfer.StartReceiverKeyExchangeService
import com.dorlezo.server.api.endpoints.secrettransfer.StartReceiverKeyExchangeServiceImpl
import com.dorlezo.server.api.endpoints.secrettransfer.StartSenderKeyExchangeService
import com.dorlezo.server.api.endpoints.secrettransfer.StartSenderKeyExchangeServiceImpl
import com.dorlezo.server.api.endpoints.secrettransfer.StartTransferService
import com.dorlezo.server.api.endpoints.secrettransfer.StartTransferServiceImpl
import com.dorlezo.server.api.endpoints.securefile.CommitSecureFileService
import com.dorlezo.server.api.endpoints.securefile.CommitSecureFileServiceImpl
import com.dorlezo.server.api.endpoints.securefile.DeleteSecureFileService
import com.dorlezo.server.api.endpoints.securefile.DeleteSecureFileServiceImpl
import com.dorlezo.server.api.endpoints.securefile.GetDownloadLinkService
import com.dorlezo.server.api.endpoints.securefile.GetSecureFileDownloadLinkServiceImpl
import com.dorlezo.server.api.endpoints.securefile.GetSecureFileUploadLinkServiceImpl
import com.dorlezo.server.api.endpoints.securefile.GetUploadLinkService
import com.dorlezo.server.api.endpoints.sharinguserdevice.AcceptCollectionService
import com.dorlezo.server.api.endpoints.sharinguserdevice.AcceptCollectionServiceImpl
import com.dorlezo.server.api.endpoints.sharinguserdevice.AcceptUserGroupService
import com.dorlezo.server.api.endpoints.sharinguserdevice.AcceptUserGroupServiceImpl
import com.dorlezo.server.api.endpoints.sharinguserdevice.AddItemGroupsToCollectionService
import com.dorlezo.server.api.endpoints.sharinguserdevice.AddItemGroupsToCollectionServiceImpl
import com.dorlezo.server.api.endpoints.sharinguserdevice.CreateCollectionService
import com.dorlezo.server.api.endpoints.sharinguserdevice.CreateCollectionServiceImpl
import com.dorlezo.server.api.endpoints.sharinguserdevice.CreateItemGroupService
import com.dorlezo.server.api.endpoints.sharinguserdevice.CreateItemGroupServiceImpl
import com.dorlezo.server.api.endpoints.sharinguserdevice.DeleteCollectionService
import com.dorlezo.server.api.endpoints.sharinguserdevice.DeleteCollectionServiceImpl
import com.dorlezo.server.api.endpoints.sharinguserdevice.GetTeamLoginsService
import com.dorlezo.server.api.endpoints.sharinguserdevice.GetTeamLoginsServiceImpl
import com.dorlezo.server.api.endpoints.sharinguserdevice.GetUsersPublicKeyService
import com.dorlezo.server.api.endpoints.sharinguserdevice.GetUsersPublicKeyServiceImpl
import com.dorlezo.server.api.endpoints.sharinguserdevice.InviteCollectionMembersService
import com.dorlezo.server.api.endpoints.sharinguserdevice.InviteCollectionMembersServiceImpl
import com.dorlezo.server.api.endpoints.sharinguserdevice.InviteItemGroupMembersService
import com.dorlezo.server.api.endpoints.sharinguserdevice.InviteItemGroupMembersServiceImpl
import com.dorlezo.server.api.endpoints.sharinguserdevice.RefuseItemGroupService
import com.dorlezo.server.api.endpoints.sharinguserdevice.RefuseItemGroupServiceImpl
import com.dorlezo.server.api.endpoints.sharinguserdevice.RefuseUserGroupService
import com.dorlezo.server.api.endpoints.sharinguserdevice.RefuseUserGroupServiceImpl
import com.dorlezo.server.api.endpoints.sharinguserdevice.RemoveItemGroupsFromCollectionService
import com.dorlezo.server.api.endpoints.sharinguserdevice.RemoveItemGroupsFromCollectionServiceImpl
import com.dorlezo.server.api.endpoints.sharinguserdevice.RenameCollectionService
import com.dorlezo.server.api.endpoints.sharinguserdevice.RenameCollectionServiceImpl
import com.dorlezo.server.api.endpoints.sharinguserdevice.RevokeCollectionMembersService
import com.dorlezo.server.api.endpoints.sharinguserdevice.RevokeCollectionMembersServiceImpl
import com.dorlezo.server.api.endpoints.sharinguserdevice.SharingGetService
import com.dorlezo.server.api.endpoints.sharinguserdevice.SharingGetServiceImpl
import com.dorlezo.server.api.endpoints.sharinguserdevice.UpdateCollectionMembersService
import com.dorlezo.server.api.endpoints.sharinguserdevice.UpdateCollectionMembersServiceImpl
import com.dorlezo.server.api.endpoints.sharinguserdevice.UpdateItemGroupMembersService
import com.dorlezo.server.api.endpoints.sharinguserdevice.UpdateItemGroupMembersServiceImpl
import com.dorlezo.server.api.endpoints.sharinguserdevice.UpdateUserGroupUsersService
import com.dorlezo.server.api.endpoints.sharinguserdevice.UpdateUserGroupUsersServiceImpl
import com.dorlezo.server.api.endpoints.sync.ConfirmMasterPasswordChangeDoneService
import com.dorlezo.server.api.endpoints.sync.GetDataForMasterPasswordChangeServiceImpl
import com.dorlezo.server.api.endpoints.sync.GetLatestContentService
import com.dorlezo.server.api.endpoints.sync.GetLatestContentServiceImpl
import com.dorlezo.server.api.endpoints.sync.MasterPasswordConfirmationServiceImpl
import com.dorlezo.server.api.endpoints.sync.MasterPasswordDownloadService
import com.dorlezo.server.api.endpoints.sync.SyncUploadService
import com.dorlezo.server.api.endpoints.sync.SyncUploadServiceImpl
import com.dorlezo.server.api.endpoints.sync.UploadContentService
import com.dorlezo.server.api.endpoints.sync.UploadContentServiceImpl
import com.dorlezo.server.api.endpoints.sync.UploadDataForCryptoUpdateService
import com.dorlezo.server.api.endpoints.sync.UploadDataForCryptoUpdateServiceImpl
import com.dorlezo.server.api.endpoints.sync.UploadDataForMasterPasswordChangeService
import com.dorlezo.server.api.endpoints.sync.UploadDataForMasterPasswordChangeServiceImpl
import com.dorlezo.server.api.endpoints.teams.SpaceDeletedService
import com.dorlezo.server.api.endpoints.teams.SpaceDeletedServiceImpl
import com.dorlezo.server.api.endpoints.teams.StoreActivityLogs
import com.dorlezo.server.api.endpoints.teams.StoreActivityLogsImpl
import com.dorlezo.server.api.endpoints.time.DorlezoTimeService
import com.dorlezo.server.api.endpoints.time.DorlezoTimeServiceImpl
import com.dorlezo.server.api.endpoints.time.GetRemoteTimeService
import com.dorlezo.server.api.endpoints.time.GetRemoteTimeServiceImpl
import com.dorlezo.server.api.endpoints.tunnel.ClientHelloService
import com.dorlezo.server.api.endpoints.tunnel.ClientHelloServiceImpl
import com.dorlezo.server.api.endpoints.tunnel.TerminateHelloService
import com.dorlezo.server.api.endpoints.tunnel.TerminateHelloServiceImpl
import com.dorlezo.server.api.endpoints.useractivity.UserActivityCreateService
import com.dorlezo.server.api.endpoints.useractivity.UserActivityCreateServiceImpl
import com.dorlezo.server.api.endpoints.vpn.GetCredentialsService
import com.dorlezo.server.api.endpoints.vpn.GetCredentialsServiceImpl
import javax.inject.Inject

/**
 * The server's endpoints as services, by group: `dorlezoApi.endpoints.sync.uploadContentService`.
 * Each service is made once, on first use, over the clients, the app's keys and the synced clock.
 */
class DorlezoApi @Inject constructor(
    private val client: DorlezoApiClient,
    private val nitroClient: NitroApiClient,
    private val appAuthorization: Authorization.App,
    private val dorlezoTime: DorlezoTime
) {
    /**
     * Uses Kotlin's default lazy mode, which is synchronized, so concurrent first reads from
     * several threads still yield a single Endpoints object; every group and service below uses
     * the same delegate and behaves the same way. The graph belongs to this DorlezoApi instance,
     * and another instance builds its own separate Endpoints, groups and services.
     */
    val endpoints: Endpoints by lazy { Endpoints() }

    /**
     * Inner, like every group inside it, so the service constructors can read the outer class's
     * private constructor values directly. An Endpoints object can only exist attached to a
     * DorlezoApi, which is why it is created through the property above. The group property names
     * keep their given casing: abTesting, accountRecovery, crashReports and secretTransfer are
     * camel case, while authenticationqa, darkwebmonitoring, passwordchanger, sharinguserdevice
     * and useractivity are lower case, so callers must match each spelling exactly.
     */
    inner class Endpoints {
        /**
         * Each group is lazy on its own: reading endpoints.sync builds the Sync group alone, and
         * creates no other group and none of Sync's services until they are read.
         */
        val abTesting by lazy { AbTesting() }
        val account by lazy { Account() }
        val accountRecovery by lazy { AccountRecovery() }
        val authentication by lazy { Authentication() }
        val authenticationqa by lazy { Authenticationqa() }
        val authenticator by lazy { Authenticator() }
        val breaches by lazy { Breaches() }
        val breachesqa by lazy { Breachesqa() }
        val country by lazy { Country() }
        val crashReports by lazy { CrashReports() }
        val darkwebmonitoring by lazy { Darkwebmonitoring() }
        val darkwebmonitoringqa by lazy { Darkwebmonitoringqa() }
        val devices by lazy { Devices() }
        val features by lazy { Features() }
        /**
         * Here File() builds the nested group class declared further down, not a java.io.File,
         * since this file imports no other File; code added inside Endpoints that needs the I/O
         * class would have to use its qualified name.
         */
        val file by lazy { File() }
        val iconcrawler by lazy { Iconcrawler() }
        val icons by lazy { Icons() }
        val invitation by lazy { Invitation() }
        val logs by lazy { Logs() }
        val monitoring by lazy { Monitoring() }
        val mpless by lazy { Mpless() }
        val passwordchanger by lazy { Passwordchanger() }
        val payments by lazy { Payments() }
        val platforms by lazy { Platforms() }
        val premium by lazy { Premium() }
        val secretTransfer by lazy { SecretTransfer() }
        val securefile by lazy { Securefile() }
        val sharinguserdevice by lazy { Sharinguserdevice() }
        val sync by lazy { Sync() }
        val teams by lazy { Teams() }
        val time by lazy { Time() }
        val tunnel by lazy { Tunnel() }
        val useractivity by lazy { Useractivity() }
        val vpn by lazy { Vpn() }

        /**
         * Both AbTesting services are created from the main client, the app keys and the clock,
         * like most services in this class; the groups whose services differ in client or
         * arguments are noted where they occur.
         */
        inner class AbTesting {
            /**
             * Typed with the service interface but built from its Impl class, so callers depend
             * only on the interface, and replacing the implementation means changing this one
             * constructor call; every service property below follows the same pattern.
             */
            val abTestingOfflineExperimentReportingService: AbTestingOfflineExperimentReportingService by lazy { AbTestingOfflineExperimentReportingServiceImpl(client, appAuthorization, dorlezoTime) }
            val abTestingUserExperimentsService: AbTestingUserExperimentsService by lazy { AbTestingUserExperimentsServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * The four Account services receive appAuthorization as their only keys; this class holds
         * no Authorization.User value to give them.
         */
        inner class Account {
            val accountExistsService: AccountExistsService by lazy { AccountExistsServiceImpl(client, appAuthorization, dorlezoTime) }
            val createUserService: CreateUserService by lazy { CreateUserServiceImpl(client, appAuthorization, dorlezoTime) }
            val createUserWithSSOService: CreateUserWithSSOService by lazy { CreateUserWithSSOServiceImpl(client, appAuthorization, dorlezoTime) }
            val updateContactInfoService: UpdateContactInfoService by lazy { UpdateContactInfoServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * Five AccountRecovery services, each created on its first read and then reused for the
         * life of this DorlezoApi; reading one does not build the others.
         */
        inner class AccountRecovery {
            val accountRecoveryConfirmActivationService: AccountRecoveryConfirmActivationService by lazy { AccountRecoveryConfirmActivationServiceImpl(client, appAuthorization, dorlezoTime) }
            val accountRecoveryDeactivateService: AccountRecoveryDeactivateService by lazy { AccountRecoveryDeactivateServiceImpl(client, appAuthorization, dorlezoTime) }
            val accountRecoveryGetEncryptedVaultKeyService: AccountRecoveryGetEncryptedVaultKeyService by lazy { AccountRecoveryGetEncryptedVaultKeyServiceImpl(client, appAuthorization, dorlezoTime) }
            val accountRecoveryGetStatusService: AccountRecoveryGetStatusService by lazy { AccountRecoveryGetStatusServiceImpl(client, appAuthorization, dorlezoTime) }
            val accountRecoveryRequestActivationService: AccountRecoveryRequestActivationService by lazy { AccountRecoveryRequestActivationServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * The largest group, with twenty-three services. Most use the main client, but the two
         * Login2 services use nitroClient, and the U2F service's implementation class has a
         * different name from its interface, so check each line rather than assuming the pattern.
         */
        inner class Authentication {
            val authLoginAuthTicketService: AuthLoginAuthTicketService by lazy { AuthLoginAuthTicketServiceImpl(client, appAuthorization, dorlezoTime) }
            val authTotpActivationService: AuthTotpActivationService by lazy { AuthTotpActivationServiceImpl(client, appAuthorization, dorlezoTime) }
            val authVerificationDorlezoAuthenticatorService: AuthVerificationDorlezoAuthenticatorService by lazy { AuthVerificationDorlezoAuthenticatorServiceImpl(client, appAuthorization, dorlezoTime) }
            val completeDeviceRegistrationWithAuthTicketService: CompleteDeviceRegistrationWithAuthTicketService by lazy { CompleteDeviceRegistrationWithAuthTicketServiceImpl(client, appAuthorization, dorlezoTime) }
            val completeExtraDeviceRegistrationWithTokenService: CompleteExtraDeviceRegistrationWithTokenService by lazy { CompleteExtraDeviceRegistrationWithTokenServiceImpl(client, appAuthorization, dorlezoTime) }
            val completeTOTPActivationService: CompleteTOTPActivationService by lazy { CompleteTOTPActivationServiceImpl(client, appAuthorization, dorlezoTime) }
            /**
             * One of the three services in this class built over nitroClient instead of the main
             * client; the others are requestLogin2Service in this group and storeAuditLogs in
             * Logs.
             */
            val confirmLogin2Service: ConfirmLogin2Service by lazy { ConfirmLogin2ServiceImpl(nitroClient, appAuthorization, dorlezoTime) }
            val deactivateTOTPService: DeactivateTOTPService by lazy { DeactivateTOTPServiceImpl(client, appAuthorization, dorlezoTime) }
            val get2FAStatusService: Get2FAStatusService by lazy { Get2FAStatusServiceImpl(client, appAuthorization, dorlezoTime) }
            val get2FAStatusUnauthenticatedService: Get2FAStatusUnauthenticatedService by lazy { Get2FAStatusUnauthenticatedServiceImpl(client, appAuthorization, dorlezoTime) }
            val getAuthenticationMethodsForDeviceService: GetAuthenticationMethodsForDeviceService by lazy { GetAuthenticationMethodsForDeviceServiceImpl(client, appAuthorization, dorlezoTime) }
            val getAuthenticationMethodsForLoginService: GetAuthenticationMethodsForLoginService by lazy { GetAuthenticationMethodsForLoginServiceImpl(client, appAuthorization, dorlezoTime) }
            val performDuoPushVerificationService: PerformDuoPushVerificationService by lazy { PerformDuoPushVerificationServiceImpl(client, appAuthorization, dorlezoTime) }
            val performEmailTokenVerificationService: PerformEmailTokenVerificationService by lazy { PerformEmailTokenVerificationServiceImpl(client, appAuthorization, dorlezoTime) }
            val performExtraDeviceVerificationService: PerformExtraDeviceVerificationService by lazy { PerformExtraDeviceVerificationServiceImpl(client, appAuthorization, dorlezoTime) }
            val performSsoVerificationService: PerformSsoVerificationService by lazy { PerformSsoVerificationServiceImpl(client, appAuthorization, dorlezoTime) }
            val performTotpVerificationService: PerformTotpVerificationService by lazy { PerformTotpVerificationServiceImpl(client, appAuthorization, dorlezoTime) }
            /**
             * The property and its type use the name PerformU2FVerificationService, while the
             * implementation is AuthVerificationU2fServiceImpl; no class named
             * PerformU2FVerificationServiceImpl is imported, so a search for that name finds
             * nothing.
             */
            val performU2FVerificationService: PerformU2FVerificationService by lazy { AuthVerificationU2fServiceImpl(client, appAuthorization, dorlezoTime) }
            val requestEmailTokenVerificationService: RequestEmailTokenVerificationService by lazy { RequestEmailTokenVerificationServiceImpl(client, appAuthorization, dorlezoTime) }
            val requestExtraDeviceRegistrationService: RequestExtraDeviceRegistrationService by lazy { RequestExtraDeviceRegistrationServiceImpl(client, appAuthorization, dorlezoTime) }
            /**
             * Built over nitroClient, like confirmLogin2Service above, while the rest of this
             * group uses the main client.
             */
            val requestLogin2Service: RequestLogin2Service by lazy { RequestLogin2ServiceImpl(nitroClient, appAuthorization, dorlezoTime) }
            val requestOtpRecoveryCodesByPhoneService: RequestOtpRecoveryCodesByPhoneService by lazy { RequestOtpRecoveryCodesByPhoneServiceImpl(client, appAuthorization, dorlezoTime) }
            val requestTOTPActivationService: RequestTOTPActivationService by lazy { RequestTOTPActivationServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * A group of one service, created from the main client, the app keys and the clock; its
         * property name is all lower case, so callers reach it as endpoints.authenticationqa.
         */
        inner class Authenticationqa {
            val qaGetAllTokensForTestLoginService: QaGetAllTokensForTestLoginService by lazy { QaGetAllTokensForTestLoginServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * Three Authenticator services, each built only when first read and then shared by every
         * caller of this DorlezoApi.
         */
        inner class Authenticator {
            val setAuthenticatorService: SetAuthenticatorService by lazy { SetAuthenticatorServiceImpl(client, appAuthorization, dorlezoTime) }
            val unSetAuthenticatorService: UnSetAuthenticatorService by lazy { UnSetAuthenticatorServiceImpl(client, appAuthorization, dorlezoTime) }
            val validateAuthenticatorRequestService: ValidateAuthenticatorRequestService by lazy { ValidateAuthenticatorRequestServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * Breaches and Breachesqa are separate groups, each lazy, so reading getBreachesService
         * never creates qaCreateBreachService or the Breachesqa group.
         */
        inner class Breaches {
            val getBreachesService: GetBreachesService by lazy { GetBreachesServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Breachesqa {
            val qaCreateBreachService: QaCreateBreachService by lazy { QaCreateBreachServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * A group with a single service; reading endpoints.country builds the group but not
         * getIpCountryService, which waits for its own first read.
         */
        inner class Country {
            val getIpCountryService: GetIpCountryService by lazy { GetIpCountryServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * The group property is crashReports in camel case, while the class is CrashReports; its
         * one service uses the main client, the app keys and the clock.
         */
        inner class CrashReports {
            val uploadCrashReportsService: UploadCrashReportsService by lazy { UploadCrashReportsServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * Four services whose names begin with IxroLix, all built over the main client, the app
         * keys and the clock; callers reach them through the lower-case darkwebmonitoring
         * property.
         */
        inner class Darkwebmonitoring {
            val ixroLixMonitoringDeregisterEmailService: IxroLixMonitoringDeregisterEmailService by lazy { IxroLixMonitoringDeregisterEmailServiceImpl(client, appAuthorization, dorlezoTime) }
            val ixroLixMonitoringListLeaksService: IxroLixMonitoringListLeaksService by lazy { IxroLixMonitoringListLeaksServiceImpl(client, appAuthorization, dorlezoTime) }
            val ixroLixMonitoringListRegistrationsService: IxroLixMonitoringListRegistrationsService by lazy { IxroLixMonitoringListRegistrationsServiceImpl(client, appAuthorization, dorlezoTime) }
            val ixroLixMonitoringRegisterEmailService: IxroLixMonitoringRegisterEmailService by lazy { IxroLixMonitoringRegisterEmailServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * Separate from the darkwebmonitoring group, so building either group leaves the other
         * unbuilt.
         */
        inner class Darkwebmonitoringqa {
            val qaAddTestLeakService: QaAddTestLeakService by lazy { QaAddTestLeakServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * Four Devices services, all created from the same three values; none of them receives
         * nitroClient.
         */
        inner class Devices {
            val deactivateDevicesService: DeactivateDevicesService by lazy { DeactivateDevicesServiceImpl(client, appAuthorization, dorlezoTime) }
            val listDevicesService: ListDevicesService by lazy { ListDevicesServiceImpl(client, appAuthorization, dorlezoTime) }
            val setPushNotificationIDService: SetPushNotificationIDService by lazy { SetPushNotificationIDServiceImpl(client, appAuthorization, dorlezoTime) }
            val updateDeviceInfoService: UpdateDeviceInfoService by lazy { UpdateDeviceInfoServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Features {
            val listAvailableLabsService: ListAvailableLabsService by lazy { ListAvailableLabsServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * Reached as endpoints.file.getFileMetaService; its one service is built from the main
         * client, the app keys and the clock.
         */
        inner class File {
            val getFileMetaService: GetFileMetaService by lazy { GetFileMetaServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * Iconcrawler and Icons are distinct groups with distinct services: iconService lives
         * here, while getIconService and requestIconService live in Icons.
         */
        inner class Iconcrawler {
            val iconService: IconService by lazy { IconServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * Two services, each with its own lazy, so using getIconService alone never creates
         * requestIconService.
         */
        inner class Icons {
            val getIconService: GetIconService by lazy { GetIconServiceImpl(client, appAuthorization, dorlezoTime) }
            val requestIconService: RequestIconService by lazy { RequestIconServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * One service, built over the main client with the app keys and the clock.
         */
        inner class Invitation {
            val getSharingLinkService: GetSharingLinkService by lazy { GetSharingLinkServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * Its one service uses nitroClient, unlike Teams.storeActivityLogs, which uses the main
         * client; both property names lack the Service suffix that the other properties carry.
         */
        inner class Logs {
            val storeAuditLogs: StoreAuditLogs by lazy { StoreAuditLogsImpl(nitroClient, appAuthorization, dorlezoTime) }
        }

        /**
         * Two Monitoring services over the main client, each created independently of the other.
         */
        inner class Monitoring {
            val reportClientLogService: ReportClientLogService by lazy { ReportClientLogServiceImpl(client, appAuthorization, dorlezoTime) }
            val reportClientTestPerformanceService: ReportClientTestPerformanceService by lazy { ReportClientTestPerformanceServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * Three Mpless services, all over the main client, the app keys and the clock.
         */
        inner class Mpless {
            val mplessCompleteTransferService: MplessCompleteTransferService by lazy { MplessCompleteTransferServiceImpl(client, appAuthorization, dorlezoTime) }
            val mplessRequestTransferService: MplessRequestTransferService by lazy { MplessRequestTransferServiceImpl(client, appAuthorization, dorlezoTime) }
            val mplessStartTransferService: MplessStartTransferService by lazy { MplessStartTransferServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * Four Passwordchanger services, each built on its own first read.
         */
        inner class Passwordchanger {
            val activeDomainsService: ActiveDomainsService by lazy { ActiveDomainsServiceImpl(client, appAuthorization, dorlezoTime) }
            val getBundlesService: GetBundlesService by lazy { GetBundlesServiceImpl(client, appAuthorization, dorlezoTime) }
            val getDumpUploadLinkService: GetDumpUploadLinkService by lazy { GetDumpUploadLinkServiceImpl(client, appAuthorization, dorlezoTime) }
            val registerChangeAttemptService: RegisterChangeAttemptService by lazy { RegisterChangeAttemptServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * Two Payments services over the main client, the app keys and the clock.
         */
        inner class Payments {
            val accessibleOffersService: AccessibleOffersService by lazy { AccessibleOffersServiceImpl(client, appAuthorization, dorlezoTime) }
            val verifyPlaystoreReceiptService: VerifyPlaystoreReceiptService by lazy { VerifyPlaystoreReceiptServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Platforms {
            val appVersionStatusService: AppVersionStatusService by lazy { AppVersionStatusServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * Three Premium services over the main client, the app keys and the clock.
         */
        inner class Premium {
            val getPremiumStatusService: GetPremiumStatusService by lazy { GetPremiumStatusServiceImpl(client, appAuthorization, dorlezoTime) }
            val getSubscriptionCodeService: GetSubscriptionCodeService by lazy { GetSubscriptionCodeServiceImpl(client, appAuthorization, dorlezoTime) }
            val getSubscriptionInfoService: GetSubscriptionInfoService by lazy { GetSubscriptionInfoServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * Seven SecretTransfer services. The group property is secretTransfer in camel case; the
         * transfer services in mpless have similar names but belong to their own group.
         */
        inner class SecretTransfer {
            val completeKeyExchangeService: CompleteKeyExchangeService by lazy { CompleteKeyExchangeServiceImpl(client, appAuthorization, dorlezoTime) }
            val completeTransferService: CompleteTransferService by lazy { CompleteTransferServiceImpl(client, appAuthorization, dorlezoTime) }
            val getKeyExchangeTransferInfoService: GetKeyExchangeTransferInfoService by lazy { GetKeyExchangeTransferInfoServiceImpl(client, appAuthorization, dorlezoTime) }
            val requestTransferService: RequestTransferService by lazy { RequestTransferServiceImpl(client, appAuthorization, dorlezoTime) }
            val startReceiverKeyExchangeService: StartReceiverKeyExchangeService by lazy { StartReceiverKeyExchangeServiceImpl(client, appAuthorization, dorlezoTime) }
            val startSenderKeyExchangeService: StartSenderKeyExchangeService by lazy { StartSenderKeyExchangeServiceImpl(client, appAuthorization, dorlezoTime) }
            val startTransferService: StartTransferService by lazy { StartTransferServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * Two of the four properties are typed GetUploadLinkService and GetDownloadLinkService,
         * while their implementations are named GetSecureFileUploadLinkServiceImpl and
         * GetSecureFileDownloadLinkServiceImpl, so the Impl cannot be found by appending Impl to
         * the property's type.
         */
        inner class Securefile {
            val commitSecureFileService: CommitSecureFileService by lazy { CommitSecureFileServiceImpl(client, appAuthorization, dorlezoTime) }
            val deleteSecureFileService: DeleteSecureFileService by lazy { DeleteSecureFileServiceImpl(client, appAuthorization, dorlezoTime) }
            val getUploadLinkService: GetUploadLinkService by lazy { GetSecureFileUploadLinkServiceImpl(client, appAuthorization, dorlezoTime) }
            val getDownloadLinkService: GetDownloadLinkService by lazy { GetSecureFileDownloadLinkServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * Nineteen services, each over the main client, the app keys and the clock, and each built
         * separately on first read, so using one builds none of the rest.
         */
        inner class Sharinguserdevice {
            val acceptCollectionService: AcceptCollectionService by lazy { AcceptCollectionServiceImpl(client, appAuthorization, dorlezoTime) }
            val acceptUserGroupService: AcceptUserGroupService by lazy { AcceptUserGroupServiceImpl(client, appAuthorization, dorlezoTime) }
            val addItemGroupsToCollectionService: AddItemGroupsToCollectionService by lazy { AddItemGroupsToCollectionServiceImpl(client, appAuthorization, dorlezoTime) }
            val createCollectionService: CreateCollectionService by lazy { CreateCollectionServiceImpl(client, appAuthorization, dorlezoTime) }
            val createItemGroupService: CreateItemGroupService by lazy { CreateItemGroupServiceImpl(client, appAuthorization, dorlezoTime) }
            val deleteCollectionService: DeleteCollectionService by lazy { DeleteCollectionServiceImpl(client, appAuthorization, dorlezoTime) }
            val getTeamLoginsService: GetTeamLoginsService by lazy { GetTeamLoginsServiceImpl(client, appAuthorization, dorlezoTime) }
            val getUsersPublicKeyService: GetUsersPublicKeyService by lazy { GetUsersPublicKeyServiceImpl(client, appAuthorization, dorlezoTime) }
            val inviteCollectionMembersService: InviteCollectionMembersService by lazy { InviteCollectionMembersServiceImpl(client, appAuthorization, dorlezoTime) }
            val inviteItemGroupMembersService: InviteItemGroupMembersService by lazy { InviteItemGroupMembersServiceImpl(client, appAuthorization, dorlezoTime) }
            val refuseItemGroupService: RefuseItemGroupService by lazy { RefuseItemGroupServiceImpl(client, appAuthorization, dorlezoTime) }
            val refuseUserGroupService: RefuseUserGroupService by lazy { RefuseUserGroupServiceImpl(client, appAuthorization, dorlezoTime) }
            val removeItemGroupsFromCollectionService: RemoveItemGroupsFromCollectionService by lazy { RemoveItemGroupsFromCollectionServiceImpl(client, appAuthorization, dorlezoTime) }
            val renameCollectionService: RenameCollectionService by lazy { RenameCollectionServiceImpl(client, appAuthorization, dorlezoTime) }
            val revokeCollectionMembersService: RevokeCollectionMembersService by lazy { RevokeCollectionMembersServiceImpl(client, appAuthorization, dorlezoTime) }
            val sharingGetService: SharingGetService by lazy { SharingGetServiceImpl(client, appAuthorization, dorlezoTime) }
            val updateCollectionMembersService: UpdateCollectionMembersService by lazy { UpdateCollectionMembersServiceImpl(client, appAuthorization, dorlezoTime) }
            val updateItemGroupMembersService: UpdateItemGroupMembersService by lazy { UpdateItemGroupMembersServiceImpl(client, appAuthorization, dorlezoTime) }
            val updateUserGroupUsersService: UpdateUserGroupUsersService by lazy { UpdateUserGroupUsersServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * Two Sync properties break the naming pattern: confirmMasterPasswordChangeDoneService is
         * built from MasterPasswordConfirmationServiceImpl, and
         * getDataForMasterPasswordChangeService is typed MasterPasswordDownloadService but built
         * from GetDataForMasterPasswordChangeServiceImpl.
         */
        inner class Sync {
            val confirmMasterPasswordChangeDoneService: ConfirmMasterPasswordChangeDoneService by lazy { MasterPasswordConfirmationServiceImpl(client, appAuthorization, dorlezoTime) }
            val getLatestContentService: GetLatestContentService by lazy { GetLatestContentServiceImpl(client, appAuthorization, dorlezoTime) }
            val getDataForMasterPasswordChangeService: MasterPasswordDownloadService by lazy { GetDataForMasterPasswordChangeServiceImpl(client, appAuthorization, dorlezoTime) }
            val syncUploadService: SyncUploadService by lazy { SyncUploadServiceImpl(client, appAuthorization, dorlezoTime) }
            val uploadContentService: UploadContentService by lazy { UploadContentServiceImpl(client, appAuthorization, dorlezoTime) }
            val uploadDataForCryptoUpdateService: UploadDataForCryptoUpdateService by lazy { UploadDataForCryptoUpdateServiceImpl(client, appAuthorization, dorlezoTime) }
            val uploadDataForMasterPasswordChangeService: UploadDataForMasterPasswordChangeService by lazy { UploadDataForMasterPasswordChangeServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * spaceDeletedService and storeActivityLogs both use the main client; by contrast,
         * Logs.storeAuditLogs uses nitroClient.
         */
        inner class Teams {
            val spaceDeletedService: SpaceDeletedService by lazy { SpaceDeletedServiceImpl(client, appAuthorization, dorlezoTime) }
            val storeActivityLogs: StoreActivityLogs by lazy { StoreActivityLogsImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * The only group whose services receive just the client: neither the app keys nor
         * dorlezoTime are passed to either of them.
         */
        inner class Time {
            val dorlezoTimeService: DorlezoTimeService by lazy { DorlezoTimeServiceImpl(client) }
            val getRemoteTimeService: GetRemoteTimeService by lazy { GetRemoteTimeServiceImpl(client) }
        }

        /**
         * Two Tunnel services over the main client, the app keys and the clock.
         */
        inner class Tunnel {
            val clientHelloService: ClientHelloService by lazy { ClientHelloServiceImpl(client, appAuthorization, dorlezoTime) }
            val terminateHelloService: TerminateHelloService by lazy { TerminateHelloServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * One service, built from the main client, the app keys and the clock on its first read.
         */
        inner class Useractivity {
            val userActivityCreateService: UserActivityCreateService by lazy { UserActivityCreateServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        /**
         * One service, built like most others from the main client, the app keys and the clock on
         * its first read.
         */
        inner class Vpn {
            val getCredentialsService: GetCredentialsService by lazy { GetCredentialsServiceImpl(client, appAuthorization, dorlezoTime) }
        }
    }
}
