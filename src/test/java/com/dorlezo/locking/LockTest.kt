package com.dorlezo.locking

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.hardware.biometrics.BiometricPrompt
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import butterknife.internal.DebouncingOnClickListener
import com.dorlezo.AppLauncher
import com.dorlezo.R
import com.dorlezo.createaccount.createAccount
import com.dorlezo.cryptography.toObfuscatedByteArray
import com.dorlezo.csvimport.CsvFileImportIntroActivity
import com.dorlezo.csvimport.CsvImportActivity
import com.dorlezo.csvimport.ImportMethodsActivity
import com.dorlezo.events.LockEvent
import com.dorlezo.events.LockEvents
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.locking.activities.LockActivity
import com.dorlezo.locking.fragments.MasterPasswordLockFragment
import com.dorlezo.locking.manager.LockManager
import com.dorlezo.login.LoginActivity
import com.dorlezo.ui.activities.HomeActivity
import com.dorlezo.ui.activities.tapDrawerEntry
import com.dorlezo.ui.screens.activities.onboarding.pincode.OnboardingPinCodeActivity
import com.dorlezo.ui.screens.settings.clickSetting
import com.dorlezo.ui.screens.settings.openSettings
import com.dorlezo.ui.screens.settings.settingRow
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.concurrent.TimeUnit

/** Types [text] on the lock screen's page and confirms it; the error that the page then shows. */
internal fun LockActivity.enter(text: String): String {
    findViewById<EditText>(R.id.lock_input)!!.setText(text)
    findViewById<TextView>(R.id.lock_button)!!.performClick()
    return findViewById<TextView>(R.id.lock_error)!!.text.toString()
}

/**
 * The vault locks over the open screens; the lock screen opens it with the master password of the
 * account that is logged in, with the PIN that the user set or with the system's biometric prompt,
 * and refuses wrong ones.
 */
@RunWith(RobolectricTestRunner::class)
class LockTest {

    private val app = RuntimeEnvironment.getApplication()
    private val lockManager = LockManager.getInstance()

    private fun openLockScreen(from: android.content.Context = app): LockActivity {
        val intent = if (from is Activity) shadowOf(from).nextStartedActivity else shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(LockActivity::class.java, intent).setup().get()
    }

    @Test
    fun lockedVaultOpensWithMasterPasswordOrPin() {
        EntryPointAccessors.fromApplication(app, LoginActivity.LoginEntryPoint::class.java).userStorage()
            .saveRegisteredUserDevice("user@mail.example", "access", "secret", "master password 1".toObfuscatedByteArray())

        lockManager.lock(app)
        var lock = openLockScreen()
        // The lock's text reads on its background.
        assertTrue(ColorUtils.calculateContrast(lock.findViewById<TextView>(R.id.lock_title)!!.currentTextColor,
            (lock.findViewById<View>(R.id.lock_container)!!.background as ColorDrawable).color) >= 4.5)
        assertEquals(app.getString(R.string.login_wrong_password), lock.enter("master password 2"))
        assertFalse(lockManager.isUnlocked)
        lock.enter("master password 1")
        assertTrue(lockManager.isUnlocked)
        assertTrue(lock.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(lock).resultCode)

        // A PIN set while unlocked opens the vault the next time.
        lockManager.startPinCodeSetup(lock, false, true)
        val setup = openLockScreen(lock)
        assertEquals(app.getString(R.string.lock_pin_invalid), setup.enter("12"))
        setup.enter("1234")
        setup.enter("1234")
        assertTrue(setup.isFinishing)

        // The lock now asks for the PIN.
        lockManager.lock(setup)
        lock = openLockScreen(setup)
        assertEquals(app.getString(R.string.lock_pin_wrong), lock.enter("4321"))
        assertFalse(lockManager.isUnlocked)
        lock.enter("1234")
        assertTrue(lockManager.isUnlocked)
    }

    /** A lock screen that a screen asks for (autofill, credential provider) is left with back: the vault stays locked, its asker gives up. */
    @Test
    fun anUnlockAskedForIsLeftWithBack() {
        lockManager.lock(app)
        val caller = openLockScreen()
        var cleared = false
        val asker = object : LockEvents.LockListener {
            override fun onLockStatusChanged(lockStatusChanged: LockEvent) = Unit
            override fun onLockCleared() { cleared = true }
        }
        lockManager.addListener(asker)
        lockManager.requestUnlock(caller, LockManager.LOCK_TYPE_MASTER_PASSWORD, null)
        val lock = openLockScreen(caller)
        lock.onBackPressed()
        lockManager.removeListener(asker)
        assertTrue(lock.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(lock).resultCode)
        assertTrue(cleared)
        assertFalse(lockManager.isUnlocked)
    }

