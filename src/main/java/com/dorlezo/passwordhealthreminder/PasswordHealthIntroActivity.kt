/*
 * Shows an intro screen for the password health reminder, wired as a presenter, a data provider
 * and an IntroView. onCreate builds the presenter around a required success intent and attaches
 * the provider and view. Each resume counts non-empty stored passwords off the main thread, then
 * either finishes or shows a count-based description. The presenter keeps that count in
 * passwordCount for its continue and close logging; continue opens the result screen, and close
 * locks the session and finishes.
 */
package com.dorlezo.passwordhealthreminder

import android.content.Intent
import android.os.Bundle
import com.b.b.b.b_2
import com.b.b.c.a_2
import com.dorlezo.passwordhealthreminder.result.PasswordHealthReminderResultActivity
import com.dorlezo.storage.userdata.accessor.MainDataAccessor
import com.dorlezo.storage.userdata.accessor.component.UserDataStorage
import com.dorlezo.ui.activities.BaseActivity
import com.dorlezo.ui.activities.intro.IntroContract
import com.dorlezo.ui.activities.intro.IntroView
import com.dorlezo.util.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PasswordHealthIntroActivity : BaseActivity() {

    private val mainDataAccessor by lazy {
        UserDataStorage.get(applicationContext).mainDataAccessor
    }

    private lateinit var presenter: PasswordHealthIntroActivity.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)

        // A missing extra makes checkNotNull throw IllegalStateException, so the screen fails at
        // creation rather than later on continue.
        val successIntent: Intent = checkNotNull(intent.getParcelableExtra(EXTRA_SUCCESS_INTENT)) {
            "Missing params, cannot launch ${PasswordHealthIntroActivity::class.java.simpleName}"
        }

        val logger = PasswordHealthReminderLogger.get()

        presenter = Presenter(successIntent, logger)
        // The scope is lateinit, so it must be assigned before onResume launches on it.
        presenter.coroutineScope = activityScope
        presenter.a(DataProvider(mainDataAccessor))
        presenter.a(IntroView(this))

        // Logging only on first creation keeps a recreation, such as a rotation, from counting as
        // a second view.
        if (savedInstanceState == null) {
            logger.logViewed()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.coroutineScope.launch(Dispatchers.Main) {
            val dataProvider = presenter.w()
            // The count is stored on the presenter so the continue and close logs report it; it
            // stays 0 until this finishes.
            presenter.passwordCount = dataProvider.getPasswordCount()
            val activity = presenter.t() ?: return@launch

            if (!PasswordHealthIntroUtils.shouldShow(presenter.passwordCount)) {
                activity.finish()
            } else {
                    // For example, 2 passwords give 4 - 2 + 1 = 3.
                    val alertCount = 4 - presenter.passwordCount + 1
                    // The count is passed twice: once to pick the plural form and once as the
                    // format argument.
                    val description = activity.resources.getQuantityString(
                        R.plurals.password_health_intro_description,
                        alertCount,
                        alertCount
                    )
                    presenter.y().setDescription(description)
            }
        }
    }

    /**
     * Not calling super keeps the screen open, so it leaves only through continue or close.
     */
    override fun onBackPressed() {
        // noop, prevents user back press
    }

    internal class DataProvider(private val mainDataAccessor: MainDataAccessor) :
        a_2<Presenter>(), IntroContract.DataProvider {

        suspend fun getPasswordCount(): Int {
            return withContext(Dispatchers.Default) {
                // Only non-empty passwords are counted, and the storage read runs on
                // Dispatchers.Default.
                mainDataAccessor.getCredentialAccessor().getAllPasswords().filter { StringUtils.isNotEmpty(it) }.size
            }
        }
    }

    internal class Presenter(private val successIntent: Intent, private val logger: PasswordHealthReminderLogger) : b_2<DataProvider, IntroContract.View>(),
        IntroContract.Presenter {

        lateinit var coroutineScope: CoroutineScope
        var passwordCount = 0

        /**
         * Sets the fixed icon and texts; the description is set in onResume because it depends on
         * the password count.
         */
        override fun l_() {
            super.l_()
            y().setIcon(R.drawable.ic_password_health_intro)
            y().setTitle(R.string.password_health_intro_title)
            y().setCta(R.string.password_health_intro_cta)
            y().setClose(R.string.password_health_intro_close)
        }

        override fun onContinue() {
            t()?.let { activity ->
                logger.logContinue(passwordCount)
                // The success intent is handed to the result screen unchanged.
                PasswordHealthReminderComponent.get(activity).navigator.navigateTo(activity, "password_health_reminder", PasswordHealthReminderResultActivity.Companion.createIntent(activity, successIntent))
            }
        }

        override fun onClose() {
            t()?.let { activity ->
                logger.logDismiss(passwordCount)
                // Dismissing locks the session before the activity finishes.
                PasswordHealthReminderComponent.get(activity).sessionController.lock()
                activity.finish()
            }
        }
    }

    companion object {
        private const val EXTRA_SUCCESS_INTENT = "extra_success_intent"
    }
}
