/*
 * Exposes each endpoint service of DorlezoApi as its own Hilt binding, so a class can inject one
 * service type instead of the whole API object. Resolution runs in three steps: the API object
 * yields its Endpoints, a group provider reads one named group off Endpoints, and a service
 * provider reads one service off that group. The groups are bindings in their own right, so
 * anything in the component can also inject a group type directly. The module is installed in the
 * singleton component, so its bindings are visible to every Hilt component below it.
 */
package com.dorlezo.server.api.dagger

import com.dorlezo.server.api.DorlezoApi
import com.dorlezo.server.api.endpoints.abtesting.AbTestingOfflineExperimentReportingService
import com.dorlezo.server.api.endpoints.abtesting.AbTestingUserExperimentsService
import com.dorlezo.server.api.endpoints.account.AccountExistsService
import com.dorlezo.server.api.endpoints.account.CreateUserService
import com.dorlezo.server.api.endpoints.account.CreateUserWithSSOService
import com.dorlezo.server.api.endpoints.account.UpdateContactInfoService
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryConfirmActivationService
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryDeactivateService
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryGetEncryptedVaultKeyService
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryGetStatusService
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryRequestActivationService
import com.dorlezo.server.api.endpoints.authentication.AuthLoginAuthTicketService
import com.dorlezo.server.api.endpoints.authentication.AuthVerificationDorlezoAuthenticatorService
import com.dorlezo.server.api.endpoints.authentication.CompleteDeviceRegistrationWithAuthTicketService
import com.dorlezo.server.api.endpoints.authentication.CompleteExtraDeviceRegistrationWithTokenService
import com.dorlezo.server.api.endpoints.authentication.CompleteTOTPActivationService
import com.dorlezo.server.api.endpoints.authentication.DeactivateTOTPService
import com.dorlezo.server.api.endpoints.authentication.Get2FAStatusService
import com.dorlezo.server.api.endpoints.authentication.Get2FAStatusUnauthenticatedService
import com.dorlezo.server.api.endpoints.authentication.GetAuthenticationMethodsForDeviceService
import com.dorlezo.server.api.endpoints.authentication.GetAuthenticationMethodsForLoginService
import com.dorlezo.server.api.endpoints.authentication.PerformDuoPushVerificationService
import com.dorlezo.server.api.endpoints.authentication.PerformEmailTokenVerificationService
import com.dorlezo.server.api.endpoints.authentication.PerformExtraDeviceVerificationService
import com.dorlezo.server.api.endpoints.authentication.PerformSsoVerificationService
import com.dorlezo.server.api.endpoints.authentication.PerformTotpVerificationService
import com.dorlezo.server.api.endpoints.authentication.PerformU2FVerificationService
import com.dorlezo.server.api.endpoints.authentication.RequestEmailTokenVerificationService
import com.dorlezo.server.api.endpoints.authentication.RequestExtraDeviceRegistrationService
import com.dorlezo.server.api.endpoints.authentication.RequestOtpRecoveryCodesByPhoneService
import com.dorlezo.server.api.endpoints.authentication.RequestTOTPActivationService
import com.dorlezo.server.api.endpoints.authenticationqa.QaGetAllTokensForTestLoginService
import com.dorlezo.server.api.endpoints.authenticator.SetAuthenticatorService
import com.dorlezo.server.api.endpoints.authenticator.UnSetAuthenticatorService
import com.dorlezo.server.api.endpoints.authenticator.ValidateAuthenticatorRequestService
import com.dorlezo.server.api.endpoints.breaches.GetBreachesService
import com.dorlezo.server.api.endpoints.breachesqa.QaCreateBreachService
import com.dorlezo.server.api.endpoints.country.GetIpCountryService
import com.dorlezo.server.api.endpoints.crashreports.UploadCrashReportsService
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringDeregisterEmailService
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringListLeaksService
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringListRegistrationsService
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringRegisterEmailService
import com.dorlezo.server.api.endpoints.darkwebmonitoringqa.QaAddTestLeakService
import com.dorlezo.server.api.endpoints.devices.DeactivateDevicesService
import com.dorlezo.server.api.endpoints.devices.ListDevicesService
import com.dorlezo.server.api.endpoints.devices.SetPushNotificationIDService
import com.dorlezo.server.api.endpoints.devices.UpdateDeviceInfoService
import com.dorlezo.server.api.endpoints.features.ListAvailableLabsService
import com.dorlezo.server.api.endpoints.file.GetFileMetaService
import com.dorlezo.server.api.endpoints.iconcrawler.IconService
import com.dorlezo.server.api.endpoints.icons.GetIconService
import com.dorlezo.server.api.endpoints.icons.RequestIconService
import com.dorlezo.server.api.endpoints.invitation.GetSharingLinkService
import com.dorlezo.server.api.endpoints.monitoring.ReportClientLogService
import com.dorlezo.server.api.endpoints.monitoring.ReportClientTestPerformanceService
import com.dorlezo.server.api.endpoints.mpless.MplessCompleteTransferService
import com.dorlezo.server.api.endpoints.mpless.MplessRequestTransferService
import com.dorlezo.server.api.endpoints.mpless.MplessStartTransferService
import com.dorlezo.server.api.endpoints.passwordchanger.ActiveDomainsService
import com.dorlezo.server.api.endpoints.passwordchanger.GetBundlesService
import com.dorlezo.server.api.endpoints.passwordchanger.GetDumpUploadLinkService
import com.dorlezo.server.api.endpoints.passwordchanger.RegisterChangeAttemptService
import com.dorlezo.server.api.endpoints.payments.AccessibleOffersService
import com.dorlezo.server.api.endpoints.payments.VerifyPlaystoreReceiptService
import com.dorlezo.server.api.endpoints.platforms.AppVersionStatusService
import com.dorlezo.server.api.endpoints.premium.GetPremiumStatusService
import com.dorlezo.server.api.endpoints.premium.GetSubscriptionCodeService
import com.dorlezo.server.api.endpoints.premium.GetSubscriptionInfoService
import com.dorlezo.server.api.endpoints.secrettransfer.CompleteKeyExchangeService
import com.dorlezo.server.api.endpoints.secrettransfer.CompleteTransferService
import com.dorlezo.server.api.endpoints.secrettransfer.GetKeyExchangeTransferInfoService
import com.dorlezo.server.api.endpoints.secrettransfer.RequestTransferService
import com.dorlezo.server.api.endpoints.secrettransfer.StartReceiverKeyExchangeService
import com.dorlezo.server.api.endpoints.secrettransfer.StartSenderKeyExchangeService
import com.dorlezo.server.api.endpoints.secrettransfer.StartTransferService
import com.dorlezo.server.api.endpoints.securefile.CommitSecureFileService
import com.dorlezo.server.api.endpoints.securefile.DeleteSecureFileService
import com.dorlezo.server.api.endpoints.securefile.GetDownloadLinkService
import com.dorlezo.server.api.endpoints.securefile.GetUploadLinkService
import com.dorlezo.server.api.endpoints.sharinguserdevice.AcceptCollectionService
import com.dorlezo.server.api.endpoints.sharinguserdevice.AcceptUserGroupService
import com.dorlezo.server.api.endpoints.sharinguserdevice.AddItemGroupsToCollectionService
import com.dorlezo.server.api.endpoints.sharinguserdevice.CreateCollectionService
import com.dorlezo.server.api.endpoints.sharinguserdevice.CreateItemGroupService
import com.dorlezo.server.api.endpoints.sharinguserdevice.DeleteCollectionService
import com.dorlezo.server.api.endpoints.sharinguserdevice.GetTeamLoginsService
import com.dorlezo.server.api.endpoints.sharinguserdevice.GetUsersPublicKeyService
import com.dorlezo.server.api.endpoints.sharinguserdevice.InviteCollectionMembersService
import com.dorlezo.server.api.endpoints.sharinguserdevice.InviteItemGroupMembersService
import com.dorlezo.server.api.endpoints.sharinguserdevice.RefuseItemGroupService
import com.dorlezo.server.api.endpoints.sharinguserdevice.RefuseUserGroupService
import com.dorlezo.server.api.endpoints.sharinguserdevice.RemoveItemGroupsFromCollectionService
import com.dorlezo.server.api.endpoints.sharinguserdevice.RenameCollectionService
import com.dorlezo.server.api.endpoints.sharinguserdevice.RevokeCollectionMembersService
import com.dorlezo.server.api.endpoints.sharinguserdevice.SharingGetService
import com.dorlezo.server.api.endpoints.sharinguserdevice.UpdateCollectionMembersService
import com.dorlezo.server.api.endpoints.sharinguserdevice.UpdateItemGroupMembersService
import com.dorlezo.server.api.endpoints.sharinguserdevice.UpdateUserGroupUsersService
import com.dorlezo.server.api.endpoints.sync.ConfirmMasterPasswordChangeDoneService
import com.dorlezo.server.api.endpoints.sync.GetLatestContentService
import com.dorlezo.server.api.endpoints.sync.MasterPasswordDownloadService
import com.dorlezo.server.api.endpoints.sync.UploadContentService
import com.dorlezo.server.api.endpoints.sync.UploadDataForCryptoUpdateService
import com.dorlezo.server.api.endpoints.sync.UploadDataForMasterPasswordChangeService
import com.dorlezo.server.api.endpoints.teams.SpaceDeletedService
import com.dorlezo.server.api.endpoints.teams.StoreActivityLogs
import com.dorlezo.server.api.endpoints.time.GetRemoteTimeService
import com.dorlezo.server.api.endpoints.tunnel.ClientHelloService
import com.dorlezo.server.api.endpoints.tunnel.TerminateHelloService
import com.dorlezo.server.api.endpoints.useractivity.UserActivityCreateService
import com.dorlezo.server.api.endpoints.vpn.GetCredentialsService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Every provider here is an instance method, so Dagger needs an instance of this class. The class
 * has no constructor arguments and no state, so Dagger can create it itself when the component is
 * not given one. None of the methods carries a scope annotation, so every injection runs the whole
 * chain again: DorlezoApi, then Endpoints, then the group, then the service. This module keeps
 * nothing between calls. Whether callers see the same object each time depends on what
 * DorlezoApi's properties return, not on this module.
 */
