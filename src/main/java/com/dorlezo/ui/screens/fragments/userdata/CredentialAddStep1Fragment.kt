package com.dorlezo.ui.screens.fragments.userdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.dorlezo.DrawerNavigationDirections
import com.dorlezo.R
import com.dorlezo.xml.domain.SyncObjectType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The first step of adding a password: the website it is for; the next step is the new login's
 * editor with that website filled in, which takes this step's place, so back from it returns to the vault.
 */
@AndroidEntryPoint
class CredentialAddStep1Fragment : Hilt_CredentialAddStep1Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_create_credential_step1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val website = view.requireViewById<EditText>(R.id.website_url_input)
        view.requireViewById<View>(R.id.add_credential_next).setOnClickListener {
            val url = website.text.toString().trim()
            if (url.isEmpty()) {
                website.error = getString(R.string.credential_add_step1_website_missing)
            } else {
                findNavController().navigate(
                    DrawerNavigationDirections.goToNewItemEdit(dataType = SyncObjectType.AUTHENTIFIANT.typeName, url = url),
                    navOptions { popUpTo(R.id.nav_credential_add_step_1) { inclusive = true } }
                )
            }
        }
    }
}
