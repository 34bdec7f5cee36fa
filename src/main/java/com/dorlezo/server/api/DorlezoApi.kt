package com.dorlezo.server.api

import com.dorlezo.server.api.endpoints.abtesting.AbTestingOfflineExperimentReportingService
import com.dorlezo.server.api.endpoints.abtesting.AbTestingOfflineExperimentReportingServiceImpl
import com.dorlezo.server.api.endpoints.abtesting.AbTestingUserExperimentsService
import com.dorlezo.server.api.endpoints.abtesting.AbTestingUserExperimentsServiceImpl
import com.dorlezo.server.api.endpoints.account.CreateUserService
import com.dorlezo.server.api.endpoints.account.CreateUserServiceImpl
import com.dorlezo.server.api.endpoints.account.CreateUserWithSSOService
import com.dorlezo.server.api.endpoints.account.CreateUserWithSSOServiceImpl
import com.dorlezo.server.api.endpoints.account.UpdateContactInfoService
import com.dorlezo.server.api.endpoints.account.UpdateContactInfoServiceImpl
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryGetStatusService
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryGetStatusServiceImpl
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryRequestActivationService
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryRequestActivationServiceImpl
import com.dorlezo.server.api.endpoints.authentication.AuthTotpActivationService
import com.dorlezo.server.api.endpoints.authentication.AuthTotpActivationServiceImpl
import com.dorlezo.server.api.endpoints.authentication.RequestTOTPActivationService
import com.dorlezo.server.api.endpoints.authentication.RequestTOTPActivationServiceImpl
import com.dorlezo.server.api.endpoints.authenticator.SetAuthenticatorService
import com.dorlezo.server.api.endpoints.authenticator.SetAuthenticatorServiceImpl
import com.dorlezo.server.api.endpoints.country.GetIpCountryService
import com.dorlezo.server.api.endpoints.country.GetIpCountryServiceImpl
import com.dorlezo.server.api.endpoints.crashreports.UploadCrashReportsService
import com.dorlezo.server.api.endpoints.crashreports.UploadCrashReportsServiceImpl
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringListLeaksService
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringListLeaksServiceImpl
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringListRegistrationsService
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringListRegistrationsServiceImpl
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringRegisterEmailService
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringRegisterEmailServiceImpl
import com.dorlezo.server.api.endpoints.iconcrawler.IconService
import com.dorlezo.server.api.endpoints.iconcrawler.IconServiceImpl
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
import com.dorlezo.server.api.endpoints.passwordchanger.RegisterChangeAttemptService
import com.dorlezo.server.api.endpoints.passwordchanger.RegisterChangeAttemptServiceImpl
import com.dorlezo.server.api.endpoints.payments.AccessibleOffersService
import com.dorlezo.server.api.endpoints.payments.AccessibleOffersServiceImpl
import com.dorlezo.server.api.endpoints.payments.VerifyPlaystoreReceiptService
import com.dorlezo.server.api.endpoints.payments.VerifyPlaystoreReceiptServiceImpl
import com.dorlezo.server.api.endpoints.premium.GetSubscriptionCodeService
import com.dorlezo.server.api.endpoints.premium.GetSubscriptionCodeServiceImpl
import com.dorlezo.server.api.endpoints.premium.GetSubscriptionInfoService
import com.dorlezo.server.api.endpoints.premium.GetSubscriptionInfoServiceImpl
import com.dorlezo.server.api.endpoints.secrettransfer.CompleteKeyExchangeService
import com.dorlezo.server.api.endpoints.secrettransfer.CompleteKeyExchangeServiceImpl
import com.dorlezo.server.api.endpoints.secrettransfer.RequestTransferService
import com.dorlezo.server.api.endpoints.secrettransfer.RequestTransferServiceImpl
import com.dorlezo.server.api.endpoints.secrettransfer.StartReceiverKeyExchangeService
import com.dorlezo.server.api.endpoints.secrettransfer.StartReceiverKeyExchangeServiceImpl
import com.dorlezo.server.api.endpoints.secrettransfer.StartTransferService
import com.dorlezo.server.api.endpoints.secrettransfer.StartTransferServiceImpl
import com.dorlezo.server.api.endpoints.sync.SyncUploadService
import com.dorlezo.server.api.endpoints.sync.SyncUploadServiceImpl
import com.dorlezo.server.api.endpoints.sync.UploadContentService
import com.dorlezo.server.api.endpoints.sync.UploadContentServiceImpl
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
    val endpoints: Endpoints by lazy { Endpoints() }

    inner class Endpoints {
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

        inner class AbTesting {
            val abTestingOfflineExperimentReportingService: AbTestingOfflineExperimentReportingService by lazy { AbTestingOfflineExperimentReportingServiceImpl(client, appAuthorization, dorlezoTime) }
            val abTestingUserExperimentsService: AbTestingUserExperimentsService by lazy { AbTestingUserExperimentsServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Account {
            val createUserService: CreateUserService by lazy { CreateUserServiceImpl(client, appAuthorization, dorlezoTime) }
            val createUserWithSSOService: CreateUserWithSSOService by lazy { CreateUserWithSSOServiceImpl(client, appAuthorization, dorlezoTime) }
            val updateContactInfoService: UpdateContactInfoService by lazy { UpdateContactInfoServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class AccountRecovery {
            val accountRecoveryGetStatusService: AccountRecoveryGetStatusService by lazy { AccountRecoveryGetStatusServiceImpl(client, appAuthorization, dorlezoTime) }
            val accountRecoveryRequestActivationService: AccountRecoveryRequestActivationService by lazy { AccountRecoveryRequestActivationServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Authentication {
            val authTotpActivationService: AuthTotpActivationService by lazy { AuthTotpActivationServiceImpl(client, appAuthorization, dorlezoTime) }
            val requestTOTPActivationService: RequestTOTPActivationService by lazy { RequestTOTPActivationServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Authenticationqa {
        }

        inner class Authenticator {
            val setAuthenticatorService: SetAuthenticatorService by lazy { SetAuthenticatorServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Breaches {
        }

        inner class Breachesqa {
        }

        inner class Country {
            val getIpCountryService: GetIpCountryService by lazy { GetIpCountryServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class CrashReports {
            val uploadCrashReportsService: UploadCrashReportsService by lazy { UploadCrashReportsServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Darkwebmonitoring {
            val ixroLixMonitoringListLeaksService: IxroLixMonitoringListLeaksService by lazy { IxroLixMonitoringListLeaksServiceImpl(client, appAuthorization, dorlezoTime) }
            val ixroLixMonitoringListRegistrationsService: IxroLixMonitoringListRegistrationsService by lazy { IxroLixMonitoringListRegistrationsServiceImpl(client, appAuthorization, dorlezoTime) }
            val ixroLixMonitoringRegisterEmailService: IxroLixMonitoringRegisterEmailService by lazy { IxroLixMonitoringRegisterEmailServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Darkwebmonitoringqa {
        }

        inner class Devices {
        }

        inner class Features {
        }

        inner class File {
        }

        inner class Iconcrawler {
            val iconService: IconService by lazy { IconServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Icons {
            val requestIconService: RequestIconService by lazy { RequestIconServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Invitation {
            val getSharingLinkService: GetSharingLinkService by lazy { GetSharingLinkServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Logs {
            val storeAuditLogs: StoreAuditLogs by lazy { StoreAuditLogsImpl(nitroClient, appAuthorization, dorlezoTime) }
        }

        inner class Monitoring {
            val reportClientLogService: ReportClientLogService by lazy { ReportClientLogServiceImpl(client, appAuthorization, dorlezoTime) }
            val reportClientTestPerformanceService: ReportClientTestPerformanceService by lazy { ReportClientTestPerformanceServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Mpless {
            val mplessCompleteTransferService: MplessCompleteTransferService by lazy { MplessCompleteTransferServiceImpl(client, appAuthorization, dorlezoTime) }
            val mplessRequestTransferService: MplessRequestTransferService by lazy { MplessRequestTransferServiceImpl(client, appAuthorization, dorlezoTime) }
            val mplessStartTransferService: MplessStartTransferService by lazy { MplessStartTransferServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Passwordchanger {
            val activeDomainsService: ActiveDomainsService by lazy { ActiveDomainsServiceImpl(client, appAuthorization, dorlezoTime) }
            val getBundlesService: GetBundlesService by lazy { GetBundlesServiceImpl(client, appAuthorization, dorlezoTime) }
            val registerChangeAttemptService: RegisterChangeAttemptService by lazy { RegisterChangeAttemptServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Payments {
            val accessibleOffersService: AccessibleOffersService by lazy { AccessibleOffersServiceImpl(client, appAuthorization, dorlezoTime) }
            val verifyPlaystoreReceiptService: VerifyPlaystoreReceiptService by lazy { VerifyPlaystoreReceiptServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Platforms {
        }

        inner class Premium {
            val getSubscriptionCodeService: GetSubscriptionCodeService by lazy { GetSubscriptionCodeServiceImpl(client, appAuthorization, dorlezoTime) }
            val getSubscriptionInfoService: GetSubscriptionInfoService by lazy { GetSubscriptionInfoServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class SecretTransfer {
            val completeKeyExchangeService: CompleteKeyExchangeService by lazy { CompleteKeyExchangeServiceImpl(client, appAuthorization, dorlezoTime) }
            val requestTransferService: RequestTransferService by lazy { RequestTransferServiceImpl(client, appAuthorization, dorlezoTime) }
            val startReceiverKeyExchangeService: StartReceiverKeyExchangeService by lazy { StartReceiverKeyExchangeServiceImpl(client, appAuthorization, dorlezoTime) }
            val startTransferService: StartTransferService by lazy { StartTransferServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Securefile {
        }

        inner class Sharinguserdevice {
        }

        inner class Sync {
            val syncUploadService: SyncUploadService by lazy { SyncUploadServiceImpl(client, appAuthorization, dorlezoTime) }
            val uploadContentService: UploadContentService by lazy { UploadContentServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Teams {
            val spaceDeletedService: SpaceDeletedService by lazy { SpaceDeletedServiceImpl(client, appAuthorization, dorlezoTime) }
            val storeActivityLogs: StoreActivityLogs by lazy { StoreActivityLogsImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Time {
            val dorlezoTimeService: DorlezoTimeService by lazy { DorlezoTimeServiceImpl(client) }
            val getRemoteTimeService: GetRemoteTimeService by lazy { GetRemoteTimeServiceImpl(client) }
        }

        inner class Tunnel {
            val clientHelloService: ClientHelloService by lazy { ClientHelloServiceImpl(client, appAuthorization, dorlezoTime) }
        }

        inner class Useractivity {
        }

        inner class Vpn {
            val getCredentialsService: GetCredentialsService by lazy { GetCredentialsServiceImpl(client, appAuthorization, dorlezoTime) }
        }
    }
}