@Module
@InstallIn(SingletonComponent::class)
class DorlezoApiEndpointsModule {
    /**
     * Every binding in this module starts here. DorlezoApi is taken as a dependency but never
     * provided, so the component that installs this module must bind it elsewhere, or graph
     * validation fails for every provider below. The return type is inferred from the property, so
     * the binding key is whatever type DorlezoApi.endpoints declares. The group providers ask for
     * DorlezoApi.Endpoints and only resolve while that stays the declared type.
     */
    @Provides
    fun getEndpoints(dorlezoApi: DorlezoApi) = dorlezoApi.endpoints

    /**
     * The group providers use inferred return types, so each binding key is the declared type of
     * the matching property, here DorlezoApi.Endpoints.AbTesting. If a property's declared type
     * changes, the binding moves with it. Every service provider below that still asks for the old
     * nested type then stops resolving. Dagger matches on type and qualifier only, so the method
     * names and the order of these methods have no effect on the graph.
     */
    @Provides
    fun getAbTesting(endpoints: DorlezoApi.Endpoints) = endpoints.abTesting

    /**
     * Four service providers below take this group as their parameter, so all four depend on
     * DorlezoApi.Endpoints.Account being the declared type of endpoints.account.
     */
    @Provides
    fun getAccount(endpoints: DorlezoApi.Endpoints) = endpoints.account

