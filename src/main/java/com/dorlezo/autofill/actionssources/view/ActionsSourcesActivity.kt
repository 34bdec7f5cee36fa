/*
 * Builds a screen of paused items with a progress bar, pull-to-refresh layout, header, list, and
 * empty and error panels, then keeps them in step with the view model. While the activity is
 * started, it collects two flows from the view model. Each uiState value sets the loading
 * indicators and chooses whether the list, the empty panel or the error panel is visible. Each
 * navigation value is passed to navigationService. On resume, it asks the view model to reload
 * when the state is still Initial or needsRefresh is set, and then it clears that flag.
 */
package com.dorlezo.autofill.actionssources.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorlezo.R
import com.dorlezo.autofill.api.AutofillNavigationServiceImpl
import com.dorlezo.featureflipping.UserFeaturesChecker
import com.dorlezo.util.ActivityLogger
import com.dorlezo.util.ScreenName
import com.dorlezo.util.ToastHelper
import kotlinx.coroutines.launch
import javax.inject.Inject

class ActionsSourcesActivity : Hilt_ActionsSourcesActivity() {
    @Inject
    lateinit var navigationService: AutofillNavigationServiceImpl

    @Inject
    lateinit var userFeaturesChecker: UserFeaturesChecker

    /**
     * viewModels() scopes the view model to this activity, so uiState and needsRefresh outlive
     * configuration changes.
     */
    val viewModel: ActionsSourcesViewModel by viewModels()
    val toastHelper = ToastHelper(this)

    /**
     * These views are bound in onCreate, and the collectors and showEmptyState write to them.
     * Touching any of them before those requireViewById calls throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressView: ProgressBar
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var actionSourcesHeader: TextView
    lateinit var itemsListView: RecyclerView
    lateinit var listPausesAdapter: ItemsAdapter<ActionsSourcesItem.PauseItem>
    lateinit var layoutEmptyStateViewGroup: ViewGroup
    lateinit var layoutErrorStateViewGroup: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLogger.log(this, ScreenName.SETTINGS_AUTOFILL, false)
        intent.getStringExtra("origin")
        setContentView(R.layout.activity_autofill_actions_sources)
        actionBarUtil.setup()
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.show()
            // With the LINKED_WEBSITES_IN_CONTEXT feature the bar shows the paused title, and
            // without it the general title.
            actionBar.setTitle(
                if (userFeaturesChecker.has(UserFeaturesChecker.Feature.LINKED_WEBSITES_IN_CONTEXT)) getString(
                    R.string.autofill_actioned_sources_paused_title
                ) else getString(R.string.autofill_actioned_sources_title)
            )
        }
        // requireViewById throws when the id is absent from the inflated layout, so a renamed view
        // fails here rather than later as a null.
        progressView = ActivityCompat.requireViewById(this, R.id.view_load_items_progress)
        actionSourcesHeader = ActivityCompat.requireViewById(this, R.id.tv_all)
        swipeRefreshLayout = ActivityCompat.requireViewById(this, R.id.refreshable_layout)
        swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))
        itemsListView = ActivityCompat.requireViewById(this, R.id.pauses_list)
        layoutEmptyStateViewGroup = ActivityCompat.requireViewById(this, R.id.layout_empty_state)
        (findViewById<View>(R.id.autofill_list_pauses_empty_state_message) as TextView).setText(R.string.autofill_actioned_sources_items_empty_description)
        layoutErrorStateViewGroup = ActivityCompat.requireViewById(this, R.id.layout_error_state)
        (findViewById<View>(R.id.autofill_list_pauses_error_state_action) as Button).setOnClickListener(
            ActionsSourcesClickListener(this)
        )
        // Item clicks are routed to PauseItemClickListener, which receives this activity.
        listPausesAdapter = ItemsAdapter<ActionsSourcesItem.PauseItem>().apply {
            setItemClickListener(PauseItemClickListener(this@ActionsSourcesActivity))
        }
        itemsListView.layoutManager = LinearLayoutManager(this)
        itemsListView.adapter = listPausesAdapter
        // The empty panel is the starting layout until a LoadedState with items or a Generic error
        // replaces it.
        showEmptyState()
        lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the activity stops and relaunches
            // them when it starts again, so views are only updated while started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state: ActionsSourcesState ->
                        if (state.content().isLoading) {
                            progressView.visibility = View.VISIBLE
                            swipeRefreshLayout.isRefreshing = true
                        } else {
                            progressView.visibility = View.INVISIBLE
                            swipeRefreshLayout.isRefreshing = false
                        }
                        when (state) {
                            is ActionsSourcesState.ErrorState -> {
                                val errorType = state.errorType
                                // A ForgetError only shows a toast and leaves the list and panels
                                // as they were. A Generic error replaces everything with the error
                                // panel. Any other error type changes only the loading indicators.
                                if (errorType == ActionsSourcesErrorType.ForgetError) {
                                    toastHelper.show(
                                        text = getString(
                                            R.string.autofill_actioned_sources_forget_error_message
                                        ),
                                        length = 0
                                    )
                                } else if (errorType == ActionsSourcesErrorType.Generic) {
                                    actionSourcesHeader.visibility = View.GONE
                                    itemsListView.visibility = View.GONE
                                    layoutEmptyStateViewGroup.visibility = View.GONE
                                    layoutErrorStateViewGroup.visibility = View.VISIBLE
                                }
                            }
                            is ActionsSourcesState.LoadedState -> {
                                // An empty list shows the empty panel without calling setItems, so
                                // the hidden adapter keeps whatever items it last held.
                                if (state.content().items.isEmpty()) {
                                    showEmptyState()
                                } else {
                                    actionSourcesHeader.visibility = View.VISIBLE
                                    itemsListView.visibility = View.VISIBLE
                                    layoutEmptyStateViewGroup.visibility = View.GONE
                                    layoutErrorStateViewGroup.visibility = View.GONE
                                    listPausesAdapter.setItems(state.content().items)
                                }
                            }
                            else -> {}
                        }
                    }
                }
                launch {
                    // Every navigation value is handed over with this activity as the context to
                    // navigate from.
                    viewModel.navigation.collect {
                        navigationService.navigate(this@ActionsSourcesActivity, it)
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes the activity, but the call still falls through to super and its
        // result is returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Reload the list when nothing was loaded yet or a refresh was requested
        if (model.mutableUiState.value is ActionsSourcesState.Initial || model.needsRefresh) {
            // The reload runs in the view model's scope on its dispatcher, so leaving the screen
            // does not cancel it. For example, on the first resume the state is Initial and a
            // refresh starts. On a later resume with a loaded state and the flag false, nothing
            // starts.
            model.viewModelScope.launch(model.dispatcher) { model.refresh() }
        }
        // The flag is cleared on every resume, so one request triggers at most one reload.
        model.needsRefresh = false
    }

    /**
     * Used at startup and for an empty LoadedState. It hides the header, list and error panel
     * together, so only the empty message remains.
     */
    fun showEmptyState() {
        actionSourcesHeader.visibility = View.GONE
        itemsListView.visibility = View.GONE
        layoutEmptyStateViewGroup.visibility = View.VISIBLE
        layoutErrorStateViewGroup.visibility = View.GONE
    }

    companion object {
        /** Read by [ActionsSourcesClickListener] so that this class is initialized first. */
        @JvmField
        val classInitMarker = 0
    }
}
