/*
 * Shows the accounts of a single import category. A required ImportSource sets the title and
 * colours the action bar, and a darker shade of that colour goes to the status bar. A required
 * array of InboxScanAccount is listed in a RecyclerView, sorted by name, with dividers between
 * rows. If either extra is missing, onCreate throws IllegalStateException. The up button closes
 * the screen with a slide-out-to-bottom exit animation.
 */
package com.dorlezo.mail.inboxscan

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.design.theme.color.util.ColorUtils
import app.core.inbox.scan.AnimIds
import app.core.inbox.scan.DrawableIds
import app.core.inbox.scan.ImportSource
import app.core.inbox.scan.InboxScanCategoryAdapter
import app.core.inbox.scan.LayoutIds
import app.core.inbox.scan.ViewIds
import app.core.inject.component.AppComponent
import app.core.logo.inject.DependencyLocator
import app.core.mirror.InboxScanAccount
import app.core.mirror.list.DividerDecoration
import app.core.ui.activity.BaseActivity

class InboxScanCategoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_inbox_scan_category)

        // The parcelable type is inferred from the declared ImportSource.
        val category: ImportSource =
            intent.getParcelableExtra("category") ?: throw IllegalStateException("Category not provided")
        setTitle(category.title)
        val categoryColor = category.color

        supportActionBar?.let {
            it.setBackgroundDrawable(ColorDrawable(categoryColor))
            it.setHomeAsUpIndicator(DrawableIds.ic_close_white_24dp)
            it.setDisplayHomeAsUpEnabled(true)
        }

        // Darkening the category colour keeps the status bar a shade deeper than the action bar it
        // sits above.
        ColorUtils.setStatusBarColor(this, ColorUtils.darken(categoryColor))

        // Every element is cast to InboxScanAccount, so an array holding any other parcelable type
        // throws ClassCastException.
        val accounts =
            (
                intent.getParcelableArrayExtra("accounts")
                    ?: throw IllegalStateException("Accounts not provided")
                )
                .map { it as InboxScanAccount }

        findViewById<RecyclerView>(ViewIds.view_list).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerDecoration(
                    resources
                )
            )
            // The adapter gets a new list sorted by name in ascending order, so the order the
            // accounts had in the intent is ignored.
            adapter = InboxScanCategoryAdapter(
                layoutInflater = LayoutInflater.from(context),
                ctap = (DependencyLocator.get(this@InboxScanCategoryActivity) as AppComponent).mainLogoBinder,
                items = accounts.sortedBy { it.name }
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                // The 0 gives no enter animation to the screen being revealed; this one slides out
                // to the bottom.
                overridePendingTransition(0, AnimIds.slide_out_bottom)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