    /**
     * Five providers read this group, one for each account recovery service, and each names
     * DorlezoApi.Endpoints.AccountRecovery as its parameter type.
     */
    @Provides
    fun getAccountRecovery(endpoints: DorlezoApi.Endpoints) = endpoints.accountRecovery

    /**
     * This group has the most consumers in the module. Twenty service providers take it: nineteen
     * placed together further down and one, the authenticator verification service, near the end
     * of the class.
     */
    @Provides
    fun getAuthentication(endpoints: DorlezoApi.Endpoints) = endpoints.authentication

    /**
     * The nested type is spelled Authenticationqa with a lower-case q. Its one consumer must name
     * exactly that type, because Dagger matches on the Kotlin type, not on the property name
     * authenticationqa.
     */
    @Provides
    fun getAuthenticationqa(endpoints: DorlezoApi.Endpoints) = endpoints.authenticationqa

    /**
     * Three providers near the end read this group: set, unset and validate authenticator request.
     * Its key is DorlezoApi.Endpoints.Authenticator, separate from the Authentication group above,
     * so the two bindings never clash despite the similar names.
     */
    @Provides
    fun getAuthenticator(endpoints: DorlezoApi.Endpoints) = endpoints.authenticator

    /**
     * Only the IconService provider reads this group. IconService and the GetIconService supplied
     * by the icons group are distinct types, so both bindings exist without a duplicate-binding
     * error.
     */
    @Provides
    fun getIconcrawler(endpoints: DorlezoApi.Endpoints) = endpoints.iconcrawler

    /**
     * Four providers at the end of the class read this group, for active domains, bundles, dump
     * upload link and change attempt registration.
     */
    @Provides
    fun getPasswordchanger(endpoints: DorlezoApi.Endpoints) = endpoints.passwordchanger

    /**
     * One consumer, the GetBreachesService provider. Its key is separate from the Breachesqa group
     * provided next.
     */
    @Provides
    fun getBreaches(endpoints: DorlezoApi.Endpoints) = endpoints.breaches

    /**
     * Read only by the QaCreateBreachService provider. Like every binding here it lives in the
     * singleton component, so it can be injected anywhere the other groups can.
     */
    @Provides
    fun getBreachesqa(endpoints: DorlezoApi.Endpoints) = endpoints.breachesqa

    /**
     * Read only by the GetIpCountryService provider.
     */
    @Provides
    fun getCountry(endpoints: DorlezoApi.Endpoints) = endpoints.country

    /**
     * The property is crashReports while the nested type is CrashReports; its consumer's parameter
     * names the type, which is what Dagger matches.
     */
    @Provides
    fun getCrashReports(endpoints: DorlezoApi.Endpoints) = endpoints.crashReports

    /**
     * Feeds the four IxroLixMonitoring service providers: register email, deregister email, list
     * registrations and list leaks.
     */
    @Provides
    fun getDarkwebmonitoring(endpoints: DorlezoApi.Endpoints) = endpoints.darkwebmonitoring

    /**
     * Read only by the QaAddTestLeakService provider. DorlezoApi.Endpoints.Darkwebmonitoringqa is
     * a different key from Darkwebmonitoring, so the two groups never stand in for each other.
     */
    @Provides
    fun getDarkwebmonitoringqa(endpoints: DorlezoApi.Endpoints) = endpoints.darkwebmonitoringqa

    /**
     * Four device providers read this group: deactivate devices, list devices, set push
     * notification ID and update device info.
     */
    @Provides
    fun getDevices(endpoints: DorlezoApi.Endpoints) = endpoints.devices

    /**
     * Read only by the ListAvailableLabsService provider.
     */
    @Provides
    fun getFeatures(endpoints: DorlezoApi.Endpoints) = endpoints.features

    /**
     * Read only by the GetFileMetaService provider. The consumer spells the type out as
     * DorlezoApi.Endpoints.File, so it cannot resolve to any other type named File.
     */
    @Provides
    fun getFile(endpoints: DorlezoApi.Endpoints) = endpoints.file

    /**
     * Two providers read this group: GetIconService and RequestIconService.
     */
    @Provides
    fun getIcons(endpoints: DorlezoApi.Endpoints) = endpoints.icons

    /**
     * Read only by the GetSharingLinkService provider.
     */
    @Provides
    fun getInvitation(endpoints: DorlezoApi.Endpoints) = endpoints.invitation

    /**
     * Two providers near the end read this group, for client logs and for client test performance
     * reports.
     */
    @Provides
    fun getMonitoring(endpoints: DorlezoApi.Endpoints) = endpoints.monitoring

    /**
     * Three providers read this group: complete, request and start transfer. Their types come from
     * the mpless package and differ from the secret transfer types with similar names, so no keys
     * collide.
     */
    @Provides
    fun getMpless(endpoints: DorlezoApi.Endpoints) = endpoints.mpless

    /**
     * Two providers read this group: Play Store receipt verification and, as the last method of
     * the class, accessible offers.
     */
    @Provides
    fun getPayments(endpoints: DorlezoApi.Endpoints) = endpoints.payments

    /**
     * Read only by the AppVersionStatusService provider.
     */
    @Provides
    fun getPlatforms(endpoints: DorlezoApi.Endpoints) = endpoints.platforms

    /**
     * Three providers read this group: premium status, subscription code and subscription info.
     */
    @Provides
    fun getPremium(endpoints: DorlezoApi.Endpoints) = endpoints.premium

    /**
     * Seven providers read this group, covering the key exchange and transfer services. The
     * property is secretTransfer and the key is DorlezoApi.Endpoints.SecretTransfer.
     */
    @Provides
    fun getSecretTransfer(endpoints: DorlezoApi.Endpoints) = endpoints.secretTransfer

    /**
     * Four secure file providers read this group: commit, delete, upload link and download link.
     */
    @Provides
    fun getSecurefile(endpoints: DorlezoApi.Endpoints) = endpoints.securefile