    /** Biometrics turned on by the settings' switch (they win over a PIN), the lock asks for the fingerprint page; the system's prompt opens the vault. */
    @Test
    fun withBiometricsOnTheLockShowsTheFingerprintPage() {
        val lock = openFingerprintPrompt()
        assertFalse(lockManager.isUnlocked)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(lockManager.isUnlocked)
        assertTrue(lock.isFinishing)
    }

    /** Logs in with a PIN set, turns biometrics on in the settings and opens the lock's fingerprint prompt. */
    private fun openFingerprintPrompt(): LockActivity {
        val home = openHome()
        EntryPointAccessors.fromApplication(app, LoginActivity.LoginEntryPoint::class.java).userStorage().savePin("1234")
        home.openSettings()
        home.clickSetting(R.string.lock_fingerprint_title)
        lockManager.lock(home)
        val lock = openLockScreen(home)
        lock.findViewById<TextView>(R.id.lock_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return lock
    }

    /** The settings' PIN switch shows the PIN that is set; turned off, it removes the PIN, and the lock asks for the master password again. */
    @Test
    fun thePinTurnedOffInTheSettingsLeavesTheMasterPassword() {
        val home = openHome()
        EntryPointAccessors.fromApplication(app, LoginActivity.LoginEntryPoint::class.java).userStorage().savePin("1234")
        home.openSettings()
        val pinSwitch = { home.settingRow(R.string.onboarding_unlock_with_pincode_title)!!.requireViewById<CompoundButton>(R.id.setting_checkbox) }
        waitUntil { home.settingRow(R.string.onboarding_unlock_with_pincode_title) != null }
        assertTrue(pinSwitch().isChecked)
        home.clickSetting(R.string.onboarding_unlock_with_pincode_title)
        assertFalse(pinSwitch().isChecked)
        lockManager.lock(home)
        assertTrue(openLockScreen(home).supportFragmentManager.findFragmentById(R.id.lock_container) is MasterPasswordLockFragment)
    }

    /** The settings' PIN switch turned off (the PIN 1234 goes) and on again: the PIN onboarding that it opens, over home. */
    private fun pinOnboardingFromTheSettings(home: ActivityController<HomeActivity>): ActivityController<OnboardingPinCodeActivity> {
        home.get().openSettings()
        home.get().clickSetting(R.string.onboarding_unlock_with_pincode_title)
        home.get().clickSetting(R.string.onboarding_unlock_with_pincode_title)
        home.pause()
        val onboarding = Robolectric.buildActivity(OnboardingPinCodeActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup()
        home.stop()
        // ButterKnife lets clicks through again from a task that it posts on each click, which an earlier test may have left unrun
        ReflectionHelpers.setStaticField(DebouncingOnClickListener::class.java, "enabled", true)
        return onboarding
    }

    /** The PIN switch turned on, then "Not now" on the PIN onboarding: back on the settings, the switch reads off, as no PIN is set. */
    @Test
    fun thePinSwitchLeftWithNotNowReadsOff() {
        val home = homeWithProcessLifecycle()
        val onboarding = pinOnboardingFromTheSettings(home)
        onboarding.get().requireViewById<View>(R.id.onboarding_negative_button).performClick()
        home.restart().resume()
        assertFalse(home.get().settingRow(R.string.onboarding_unlock_with_pincode_title)!!.requireViewById<CompoundButton>(R.id.setting_checkbox).isChecked)
        processStopped(onboarding, home)
    }

    /** After the fingerprint prompt's error (refused too often, locked out), the lock goes on with the master password page. */
    @Test
    fun afterTheFingerprintPromptsErrorTheLockAsksForTheMasterPassword() {
        val lock = openFingerprintPrompt()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.lock_master_password_title), lock.findViewById<TextView>(R.id.lock_title)!!.text.toString())
        lock.enter("master password 42")
        assertTrue(lockManager.isUnlocked)
    }

    /** The master password that creates the account, or logs in, opens the vault: autofill and the rest ask no unlock right after. */
    @Test
    fun accountCreationAndLoginLeaveTheVaultUnlocked() {
        AppLauncher.launch()
        lockManager.lock()
        createAccount(app, "opened@mail.example")
        assertTrue(lockManager.isUnlocked)
        lockManager.lock()
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().onLogin("opened@mail.example", "correct horse battery staple 42")
        assertTrue(lockManager.isUnlocked)
    }

