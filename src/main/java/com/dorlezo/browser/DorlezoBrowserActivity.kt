/*
 * Hosts a browser screen: onCreate builds a toolbar with a set of features, a tab manager and a
 * web view provider, and the overrides then route lifecycle, menu, back-press, permission and
 * intent events to them. The features chosen and the flag passed to the tab manager depend on
 * whether custom tabs are available and enabled. An optional static callbacks object is told about
 * most lifecycle events and gets the first chance at back presses and activity results. The
 * lateinit fields are only assigned in onCreate, so overrides that read them rely on onCreate
 * having run first.
 */
package com.dorlezo.browser

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorlezo.browser.callbacks.BrowserCallbacks
import com.dorlezo.browser.tab.TabManager
import com.dorlezo.browser.toolbar.BrowserToolbar
import com.dorlezo.browser.toolbar.feature.CustomTabsFeature
import com.dorlezo.browser.toolbar.feature.SuggestionsAdapter
import com.dorlezo.browser.toolbar.feature.TabsToolbarFeature
import com.dorlezo.browser.toolbar.feature.ToolbarFeature
import com.dorlezo.browser.toolbar.feature.ToolbarMenuFeature
import com.dorlezo.browser.toolbar.feature.ToolbarNavigationFeature
import com.dorlezo.browser.toolbar.feature.UrlBarHelper
import com.dorlezo.browser.ui.view.BrowserView
import com.dorlezo.browser.webview.CustomTabsController
import com.dorlezo.browser.webview.SuggestionsHolder
import com.dorlezo.browser.webview.WebViewProvider
import com.dorlezo.core.locator.ComponentLocator
import com.dorlezo.injection.component.AppComponent
import com.dorlezo.maverick.BrowserMaverickInitializer
import com.dorlezo.maverick.MaverickComponent
import com.dorlezo.maverick.MaverickInitializer
import com.dorlezo.permission.PermissionManager
import q.b.k.j

