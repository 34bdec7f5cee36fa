/*
 * Starts a connect flow from three required intent extras (login, uki, origin) and finishes at
 * once if any is missing. With all three present, it starts an M2dSession's init on a background
 * dispatcher and configures the presenter with the extras, that session, a view proxy and a
 * main-thread scope. Only after all of that does it signal onViewCreated. Afterwards the activity
 * mostly forwards lifecycle, back, up and save-state events to the presenter.
 */
package com.dorlezo.m2d

import android.os.Bundle
import android.view.MenuItem
import app.core.inject.component.AppComponent
import app.core.m2d.DrawableIds
import app.core.m2d.LayoutIds
import app.core.m2d.M2dPresenter
import app.core.m2d.M2dSession
import app.core.m2d.M2dView
import app.core.m2d.M2dViewProxy
import app.core.m2d.Origin
import app.core.ui.activity.BaseActivity
import app.core.util.inject.ComponentLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class M2dConnectActivity : BaseActivity(), M2dView {
    override val presenter = M2dPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_m2d_connect)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            // A true "back_as_up_indicator" extra shows a back arrow; a false or absent one shows
            // the close icon.
            it.setHomeAsUpIndicator(
                when {
                    intent.getBooleanExtra("back_as_up_indicator", false) -> DrawableIds.ic_arrow_back_24dp_white
                    else -> DrawableIds.ic_navigate_close_24dp_white
                }
            )
        }

        val login: String
        val uki: String
        val origin: String

        // Each missing extra throws straight into this catch, so the activity finishes before any
        // session init or presenter setup runs.
        try {
            login = intent.getStringExtra("login") ?: throw IllegalStateException("login not provided")
            uki = intent.getStringExtra("uki") ?: throw IllegalStateException("uki not provided")
            origin = intent.getStringExtra("origin") ?: throw IllegalStateException("Origin not specified")
        } catch (e: IllegalStateException) {
            finish()
            return
        }

        val deviceInfo = M2dSession[(ComponentLocator.get(this) as AppComponent).sessionManager]
        // The init runs concurrently with the presenter setup below, so the presenter can receive
        // the session before init completes.
        launch(Dispatchers.Default) { deviceInfo.init(login, uki) }

        val viewProxy = M2dViewProxy(this)

        with(presenter) {
            origin(Origin(origin))
            login(login)
            uki(uki)
            deviceInfo(deviceInfo)
            // The activity's own context plus the Main dispatcher, so the presenter's coroutines
            // run on the main thread within the activity's scope.
            coroutineScope(this@M2dConnectActivity + Dispatchers.Main)
            view(viewProxy)
            onViewCreated()
            onViewCreated(savedInstanceState)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDestroyed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            presenter.close(false)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // The presenter handles back first; the default handling runs only when it returns false.
        if (!presenter.onBackPressed()) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter adds its state to the same bundle that onCreate passes back to
        // onViewCreated.
        presenter.onSaveInstanceState(outState)
    }
}
