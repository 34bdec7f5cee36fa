package com.dorlezo.vpn.thirdparty.activate

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.dorlezo.R
import com.dorlezo.server.api.endpoints.vpn.GetCredentialsService
import com.dorlezo.session.SessionManager
import com.dorlezo.session.userAuthorization
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.vpn.thirdparty.VpnThirdPartyContract
import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.xml.domain.SyncObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The email of the partner's account (the user's login at first). Confirmed, the server makes the
 * account and gives its password; both are stored in the vault as a credential of the partner's
 * website, and the activity closes. A refusal shows with a retry and a cancel button.
 */
class VpnThirdPartySetupEmailFragment : Hilt_VpnThirdPartySetupEmailFragment(), VpnThirdPartyActivateAccountErrorListener {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var getCredentialsService: GetCredentialsService

    @Inject
    lateinit var dataSaver: DataSaver

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_vpn_third_party_setup_email, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only on first creation, so a recreated view keeps the text the EditText restored instead
        // of being reset to the session email.
        if (savedInstanceState == null) {
            view.requireViewById<EditText>(R.id.vpn_third_party_email).setText(sessionManager.session?.username?.email)
        }
        view.requireViewById<View>(R.id.vpn_third_party_confirm).setOnClickListener { activate() }
        view.requireViewById<View>(R.id.vpn_third_party_error_retry).setOnClickListener(VpnThirdPartyActivateErrorClickListener(this, 0))
        view.requireViewById<View>(R.id.vpn_third_party_error_cancel).setOnClickListener(VpnThirdPartyActivateErrorClickListener(this, 1))
    }

    fun activate() {
        val session = sessionManager.session ?: return
        val root = requireView()
        val email = root.requireViewById<EditText>(R.id.vpn_third_party_email).text.toString().trim()
        // Hidden before each attempt so a retry starts clean; only a failure below shows it again.
        root.requireViewById<View>(R.id.vpn_third_party_error).visibility = View.GONE
        // Tied to the view's lifecycle, so the coroutine is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val password = try {
                getCredentialsService.execute(userAuthorization(session), GetCredentialsService.Request(email)).data.password
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                root.requireViewById<View>(R.id.vpn_third_party_error).visibility = View.VISIBLE
                return@launch
            }
            val credential = SyncObject.Authentifiant.Builder().apply {
                title = getString(R.string.vpn_third_party_title)
                url = "https://" + VpnThirdPartyContract.DOMAIN
                login = email
                this.password = XmlObfuscatedValue(password)
            }.build()
            // A false result from save is treated like a failed request, and the activity stays
            // open for a retry.
            if (!dataSaver.save(newVaultItem(credential))) {
                root.requireViewById<View>(R.id.vpn_third_party_error).visibility = View.VISIBLE
                return@launch
            }
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    override fun onPrimaryAction() = activate()

    override fun onSecondaryAction() = requireActivity().finish()
}
