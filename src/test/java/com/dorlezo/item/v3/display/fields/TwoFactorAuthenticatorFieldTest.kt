/*
 * Checks a login's two-factor field against codes from a local HMAC-SHA1 helper. openLoginWithOtp
 * saves a login whose otpauth URL carries the secret, then opens its editor with frames paused.
 * The tests then read the shown code from semantics, press buttons through the button helper, and
 * check the clipboard or the saved item. Expected codes are taken just before and just after
 * opening, since a 30-second step may end in between.
 */
package com.dorlezo.item.v3.display.fields

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorlezo.R
import com.dorlezo.item.v3.ItemEditFragment
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.openItem
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.VaultDataQueryImpl
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.ui.activities.fragments.vault.nodes
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.xml.domain.SyncObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.nio.ByteBuffer
import java.time.Instant
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** A login's two-factor field in the item editor: its code shown and copied, and taken off while editing. */
@RunWith(RobolectricTestRunner::class)
class TwoFactorAuthenticatorFieldTest {
    /** RFC 6238's SHA-1 key, "12345678901234567890", in base 32. */
    private val secret = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"

    /** RFC 6238's code of [time] for its key: 30-second steps, HMAC-SHA1, 6 digits. */
    private fun rfc6238(time: Instant): String {
        // The key is the raw ASCII bytes that the base-32 secret encodes, so the helper and the
        // app derive codes from one key.
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec("12345678901234567890".toByteArray(), "HmacSHA1")) }
        // The counter is the number of whole 30-second steps, as 8 big-endian bytes; at second 59
        // it is 1.
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(time.epochSecond / 30).array())
        // The low 4 bits of the 20-byte hash's last byte give an offset from 0 to 15, so the 4
        // bytes read always fit; the sign bit is then cleared.
        val binary = ByteBuffer.wrap(hash, hash.last().toInt() and 15, 4).int and Int.MAX_VALUE
        // Keeps the six low decimal digits, zero-padded: 1234 gives 001234.
        return "%06d".format(binary % 1_000_000)
    }

    /**
     * Finds the last node with exactly this text at call time and climbs to the nearest clickable
     * node, itself included; either search throws if nothing matches.
     */
    private fun ItemEditFragment.button(text: String): () -> Unit {
        val node = nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
        val button = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
        return { button.config[SemanticsActions.OnClick].action!!() }
    }

    private fun openLoginWithOtp(): Pair<ItemEditFragment, String> {
        val home = openHome()
        // The countdown animates without end: unpaused, Robolectric's choreographer runs each next
        // frame at once, moving its clock, and an idle of the main looper would never end.
        ShadowChoreographer.setPaused(true)
        val item = newVaultItem(SyncObject.Authentifiant.Builder().apply {
            title = "Shop"; login = "ann"; otpUrl = XmlObfuscatedValue("otpauth://totp/Shop:ann?secret=$secret&issuer=Shop")
        }.build())
        DataSaverImpl(UserDataAccessorModule.provideVaultItemTable(home)).save(item)
        val editor = home.openItem(R.id.go_to_item_edit, "uid" to item.uid)
        // Lets the saved item load and compose; with frames paused, this idle ends.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return editor to item.uid
    }

    @Test
    fun aLoginsCodeIsShownAsRfc6238GivesItAndCopied() {
        // Pins the helper's result first, so a wrong helper fails here rather than in the
        // comparison with the field.
        assertEquals("287082", rfc6238(Instant.ofEpochSecond(59)))
        val before = rfc6238(Instant.now())
        val (editor, _) = openLoginWithOtp()
        val after = rfc6238(Instant.now())

        // The code is read from a description of the form "Code X, …": what lies between the
        // prefix and the first comma.
        val shown = editor.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() }
            .first { it.startsWith("Code ") }.removePrefix("Code ").substringBefore(',')
        assertTrue(shown, shown == before || shown == after)

        editor.button("Copy")()
        val clipboard = editor.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val copied = clipboard.primaryClip!!.getItemAt(0).text.toString()
        // The copy happens after `after` was taken, so the code at this moment is accepted too.
        assertTrue(copied, copied == before || copied == after || copied == rfc6238(Instant.now()))
    }

    @Test
    fun removedWhileEditingTheLoginIsSavedWithoutIt() {
        val (editor, uid) = openLoginWithOtp()
        editor.viewModel.onEditClicked()
        // Lets the edit-mode screen compose, so the Remove 2FA button exists when it is looked up.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        editor.button("Remove 2FA")()
        editor.viewModel.onSaveClicked()
        // Edit mode ends once saving finishes, so the stored item can be read next.
        waitUntil { !editor.viewModel.uiState.value.editMode }

        val saved = VaultDataQueryImpl(UserDataAccessorModule.provideVaultItemTable(editor.requireContext()))
            .query(vaultFilter { specificUid(uid) })!!
        assertNull((saved.syncObject as SyncObject.Authentifiant).otpUrl)
    }
}
