/*
 * Schedules and delivers a delayed password health reminder notification through WorkManager.
 * createForNewUser and createFollowUpNotification each enqueue a one-time
 * PasswordHealthNotificationWorker under its own tag, with a delay from DaDaDa when it is enabled
 * and configured. Neither enqueues when work under that tag is already found.
 * cancelFollowUpNotification drops only the follow-up work. When the worker runs, it checks login,
 * the meaningful password count and a user feature, and logs the experiment variant. It then posts
 * a notification that deep links through the splash screen, and logs either the display or the
 * reason for dropping it.
 */
package com.dorlezo.notification.creator

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dorlezo.R
import com.dorlezo.deeplink.DeepLinkBuilder
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.notification.FcmHelper
import com.dorlezo.notification.NotificationLogger
import com.dorlezo.notification.addSourceFlag
import com.dorlezo.notification.model.TrackedNotification
import com.dorlezo.passwordhealthreminder.PasswordHealthNotificationCreator
import com.dorlezo.passwordhealthreminder.matchesPasswordCount
import com.dorlezo.security.IntentFactory
import com.dorlezo.storage.userdata.accessor.MainDataAccessor
import com.dorlezo.ui.activities.SplashScreen
import com.dorlezo.useractivity.log.usage.experiment.ExperimentUsageLog
import com.dorlezo.util.DaDaDa
import com.dorlezo.util.isMeaningful
import com.dorlezo.util.notification.NotificationHelper
import com.dorlezo.util.notification.buildNotification
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PasswordHealthNotificationCreatorImpl(private val daDaDa: DaDaDa) :
    PasswordHealthNotificationCreator {

    companion object {

        /**
         * Fallback for both delay getters whenever DaDaDa is disabled or has no reminder config: 2
         * * 24 * 60 * 60 * 1_000 = 172,800,000 ms.
         */
        private const val DEFAULT_DELAY_DURATION_MILLIS = 2 * 24 * 60 * 60 * 1_000L // 2 days in ms

        internal const val INITIAL_REMINDER_WORK_TAG = "tag_password_health_reminder"

        internal const val FOLLOW_UP_REMINDER_WORK_TAG = "tag_password_health_reminder_follow_up"

        /**
         * A getter, so every access calls WorkManager.getInstance() again instead of holding an
         * instance in the companion.
         */
        private val workManager: WorkManager
            get() = WorkManager.getInstance()

        /*
            Returns the delay in milliseconds specifically for the new user
            It should be 2 days by default or taken from the DaDaDa configuration
         */
        internal fun getNewUserDelayMillis(impl: PasswordHealthNotificationCreatorImpl): Long =
            if (impl.daDaDa.isEnabled() && impl.daDaDa.hasPasswordHealthReminderConfig()) {
                // Both isEnabled and hasPasswordHealthReminderConfig must be true; if either is
                // false, the default applies.
                impl.daDaDa.getPasswordHealthReminderNewUserDelay()
            } else DEFAULT_DELAY_DURATION_MILLIS


        /*
           Returns the delay in milliseconds specifically for the follow up notification
           It should be 2 days by default or taken from the DaDaDa configuration
        */
        internal fun getFollowUpDelayMillis(impl: PasswordHealthNotificationCreatorImpl): Long =
            if (impl.daDaDa.isEnabled() && impl.daDaDa.hasPasswordHealthReminderConfig()) {
                impl.daDaDa.getPasswordHealthReminderFollowUpDelay()
            } else DEFAULT_DELAY_DURATION_MILLIS

        // Enqueues the reminder only when no work with the same tag is found
        private suspend fun WorkManager.scheduleDelayedReminder(tag: String, delayMillis: Long) {
            // Work counts as present when either element of the returned pair is non-null, so one
            // match blocks a second request under the same tag.
            val existingWork = findWorkByTag(tag)
            if (existingWork.first == null && existingWork.second == null) {
                // Both tags enqueue the same worker class, so initial and follow-up reminders go
                // through identical checks and post the same notification.
                val request = OneTimeWorkRequest.Builder(PasswordHealthNotificationWorker::class.java)
                    .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                    .addTag(tag)
                    .build()
                enqueue(request)
            }
        }
    }

    override fun createForNewUser() {
        // Launched on GlobalScope because scheduleDelayedReminder suspends, so this method returns
        // before the lookup and the enqueue finish.
        GlobalScope.launch {
            workManager.scheduleDelayedReminder(INITIAL_REMINDER_WORK_TAG, getNewUserDelayMillis(this@PasswordHealthNotificationCreatorImpl))
        }
    }

    override fun createFollowUpNotification() {
        GlobalScope.launch {
            workManager.scheduleDelayedReminder(FOLLOW_UP_REMINDER_WORK_TAG, getFollowUpDelayMillis(this@PasswordHealthNotificationCreatorImpl))
        }
    }

    override fun cancelFollowUpNotification() {
        // Runs synchronously and leaves any work under INITIAL_REMINDER_WORK_TAG scheduled.
        workManager.cancelAllWorkByTag(FOLLOW_UP_REMINDER_WORK_TAG)
    }

    class PasswordHealthNotificationWorker(context: Context, params: WorkerParameters) :
        Worker(context, params) {

        private companion object {
            val mainDataAccessor: MainDataAccessor
                get() = SingletonProvider.getMainDataAccessor()
        }

        /**
         * The same key is used for the drop logs, the display log and the intent's source flag.
         */
        private val tag = TrackedNotification.PASSWORD_HEALTH_REMINDER.trackingKey

        private val fcmHelper: FcmHelper
            get() = SingletonProvider.getFcmHelper()

        /**
         * Lazy, so the credential query runs at most once per worker instance even though doWork
         * reads the count twice; only passwords passing isMeaningful are counted.
         */
        private val passwordCount by lazy {
            mainDataAccessor.getCredentialDataQuery().queryAllPasswords().filter { isMeaningful(it) }.size
        }

        override fun doWork(): Result {
            val sessionProvider = SingletonProvider.getSessionProvider()
            // Every early exit returns success, so WorkManager treats the work as finished and
            // does not retry it; a null session means no user is logged in.
            if (sessionProvider.get() == null) {
                fcmHelper.logDropped(tag, "drop_not_logged_in")
                return Result.success()
            }

            if (!matchesPasswordCount(passwordCount)) {
                fcmHelper.logDropped(tag, "drop_not_match_password_count")
                return Result.success()
            }

            NotificationLogger()

            val featureChecker = SingletonProvider.getUserFeatureChecker()
            // Users without the feature are logged into the control variant and get no
            // notification; users with it are logged into the test variant before the notification
            // is built.
            if (!featureChecker.has("passwordHealthNotification")) {
                ExperimentUsageLog.builder()
                    .setExperiment("experiment_password_health_score_reminder")
                    .setVariant("control")
                    .send(false)
                return Result.success()
            } else {
                ExperimentUsageLog.builder()
                    .setExperiment("experiment_password_health_score_reminder")
                    .setVariant("test")
                    .send(false)
            }

            val context = applicationContext
            val uri = DeepLinkBuilder().appendPath("password-health-reminder").uriBuilder.build()
            val intent = IntentFactory.create(context, SplashScreen::class.java)
                .apply {
                    // NEW_TASK is required to start an activity from the application context;
                    // CLEAR_TASK discards the existing task, so the splash screen handles the deep
                    // link from a fresh start.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    action = Intent.ACTION_VIEW
                    data = uri
                }
            intent.addSourceFlag(tag)

            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0 for the
            // same target, so the current deep link data is the one delivered.
            val pendingIntent =
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)

            // With 3 meaningful passwords, passwordsToImpr is 2; that value both selects the
            // plural form and is formatted into the text.
            val passwordsToImpr = 5 - passwordCount
            val description = context.resources.getQuantityString(
                R.plurals.notification_password_health_reminder_description,
                passwordsToImpr,
                passwordsToImpr
            )
            val notification = context.buildNotification {
                setIconDorlezo()
                setLocalOnly()
                setContentTitle(context.getString(R.string.notification_password_health_reminder_title))
                setContentText(description, expandable = true)
                setChannel(NotificationHelper.Channel.MARKETING)
                setContentIntent(pendingIntent)
                setAutoCancel()
            }
            // A fixed id means a later reminder replaces one still on screen instead of stacking
            // beside it.
            NotificationManagerCompat.from(context).notify(9, notification)

            fcmHelper.logDisplayed(tag)
            return Result.success()
        }
    }
}
