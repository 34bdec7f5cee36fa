/*
 * Runs the screen for importing one most-used password across chosen websites. It builds a view,
 * interactor, presenter and icon-backed viewer, then links them both ways so each can call the
 * other. It restores the page index and selected sites from saved state, starts loading
 * suggestions in a coroutine, and saves both values again on rotation. The toolbar home button and
 * the back press both go to the presenter's goBack.
 */
package com.dorlezo.passwordimport

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlezo.iconcrawler.di.IconCrawlerFactory
import com.dorlezo.passwordimport.di.Repository
import com.dorlezo.passwordimport.model.SelectedSite
import com.dorlezo.ui.activities.BaseActivity
import kotlinx.coroutines.ba
import kotlinx.coroutines.launch

class MostUsedPasswordActivity : BaseActivity() {

    private lateinit var presenter: MostUsedPasswordPresenter

    override val requiresUnlock: Boolean = false

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(R.layout.activity_most_used_password_import)
        // A RecyclerView draws no items until it has a layout manager, so this is set before any
        // adapter fills the list.
        findViewById<RecyclerView>(R.id.most_used_password_select_websites_list).layoutManager =
            LinearLayoutManager(this)
        // This single view object is the interactor's output and, from the line that sets
        // presenter.logger, also the presenter's logger.
        val view = MostUsedPasswordView()
        val interactor = MostUsedPasswordInteractor(
            Repository.from(this).mostUsedPasswordRepository(),
            view
        )

        val prs = MostUsedPasswordPresenter()
        prs.a(
            MostUsedPasswordViewer(
                this,
                IconCrawlerFactory.from(this).iconCrawler()
            )
        )
        prs.a(interactor)
        // The scope must be set before the launch below; lifecycleScope cancels the loading
        // coroutine when the activity is destroyed.
        prs.coroutineScope = this.lifecycleScope
        presenter = prs
        presenter.logger = view
        interactor.a(presenter)
        // Restore the sites selected before the state was saved
        if (savedInstance != null) {
            // Entries that are not SelectedSite are dropped, and a missing key yields null, so
            // nothing is added.
            savedInstance.getParcelableArray("selectedSites")
                ?.filterIsInstance<SelectedSite>()
                ?.apply {
                    (presenter.y() as MostUsedPasswordSelection.MostUsedPasswordState)
                        .selectedSites().addAll(this)
                }
        }
        presenter.coroutineScope.launch(ba.b()) {
            presenter.loadSuggestions()
        }
        // Both a null bundle and a missing key give 0, so a fresh start shows suggestions; a saved
        // 1 shows the selected sites instead.
        val index = savedInstance?.getInt("pageIndex") ?: 0
        presenter.y().setPageIndex(index)
        // Any other index still sets the page index but shows neither page.
        when (index) {
            0 -> {
                presenter.logger.displaySuggestions()
            }
            1 -> {
                presenter.logger.displaySelectedSites()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in onCreate.
        outState!!.putInt("pageIndex", presenter.y().pageIndex())
        outState.putParcelableArray("selectedSites",
            (presenter.y() as MostUsedPasswordSelection.MostUsedPasswordState)
                .selectedSites().toTypedArray())
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null) {
            if (item.itemId == android.R.id.home) {
                presenter.goBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // super is not called, so only goBack decides whether the activity closes.
        presenter.goBack()
    }
}
