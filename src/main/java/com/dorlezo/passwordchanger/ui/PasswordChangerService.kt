/*
 * Runs password resets for a batch of accounts as an Android service that is both started and
 * bound. onCreate builds a web-view changer with its script bridges, an in-memory state repository
 * that the binder and the controller share, and a notification factory. A start intent carries one
 * of three things: accounts to queue, a captcha verdict, or a signal that the activity or the
 * notification has finished. The controller reports back through the listener callbacks, which log
 * reset events, save successful passwords and refresh a foreground progress notification. The
 * service stops itself only once the activity is closed and the controller is done, and, unless
 * the stop is forced, only when canStop is true.
 */
package com.dorlezo.passwordchanger.ui

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import com.dorlezo.mirror.component.MirrorComponent
import com.dorlezo.mirror.model.PasswordChangerAccount
import com.dorlezo.maverick.MaverickComponent
import com.dorlezo.mail.gmailapi.GmailApiComponent
import com.dorlezo.mirrordomain.MirrorDomain
import com.dorlezo.mirrordomain.MirrorDomainComponent
import com.dorlezo.passwordchanger.PasswordChanger
import com.dorlezo.passwordchanger.WebViewPasswordChanger
import com.dorlezo.useractivity.logs.usage.events.ResetEvent
import com.dorlezo.util.UtilsJavascriptBridge
import com.dorlezo.util.inject.UtilComponent

class PasswordChangerService: Service(), PasswordChangerController.Listener {

    /**
     * Looked up from the component on every access rather than cached in a field.
     */
    private val mirrorDomain : MirrorDomain get() {
        return MirrorDomainComponent.get(this).mirrorDomain()
    }

    /**
     * Its id tags every reset event and notification; while it is null, events are skipped and
     * onStartCommand refuses new accounts.
     */
    private var session : ResetSession? = null

    private lateinit var passwordChanger : PasswordChanger

    private lateinit var controller : PasswordChangerController
    private lateinit var binder : Binder
    private lateinit var notificationFactory : ResetNotificationFactory
    /**
     * Set by the activity-done and finish-activity intents and cleared on bind; stopIfDone does
     * nothing while it is false.
     */
    private var activityClosed = false
    /**
     * Cleared when an account starts and in onAllDone; set again only by the finish-notification
     * intent or a forced stop.
     */
    private var canStop = true