    /**
     * Nineteen sharing providers read this group, the largest set after authentication.
     */
    @Provides
    fun getSharinguserdevice(endpoints: DorlezoApi.Endpoints) = endpoints.sharinguserdevice

    /**
     * Six providers read this group. For one of them, the method and property names differ from
     * the service type it binds.
     */
    @Provides
    fun getSync(endpoints: DorlezoApi.Endpoints) = endpoints.sync

    /**
     * Two providers read this group, and one of their types has no Service suffix. That makes no
     * difference, because Dagger matches on the type whatever its name.
     */
    @Provides
    fun getTeams(endpoints: DorlezoApi.Endpoints) = endpoints.teams

    /**
     * Read only by the GetRemoteTimeService provider.
     */
    @Provides
    fun getTime(endpoints: DorlezoApi.Endpoints) = endpoints.time

    /**
     * Two providers read this group: client hello and terminate hello.
     */
    @Provides
    fun getTunnel(endpoints: DorlezoApi.Endpoints) = endpoints.tunnel

    /**
     * Read only by the UserActivityCreateService provider.
     */
    @Provides
    fun getUseractivity(endpoints: DorlezoApi.Endpoints) = endpoints.useractivity

    /**
     * Read only by the GetCredentialsService provider. This is the last group provider, and each
     * group it and the ones above expose has at least one service provider below.
     */
    @Provides
    fun getVpn(endpoints: DorlezoApi.Endpoints) = endpoints.vpn

    /**
     * From here on every provider declares its return type, unlike the group providers. The
     * service binding key is therefore fixed to the imported type. If the group property's
     * declared type changes to anything other than that type or a subtype, this line stops
     * compiling rather than the binding quietly moving. Consumers inject
     * AbTestingUserExperimentsService directly and never see the group.
     */
    @Provides
    fun getAbTestingUserExperimentsService(abTesting: DorlezoApi.Endpoints.AbTesting): AbTestingUserExperimentsService =
        abTesting.abTestingUserExperimentsService

    /**
     * Second reader of the AbTesting group. A class that injects both AbTesting services triggers
     * one group lookup per service, not one shared lookup.
     */
    @Provides
    fun getAbTestingOfflineExperimentReportingService(abTesting: DorlezoApi.Endpoints.AbTesting): AbTestingOfflineExperimentReportingService =
        abTesting.abTestingOfflineExperimentReportingService

    /**
     * Four account bindings begin here. Each hands back the group's property untouched, so any
     * caching, threading or failure behavior of a service belongs to the object DorlezoApi
     * supplies, not to this module.
     */
    @Provides
    fun getUpdateContactInfoService(account: DorlezoApi.Endpoints.Account): UpdateContactInfoService = account.updateContactInfoService

    /**
     * Dagger's generated factory checks each provider result for null unless the method is marked
     * nullable. A group that yields no service therefore makes the injection throw instead of
     * passing null to the consumer.
     */
    @Provides
    fun getCreateUserService(account: DorlezoApi.Endpoints.Account): CreateUserService = account.createUserService

    /**
     * CreateUserWithSSOService is a separate key from CreateUserService above, so a class that
     * needs both ways of creating an account must inject each one.
     */
    @Provides
    fun getCreateUserWithSSOService(account: DorlezoApi.Endpoints.Account): CreateUserWithSSOService = account.createUserWithSSOService

    @Provides
    fun getAccountExistsService(account: DorlezoApi.Endpoints.Account): AccountExistsService = account.accountExistsService

    /**
     * Five account recovery bindings follow, each a single property read off the same group.
     * Nothing in this module orders calls between these services; any required sequence is up to
     * the consumer.
     */
    @Provides
    fun getAccountRecoveryConfirmActivationService(accountRecovery: DorlezoApi.Endpoints.AccountRecovery): AccountRecoveryConfirmActivationService =
        accountRecovery.accountRecoveryConfirmActivationService

    @Provides
    fun getAccountRecoveryDeactivateService(accountRecovery: DorlezoApi.Endpoints.AccountRecovery): AccountRecoveryDeactivateService =
        accountRecovery.accountRecoveryDeactivateService

    @Provides
    fun getAccountRecoveryGetEncryptedVaultKeyService(accountRecovery: DorlezoApi.Endpoints.AccountRecovery): AccountRecoveryGetEncryptedVaultKeyService =
        accountRecovery.accountRecoveryGetEncryptedVaultKeyService

    @Provides
    fun getAccountRecoveryGetStatusService(accountRecovery: DorlezoApi.Endpoints.AccountRecovery): AccountRecoveryGetStatusService =
        accountRecovery.accountRecoveryGetStatusService

    @Provides
    fun getAccountRecoveryRequestActivationService(accountRecovery: DorlezoApi.Endpoints.AccountRecovery): AccountRecoveryRequestActivationService =
        accountRecovery.accountRecoveryRequestActivationService

    /**
     * Nineteen authentication bindings run from here to RequestTOTPActivationService, each reading
     * one property of the Authentication group. A twentieth binding for the same group comes
     * later, just before the authenticator bindings.
     */
    @Provides
    fun getCompleteDeviceRegistrationWithAuthTicketService(authentication: DorlezoApi.Endpoints.Authentication): CompleteDeviceRegistrationWithAuthTicketService =
        authentication.completeDeviceRegistrationWithAuthTicketService

    @Provides
    fun getCompleteExtraDeviceRegistrationWithTokenService(authentication: DorlezoApi.Endpoints.Authentication): CompleteExtraDeviceRegistrationWithTokenService =
        authentication.completeExtraDeviceRegistrationWithTokenService

    @Provides
    fun getAuthLoginAuthTicketService(authentication: DorlezoApi.Endpoints.Authentication): AuthLoginAuthTicketService =
        authentication.authLoginAuthTicketService

    /**
     * The TOTP bindings (request activation, complete activation, deactivate and verify) are
     * separate keys. A class that drives a TOTP flow injects each step it uses, and this module
     * imposes no order between them.
     */
    @Provides
    fun getCompleteTOTPActivationService(authentication: DorlezoApi.Endpoints.Authentication): CompleteTOTPActivationService =
        authentication.completeTOTPActivationService

