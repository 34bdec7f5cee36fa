/*
 * Runs the inbox scan screen: an animated shield, a progress bar and rotating status messages
 * while the scan held by InboxScanProgressViewModel completes. The view model owns the scan
 * Deferred and a ProgressTracker, so both outlive recreation; each new activity only reattaches
 * its progress bar and awaits the same result. A successful ScanResult is packed into an intent
 * for InboxScanResultsActivity. That intent is started only while the activity is resumed;
 * otherwise it waits in pendingIntent until the next onResume. Scan errors show a toast and finish
 * the activity. The message rotation runs only between onStart and onStop.
 */
package com.dorlezo.mail.inboxscan.progress

import android.animation.ValueAnimator
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextSwitcher
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.dorlezo.mail.inboxscan.InboxScanResultsActivity
import core.app.inject.component.AppComponent
import core.app.mail.inboxscan.InboxScanExtras
import core.app.mail.inboxscan.R
import core.app.mail.inboxscan.progress.InboxScanProgressViewModel
import core.app.mail.inboxscan.progress.ScanLogger
import core.app.mail.inboxscan.progress.ScanResult
import core.app.scanner.ImportableAccount
import core.app.scanner.ScanException
import core.app.scanner.ScanFailure
import core.app.scanner.callback.ScanCallback
import core.app.scanner.mail.FetchedMail
import core.app.ui.activity.BaseActivity
import core.app.util.drawable.ShieldDrawable
import core.app.util.inject.locator.ComponentLocator
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class InboxScanProgressActivity : BaseActivity() {

    private lateinit var logger: ScanLogger
    private lateinit var textMessageUpdater: TextMessageUpdater
    private var pendingIntent: Intent? = null
    private var resumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_inbox_scan_progress)

        val activity = this

        (ComponentLocator.from(this) as AppComponent).getStatusBarColorizer().applyDark(
            window
        )

        findViewById<View>(R.id.view_root).setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val shield = ShieldDrawable(resources)
        findViewById<ImageView>(R.id.view_progress_shield).apply {
            ShieldDrawable.hideFromTalkBackServices(this)
            shield.setStyle(activity, ShieldDrawable.Style.WHITE)
            setImageDrawable(shield)
        }
        shield.start()

        val viewModel = ViewModelProviders.of(
            this,
            InboxScanProgressViewModel.ProgressViewModelFactory(applicationContext, intent)
        ).get(InboxScanProgressViewModel::class.java)

        // Attaching a new bar makes the observable setter apply the total maximum and the current
        // progress right away.
        viewModel.progressTracker.progressBar =
            findViewById(R.id.view_scan_progress)

        logger = viewModel.logger

        if (savedInstanceState == null) {
            // Only on first creation, so recreation does not log a second start.
            logger.logStart()
        }

        val scanDeferred: Deferred<ScanResult> = viewModel.scanDeferred

        textMessageUpdater = TextMessageUpdater(lifecycleScope, findViewById(R.id.view_scan_body))

        // The catch blocks are tried in order. A CancellationException finishes the screen only if
        // the scan Deferred itself was cancelled; if just this waiting coroutine is cancelled, the
        // activity is left alone.
        launch(Dispatchers.Main) {
            try {
                val progressResults = scanDeferred.await()

                showResults(progressResults)
            } catch (e: ScanException) {
                Toast.makeText(activity, R.string.inbox_scan_progress_error_unknown, Toast.LENGTH_SHORT).show()
                finish()
            } catch (e: ScanFailure) {
                Toast.makeText(activity, e.errorMessage, Toast.LENGTH_SHORT).show()
                finish()
            } catch (e: CancellationException) {
                if (scanDeferred.isCancelled) {
                    finish()
                }
            } catch (e: Exception) {
                Toast.makeText(activity, R.string.inbox_scan_progress_error_unknown, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true

        // Delivers a results intent that arrived while the activity was not resumed.
        pendingIntent?.let { deliverResults(it) }
    }

    override fun onStart() {
        super.onStart()
        // Message rotation runs only while the activity is visible and is cancelled in onStop.
        textMessageUpdater.start()
    }

    override fun onStop() {
        super.onStop()
        textMessageUpdater.cancel()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Logged after super.onBackPressed, which may already have begun finishing the activity.
        logger.logAction("back")
    }

    private fun showResults(progressResults: ScanResult) {
        val (newAccounts, breachedAccounts, importableAccounts) = progressResults

        val intent = Intent(this, InboxScanResultsActivity::class.java).also { intent ->
            InboxScanExtras.putAccounts(intent, newAccounts)

            // breachedAccounts holds account and breach pairs grouped by breach; for example
            // (a1,b1),(a2,b1),(a3,b2) gives b1 to [a1,a2] and b2 to [a3]. groupBy keeps first-seen
            // order, so the breaches array below keeps that order as well.
            val accountsByBreach = breachedAccounts
                .groupBy { it.second }
                .mapValues { (_, pairs) -> pairs.map { it.first } }

            // Breach id -> ids of the accounts affected by that breach
            val breachedAccountIds = Bundle()
            for ((breach, accounts) in accountsByBreach) {
                breachedAccountIds.putStringArray(breach.id, accounts.map { it.id }.toTypedArray())
            }
            intent.putExtra("breaches", accountsByBreach.keys.toTypedArray())
            intent.putExtra("breached_accounts", breachedAccountIds)

            // Works as a set of ids: each importable account maps to true, and a duplicate id just
            // overwrites its entry.
            val importedAccounts = Bundle()
            for (account in importableAccounts) {
                importedAccounts.putBoolean(account.id, true)
            }
            intent.putExtra("importable_accounts", importedAccounts)

            // Both the launching intent and the results intent are passed, so the request id and
            // continue-scan flag apply to the results screen.
            InboxScanExtras.putRequestId(this.intent, intent)
            InboxScanExtras.putAllowContinueScan(this.intent, intent)
            intent.putExtra("mail_client", logger.mailClient)
        }

        deliverResults(intent)
    }

    private fun deliverResults(intent: Intent) {
        // pendingIntent is cleared before starting, so a later onResume cannot launch the results
        // screen twice.
        if (resumed && !isFinishingOrDestroyed()) {
            pendingIntent = null
            val animationBundle = ActivityOptions.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            ).toBundle()
            startActivity(intent, animationBundle)
        } else {
            pendingIntent = intent
        }
    }

    /**
     * Wraps another ScanCallback: each phase callback moves the progress bar forward and then
     * forwards the call unchanged to the delegate.
     */
    class ProgressTracker(private val delegate: ScanCallback) : ScanCallback {
        private val phases = Phase.values().asList()

        var progressBar: ProgressBar? by Delegates.observable<ProgressBar?>(null) { _, _, newValue ->
            newValue?.run {
                // The bar maximum is the sum of all phase durations, 500+100+500+3000+1500 = 5600.
                max = phases.sumBy { it.duration }
                progress = progressBarProgress
            }
        }
        private var progressBarProgress: Int by Delegates.observable(0) { _, _, newValue ->
            progressBar?.progress = newValue
        }

        init {
            advanceTo(Phase.LOADING_WEB_VIEW)
        }

        private var animator: ValueAnimator? = null
        private var reportedProgress = 0

        private fun advanceTo(phase: Phase) {
            // A phase starts after the summed durations of the phases before it; FETCHING_MAILS
            // starts at 500+100+500 = 1100 and animates to 4100 over 3000 ms.
            val start = phases.subList(0, phase.ordinal).fold(0) { acc, it -> acc + it.duration }

            // Progress never moves backwards and a phase is never restarted, so repeated callbacks
            // such as many runQueries calls do nothing.
            if (reportedProgress >= start) {
                return
            }

            reportedProgress = start

            val end = start + phase.duration

            // Stops the previous phase animation so two animators do not both write to the
            // progress.
            animator?.cancel()

            animator = ValueAnimator.ofInt(start, end).apply {
                addUpdateListener {
                    progressBarProgress = it.animatedValue as Int
                }
                duration = phase.duration.toLong()
                start()
            }
        }

        override fun onError(error: String) {
            delegate.onError(error)
        }

        override fun onProcessingResults() {
            advanceTo(Phase.PROCESSING_RESULTS)
            delegate.onProcessingResults()
        }

        override fun onLoadingJs() {
            advanceTo(Phase.LOADING_JS)
            delegate.onLoadingJs()
        }

        override suspend fun runQueries(query: String): List<String> {
            advanceTo(Phase.RUNNING_QUERIES)
            return delegate.runQueries(query)
        }

        override suspend fun fetchMails(list: List<String>): List<FetchedMail> {
            advanceTo(Phase.FETCHING_MAILS)
            return delegate.fetchMails(list)
        }

        /**
         * Storing results, errors and finish are forwarded without moving the bar.
         */
        override suspend fun storeResults(list: List<ImportableAccount>) {
            delegate.storeResults(list)
        }

        override fun onFinish() {
            delegate.onFinish()
        }

        /**
         * Each duration is both a width in bar units and an animation length in milliseconds;
         * declaration order sets the sequence and each phase's start offset.
         */
        enum class Phase(val duration: Int) {
            LOADING_WEB_VIEW(500),
            LOADING_JS(100),
            RUNNING_QUERIES(500),
            FETCHING_MAILS(3_000),
            PROCESSING_RESULTS(1_500)
        }
    }

    /**
     * Cycles the status messages in the given scope, changing the text every TICK_DELAY_MS
     * milliseconds.
     */
    private class TextMessageUpdater(
        private val coroutineScope: CoroutineScope,
        private val textSwitcher: TextSwitcher
    ) : CoroutineScope by coroutineScope {
        private val messages = textSwitcher.context.resources.getStringArray(R.array.inbox_scan_progress_messages)

        private var updateJob: Job? = null
        private var index = 0

        fun start() {
            val current = updateJob

            // start does nothing while a job is running, so calling it again does not launch a
            // second loop.
            if (current == null) {
                updateJob = launch(Dispatchers.Main) {
                    delay(0)
                    tick()
                    while (true) {
                        delay(TICK_DELAY_MS)
                        tick()
                    }
                }
            }
        }

        fun cancel() {
            updateJob?.cancel()
            // Clearing the job lets the next start launch a fresh loop.
            updateJob = null
        }

        private fun tick() {
            // index is incremented before use and is kept across cancel and start, so rotation
            // resumes where it stopped; the modulo wraps it within the array.
            index++
            textSwitcher.setText(messages[index % messages.size])
        }

        private companion object {
            private const val TICK_DELAY_MS = 5000L
        }
    }
}
