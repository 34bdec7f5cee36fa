package com.dorlezo.ui.screens.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlezo.R
import com.dorlezo.ui.screens.settings.list.RootSettingsList
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The settings, one row each; the "id" argument names the setting to bring into view. Each time
 * the screen shows, the rows show their stored state at once (a switch, such as the PIN's, that was
 * left on by a screen it opened reads off again), then two-factor's state is asked again, which
 * shows or hides its row once the server answers.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    @Inject
    lateinit var rootSettingsList: RootSettingsList

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val settings = rootSettingsList.settings.map(::SettingInRecyclerView)
        view.requireViewById<RecyclerView>(R.id.settings_list).let { list ->
            list.layoutManager = LinearLayoutManager(list.context)
            val adapter = SettingsAdapter(settings)
            list.adapter = adapter
            val position = settings.indexOfFirst { it.item.id == arguments?.getString("id") }
            if (position >= 0) list.scrollToPosition(position)
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    adapter.notifyDataSetChanged()
                    rootSettingsList.use2faSettingStateHolder.refresh()
                    adapter.settings = rootSettingsList.settings.map(::SettingInRecyclerView)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private class SettingsAdapter(var settings: List<SettingInRecyclerView>) :
        RecyclerView.Adapter<SettingInRecyclerView.ViewHolder>() {
        override fun getItemCount() = settings.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SettingInRecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(SettingInRecyclerView.ViewHolder.layoutResId, parent, false)
        )

        override fun onBindViewHolder(holder: SettingInRecyclerView.ViewHolder, position: Int) =
            settings[position].bind(holder)
    }
}
