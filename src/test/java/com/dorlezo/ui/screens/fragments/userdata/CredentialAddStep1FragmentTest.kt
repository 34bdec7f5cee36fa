/*
 * Goes from the vault's add action to the first step of adding a password. It checks that an empty
 * website keeps the user on that step with an error, and that a website opens the new login's
 * editor with it. It also checks that after saving, back leads to the vault.
 */
package com.dorlezo.ui.screens.fragments.userdata

import android.widget.EditText
import androidx.navigation.findNavController
import com.dorlezo.R
import com.dorlezo.item.v3.ItemEditFragment
import com.dorlezo.item.v3.currentFragment
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.ui.activities.fragments.vault.VaultFragment
import com.dorlezo.ui.activities.fragments.vault.click
import com.dorlezo.xml.domain.SyncObjectType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Adding a password, from the vault's add action, starts with its website, then opens the new login's editor for it; once saved, back returns to the vault. */
@RunWith(RobolectricTestRunner::class)
class CredentialAddStep1FragmentTest {

    @Test
    fun theWebsiteTypedOpensTheNewLoginsEditor() {
        val home = openHome()
        val navController = home.findNavController(R.id.nav_host_fragment)
        val vault = home.currentFragment() as VaultFragment
        vault.click(home.getString(R.string.vault_add))
        vault.click(home.getString(R.string.credential_add_step1_title))
        ShadowLooper.idleMainLooper()
        val step1 = home.currentFragment() as CredentialAddStep1Fragment
        val website = step1.requireView().requireViewById<EditText>(R.id.website_url_input)

        // No website: the step stays, telling what is missing.
        step1.requireView().requireViewById<android.view.View>(R.id.add_credential_next).performClick()
        ShadowLooper.idleMainLooper()
        // The destination staying on step 1 shows that no navigation happened.
        assertEquals(R.id.nav_credential_add_step_1, navController.currentDestination!!.id)
        assertNotNull(website.error)

        // The surrounding spaces are gone in the editor's url argument, so the step trims the
        // website.
        website.setText(" example.com ")
        step1.requireView().requireViewById<android.view.View>(R.id.add_credential_next).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.nav_new_item_edit, navController.currentDestination!!.id)
        val editor = home.currentFragment() as ItemEditFragment
        assertEquals("example.com", editor.requireArguments().getString("url"))
        // The editor is told to create a login through its data_type argument.
        assertEquals(SyncObjectType.AUTHENTIFIANT.typeName, editor.requireArguments().getString("data_type"))

        // Saved, back returns to the vault, not to the website step.
        waitUntil { editor.viewModel.uiState.value.data != null }
        editor.click(home.getString(R.string.vault_save))
        // Leaving edit mode shows the save has finished before back is pressed.
        waitUntil { !editor.viewModel.uiState.value.editMode }
        home.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        // Reaching the vault means the website step is no longer between the editor and the vault
        // on the back stack.
        assertEquals(R.id.nav_vault, navController.currentDestination!!.id)
    }
}
