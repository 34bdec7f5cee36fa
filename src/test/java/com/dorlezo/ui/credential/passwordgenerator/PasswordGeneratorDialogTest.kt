/*
 * Saves a login with a known password, opens its editor in edit mode, and opens the password
 * generator dialog from it. The test reads the generated password as the options change. The
 * dialog's password is read again after each change, so each read reflects the boxes and the
 * length bar at that moment. Accepting writes the generated password into the editor's form, and
 * the restore action brings back the saved password.
 */
package com.dorlezo.ui.credential.passwordgenerator

import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import com.dorlezo.R
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.openItem
import com.dorlezo.item.v3.viewmodels.CredentialItemEditViewModel
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.ui.activities.fragments.vault.click
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.xml.domain.SyncObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The password generator, opened by the password field of a login in edit: its password fills the field, which restore sets back. */
@RunWith(RobolectricTestRunner::class)
class PasswordGeneratorDialogTest {

    @Test
    fun generatesAPasswordThatFollowsTheOptions() {
        val home = openHome()
        val item = newVaultItem(SyncObject.Authentifiant.Builder().apply { title = "Shop"; password = XmlObfuscatedValue("Tr0ub4dor&3") }.build())
        DataSaverImpl(UserDataAccessorModule.provideVaultItemTable(home)).save(item)
        val editor = home.openItem(R.id.go_to_item_edit, "uid" to item.uid)
        val viewModel = editor.viewModel as CredentialItemEditViewModel
        // Reads the password from the view model's current form state, so it sees whatever the
        // dialog and restore write.
        fun password() = viewModel.uiState.value.data!!.formData.password
        viewModel.onEditClicked()
        editor.click(home.getString(R.string.password_generator_title))
        ShadowLooper.idleMainLooper()
        // single fails unless exactly one child fragment is attached, which makes that fragment
        // the generator dialog.
        val dialog = editor.childFragmentManager.fragments.single() as PasswordGeneratorDialog
        val shown = dialog.dialog as AlertDialog

        val first = dialog.password
        assertEquals(16, first.length)
        // Letters, digits and symbols are on: each kind shows; similar characters are left out.
        assertTrue(first.matches(Regex(".*[a-zA-Z].*")) && first.matches(Regex(".*[0-9].*")) && first.matches(Regex(".*[^a-zA-Z0-9].*")))
        assertFalse(first.matches(Regex(".*[0O1lI].*")))

        shown.findViewById<CheckBox>(R.id.password_generator_digits)!!.isChecked = false
        shown.findViewById<CheckBox>(R.id.password_generator_symbols)!!.isChecked = false
        // With the bar at 20, the password must be 24 letters long, so the length is the bar's
        // value plus 4.
        shown.findViewById<SeekBar>(R.id.password_generator_length)!!.progress = 20
        val lettersOnly = dialog.password
        // matches needs the whole string to fit the pattern, so this also checks that there are
        // exactly 24 characters and that all of them are letters.
        assertTrue(lettersOnly.matches(Regex("[a-zA-Z]{24}")))
        // The last kind that is on cannot be turned off.
        assertFalse(shown.findViewById<CheckBox>(R.id.password_generator_letters)!!.isEnabled)

        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(lettersOnly, password())
        editor.click(home.getString(R.string.vault_password_history_restore))
        assertEquals("Tr0ub4dor&3", password())
    }
}