    @Provides
    fun getDeactivateTOTPService(authentication: DorlezoApi.Endpoints.Authentication): DeactivateTOTPService =
        authentication.deactivateTOTPService

    /**
     * Get2FAStatusService and Get2FAStatusUnauthenticatedService are distinct types and distinct
     * keys, so injecting one never supplies the other.
     */
    @Provides
    fun getGet2FAStatusService(authentication: DorlezoApi.Endpoints.Authentication): Get2FAStatusService =
        authentication.get2FAStatusService

    @Provides
    fun getGet2FAStatusUnauthenticatedService(authentication: DorlezoApi.Endpoints.Authentication): Get2FAStatusUnauthenticatedService =
        authentication.get2FAStatusUnauthenticatedService

    /**
     * The device and login variants of the authentication methods lookup are likewise separate
     * bindings, read from separate properties.
     */
    @Provides
    fun getGetAuthenticationMethodsForDeviceService(authentication: DorlezoApi.Endpoints.Authentication): GetAuthenticationMethodsForDeviceService =
        authentication.getAuthenticationMethodsForDeviceService

    @Provides
    fun getGetAuthenticationMethodsForLoginService(authentication: DorlezoApi.Endpoints.Authentication): GetAuthenticationMethodsForLoginService =
        authentication.getAuthenticationMethodsForLoginService

    @Provides
    fun getPerformDuoPushVerificationService(authentication: DorlezoApi.Endpoints.Authentication): PerformDuoPushVerificationService =
        authentication.performDuoPushVerificationService

    @Provides
    fun getPerformEmailTokenVerificationService(authentication: DorlezoApi.Endpoints.Authentication): PerformEmailTokenVerificationService =
        authentication.performEmailTokenVerificationService

    @Provides
    fun getPerformExtraDeviceVerificationService(authentication: DorlezoApi.Endpoints.Authentication): PerformExtraDeviceVerificationService =
        authentication.performExtraDeviceVerificationService

    @Provides
    fun getPerformSsoVerificationService(authentication: DorlezoApi.Endpoints.Authentication): PerformSsoVerificationService =
        authentication.performSsoVerificationService

    @Provides
    fun getPerformTotpVerificationService(authentication: DorlezoApi.Endpoints.Authentication): PerformTotpVerificationService =
        authentication.performTotpVerificationService

    @Provides
    fun getPerformU2FVerificationService(authentication: DorlezoApi.Endpoints.Authentication): PerformU2FVerificationService =
        authentication.performU2FVerificationService

    @Provides
    fun getRequestEmailTokenVerificationService(authentication: DorlezoApi.Endpoints.Authentication): RequestEmailTokenVerificationService =
        authentication.requestEmailTokenVerificationService

    @Provides
    fun getRequestExtraDeviceRegistrationService(authentication: DorlezoApi.Endpoints.Authentication): RequestExtraDeviceRegistrationService =
        authentication.requestExtraDeviceRegistrationService

    @Provides
    fun getRequestOtpRecoveryCodesByPhoneService(authentication: DorlezoApi.Endpoints.Authentication): RequestOtpRecoveryCodesByPhoneService =
        authentication.requestOtpRecoveryCodesByPhoneService

    @Provides
    fun getRequestTOTPActivationService(authentication: DorlezoApi.Endpoints.Authentication): RequestTOTPActivationService =
        authentication.requestTOTPActivationService

    /**
     * The only binding drawn from the Authenticationqa group.
     */
    @Provides
    fun getQaGetAllTokensForTestLoginService(authenticationqa: DorlezoApi.Endpoints.Authenticationqa): QaGetAllTokensForTestLoginService =
        authenticationqa.qaGetAllTokensForTestLoginService

    /**
     * GetBreachesService and QaCreateBreachService come from different groups and have different
     * types, so neither binding can satisfy a request for the other.
     */
    @Provides
    fun getGetBreachesService(breaches: DorlezoApi.Endpoints.Breaches): GetBreachesService =
        breaches.getBreachesService

    @Provides
    fun getQaCreateBreachService(breachesqa: DorlezoApi.Endpoints.Breachesqa): QaCreateBreachService =
        breachesqa.qaCreateBreachService

    /**
     * The only binding drawn from the Country group.
     */
    @Provides
    fun getGetIpCountryService(country: DorlezoApi.Endpoints.Country): GetIpCountryService =
        country.getIpCountryService

    /**
     * The parameter is typed DorlezoApi.Endpoints.CrashReports, the key produced by the
     * crashReports group provider.
     */
    @Provides
    fun getUploadCrashReportsService(crashReports: DorlezoApi.Endpoints.CrashReports): UploadCrashReportsService =
        crashReports.uploadCrashReportsService

    /**
     * Four bindings for the IxroLixMonitoring services follow, each reading its own property of
     * the Darkwebmonitoring group.
     */
    @Provides
    fun getIxroLixMonitoringDeregisterEmailService(darkwebmonitoring: DorlezoApi.Endpoints.Darkwebmonitoring): IxroLixMonitoringDeregisterEmailService =
        darkwebmonitoring.ixroLixMonitoringDeregisterEmailService

    @Provides
    fun getIxroLixMonitoringListLeaksService(darkwebmonitoring: DorlezoApi.Endpoints.Darkwebmonitoring): IxroLixMonitoringListLeaksService =
        darkwebmonitoring.ixroLixMonitoringListLeaksService

    @Provides
    fun getIxroLixMonitoringListRegistrationsService(darkwebmonitoring: DorlezoApi.Endpoints.Darkwebmonitoring): IxroLixMonitoringListRegistrationsService =
        darkwebmonitoring.ixroLixMonitoringListRegistrationsService

