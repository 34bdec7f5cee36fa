/*
 * Fills in the first-password prompt and saves it, then checks the credential stored in the vault.
 * It also checks that the confirmation sheet's button starts the home activity. The prompt runs on
 * top of an opened home, whose vault table is the one read back.
 */
package com.dorlezo.ui.activities.firstpassword

import android.widget.Button
import android.widget.EditText
import com.dorlezo.R
import com.dorlezo.createaccount.CreateAccountSuccessIntentFactory
import com.dorlezo.item.v3.openHome
import com.dorlezo.storage.userdata.accessor.VaultDataQueryImpl
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.storage.userdata.accessor.filter.VaultFilter
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AddFirstPasswordActivityTest {

    @Test
    fun firstPasswordIsSavedInTheVaultThenHomeOpens() {
        // Home is opened first; its vault table is the one queried below.
        val home = openHome()
        val prompt = Robolectric.buildActivity(AddFirstPasswordActivity::class.java).setup().get()
        prompt.requireViewById<EditText>(R.id.url_input).setText("https://mail.example/login")
        prompt.requireViewById<EditText>(R.id.password_input).setText("first-Password-1")
        prompt.requireViewById<Button>(R.id.button_save).performClick()

        val saved = VaultDataQueryImpl(UserDataAccessorModule.provideVaultItemTable(home))
            .query(VaultFilter().apply { filterByDataType(SyncObjectType.AUTHENTIFIANT) })!!.syncObject as SyncObject.Authentifiant
        assertEquals("mail.example" to "first-Password-1", saved.title to saved.password!!.toString())

        // The confirmation sheet appears on the main looper, so the looper is drained before the
        // latest dialog is read.
        ShadowLooper.idleMainLooper()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<Button>(R.id.button_return_home)!!.performClick()
        // The button starts the activity that CreateAccountSuccessIntentFactory names as home.
        assertEquals(CreateAccountSuccessIntentFactory.HOME_ACTIVITY, shadowOf(prompt).nextStartedActivity.component!!.className)
    }
}
