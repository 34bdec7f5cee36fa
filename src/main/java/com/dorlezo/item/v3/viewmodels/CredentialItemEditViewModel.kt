package com.dorlezo.item.v3.viewmodels

import androidx.lifecycle.SavedStateHandle
import app.callbacks.SyncObjectLinkedServicesSetter
import com.dorlezo.authenticator.Otp
import com.dorlezo.item.OtpCopyFunction
import androidx.lifecycle.viewModelScope
import com.dorlezo.item.v3.builders.SpecializedFormBuilder
import com.dorlezo.item.v3.data.CredentialFormData
import com.dorlezo.item.v3.data.PasswordHealthData
import com.dorlezo.item.v3.loaders.PasswordHealthUpdater
import com.dorlezo.limitations.PasswordLimiter
import com.dorlezo.passwordstrength.PasswordStrengthEvaluator
import com.dorlezo.passwordstrength.PasswordStrengthScore
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.util.clipboard.vault.CopyField
import com.dorlezo.util.clipboard.vault.VaultItemCopyService
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.leakedPasswordIds
import com.dorlezo.vault.summary.SummaryObject
import com.dorlezo.vault.summary.toSummary
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import com.dorlezo.xml.XmlObfuscatedValue
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The editor of a login: its fields, its password's health (weak, reused by other logins,
 * leaked in a breach alert not solved yet), the copy of its stored fields and the plan's password limit on new ones.
 */
class CredentialItemEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val vaultDataQuery: VaultDataQuery,
    dataSaver: DataSaver,
    private val formBuilder: SpecializedFormBuilder,
    private val passwordStrengthEvaluator: PasswordStrengthEvaluator,
    private val passwordLimiter: PasswordLimiter,
    private val vaultItemCopyService: VaultItemCopyService
) : ItemEditViewModel<SyncObject.Authentifiant, CredentialFormData>(savedStateHandle, vaultDataQuery, dataSaver) {
    private val url: String? = savedStateHandle["url"]
    /** The two-factor setup scanned for a new login (DrawerNavigationDirections.goToNewItemEdit's "otp"). */
    private val scannedOtp: Otp? = savedStateHandle["otp"]

    init {
        viewModelScope.launch {
            // Again when the form comes back without it (saved, cancelled or read again) though its password is the same.
            uiState.mapNotNull { it.data?.formData }.distinctUntilChanged { old, new -> old.password == new.password && new.passwordHealth != null }.collect { form ->
                val health = passwordHealth(form.password)
                updateForm(PasswordHealthUpdater(health, 0))
            }
        }
    }

    override fun newSyncObject() = SyncObject.Authentifiant.Builder().apply {
        this.url = this@CredentialItemEditViewModel.url
        scannedOtp?.let { OtpCopyFunction(0, it).invoke(this) }
    }.build()

    override fun toForm(item: VaultItem<SyncObject.Authentifiant>) =
        formBuilder.builderFor(SummaryObject.Authentifiant::class).build(item) as CredentialFormData

    override fun toVaultItem(form: CredentialFormData) = form.item.copy(
        syncObject = form.item.syncObject.toBuilder().apply {
            title = form.getTitle().ifEmpty { form.url.removePrefix("https://").removePrefix("http://").substringBefore('/') }
            login = form.login
            email = form.email
            secondaryLogin = form.secondaryLogin
            password = XmlObfuscatedValue(form.password)
            url = form.url
            otpUrl = form.otp?.url?.let(::XmlObfuscatedValue)
            note = form.note
        }.also(SyncObjectLinkedServicesSetter(linkedServices(form))).build()
    )

    /** The login's linked services with the user's own as the form says, and those the autofill remembered as they were. */
    private fun linkedServices(form: CredentialFormData): SyncObject.Authentifiant.LinkedServices {
        val stored = form.item.syncObject.linkedServices
        val manualApps = stored?.associatedAndroidApps.orEmpty().filter { it.linkSource == SummaryObject.LinkedServices.AssociatedAppsSource.MANUAL }
        return SyncObject.Authentifiant.LinkedServices(
            stored?.associatedDomains.orEmpty().filter { it.source != SummaryObject.LinkedServices.AssociatedDomainsSource.MANUAL } +
                form.linkedServices.addedByUserDomains.map { SummaryObject.LinkedServices.AssociatedDomains(it, SummaryObject.LinkedServices.AssociatedDomainsSource.MANUAL) },
            stored?.associatedAndroidApps.orEmpty().filter { it.linkSource != SummaryObject.LinkedServices.AssociatedAppsSource.MANUAL } +
                form.linkedServices.addedByUserApps.map { packageName ->
                    manualApps.firstOrNull { it.packageName == packageName }
                        ?: SummaryObject.LinkedServices.AssociatedAndroidApps(SummaryObject.LinkedServices.AssociatedAppsSource.MANUAL, packageName, null, null, null)
                }
        )
    }

    override fun isLimitReached(): Boolean = passwordLimiter.isPasswordLimitReached()

    /** Copies a field of the stored login, which counts one more use of it. */
    fun onCopyField(field: CopyField) {
        val item = uiState.value.data?.formData?.item ?: return
        vaultItemCopyService.handleCopy(item.toSummary<SummaryObject.Authentifiant>(), field, updateLocalUsage = true)
    }

    /** The login's two-factor setup set, or taken off with null, by its field; saved with the edit. */
    fun onOtpAction(otp: Otp?) = updateForm { OtpCopyFunction(1, otp).invoke(it) as CredentialFormData }

    /** The password the login is saved with, in place of the one typed or generated since. */
    fun onRestorePassword() = updateForm { it.copy(password = it.item.syncObject.password?.toString().orEmpty()) }

    /** The websites and apps the user linked on the linked services screen, saved with the edit. */
    fun onLinkedServicesChanged(linkedServices: CredentialFormData.LinkedServices) = updateForm { it.copy(linkedServices = linkedServices) }

    fun onTitleChanged(value: String) = updateForm {
        it.copy(item = it.item.copy(syncObject = it.item.syncObject.toBuilder().apply { title = value }.build()))
    }

    private suspend fun passwordHealth(password: String): PasswordHealthData? {
        if (password.isEmpty()) return null
        val others = withContext(Dispatchers.IO) {
            vaultDataQuery.queryAll(vaultFilter { filterByDataType(SyncObjectType.AUTHENTIFIANT) })
        }.filter { it.uid != uiState.value.data?.commonData?.id }
        val reused = others.count { (it.syncObject as SyncObject.Authentifiant).password?.toString() == password }
        val weak = passwordStrengthEvaluator.getPasswordStrength(password).score < PasswordStrengthScore.SAFELY_UNGUESSABLE
        val leaked = withContext(Dispatchers.IO) {
            vaultDataQuery.queryAll(vaultFilter { filterByDataType(SyncObjectType.SECURITY_BREACH) })
        }.any { uiState.value.data?.commonData?.id in (it.syncObject as SyncObject.SecurityBreach).leakedPasswordIds() }
        return PasswordHealthData(reused, weak, leaked)
    }
}