    @Provides
    fun getIxroLixMonitoringRegisterEmailService(darkwebmonitoring: DorlezoApi.Endpoints.Darkwebmonitoring): IxroLixMonitoringRegisterEmailService =
        darkwebmonitoring.ixroLixMonitoringRegisterEmailService

    /**
     * Reads the Darkwebmonitoringqa group, not Darkwebmonitoring. The test leak service and the
     * monitoring services above have unrelated keys.
     */
    @Provides
    fun getQaAddTestLeakService(darkwebmonitoringqa: DorlezoApi.Endpoints.Darkwebmonitoringqa): QaAddTestLeakService =
        darkwebmonitoringqa.qaAddTestLeakService

    /**
     * Four device bindings follow, from deactivate to update info, each reading the Devices group
     * separately.
     */
    @Provides
    fun getDeactivateDevicesService(devices: DorlezoApi.Endpoints.Devices): DeactivateDevicesService =
        devices.deactivateDevicesService

    @Provides
    fun getListDevicesService(devices: DorlezoApi.Endpoints.Devices): ListDevicesService =
        devices.listDevicesService

    @Provides
    fun getSetPushNotificationIDService(devices: DorlezoApi.Endpoints.Devices): SetPushNotificationIDService =
        devices.setPushNotificationIDService

    @Provides
    fun getUpdateDeviceInfoService(devices: DorlezoApi.Endpoints.Devices): UpdateDeviceInfoService =
        devices.updateDeviceInfoService

    /**
     * The only binding drawn from the Features group.
     */
    @Provides
    fun getListAvailableLabsService(features: DorlezoApi.Endpoints.Features): ListAvailableLabsService =
        features.listAvailableLabsService

    /**
     * The parameter is the nested DorlezoApi.Endpoints.File, written fully qualified, so no other
     * File type can satisfy it.
     */
    @Provides
    fun getGetFileMetaService(file: DorlezoApi.Endpoints.File): GetFileMetaService =
        file.getFileMetaService

    /**
     * GetIconService comes from the Icons group, while IconService, bound near the end, comes from
     * Iconcrawler. Because the types differ there is no duplicate binding, but a consumer must
     * name the exact type it wants. A second provider for either type in any module installed in
     * this component would be reported as a duplicate binding.
     */
    @Provides
    fun getGetIconService(icons: DorlezoApi.Endpoints.Icons): GetIconService =
        icons.getIconService

    @Provides
    fun getRequestIconService(icons: DorlezoApi.Endpoints.Icons): RequestIconService =
        icons.requestIconService

    /**
     * The only binding drawn from the Invitation group.
     */
    @Provides
    fun getGetSharingLinkService(invitation: DorlezoApi.Endpoints.Invitation): GetSharingLinkService =
        invitation.getSharingLinkService

    /**
     * Three Mpless transfer bindings follow. Their types are distinct from
     * CompleteTransferService, RequestTransferService and StartTransferService in the secret
     * transfer block, so both sets bind side by side.
     */
    @Provides
    fun getMplessCompleteTransferService(mpless: DorlezoApi.Endpoints.Mpless): MplessCompleteTransferService =
        mpless.mplessCompleteTransferService

    @Provides
    fun getMplessRequestTransferService(mpless: DorlezoApi.Endpoints.Mpless): MplessRequestTransferService =
        mpless.mplessRequestTransferService

    @Provides
    fun getMplessStartTransferService(mpless: DorlezoApi.Endpoints.Mpless): MplessStartTransferService =
        mpless.mplessStartTransferService

    /**
     * One of two Payments bindings. The other, AccessibleOffersService, is the last method in the
     * class.
     */
    @Provides
    fun getVerifyPlaystoreReceiptService(payments: DorlezoApi.Endpoints.Payments): VerifyPlaystoreReceiptService =
        payments.verifyPlaystoreReceiptService

    /**
     * The only binding drawn from the Platforms group.
     */
    @Provides
    fun getAppVersionStatusService(platforms: DorlezoApi.Endpoints.Platforms): AppVersionStatusService =
        platforms.appVersionStatusService

    /**
     * Three Premium bindings follow, for status, subscription code and subscription info.
     */
    @Provides
    fun getGetPremiumStatusService(premium: DorlezoApi.Endpoints.Premium): GetPremiumStatusService =
        premium.getPremiumStatusService

    @Provides
    fun getGetSubscriptionCodeService(premium: DorlezoApi.Endpoints.Premium): GetSubscriptionCodeService =
        premium.getSubscriptionCodeService

    @Provides
    fun getGetSubscriptionInfoService(premium: DorlezoApi.Endpoints.Premium): GetSubscriptionInfoService =
        premium.getSubscriptionInfoService

    /**
     * Seven SecretTransfer bindings follow. The key exchange services (start sender, start
     * receiver, complete, get transfer info) and the transfer services (request, start, complete)
     * are each separate keys, and nothing in this module orders calls between them.
     */
    @Provides
    fun getCompleteKeyExchangeService(secretTransfer: DorlezoApi.Endpoints.SecretTransfer): CompleteKeyExchangeService =
        secretTransfer.completeKeyExchangeService

    @Provides
    fun getCompleteTransferService(secretTransfer: DorlezoApi.Endpoints.SecretTransfer): CompleteTransferService =
        secretTransfer.completeTransferService

    @Provides
    fun getGetKeyExchangeTransferInfoService(secretTransfer: DorlezoApi.Endpoints.SecretTransfer): GetKeyExchangeTransferInfoService =
        secretTransfer.getKeyExchangeTransferInfoService

    @Provides
    fun getRequestTransferService(secretTransfer: DorlezoApi.Endpoints.SecretTransfer): RequestTransferService =
        secretTransfer.requestTransferService

    @Provides
    fun getStartReceiverKeyExchangeService(secretTransfer: DorlezoApi.Endpoints.SecretTransfer): StartReceiverKeyExchangeService =
        secretTransfer.startReceiverKeyExchangeService

