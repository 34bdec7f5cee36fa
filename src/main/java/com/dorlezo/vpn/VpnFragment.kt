/*
 * Builds the VPN screen with a help entry in the options menu, and links a VpnPresenter to a
 * VpnViewProxy and a VpnDataProvider in onViewCreated. Lifecycle callbacks then forward to these:
 * onStart and onStop pass through to the provider, onStop also clears the presenter's handler, and
 * onResume notifies the view and refreshes the presenter on the main thread. presenter is
 * lateinit, so these callbacks depend on onViewCreated having run, which the fragment lifecycle
 * ensures before onStart.
 */
package com.dorlezo.vpn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.core.framework.util.intent.newIntent
import app.core.framework.util.intent.safelyStartActivity
import app.core.help.HelpCenterLink
import app.core.navigation.Navigator
import app.core.ui.screens.fragments.BaseFragment
import app.core.useractivity.log.inject.UserActivityApplication
import com.dorlezo.dagger.singleton.SingletonProvider
import app.core.vpn.LifecycleDataProvider
import app.core.vpn.VpnDataProvider
import app.core.vpn.VpnManager
import app.core.vpn.VpnPresenter
import app.core.vpn.VpnViewProxy
import app.core.vpn.logger.VpnLogger
import com.dorlezo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VpnFragment : BaseFragment() {

    val navigator: Navigator = SingletonProvider.getNavigator()

    lateinit var presenter: VpnPresenter

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_vpn_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Without this flag, the fragment's onCreateOptionsMenu would not be called and the help
        // item would not appear.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_vpn, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the help item is handled here; returning false for others leaves them to other menu
        // handlers.
        if (item.itemId == R.id.vpn_menu_help) {
            val intent = HelpCenterLink.ARTICLE_VPN.newIntent(requireContext())
            context?.safelyStartActivity(intent)
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        presenter.view.onResumed()
        GlobalScope.launch(Dispatchers.Main) {
            presenter.refresh(true)
        }
    }


    override fun onStart() {
        super.onStart()
        (presenter.provider as LifecycleDataProvider).onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.provider.onStop()
        // Passing null removes every pending callback and message on this handler, so none run
        // while the fragment is stopped.
        presenter.handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DebugLog.log(this, "View Created")
        val activity = requireActivity()

        val screenLogger = VpnDataProvider(VpnManager.getInstance(), activity.lifecycleScope)
        val origin = requireArguments().getString("origin")

        presenter = VpnPresenter()

        val vpnComponent = (activity.applicationContext as UserActivityApplication).component

        // The logger gets the "origin" argument, so events are tagged with where the screen was
        // opened from.
        val viewProxy = VpnViewProxy(this, VpnLogger(vpnComponent.appTracker, origin), navigator)
        presenter.setView(viewProxy)
        screenLogger.presenter = presenter
        presenter.setProvider(screenLogger)
        // This asks the activity to rebuild its menu, so the help item inflated above is shown.
        activity.invalidateOptionsMenu()
    }

}
