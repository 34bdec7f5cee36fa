/*
 * Shows inbox scan results: scanned accounts grouped by category, plus accounts paired with the
 * breaches they appear in. It has a skip or close button and an import button. It rebuilds
 * everything from intent extras, throwing IllegalStateException when a required one is missing,
 * and logs a usage event only on first creation. Import hands a filtered account map to
 * InboxScanImportActivity. Ids reported back as imported collect in importedAccountIds, which is
 * saved across recreation and resent on each import launch.
 */
package com.dorlezo.mail.inboxscan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.breach.Breach
import app.core.design.theme.color.util.ColorUtils
import app.core.inbox.scan.InboxScanAdapter
import app.core.inbox.scan.InboxScanEventTracker
import app.core.inbox.scan.InboxScanExtras
import app.core.inbox.scan.InboxScanSectionDecoration
import app.core.inbox.scan.LayoutIds
import app.core.inbox.scan.StringIds
import app.core.inbox.scan.ViewIds
import app.core.inject.component.AppComponent
import app.core.logo.inject.DependencyLocator
import app.core.mirror.list.DividerDecoration
import app.core.tracking.log.usage.event.EventTracker
import app.core.ui.activity.BaseActivity
import app.core.util.inject.ComponentLocator
import com.dorlezo.mail.inboxscan.importaccounts.InboxScanImportActivity
import com.dorlezo.mail.inboxscan.intro.InboxScanIntroActivity
import com.google.gson.Gson

class InboxScanResultsActivity : BaseActivity() {

    /**
     * Filled from saved state and from OK results of request 101; being a set, repeated ids
     * collapse.
     */
    private val importedAccountIds: MutableSet<String> = mutableSetOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the views are wired, so the import click already sees earlier imports.
        savedInstanceState?.getStringArray("imported")?.let(importedAccountIds::addAll)
        setContentView(LayoutIds.activity_inbox_scan_results)

        (ComponentLocator.get(this) as AppComponent).statusBarColorManager.setColorWithLollipopCompat(window)

        val scannedAccounts = InboxScanExtras.readScannedAccounts(intent)

        // One flat list across all categories, used both to resolve breach account ids and as the
        // source of importable items.
        val importableAccounts = scannedAccounts.values.flatten()

        val breaches = (
            intent.getParcelableArrayExtra("breaches")
                ?: throw IllegalStateException("Breaches not provided")
            )
            .map { it as Breach }

        val breachedAccounts = intent.getBundleExtra("breached_accounts")
            ?: throw IllegalStateException("Breached accounts not provided")

        // Each breach id maps to an array of account ids in breachedAccounts; every id is resolved
        // to a scanned account and paired with the breach. An account listed in two breaches
        // yields two pairs. A missing array or an unknown id throws. The stable descending sort
        // puts the newest breach first, e.g. older A with ids x,y and newer B with id x gives
        // (x,B),(x,A),(y,A).
        val breachedItems = breaches
            .flatMap { breach ->
                breachedAccounts.getStringArray(breach.id)?.map { accountId ->
                    (
                        importableAccounts.firstOrNull { it.id == accountId }
                            ?: throw IllegalStateException("Account with id $accountId not found")
                        ) to breach
                } ?: throw IllegalStateException("Breached accounts for breach $breach not provided")
            }
            .sortedByDescending { (_, breach) -> breach.date }

        val importSelection = intent.getBundleExtra("importable_accounts")
            ?: throw IllegalStateException("Importable accounts not provided")

        // getBoolean returns false for an absent key, so only ids explicitly flagged true become
        // importable.
        val importableItems = importableAccounts
            .filter { importSelection.getBoolean(it.id) }
            .toSet()

        val mailClient = intent.getStringExtra("mail_client")
            ?: throw IllegalStateException("Mail provider tracking id not provided")
        val sessionId = intent.getStringExtra("sesssion_id")
            ?: throw IllegalStateException("Session id not provided")
        val tracking = InboxScanEventTracker(sessionId, mailClient)