    override fun onCreate() {
        super.onCreate()
        val maverickComponent = MaverickComponent.INSTANCE(this)
        val mirrorInitializer = maverickComponent.initializer()
        val utilComponent = UtilComponent.get(this)
        val okHttpClient = utilComponent.okHttpClient()
        mirrorDomain.start()
        val changer = WebViewPasswordChanger(
                this,
                GmailApiComponent.create(okHttpClient),
                mirrorInitializer,
                mirrorDomain)
        // Expose the native bridges to the scripts running in the web view
        changer.webView.addJavascriptInterface(UtilsJavascriptBridge(), "utils")
        changer.webView.addJavascriptInterface(changer.browserBridge, "browser")
        changer.webView.addJavascriptInterface(changer.inboxScanBridge, "inboxscan")
        changer.webView.addJavascriptInterface(changer.passwordChangerBridge, "passwordchanger")
        // Called after all interfaces are added, because a WebView exposes added interfaces only
        // to pages loaded afterwards.
        changer.loader.load()
        passwordChanger = changer
        val stateRepository = InMemoryStateRepository()
        // The same repository goes to the controller, so reads through the binder see the states
        // the controller writes.
        binder = Binder(stateRepository)
        controller = PasswordChangerController(stateRepository, passwordChanger)
        controller.listener = this
        notificationFactory = ResetNotificationFactory(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        // A bound client means an activity is attached again, so this keeps stopIfDone from
        // stopping the service under it.
        activityClosed = false
        return binder
    }

    /**
     * The flag extras are checked in order and the first match returns, so only an intent with
     * none of them and no captcha request id reaches account queueing.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        if (intent.getBooleanExtra(KEY_ACTIVITY_DONE, false)) {
            activityClosed = true
            stopIfDone(true)
            return START_NOT_STICKY
        }

        if (intent.getBooleanExtra(KEY_FINISH_ACTIVITY, false)) {
            activityClosed = true
            stopIfDone(false)
            return START_NOT_STICKY
        }

        if (intent.getBooleanExtra(KEY_FINISH_NOTIFICATION, false)) {
            canStop = true
            stopIfDone(false)
            return START_NOT_STICKY
        }

        // -1 marks a missing extra; only the request id decides whether this is a captcha reply,
        // and the reset id is passed on even when it is -1.
        val captchaValidationRequestId = intent.getIntExtra(KEY_CAPTCHA_VALIDATION_REQUEST_ID, -1)
        val captchaValidationResetId = intent.getIntExtra(KEY_CAPTCHA_VALIDATION_RESET_ID, -1)
        if (captchaValidationRequestId != -1) {
            val validated = intent.getBooleanExtra(KEY_CAPTCHA_VALIDATION_DONE, false)
            controller.validateCaptcha(captchaValidationResetId, captchaValidationRequestId, validated)
            return START_NOT_STICKY
        }

        // Each array element is cast, so every entry must be a PasswordChangerAccount, as the
        // launcher's vararg array is.
        val accounts = intent.getParcelableArrayExtra(KEY_ACCOUNTS)
            .map { it as PasswordChangerAccount }
        if (!binder.isInitialized()) {
            "Cannot reset $accounts, not initialized"
            stopIfDone(false)
            return START_NOT_STICKY
        }

        // Accounts that already have a state are skipped, so sending the same account again does
        // not queue it twice.
        for (account in accounts) {
            if (!controller.accountStates.containsKey(account)) {
                controller.queue.add(account)
                controller.updateState(account, AccountState.Progress(false, 0, 0))
            }
        }
        controller.startNext(false)

        return START_NOT_STICKY
    }

    /**
     * Example: onAllDone leaves canStop false, so its own call returns here; a later activity-done
     * intent forces the stop and removes the summary notification.
     */
    private fun stopIfDone(force : Boolean) {
        if (!activityClosed) return
        if (!canStop && !force) return
        if (!controller.isDone) return

        if (force) {
            canStop = true
            // Remove done notification
            NotificationManagerCompat.from(this).cancel(ResetNotificationFactory.notificationId())
        }
        stopSelf()
    }

    /**
     * Returned to bound clients. email must be set before any notification is built, because
     * updateNotification and onAllDone read it with !!.
     */
    inner class Binder(val stateRepository: StateRepository): android.os.Binder() {
        var email : String? = null
        var username : String? = null
        var password : String? = null
        var domain : String? = null

        fun sessionId() = session?.id

        fun isInitialized() = session != null
        /**
         * Returns only the keys of the domain map.
         */
        suspend fun getSupportedDomains() = mirrorDomain.getSupportedDomains().keys
    }

    override fun onAccountStarted(account: PasswordChangerAccount) {
        // Blocks a non-forced stop while an account is being reset.
        canStop = false
        session?.let {
            ResetEvent.create()
                .event("reset_start")
                .email(account.email)
                .domain(account.domain)
                .sessionId(it.id)
                .send(false)
        }
        updateNotification()
    }

    override fun onAccountFinished(account: PasswordChangerAccount) {
        updateNotification()
    }

    override fun onStateChanged(account: PasswordChangerAccount, state: AccountState) {
        val isSuccess = state is AccountState.Success
        if (isSuccess) {
            // The password is stored before the success event is logged; it does not depend on a
            // session existing.
            MirrorComponent.get(this).passwordStore().savePassword(account.email, (state as AccountState.Success).password)
        }
        if (isSuccess) {
            session?.let {
                ResetEvent.create()
                    .event("reset_success")
                    .email(account.email)
                    .domain(account.domain)
                    .sessionId(it.id)
                    .send(false)
            }
        } else if (state is AccountState.Error) {
            session?.let {
                val event = ResetEvent.create()
                    .event("reset_error")
                    .email(account.email)
                    .domain(account.domain)
                    .sessionId(it.id)
                event.error(state.message)
                event.send(false)
            }
        } else {
            "Shouldn't receive state $state after done"
        }
        updateNotification()
    }

    /**
     * Finished accounts count as whole units and running ones add their indeterminate progress.
     * Example: four accounts with one success, one error, one Progress at 0.5 and one at 0 give (2
     * + 0.5) * 100 / 4 = 62.5, which becomes 62.
     */
    private fun updateNotification() {
        val states = binder.stateRepository.values
        val done = states.count { it is AccountState.Success || it is AccountState.Error }
        val total = binder.stateRepository.size
        val progress = states.filterIsInstance<AccountState.Progress>()
            .fold(0.0) { acc, progress -> acc + progress.indeterminateProgress }
        val progressPercent = ((done + progress) * 100.0 / total).toInt()
        val notification = notificationFactory.build(
            binder.sessionId()!!, binder.email!!, progressPercent)
        // Repeating startForeground with the same id replaces the shown notification instead of
        // adding a new one.
        startForeground(ResetNotificationFactory.notificationId(), notification)
    }

    override fun onAllDone() {
        // Keeps the summary notification in place until a finish-notification intent or a forced
        // stop, so the stopIfDone call below returns early.
        canStop = false
        androidx.core.app.k.a(this)
        val states = binder.stateRepository.values
        val done = states.count { it is AccountState.Success }
        val total = binder.stateRepository.size
        // This summary overload counts only successes, so errors lower the done figure compared
        // with the progress percentage.
        val notification = notificationFactory.build(
            binder.sessionId()!!, binder.email!!, done, total)
        NotificationManagerCompat.from(this).notify(ResetNotificationFactory.notificationId(), notification)
        stopIfDone(false)
    }

    /**
     * Puts the accounts as an array under the key that onStartCommand reads.
     */
    class PasswordChangerLauncher(private val activity: Activity) {
        fun start(vararg accounts: PasswordChangerAccount) {
            val intent = Intent(activity, PasswordChangerService::class.java)
            intent.putExtra(KEY_ACCOUNTS, accounts)
            activity.startService(intent)
        }
    }

    companion object {
        /**
         * done selects the forced-stop path; otherwise the stop still waits for canStop.
         */
        fun notifyActivity(context: Context, done: Boolean) {
            val intent = Intent(context, PasswordChangerService::class.java)
            intent.putExtra(if (done) KEY_ACTIVITY_DONE else KEY_FINISH_ACTIVITY, true)
            context.startService(intent)
        }

        /**
         * Extra names shared by the senders in this class and by onStartCommand.
         */
        private const val KEY_ACCOUNTS = "accounts"
        private const val KEY_ACTIVITY_DONE = "activity_done"
        private const val KEY_FINISH_ACTIVITY = "finish_activity"
        private const val KEY_FINISH_NOTIFICATION = "finish_notification"
        private const val KEY_CAPTCHA_VALIDATION_RESET_ID = "captcha_validation_reset_id"
        private const val KEY_CAPTCHA_VALIDATION_REQUEST_ID = "captcha_validation_request_id"
        private const val KEY_CAPTCHA_VALIDATION_DONE = "captcha_validation_done"
    }
}
