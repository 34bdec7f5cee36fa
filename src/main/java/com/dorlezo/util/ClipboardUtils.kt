/*
 * Copies text to the system clipboard with a toast. It can also schedule a WorkManager job that
 * overwrites the clipboard 30 seconds later. Each copy first cancels any pending overwrite job by
 * its tag, so only the latest copy's timer stands. A new job is queued only when clearAfter is
 * true and the "clearclipboard" preference is set.
 */
package com.dorlezo.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dorlezo.R
import com.dorlezo.dagger.singleton.SingletonProvider
import timber.log.Timber
import java.util.concurrent.TimeUnit

object ClipboardUtils {

    @JvmStatic
    fun copyToClipboard(data: String, @StringRes feedback: Int? = null) {
        // Callers of this overload always get clearAfter = true.
        copyToClipboard(data, true, feedback)
    }

    @JvmStatic
    fun copyToClipboard(data: String, clearAfter: Boolean, @StringRes feedback: Int?) {
        // Empty data returns before the toast or the cancel, so any pending clear job stays in
        // place.
        if (StringUtils.isEmpty(data)) {
            return
        }

        val context = SingletonProvider.getContext()
        val workManager = WorkManager.getInstance(context)

        // A null feedback falls back to R.string.copied_.
        val message = context.getString(feedback ?: R.string.copied_)

        // The toast appears before the copy, so it still shows when setting the clip throws and
        // the error is only logged.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

        // This runs even when clearAfter is false, so a clear queued by an earlier copy cannot
        // later wipe this new text.
        workManager.cancelAllWorkByTag(CLEAR_CLIPBOARD_TAG)

        try {
            val id = Context.CLIPBOARD_SERVICE
            val clipboardManager = context.getSystemService(id) as ClipboardManager
            val clipData = ClipData.newPlainText("data", data)
            if (clipData != null) {
                clipboardManager.setPrimaryClip(clipData)
            }
        } catch (e: Exception) {
            Timber.e(e, "Exception")
        }

        if (!clearAfter) return
        try {
            if (PreferenceStore.getBoolean(context, "clearclipboard")) {
                // Wipe the clipboard again after a delay
                val request = OneTimeWorkRequestBuilder<ClearClipboardWorker>()
                    .setInitialDelay(30, TimeUnit.SECONDS)
                    .addTag(CLEAR_CLIPBOARD_TAG)
                    .build()
                workManager.enqueue(request)
            }
        } catch (e: Exception) {
            Timber.e(e, "Exception")
        }
    }

    /**
     * The same tag is used to enqueue the clear job and to cancel it.
     */
    private const val CLEAR_CLIPBOARD_TAG = "clear_clipboard"

    class ClearClipboardWorker(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {

        override fun doWork(): ListenableWorker.Result {
            try {
                Timber.d("************** CLEANING CLIPBOARD!!")
                Timber.i("Copy for version > 2.3")
                // Overwrites the clip with a single space under the label "credential" instead of
                // emptying it.
                val clipData = ClipData.newPlainText("credential", " ")
                if (clipData != null) {
                    val clipboardManager = applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(clipData)
                }
            } catch (e: Exception) {
                Timber.e(e, "Exception")
            }
            // Success is returned even after a caught exception, so WorkManager does not retry the
            // job.
            return ListenableWorker.Result.success()
        }
    }
}