    /**
     * Home, logged in with the PIN 1234 set, with the process lifecycle started as Android starts it; [processStopped] ends it.
     */
    private fun homeWithProcessLifecycle(): ActivityController<HomeActivity> {
        AppLauncher.launch()
        // The process lifecycle starts from the manifest's startup provider, which Robolectric leaves to the test; the
        // provider's initializer is one for the process, that an earlier test may have run for its own application
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dorlezo.androidx-startup")
        val userStorage = EntryPointAccessors.fromApplication(app, LoginActivity.LoginEntryPoint::class.java).userStorage()
        userStorage.saveRegisteredUserDevice("user@mail.example", "access", "secret", "master password 42".toObfuscatedByteArray())
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        login.get().onLogin("user@mail.example", "master password 42")
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(login.get()).nextStartedActivity).setup()
        login.pause().stop()
        userStorage.savePin("1234")
        return home
    }

    /** None of the process lifecycle's screens stays started, and a later test's provider starts it again. */
    private fun processStopped(vararg screens: ActivityController<*>) {
        screens.forEach { it.pause().stop() }
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
    }

    /** The user leaves the app from this screen, which goes to the background, and comes back to it. */
    private fun ActivityController<*>.leaveAndComeBack() {
        pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        restart().resume()
    }

    /** Leaving the app (to the background) locks it: back in it, the PIN's lock page shows before the vault; a round trip to the browser that it opened keeps it open. */
    @Test
    fun leavingTheAppLocksIt() {
        val home = homeWithProcessLifecycle()

        home.get().tapDrawerEntry(R.id.menu_third_party_vpn)
        home.get().requireViewById<View>(R.id.vpn_third_party_help).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(home.get()).nextStartedActivity.action)
        home.leaveAndComeBack()
        assertTrue(lockManager.isUnlocked)

        home.leaveAndComeBack()
        assertFalse(lockManager.isUnlocked)
        val lock = Robolectric.buildActivity(LockActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup()
        lock.get().enter("1234")
        assertTrue(lockManager.isUnlocked)
        processStopped(lock, home)
    }

    /** The passwords link that the CSV import's intro opens at the end is the app's own screen: the next leave from home locks. */
    @Test
    fun theImportsOwnLinkIsNoRoundTrip() {
        val home = homeWithProcessLifecycle()
        val csv = File(app.cacheDir, "export.csv").apply { writeText("name,url,username,password\nMail,https://mail.example,ann,s3cret\n") }
        home.get().tapDrawerEntry(R.id.menu_import_methods)
        val chooser = Robolectric.buildActivity(ImportMethodsActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup()
        chooser.get().requireViewById<LinearLayout>(R.id.import_methods_list).getChildAt(0).performClick()
        val intro = Robolectric.buildActivity(CsvFileImportIntroActivity::class.java, shadowOf(chooser.get()).nextStartedActivity).setup()
        intro.get().requireViewById<View>(R.id.positive_button_textview).performClick()
        shadowOf(intro.get()).receiveResult(shadowOf(intro.get()).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(csv)))
        val import = Robolectric.buildActivity(CsvImportActivity::class.java, shadowOf(intro.get()).nextStartedActivity).setup()
        waitUntil { import.get().requireViewById<View>(R.id.csv_import_button).isEnabled }
        import.get().requireViewById<View>(R.id.csv_import_button).performClick()
        waitUntil { import.get().isFinishing }
        assertEquals("exampleapp://passwords", shadowOf(intro.get()).nextStartedActivity.dataString)
        // The link's splash brings home to the front, over the import's screens.
        listOf(import, intro, chooser).forEach { it.pause().stop() }
        home.leaveAndComeBack()
        assertFalse(lockManager.isUnlocked)
        processStopped(home)
    }

    /** The PIN setup page, opened from the settings' PIN switch and left with the app, shows the lock on return; once unlocked, the page stays. */
    @Test
    fun leavingThePinSetupLocksIt() {
        val home = homeWithProcessLifecycle()
        val onboarding = pinOnboardingFromTheSettings(home)
        onboarding.get().requireViewById<View>(R.id.onboarding_positive_button).performClick()
        val setup = Robolectric.buildActivity(LockActivity::class.java, shadowOf(onboarding.get()).nextStartedActivity).setup()
        onboarding.pause().stop()

        setup.leaveAndComeBack()
        val lockIntent = shadowOf(setup.get()).nextStartedActivity
        assertEquals(LockActivity::class.java.name, lockIntent.component!!.className)
        assertFalse(lockIntent.getBooleanExtra("extra_lock_type_is_pin_set", false))
        assertFalse(lockManager.isUnlocked)

        val lock = Robolectric.buildActivity(LockActivity::class.java, lockIntent).setup()
        setup.pause().stop()
        lock.get().enter("master password 42")
        assertTrue(lockManager.isUnlocked)
        setup.restart().resume()
        assertEquals(null, shadowOf(setup.get()).nextStartedActivity)
        processStopped(lock, setup)
    }
}