class DorlezoBrowserActivity : j(), UrlBarHelper.Listener, TabManager.Listener,
    BrowserView {

    /**
     * Resolved on first access, not at construction; the cast throws if the located component is
     * not an AppComponent.
     */
    val maverickBrowserInitializer: MaverickInitializer by lazy {
        (MaverickComponent.INSTANCE(this) as AppComponent).maverickInitializer
    }

    /**
     * Reads tabManager, so reading this before onCreate throws because the lateinit field is still
     * unset.
     */
    val currentTabIndex
        get() = tabManager.getCurrentIndex()

    private lateinit var webViewProvider: WebViewProvider

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var browserToolbar: BrowserToolbar
    private lateinit var pageLoadingProgressBar: ProgressBar
    private lateinit var tabManager: TabManager
    private lateinit var permissionManager: PermissionManager
    /**
     * Null when custom tabs are available but not enabled; setWebsiteSuggestions then does
     * nothing.
     */
    private var urlBarHelper: UrlBarHelper? = null
    /**
     * Only assigned in the custom tabs branch of onCreate, so getPackageName falls back to the
     * real name otherwise.
     */
    private var customTabsFeature: CustomTabsFeature? = null

    companion object {
        /**
         * Shared by every instance of the activity; null means no external hooks, and each use is
         * null-safe.
         */
        var callbacks: BrowserCallbacks? = null
    }

    override fun onTabsEmpty(tabManager: TabManager) {
        // Closing the activity runs the finish override, which releases features and closes the
        // tabs.
        finish()
    }

    override fun onProgressChanged(progress: Int) {
        // Swipe-to-refresh is allowed only at progress zero or below; at progress 35 it is
        // disabled, so a pull cannot trigger a reload mid-load.
        swipeRefreshLayout.isEnabled = progress <= 0
    }

    override fun loadUrl(url: String) {
        // Does nothing if the provider currently has no web view.
        webViewProvider.view?.loadUrl(url)
    }

    override fun finish() {
        super.finish()

        /* Release the tab manager */
        browserToolbar.features.forEach { it.release(this) }
        // The snapshot keeps each tab id available after the list is cleared on the next line.
        val originalTabs = tabManager.tabs.toList()
        tabManager.tabs.clear()

        originalTabs.forEach {
            (tabManager.browserInitializer as BrowserMaverickInitializer).closeTab(it.id)
        }
        // Runs only after every snapshotted tab has been closed through the initializer.
        tabManager.release()
    }

    override fun getPackageName(): String {
        /* Report the package name carried by the custom tab exit animation */
        if (isFinishing) {
            customTabsFeature?.let { feature ->
                val controller = feature.customTabsController
                val exitAnimationName = if (controller.isCustomTab()) {
                    controller.activity.intent
                        .getBundleExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE")
                        ?.getString(controller.packageNameKey)
                } else {
                    null
                }
                exitAnimationName?.let { name ->
                    return name
                }
            }
        }
        return super.getPackageName()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Super runs first; the hook then sees every result code, including ones the activity
        // already handled.
        super.onActivityResult(requestCode, resultCode, data)
        callbacks?.handleActivityResult(this, requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back handling goes in order: callbacks, then the first toolbar feature that consumes it,
        // then web history, then tab fallback; each step returns early once it handles the press.
        if (callbacks?.handleBackPressed(this) == true) {
            return
        }
        /* Defer the backPressed event to features consuming it */
        if (browserToolbar.features.any(ToolbarFeature::consumesBackPress)) {
            return
        }
        // The comparison with true turns a missing web view into false, so the tab fallback runs.
        val webViewHistoryBack = webViewProvider.view?.let {
            if (it.canGoBack()) {
                it.goBack()
                true
            } else {
                false
            }
        } == true
        if (webViewHistoryBack) {
            callbacks?.onGoBack()
            return
        }

        // With other tabs open, the task goes to the background instead of finishing, so those
        // tabs stay alive; with only the current tab, default back handling runs.
        val alternativeTabs = tabManager.getAllTabs().filter { it != tabManager.currentTab }
        if (alternativeTabs.isEmpty()) {
            super.onBackPressed()
        } else {
            moveTaskToBack(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the hook runs before the activity is created.
        callbacks?.handleCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)

        permissionManager = (ComponentLocator.locate(this) as AppComponent).permissionManager

        val urlBarTextView: TextView = findViewById(R.id.urlBarTextView)

        pageLoadingProgressBar = findViewById(R.id.page_loading_progressbar)
        swipeRefreshLayout = findViewById(R.id.webView_swipe_refresh_layout)
        swipeRefreshLayout.setOnRefreshListener {
            webViewProvider.view?.reload()
            callbacks?.onReload()
        }
        // Stays disabled until onProgressChanged reports progress of zero or less; the pull
        // distance is 400 pixels.
        swipeRefreshLayout.isEnabled = false
        swipeRefreshLayout.setDistanceToTriggerSync(400)

        browserToolbar = BrowserToolbar(this)

        when {
            // In this branch the activity neither registers itself as a tab listener nor gives the
            // tab manager the callbacks, and the tabs feature is not added.
            CustomTabsController.isAvailable(this) -> {
                val customTabsFeature = CustomTabsFeature(browserToolbar).also {
                    this.customTabsFeature = it
                }

                tabManager = TabManager(
                    savedInstanceState,
                    false,
                    maverickBrowserInitializer
                )

                // When custom tabs are enabled, the URL bar helper is added last; feature order
                // matters because back press and menu selection stop at the first feature that
                // returns true.
                if (CustomTabsController.isEnabled(this)) {
                    val urlBarHelper = UrlBarHelper(browserToolbar, this).also {
                        urlBarHelper = it
                    }
                    browserToolbar.setFeatures(
                        this,
                        ToolbarNavigationFeature(browserToolbar),
                        ToolbarMenuFeature(browserToolbar),
                        customTabsFeature,
                        urlBarHelper
                    )
                } else {
                    browserToolbar.setFeatures(
                        this,
                        ToolbarNavigationFeature(browserToolbar),
                        ToolbarMenuFeature(browserToolbar),
                        customTabsFeature
                    )
                }
            }

            else -> {
                val urlBarHelper = UrlBarHelper(browserToolbar, this).also {
                    urlBarHelper = it
                }
                // Here the URL bar helper comes first, and the tabs feature gets the callbacks so
                // it can report tab actions.
                tabManager = TabManager(
                    savedInstanceState,
                    true,
                    maverickBrowserInitializer
                )
                browserToolbar.setFeatures(
                    this,
                    urlBarHelper,
                    ToolbarMenuFeature(browserToolbar),
                    TabsToolbarFeature(browserToolbar, tabManager, callbacks)
                )
                tabManager.callbacks = callbacks
                tabManager.addListener(this)
            }
        }

        /* Create the page loading progress view combining toolbar & pageLoadingProgressView */
        val pageLoadingController = PageLoadingController(
            this,
            pageLoadingProgressBar,
            browserToolbar,
            swipeRefreshLayout,
            tabManager
        )

        val tabProgressListener =
            TabProgressListener(pageLoadingProgressBar, tabManager)

        /* Create the webView provider */
        webViewProvider = WebViewProvider(
            this,
            tabManager,
            maverickBrowserInitializer,
            pageLoadingController,
            tabProgressListener,
            arrayOf<WebViewProvider.Listener?>(callbacks, urlBarHelper),
            this,
            permissionManager
        )

        // Called only after the toolbar, tab manager and web view provider are all wired, so the
        // hook sees a fully built activity.
        callbacks?.onActivityCreated(this, savedInstanceState)

        // On a fresh start the intent's URI, possibly null, is opened; on restore the tab
        // manager's existing web view is reattached to the current tab, and nothing happens if
        // either is null.
        if (savedInstanceState == null) {
            tabManager.openUri(intent?.data)
        } else {
            val webView = tabManager.webViewProvider.view
            if (webView != null) {
                val currentTab = tabManager.currentTab
                if (currentTab != null) {
                    currentTab.attach(webView)
                }
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The feature call comes before the OR, so every feature's menu hook still runs after one
        // returns true; the folded result is ignored.
        browserToolbar.features
            .fold(false, { a, feature ->
                feature.onCreateOptionsMenu(this, menu) || a
            })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        callbacks?.onActivityDestroyed(this)
        // Clears both tab manager listeners after the hook so the manager stops calling back into
        // this destroyed activity.
        tabManager.browserListener = null
        tabManager.listener = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents without data are ignored; otherwise the URI is opened through the tab manager.
        intent?.data?.let {
            tabManager.openUri(it)
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when {
            // Stops at the first feature that handles the item, and later features are not asked.
            browserToolbar.features.any {
                it.onOptionsItemSelected(
                    this,
                    menuItem
                )
            } -> true
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    override fun onPause() {
        super.onPause()
        callbacks?.onActivityPaused(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the results to the permission manager, which receives the activity along with
        // the request code.
        permissionManager.onPermissionsResult(this, permissions, requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        callbacks?.onActivityResumed(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val tabs = tabManager.tabs.toTypedArray()
        // The tabs are stored as a parcelable array; the index saved next is -1 when the current
        // tab is null or not in the list.
        outState.putParcelableArray("SAVE_INSTANCE_STATE_TABS_KEY", tabs)
        outState.putInt(
            "SAVE_INSTANCE_STATE_TAB_CURRENT_INDEX",
            tabManager.tabs.indexOf(tabManager.currentTab)
        )
        callbacks?.onActivitySaveInstanceState(this, outState)
    }

    override fun onStart() {
        super.onStart()
        callbacks?.onActivityStarted(this)
    }

    override fun onStop() {
        super.onStop()
        callbacks?.onActivityStopped(this)
    }

    override fun onUrlChanged(url: String) {
        callbacks?.onUrlChanged(url)
    }

    override fun onTabAction(action: Int) {
        // The cast throws unless the initializer is the browser variant; the action goes to the
        // navigator for that initializer's tabId.
        with(this.maverickBrowserInitializer as BrowserMaverickInitializer) {
            navigator.dispatch(tabId, action)
        }
    }

    fun setWebsiteSuggestions(websites: Collection<String>) {
        /* Set suggestions for auto-complete */
        urlBarHelper?.apply {
            val suggestionsHolder = SuggestionsHolder(websites.toList())
            val urlBar = this

            val urlBarContext = urlEditText.context
            val urlSuggestionsAdapter =
                SuggestionsAdapter(
                    urlBar,
                    suggestionsHolder,
                    websites,
                    urlBarContext,
                    android.R.layout.simple_list_item_1,
                    websites.toMutableList()
                )
            suggestionsHolder.adapter = urlSuggestionsAdapter
            urlEditText.setAdapter(urlSuggestionsAdapter)
        }
    }
}