    @Provides
    fun getStartSenderKeyExchangeService(secretTransfer: DorlezoApi.Endpoints.SecretTransfer): StartSenderKeyExchangeService =
        secretTransfer.startSenderKeyExchangeService

    @Provides
    fun getStartTransferService(secretTransfer: DorlezoApi.Endpoints.SecretTransfer): StartTransferService =
        secretTransfer.startTransferService

    /**
     * Four Securefile bindings follow: commit, delete, upload link and download link.
     */
    @Provides
    fun getCommitSecureFileService(securefile: DorlezoApi.Endpoints.Securefile): CommitSecureFileService =
        securefile.commitSecureFileService

    @Provides
    fun getDeleteSecureFileService(securefile: DorlezoApi.Endpoints.Securefile): DeleteSecureFileService =
        securefile.deleteSecureFileService

    @Provides
    fun getGetUploadLinkService(securefile: DorlezoApi.Endpoints.Securefile): GetUploadLinkService =
        securefile.getUploadLinkService

    @Provides
    fun getGetDownloadLinkService(securefile: DorlezoApi.Endpoints.Securefile): GetDownloadLinkService =
        securefile.getDownloadLinkService

    /**
     * Nineteen sharing bindings follow, all from the Sharinguserdevice group. Each is its own key,
     * so injecting one sharing service does not create the others.
     */
    @Provides
    fun getAcceptCollectionService(sharinguserdevice: DorlezoApi.Endpoints.Sharinguserdevice): AcceptCollectionService =
        sharinguserdevice.acceptCollectionService

    @Provides
    fun getAcceptUserGroupService(sharinguserdevice: DorlezoApi.Endpoints.Sharinguserdevice): AcceptUserGroupService =
        sharinguserdevice.acceptUserGroupService

    @Provides
    fun getAddItemGroupsToCollectionService(sharinguserdevice: DorlezoApi.Endpoints.Sharinguserdevice): AddItemGroupsToCollectionService =
        sharinguserdevice.addItemGroupsToCollectionService

    @Provides
    fun getCreateCollectionService(sharinguserdevice: DorlezoApi.Endpoints.Sharinguserdevice): CreateCollectionService =
        sharinguserdevice.createCollectionService

    @Provides
    fun getCreateItemGroupService(sharinguserdevice: DorlezoApi.Endpoints.Sharinguserdevice): CreateItemGroupService =
        sharinguserdevice.createItemGroupService

    @Provides
    fun getDeleteCollectionService(sharinguserdevice: DorlezoApi.Endpoints.Sharinguserdevice): DeleteCollectionService =
        sharinguserdevice.deleteCollectionService

    @Provides
    fun getGetTeamLoginsService(sharinguserdevice: DorlezoApi.Endpoints.Sharinguserdevice): GetTeamLoginsService =
        sharinguserdevice.getTeamLoginsService

    @Provides
    fun getGetUsersPublicKeyService(sharinguserdevice: DorlezoApi.Endpoints.Sharinguserdevice): GetUsersPublicKeyService =
        sharinguserdevice.getUsersPublicKeyService

    @Provides
    fun getInviteCollectionMembersService(sharinguserdevice: DorlezoApi.Endpoints.Sharinguserdevice): InviteCollectionMembersService =
        sharinguserdevice.inviteCollectionMembersService

    @Provides
    fun getInviteItemGroupMembersService(sharinguserdevice: DorlezoApi.Endpoints.Sharinguserdevice): InviteItemGroupMembersService =
        sharinguserdevice.inviteItemGroupMembersService

    @Provides
    fun getRefuseItemGroupService(sharinguserdevice: DorlezoApi.Endpoints.Sharinguserdevice): RefuseItemGroupService =
        sharinguserdevice.refuseItemGroupService

    @Provides
    fun getRefuseUserGroupService(sharinguserdevice: DorlezoApi.Endpoints.Sharinguserdevice): RefuseUserGroupService =
        sharinguserdevice.refuseUserGroupService

    @Provides
    fun getRemoveItemGroupsFromCollectionService(sharinguserdevice: DorlezoApi.Endpoints.Sharinguserdevice): RemoveItemGroupsFromCollectionService =
        sharinguserdevice.removeItemGroupsFromCollectionService

    @Provides
    fun getRenameCollectionService(sharinguserdevice: DorlezoApi.Endpoints.Sharinguserdevice): RenameCollectionService =
        sharinguserdevice.renameCollectionService

    @Provides
    fun getRevokeCollectionMembersService(sharinguserdevice: DorlezoApi.Endpoints.Sharinguserdevice): RevokeCollectionMembersService =
        sharinguserdevice.revokeCollectionMembersService

    @Provides
    fun getSharingGetService(sharinguserdevice: DorlezoApi.Endpoints.Sharinguserdevice): SharingGetService =
        sharinguserdevice.sharingGetService

    @Provides
    fun getUpdateCollectionMembersService(sharinguserdevice: DorlezoApi.Endpoints.Sharinguserdevice): UpdateCollectionMembersService =
        sharinguserdevice.updateCollectionMembersService

    @Provides
    fun getUpdateItemGroupMembersService(sharinguserdevice: DorlezoApi.Endpoints.Sharinguserdevice): UpdateItemGroupMembersService =
        sharinguserdevice.updateItemGroupMembersService

    @Provides
    fun getUpdateUserGroupUsersService(sharinguserdevice: DorlezoApi.Endpoints.Sharinguserdevice): UpdateUserGroupUsersService =
        sharinguserdevice.updateUserGroupUsersService

    /**
     * Six Sync bindings begin here.
     */
    @Provides
    fun getConfirmMasterPasswordChangeDoneService(sync: DorlezoApi.Endpoints.Sync): ConfirmMasterPasswordChangeDoneService =
        sync.confirmMasterPasswordChangeDoneService

