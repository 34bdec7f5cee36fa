/*
 * Runs password changes for a queue of accounts as an Android service and turns their state
 * changes into notifications. Start intents add accounts to the changer's queue and mark them
 * Pending in one shared state repository, and cancel intents abort or drop a single item. onCreate
 * subscribes to the repository's stream of changed item ids, and each id is handled by
 * onStateChanged. That method picks a foreground progress notification, a per-item notification or
 * none, then stops the service once the queue is empty and no job is active. refreshNotifications
 * posts one summary once every state is Success or Failure, and the binder exposes the same
 * repository to bound clients.
 */
package com.dorlezo.passwordchanger.service

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.dorlezo.navigation.DeepLinkBuilder
import com.dorlezo.passwordchanger.PasswordChangerApplication
import com.dorlezo.passwordchanger.R
import com.dorlezo.passwordchanger.ui.ChangerAction
import com.dorlezo.passwordgenerator.PasswordGeneratorApplication
import com.dorlezo.preference.UserPreferencesManager
import com.dorlezo.storage.userdata.accessor.injection.DataAccessApplication
import com.dorlezo.ui.activities.intent.createMainActivityIntent
import com.dorlezo.util.buildNotification
import com.dorlezo.util.inject.ComponentApplication
import com.dorlezo.util.toBitmap
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class PasswordChangerService : LifecycleService(), CoroutineScope {

    /**
     * Each provider casts applicationContext on first access, so the Application must implement
     * the matching interface or onCreate fails with a ClassCastException.
     */
    private val dataAccessProvider by lazy {
        (applicationContext as DataAccessApplication).dataAccessComponent
    }
    private val passwordGeneratorProvider by lazy {
        (applicationContext as PasswordGeneratorApplication).passwordGeneratorComponent
    }
    private val passwordChangerProvider by lazy {
        (applicationContext as PasswordChangerApplication).passwordChangerComponent
    }
    private val componentProvider by lazy {
        (applicationContext as ComponentApplication).component
    }

    /**
     * Delegating to lifecycleScope ties every launch here to the service lifecycle, so the
     * subscription in onCreate is cancelled when the service is destroyed.
     */
    override val coroutineContext
        get() = lifecycleScope.coroutineContext

    /**
     * These lateinit fields are assigned in onCreate, and any access before that throws.
     */
    lateinit var changer: PasswordChanger
    lateinit var notificationFactory: NotificationFactory
    lateinit var binder: ChangerBinder

    override fun onCreate() {
        super.onCreate()
        // One repository is handed to both the changer and the binder, so bound clients read the
        // same states that drive the notifications.
        val repository = MutableStateRepository()
        notificationFactory = NotificationFactory(this)
        changer = PasswordChanger(
            this,
            repository,
            dataAccessProvider.dataAccess.dataQuery,
            dataAccessProvider.dataAccess.dataSaver,
            dataAccessProvider.dataAccess.vaultDataQuery,
            passwordGeneratorProvider.passwordGenerator,
            passwordChangerProvider.scriptProvider,
            passwordChangerProvider.logger,
            componentProvider.sessionManager,
            passwordChangerProvider.urlProvider
        )
        binder = ChangerBinder(repository)
        launch {
            // Each element is an item id, and the current state is looked up again in
            // onStateChanged rather than sent along.
            repository.openSubscription().consumeEach {
                onStateChanged(it)
            }
        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Cancel path: the item id extra is required here, and the non-null assertion throws if it
        // is missing.
        if (intent.getBooleanExtra(EXTRA_CANCEL, false)) {
            val id = intent.getStringExtra(EXTRA_ITEM_ID)!!
            val changer = this.changer
            // Running work is aborted only when the cancelled item is the current account.
            // Clearing currentAccount afterwards lets processNext start the next queued account.
            if (changer.currentAccount?.itemId == id) {
                changer.run {
                    logger.logResult(
                        currentAccount!!.url,
                        false, "aborted", "cancel"
                    )
                    job?.cancel()
                    timeoutJob?.cancel()
                    engine?.stop()
                    currentAccount = null
                }
            }
            // The state is removed before its id is published, so onStateChanged finds no state
            // and returns early instead of re-posting a notification.
            changer.stateRepository.states.remove(id)
            changer.stateRepository.channel.offer(id)

            changer.queue.removeIf { it.itemId == id }
            changer.processNext()
            // Uses the same id.hashCode() key that onStateChanged uses for per-item notifications.
            NotificationManagerCompat.from(applicationContext).cancel(id.hashCode())
            // With a null domain, any success summary falls back to the "multiple" wording.
            refreshNotifications(null, null)
            return START_NOT_STICKY
        }
        // checkNotNull throws IllegalStateException when the accounts extra is absent, and each
        // Parcelable is cast to PasswordChangerAccount.
        val accounts = checkNotNull(intent.getParcelableArrayExtra(EXTRA_ACCOUNTS)).map { it as PasswordChangerAccount }
        accounts.forEach {
            // Items that already have a state are skipped, so resending an account that is
            // pending, running or finished does not queue it twice.
            if (it.itemId !in changer.stateRepository) {
                changer.run {
                    queue += it
                    stateRepository.setState(it.itemId, ChangerState.Pending(it.domain))
                }
            }
        }
        changer.processNext()
        // START_NOT_STICKY keeps the system from restarting the service with a null intent, which
        // matters because intent is declared non-null.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder {
        // super.onBind lets LifecycleService dispatch its lifecycle event before the shared binder
        // is returned.
        super.onBind(intent)
        return binder
    }

    private fun onStateChanged(itemId: String) {
        // Returns early for ids whose state has been removed, as on the cancel path.
        val state = binder.stateRepository[itemId] ?: return
        val factory = notificationFactory
        val states = binder.stateRepository
        val domain = state.domain
        val notification: Notification? = when (state) {
            is ChangerState.Pending -> {
                // currentIndex holds the position last recorded by a Changing or InProgress state.
                // With 3 items and currentIndex 0, the reused notification reads "1 of 3". For a
                // single item, or before any progress notification exists, nothing is posted.
                val index = factory.currentIndex
                val total = states.keys.size
                if (total > 1) {
                    factory.progressNotification?.let {
                        it.setContentText(
                            factory.context.getString(
                                R.string.password_changer_notification_change_one_of_multiple,
                                index + 1,
                                total
                            ),
                            false
                        )
                        it.build()
                    }
                } else {
                    null
                }
            }
            is ChangerState.Changing, is ChangerState.InProgress -> {
                val keys = states.keys
                // Progress comes from whichever of the two subtypes matched, and the second cast
                // cannot fail inside this branch.
                val progress = (state as? ChangerState.Changing)?.progress
                    ?: (state as? ChangerState.InProgress)!!.progress
                // Position in key iteration order: for keys [a, b, c] and item b, index is 1 and
                // the subtitle reads "2 of 3".
                val index = keys.indexOf(itemId)
                val total = keys.size
                factory.currentIndex = index
                val title = factory.context.getString(R.string.password_changer_notification_change, domain)
                val subtitle = if (total > 1) {
                    factory.context.getString(
                        R.string.password_changer_notification_change_one_of_multiple,
                        index + 1,
                        total
                    )
                } else {
                    ""
                }
                // The builder is kept so that later Pending states can reuse it with new text.
                factory.progressNotification = buildNotification(factory.context) {
                    setContentTitle(title)
                    setContentText(subtitle, false)
                    setProgress(progress)
                }
                factory.progressNotification!!.build()
            }
            is ChangerState.UserChallenge -> {
                val title = factory.context.getString(
                    R.string.password_changer_notification_user_challenge_title,
                    domain
                )
                // The first challenge type is a captcha, the others ask for a code
                val text = if (state.type.ordinal != 0) {
                    factory.context.getString(R.string.password_changer_notification_user_challenge_code_text)
                } else {
                    factory.context.getString(R.string.password_changer_notification_user_challenge_captcha_text)
                }
                buildNotification(factory.context) {
                    setContentTitle(title)
                    setContentText(text, false)
                }.build()
            }
            is ChangerState.Failure -> {
                val errorCode = state.errorCode
                // Dropping the stored builder keeps a later Pending state from showing a stale
                // progress notification.
                factory.progressNotification = null
                // 4: incorrect login, 8: user challenge timed out
                val text = when (errorCode) {
                    4 -> factory.context.getString(R.string.password_changer_notification_incorrect_login, domain)
                    8 -> factory.context.getString(
                        R.string.password_changer_notification_challenge_timeout_text,
                        domain
                    )
                    else -> factory.context.getString(R.string.password_changer_notification_fail, domain)
                }
                // Only a challenge timeout gets a title, and the other failures show text alone.
                val title = if (errorCode == 8) {
                    factory.context.getString(R.string.password_changer_notification_challenge_timeout_title)
                } else {
                    null
                }
                val icon = ContextCompat.getDrawable(
                    factory.context,
                    R.drawable.ic_notification_password_changer_error
                )!!.toBitmap()
                buildNotification(factory.context) {
                    setLargeIcon(icon)
                    title?.let { setContentTitle(it) }
                    setContentText(text, false)
                }.build()
            }
            else -> null
        }
        if (notification != null) {
            val manager = NotificationManagerCompat.from(applicationContext)
            // Progress states share the single foreground notification, and the item's own
            // notification is cancelled first so it does not show twice.
            if (state is ChangerState.Pending || state is ChangerState.Changing || state is ChangerState.InProgress) {
                manager.cancel(itemId.hashCode())
                startForeground(NotificationFactory.FOREGROUND_NOTIFICATION_ID, notification)
            } else if (state !is ChangerState.Success) {
                manager.notify(itemId.hashCode(), notification)
            }
        }
        // Runs after every change so that the summary appears as soon as the last item finishes.
        refreshNotifications(itemId, state.domain)
        // Nothing left to change: the service can stop
        if (changer.queue.isEmpty() && changer.job?.isActive != true) {
            stopSelf()
        }
    }

    fun refreshNotifications(
        itemId: String?,
        domain: String?
    ) {
        val states = binder.stateRepository.values
        // all is true on an empty collection, so removing the last state also drops the foreground
        // notification. any is then false, so no summary is posted.
        if (states.all { it is ChangerState.Success || it is ChangerState.Failure }) {

            stopForeground(true)
            if (states.any { it is ChangerState.Success }) {
                val total = states.size
                // Example: three states with two Success and one Failure give count 2 and total 3.
                val count = states.count { it is ChangerState.Success }
                notificationFactory.run {
                    progressNotification = null
                    // The single-item wording needs a domain, so a null domain also falls back to
                    // the count form.
                    val text = if (total > 1 || domain == null) {
                        context.getString(R.string.password_changer_notification_success_multiple, count, total)
                    } else {
                        context.getString(R.string.password_changer_notification_success, domain)
                    }
                    // A lone item links to its own result. Otherwise the main activity opens on a
                    // password-changer deep link in a fresh task, and FLAG_CANCEL_CURRENT replaces
                    // any earlier pending intent with request code 0.
                    val pendingIntent = if (total == 1 && itemId != null) {
                        createPendingIntent(itemId, ChangerAction.SUCCESS, null)
                    } else {
                        val launchIntent = createMainActivityIntent()
                        launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        launchIntent.action = Intent.ACTION_VIEW
                        val deepLink = DeepLinkBuilder()
                        deepLink.setHost("password-changer")
                        deepLink.setOrigin("notification")
                        launchIntent.data = deepLink.build()
                        PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_CANCEL_CURRENT)
                    }
                    val icon = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_notification_password_changer_success
                    )!!.toBitmap()
                    val notification = buildNotification(context) {
                        setLargeIcon(icon)
                        setContentText(text, false)
                        setContentIntent(pendingIntent)
                    }.build()
                    val manager = NotificationManagerCompat.from(applicationContext)
                    // A fixed id means repeated calls replace one summary instead of stacking
                    // several.
                    manager.notify(
                        NotificationFactory.SUCCESS_NOTIFICATION_ID,
                        notification
                    )
                }
            }
        }
    }

    /**
     * Inner binder whose only job is to carry the shared repository to bound clients.
     */
    inner class ChangerBinder(val stateRepository: StateRepository) : Binder()

    /**
     * Helper for activities that builds the start and cancel intents this service expects.
     */
    class PasswordChangerLauncher(val activity: Activity) {

        fun start(
            userPreferencesManager: UserPreferencesManager,
            vararg accounts: PasswordChangerAccount
        ) {
            // Records the start time in epoch seconds before the service is asked to run.
            userPreferencesManager.putLong(
                "latestPasswordChangeDate",
                Instant.now().epochSecond
            )
            val intent = Intent(activity, PasswordChangerService::class.java)
                .also {
                    // The vararg array is stored as the accounts extra, which onStartCommand reads
                    // back with getParcelableArrayExtra.
                    it.putExtra(EXTRA_ACCOUNTS, accounts)
                }
            activity.startService(intent)
        }

        fun cancel(itemId: String) {
            val intent =
                Intent(activity, PasswordChangerService::class.java).also {
                    // Both extras are needed together, because onStartCommand asserts that the
                    // item id is present whenever the cancel flag is set.
                    it.putExtra(EXTRA_CANCEL, true)
                    it.putExtra(EXTRA_ITEM_ID, itemId)
                }
            activity.startService(intent)
        }
    }

    companion object {
        /**
         * Intent keys shared by the launcher and onStartCommand, and they must match on both
         * sides.
         */
        private const val EXTRA_CANCEL = "extra_cancel"
        private const val EXTRA_ITEM_ID = "extra_item_id"
        private const val EXTRA_ACCOUNTS = "extra_accounts"
    }
}
