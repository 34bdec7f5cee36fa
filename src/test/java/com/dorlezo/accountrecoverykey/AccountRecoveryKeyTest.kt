/*
 * Drives recovery-key setup end to end under Robolectric. The shared click helper finds a Compose
 * node by the text of a string resource and fires its nearest clickable ancestor. The single test
 * goes from settings through the intro, generate and confirm steps, and the steps must run in
 * order: the account exists before home is built, the generated key is awaited before it is read,
 * and the server status is queried after each confirm. It ends by fetching the sealed vault key
 * with an email-token ticket and opening it with the key.
 */
package com.dorlezo.accountrecoverykey

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorlezo.AppLauncher
import com.dorlezo.R
import com.dorlezo.core.Cipher
import com.dorlezo.createaccount.await
import com.dorlezo.createaccount.createAccount
import com.dorlezo.server.api.DaggerServerApiTestComponent
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryGetEncryptedVaultKeyService
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryGetStatusService
import com.dorlezo.server.api.endpoints.authentication.PerformEmailTokenVerificationService
import com.dorlezo.server.api.endpoints.authentication.RequestEmailTokenVerificationService
import com.dorlezo.server.api.endpoints.authenticationqa.QaGetAllTokensForTestLoginService
import com.dorlezo.ui.activities.HomeActivity
import com.dorlezo.ui.screens.settings.clickSetting
import com.dorlezo.ui.screens.settings.openSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Taps the Compose button of [text]. */
@OptIn(ExperimentalComposeUiApi::class)
internal fun Activity.click(text: Int) {
    // Starts at the content frame and takes child 0 at each step until it reaches the Compose root
    // that exposes test hooks, so that root must sit on the first-child chain; a non-group leaf
    // reached first fails the cast.
    var view: View = requireViewById(android.R.id.content)
    while (view !is RootForTest) view = (view as ViewGroup).getChildAt(0)
    // Measuring and laying out first makes the semantics tree match the current composition before
    // it is searched.
    view.measureAndLayoutForTest()
    // Depth-first search: a node matches when its Text values, joined with the default separator,
    // equal the resolved string; otherwise the first matching descendant in child order wins.
    fun find(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == getString(text) }
            ?: node.children.firstNotNullOfOrNull(::find)
    // The matched text node need not be clickable itself, so the walk climbs through parents to
    // the first node holding OnClick and invokes it; with no match the sequence is empty and
    // first() throws NoSuchElementException.
    generateSequence(find(view.semanticsOwner.unmergedRootSemanticsNode)) { it.parent }
        .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
}

/**
 * From the settings, a logged-in user sets the recovery key up past its intro: a mistyped key is
 * refused and leaves it off on the server; the key typed back turns it on, and it opens the master
 * password that the server keeps sealed.
 */
@RunWith(RobolectricTestRunner::class)
class AccountRecoveryKeyTest {
    /**
     * JUnit builds a new instance for each test method, so this runs once per test; loading a
     * library that is already loaded does nothing more.
     */
    init {
        // the native core, as JniWrapper.init loads it
        System.loadLibrary("dorlezo")
    }

    @Test
    fun userSetsTheRecoveryKeyUpFromHome() {
        val login = "recovery.key@mail.example"
        val password = "correct horse battery staple 42"
        val app = AppLauncher.launch().application
        // The account is created before home is built, so the settings opened next belong to this
        // login.
        createAccount(app, login, password)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.openSettings()
        home.clickSetting(R.string.account_recovery_key_setting_title)
        // Under Robolectric the click only records the started intent; the test builds the next
        // activity from that intent itself.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(AccountRecoveryKeyActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(AccountRecoveryKeyActivity::class.java, intent).setup().get()
        assertEquals(AccountRecoveryKeyDestination.Intro, activity.destination.value)
        activity.click(R.string.account_recovery_key_intro_generate)
        assertEquals(AccountRecoveryKeyDestination.Generate, activity.destination.value)
        // Key generation finishes asynchronously, so the displayed key is read only once the
        // activation state exists.
        await { activity.generateViewModel.uiState.value.activation != null }
        val key = activity.generateViewModel.uiState.value.activation!!.displayedKey
        activity.goToConfirm()

        // A separate API component reaches the same server, so the status checks read server state
        // and not the view models.
        val endpoints = DaggerServerApiTestComponent.create().dorlezoApi().endpoints
        val api = endpoints.accountRecovery
        // A lambda, so that each call queries the server again: once after the wrong key and once
        // after the right one.
        val status = { runBlocking { api.accountRecoveryGetStatusService.execute(AccountRecoveryGetStatusService.Request(login)).data.enabled } }
        val confirm = activity.confirmViewModel
        // The reversed key is a wrong entry: the confirm must reach the error state and leave
        // recovery disabled on the server.
        confirm.updateAccountRecoveryKey(key.reversed())
        confirm.confirmClicked()
        await { confirm.uiState.value.isError }
        assertFalse(status())

        // The same key, lowercased and with its hyphens turned into spaces, must be accepted, for
        // example "AB12-CD34" typed as "ab12 cd34".
        confirm.updateAccountRecoveryKey(key.lowercase().replace("-", " "))
        confirm.confirmClicked()
        await { activity.destination.value == AccountRecoveryKeyDestination.Success }
        assertTrue(status())
        // Reading the sealed vault key needs an auth ticket: an email token is requested, read
        // back through the QA endpoint, and exchanged for the ticket.
        val sealed = runBlocking {
            endpoints.authentication.requestEmailTokenVerificationService.execute(RequestEmailTokenVerificationService.Request(login))
            // last() takes the newest token when several exist for this login; an empty list would
            // throw.
            val token = endpoints.authenticationqa.qaGetAllTokensForTestLoginService
                .execute(QaGetAllTokensForTestLoginService.Request(login)).data.tokens.last().token
            val ticket = endpoints.authentication.performEmailTokenVerificationService
                .execute(PerformEmailTokenVerificationService.Request(login, token)).data.authTicket
            api.accountRecoveryGetEncryptedVaultKeyService.execute(AccountRecoveryGetEncryptedVaultKeyService.Request(login, ticket)).data.encryptedVaultKey
        }
        // The key with its hyphens removed decrypts the stored value back to the master password,
        // so the hyphens only group the displayed key.
        assertEquals(password, Cipher.getInstance().decryptString(sealed, key.replace("-", "")))
    }
}