    /**
     * The binding key is MasterPasswordDownloadService, taken from the declared return type, so
     * consumers must inject that type. The method name and the property name
     * getDataForMasterPasswordChangeService play no part in matching.
     */
    @Provides
    fun getGetDataForMasterPasswordChangeService(sync: DorlezoApi.Endpoints.Sync): MasterPasswordDownloadService =
        sync.getDataForMasterPasswordChangeService

    @Provides
    fun getGetLatestContentService(sync: DorlezoApi.Endpoints.Sync): GetLatestContentService =
        sync.getLatestContentService

    @Provides
    fun getUploadContentService(sync: DorlezoApi.Endpoints.Sync): UploadContentService =
        sync.uploadContentService

    @Provides
    fun getUploadDataForCryptoUpdateService(sync: DorlezoApi.Endpoints.Sync): UploadDataForCryptoUpdateService =
        sync.uploadDataForCryptoUpdateService

    @Provides
    fun getUploadDataForMasterPasswordChangeService(sync: DorlezoApi.Endpoints.Sync): UploadDataForMasterPasswordChangeService =
        sync.uploadDataForMasterPasswordChangeService

    /**
     * Two Teams bindings follow.
     */
    @Provides
    fun getSpaceDeletedService(teams: DorlezoApi.Endpoints.Teams): SpaceDeletedService =
        teams.spaceDeletedService

    /**
     * StoreActivityLogs has no Service suffix, unlike the other types here. Dagger keys on the
     * type, so consumers inject it by exactly that name.
     */
    @Provides
    fun getStoreActivityLogs(teams: DorlezoApi.Endpoints.Teams): StoreActivityLogs =
        teams.storeActivityLogs

    /**
     * The only binding drawn from the Time group.
     */
    @Provides
    fun getGetRemoteTimeService(time: DorlezoApi.Endpoints.Time): GetRemoteTimeService =
        time.getRemoteTimeService

    /**
     * The client hello and terminate hello bindings are separate keys, and this module imposes no
     * order between the two calls.
     */
    @Provides
    fun getClientHelloService(tunnel: DorlezoApi.Endpoints.Tunnel): ClientHelloService =
        tunnel.clientHelloService

    @Provides
    fun getTerminateHelloService(tunnel: DorlezoApi.Endpoints.Tunnel): TerminateHelloService =
        tunnel.terminateHelloService

    /**
     * The only binding drawn from the Useractivity group.
     */
    @Provides
    fun getUserActivityCreateService(useractivity: DorlezoApi.Endpoints.Useractivity): UserActivityCreateService =
        useractivity.userActivityCreateService

    /**
     * The only binding drawn from the Vpn group. Dagger keys on the fully qualified type, so a
     * GetCredentialsService from another package would be a different key.
     */
    @Provides
    fun getGetCredentialsService(vpn: DorlezoApi.Endpoints.Vpn): GetCredentialsService =
        vpn.getCredentialsService

    /**
     * This twentieth consumer of the Authentication group sits apart from the other nineteen but
     * takes the same DorlezoApi.Endpoints.Authentication parameter and resolves the same way.
     */
    @Provides
    fun getAuthVerificationDorlezoAuthenticatorService(authentication: DorlezoApi.Endpoints.Authentication): AuthVerificationDorlezoAuthenticatorService =
        authentication.authVerificationDorlezoAuthenticatorService

    /**
     * Three bindings follow from the Authenticator group, not the Authentication group used just
     * above.
     */
    @Provides
    fun getSetAuthenticatorService(authenticator: DorlezoApi.Endpoints.Authenticator): SetAuthenticatorService =
        authenticator.setAuthenticatorService

    @Provides
    fun getUnSetAuthenticatorService(authenticator: DorlezoApi.Endpoints.Authenticator): UnSetAuthenticatorService =
        authenticator.unSetAuthenticatorService

    @Provides
    fun getValidateAuthenticatorRequestService(authenticator: DorlezoApi.Endpoints.Authenticator): ValidateAuthenticatorRequestService =
        authenticator.validateAuthenticatorRequestService

    /**
     * The method name is close to getGetIconService, but the two are distinct Kotlin methods and
     * bind distinct keys, IconService and GetIconService.
     */
    @Provides
    fun getIconService(iconcrawler: DorlezoApi.Endpoints.Iconcrawler): IconService =
        iconcrawler.iconService

    /**
     * Two Monitoring bindings follow, for client logs and client test performance.
     */
    @Provides
    fun getReportClientLogService(monitoring: DorlezoApi.Endpoints.Monitoring): ReportClientLogService =
        monitoring.reportClientLogService

    @Provides
    fun getReportClientTestPerformanceService(monitoring: DorlezoApi.Endpoints.Monitoring): ReportClientTestPerformanceService =
        monitoring.reportClientTestPerformanceService

    /**
     * Four Passwordchanger bindings follow, reading the group that is provided right after
     * Iconcrawler.
     */
    @Provides
    fun getActiveDomainsService(passwordchanger: DorlezoApi.Endpoints.Passwordchanger): ActiveDomainsService =
        passwordchanger.activeDomainsService

    @Provides
    fun getGetBundlesService(passwordchanger: DorlezoApi.Endpoints.Passwordchanger): GetBundlesService =
        passwordchanger.getBundlesService

    @Provides
    fun getGetDumpUploadLinkService(passwordchanger: DorlezoApi.Endpoints.Passwordchanger): GetDumpUploadLinkService =
        passwordchanger.getDumpUploadLinkService

    @Provides
    fun getRegisterChangeAttemptService(passwordchanger: DorlezoApi.Endpoints.Passwordchanger): RegisterChangeAttemptService =
        passwordchanger.registerChangeAttemptService

    /**
     * Reads the same Payments group as the Play Store receipt binding. The two bindings are
     * independent, and each injection of either one resolves the group again.
     */
    @Provides
    fun getAccessibleOffersService(payments: DorlezoApi.Endpoints.Payments): AccessibleOffersService =
        payments.accessibleOffersService
}