        // Saved state is non-null after recreation, such as rotation, so the show event is logged
        // once per fresh launch.
        if (savedInstanceState == null) {
            val usageLog = EventTracker.create()
            usageLog.put(usageLog.properties, "inboxScan", "type")
            usageLog.setSessionId(tracking.sessionId)
            usageLog.put(usageLog.properties, "scanResults", "type_sub")
            usageLog.put(usageLog.properties, "show", "action")
            usageLog.setMailClient(tracking.mailClient)
            val scannedList = scannedAccounts.values.flatten()
            // With no scanned accounts latestDate is null and the day count falls back to 0.
            val latestDate = scannedList.map { it.date }.maxOrNull()
            val daysSinceLatest = if (latestDate != null) ColorUtils.getDaysSince(latestDate) else 0
            // Counts are keyed by each category's trackingKey, e.g. categories with 3 and 1
            // accounts give {keyA: 3, keyB: 1}. If two categories share a key, mapKeys keeps only
            // the later one.
            val countsByCategory = scannedAccounts
                .mapKeys { (category, _) -> category.trackingKey }
                .mapValues { (_, accounts) -> accounts.size }
            val results = InboxScanEventTracker.ScanResults(
                InboxScanEventTracker.ScanResults.Accounts(daysSinceLatest, scannedList.size),
                countsByCategory,
                InboxScanEventTracker.ScanResults.Breaches(breachedItems.size)
            )
            usageLog.put(usageLog.properties, Gson().toJson(results), "scan_results")
            usageLog.send(false)
        }

        findViewById<RecyclerView>(ViewIds.view_list).apply {
            layoutManager = LinearLayoutManager(context)
            // Turning off the last divider means no divider is drawn under the final row.
            addItemDecoration(
                DividerDecoration(
                    resources
                ).apply { showLastDivider = false }
            )
            addItemDecoration(InboxScanSectionDecoration(context))
            adapter = InboxScanAdapter.create(
                context = context,
                ctap = (DependencyLocator.get(this@InboxScanResultsActivity) as AppComponent).mainLogoBinder,
                importable = scannedAccounts,
                breached = breachedItems,
                startNewScan = {
                    val introIntent = Intent(this@InboxScanResultsActivity, InboxScanIntroActivity::class.java)
                    introIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(introIntent)
                }
            )
        }

        findViewById<Button>(ViewIds.view_accounts_skip).apply {
            // The origin extra picks the button label: "onboarding" keeps the layout text and
            // "leftMenu" switches to the close string. Any other value, or a missing extra,
            // throws.
            when (val origin = intent.getStringExtra("origin") ?: throw IllegalStateException("Origin not specified")) {
                "onboarding" -> {
                    // Text stays as set by the layout
                }
                "leftMenu" -> {
                    setText(StringIds.inbox_scan_close)
                }
                else -> {
                    throw IllegalStateException("Unrecognized origin $origin")
                }
            }

            setOnClickListener {
                tracking.onSkipResults()
                // Like startNewScan, this returns to the intro with CLEAR_TOP, but it also adds a
                // "finish" extra set to true.
                val introIntent = Intent(this@InboxScanResultsActivity, InboxScanIntroActivity::class.java)
                introIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                introIntent.putExtra("finish", true)
                startActivity(introIntent)
            }
        }

        findViewById<View>(ViewIds.view_accounts_import).apply {
            // With nothing flagged importable the button is hidden and gets no click listener.
            if (importableItems.isEmpty()) {
                visibility = View.GONE
            } else {
                setOnClickListener {
                    tracking.onImportResults()
                    val importIntent = Intent(this@InboxScanResultsActivity, InboxScanImportActivity::class.java)
                    // Each category keeps only the accounts flagged importable; a category left
                    // with none still stays in the map.
                    val filteredScannedAccounts = scannedAccounts.mapValues { (_, accounts) ->
                        accounts intersect importableItems
                    }
                    InboxScanExtras.copyExtras(intent, importIntent)
                    // This runs after copyExtras, so the filtered map replaces any scanned-account
                    // extra the copy carried over.
                    InboxScanExtras.putScannedAccounts(importIntent, filteredScannedAccounts)
                    importIntent.putExtra("imported", importedAccountIds.toTypedArray())
                    // Request code 101 is the one onActivityResult checks for.
                    startActivityForResult(importIntent, 101, null)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 101 adds ids; a cancelled import leaves the set unchanged.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            data?.getStringArrayExtra("imported")?.let(importedAccountIds::addAll)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under "imported", the key onCreate reads back.
        outState.putStringArray("imported", importedAccountIds.toTypedArray())
    }
}
