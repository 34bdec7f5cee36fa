/*
 * Schedules a one-time background job that may later post a notification inviting the user to add
 * a password. start() works out a delay from UserPreferences and enqueues
 * AddOnePasswordNotificationWorker under WORK_TAG unless work with that tag is already pending or
 * running. When the job runs, the worker stops early, logging the reason through FcmHelper, if
 * there is no session or the stored list holds any non-blank password. It also stops if the
 * feature check fails. Otherwise it builds a deep-link intent to SplashScreen, posts the
 * notification and logs the display.
 */
package com.dorlezo.notification.creator

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dorlezo.R
import com.dorlezo.deeplink.DeepLinkBuilder
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.managers.session.SessionManager
import com.dorlezo.notification.ExperimentTracker
import com.dorlezo.notification.FcmHelper
import com.dorlezo.notification.NotificationIntentHelper
import com.dorlezo.notification.model.NotificationType
import com.dorlezo.security.IntentFactory
import com.dorlezo.storage.userdata.accessor.MainDataAccessor
import com.dorlezo.storage.userdata.accessor.StringListConverter
import com.dorlezo.ui.activities.SplashScreen
import com.dorlezo.util.StringUtils
import com.dorlezo.util.UserPreferences
import com.dorlezo.util.notification.NotificationChannels
import com.dorlezo.util.notification.NotificationFactory
import com.dorlezo.util.session.Session
import com.dorlezo.util.userfeatures.UserFeatureChecker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class AddOnePasswordNotificationCreator(private val daDaDa: UserPreferences) {

    /**
     * Returns at once, because the lookup and enqueue run in a GlobalScope coroutine that the
     * caller cannot wait on or cancel.
     */
    fun start() {
        GlobalScope.launch {
            val workManager = getWorkManager()
            // Passes the creator itself so the companion helper can read its preferences.
            val delay = getNotificationDelay(this@AddOnePasswordNotificationCreator)
            val (pendingWork, runningWork) = findExistingWork(workManager, WORK_TAG)
            // Only schedule when no work with this tag exists yet
            if (pendingWork == null && runningWork == null) {
                // The tag added here is what findExistingWork matches on later calls to start().
                val request = OneTimeWorkRequestBuilder<AddOnePasswordNotificationWorker>()
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .addTag(WORK_TAG)
                    .build()
                workManager.enqueue(request)
            }
        }
    }

    class AddOnePasswordNotificationWorker(context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams) {

        /**
         * Serves both as the analytics key and as the tag put on the notification intent.
         */
        private val notificationTag = NotificationType.ADD_ONE_PASSWORD.value

        /**
         * Every path returns success, so WorkManager treats the job as finished and does not retry
         * it, even when nothing is shown.
         */
        override fun doWork(): Result {
            if (getSessionManager().getSession() == null) {
                getFcmHelper().logEvent(notificationTag, "drop_not_logged_in")
                return Result.success()
            }

            // The first read of passwordCount triggers the lazy decode, so storage is not read
            // when there is no session.
            if (passwordCount != 0) {
                getFcmHelper().logEvent(notificationTag, "drop_not_match_password_count")
                return Result.success()
            }

            // If the feature is off, exposure is recorded and nothing is shown; if it is on,
            // conversion is recorded before the notification is built.
            val experimentTracker = ExperimentTracker()
            if (!getUserFeatureChecker().isFeatureEnabled("addOnePasswordNotification")) {
                experimentTracker.trackExposure("experiment_add_one_password_notification")
                return Result.success()
            } else {
                experimentTracker.trackConversion("experiment_add_one_password_notification")
            }

            val context = applicationContext
            val uri = DeepLinkBuilder().setHost("post-account-creation-password-import")
                .setOrigin("add_one_password_notification").uriBuilder.build()
            val intent = IntentFactory.newIntent(context, SplashScreen::class.java)
            // Starts SplashScreen in a fresh task and clears any existing one, so the deep link is
            // handled from the launch screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            NotificationIntentHelper.putNotificationTag(intent, notificationTag)
            // FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent with request code 0,
            // so the current intent's extras are the ones delivered.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
            val notification = NotificationFactory.create(context) {
                setIconDorlezo()
                setAutoCancel()
                setTitle(context.getString(R.string.notification_add_one_password_title))
                setContent(context.getString(R.string.notification_add_one_password_description), true)
                setChannel(NotificationChannels.Channel.MARKETING)
                setContentIntent(pendingIntent)
                setLocalOnly()
            }
            // A fixed id means a later post with the same id replaces this notification instead of
            // adding a second one.
            NotificationManagerCompat.from(context).notify(16, notification)
            getFcmHelper().logDisplay(notificationTag)
            return Result.success()
        }

        /**
         * Counts decoded entries that StringUtils.isNotBlank accepts; the notification is shown
         * only when this count is 0. It is computed once per worker instance.
         */
        private val passwordCount by lazy {
            StringListConverter.decode(getMainDataAccessor().getRawPasswordList())
                .filter { StringUtils.isNotBlank(it) }.size
        }

        companion object {
            private fun getSessionManager(): Session = SessionManager()

            private fun getFcmHelper(): FcmHelper = SingletonProvider.getFcmHelper()

            private fun getUserFeatureChecker(): UserFeatureChecker = SingletonProvider.getUserFeatureChecker()

            private fun getMainDataAccessor(): MainDataAccessor = SingletonProvider.getMainDataAccessor()
        }
    }

    companion object {
        private const val WORK_TAG = "tag_add_one_password_notification"
        /**
         * 176,400,000 ms is 49 hours, used whenever the stored delay does not apply.
         */
        private const val NOTIFICATION_DELAY = 176_400_000L

        private fun getWorkManager(): WorkManager = WorkManager.getInstance()

        /**
         * Uses the stored delay only when one is set and the account is marked as created; if
         * either is false, NOTIFICATION_DELAY is returned.
         */
        private fun getNotificationDelay(creator: AddOnePasswordNotificationCreator): Long {
            return if (
                creator.daDaDa.isNotificationDelaySet() &&
                creator.daDaDa.isAccountCreated()
            ) {
                creator.daDaDa.getNotificationDelayMillis()
            } else {
                NOTIFICATION_DELAY
            }
        }
    }
}
