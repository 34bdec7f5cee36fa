/*
 * Fetches the account's devices from the server, sorts them by last activity and shows them in a
 * RecyclerView. onViewCreated first shows the loading view with an empty list, then fills the
 * devices list and calls updateDeviceList before refreshViews, so that loaded is set and the order
 * is fixed before the adapter is told to redraw. The adapter reads the same devices list and the
 * session to find the current device. Removing a device asks the server to deactivate it, and only
 * after that succeeds runs RemoveDeviceAction with this fragment and the device.
 */
package com.dorlezo.ui.screens.settings

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlezo.R
import com.dorlezo.server.api.endpoints.devices.DeactivateDevicesService
import com.dorlezo.server.api.endpoints.devices.ListDevicesService
import com.dorlezo.session.SessionManager
import com.dorlezo.session.userAuthorization
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The account's devices, the most recently active first; each but this one can be taken off the
 * account, which deactivates its keys on the server.
 */
@AndroidEntryPoint
class DevicesFragment : Hilt_DevicesFragment() {
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var listDevicesService: ListDevicesService

    @Inject
    lateinit var deactivateDevicesService: DeactivateDevicesService

    /**
     * This is the one list the adapter reads. Loading refills it in place, with clear then addAll,
     * rather than replacing it.
     */
    @JvmField
    val devices = mutableListOf<ListDevicesService.Data.Device>()

    /**
     * This stays false until a load succeeds, so after a failed load the loading view stays
     * visible.
     */
    private var loaded = false
    private val adapter = DevicesAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_devices, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<RecyclerView>(R.id.devices_list).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        // This first call shows the loading view over an empty list before the request starts.
        refreshViews()
        // With no session no request is made, and the loading view stays up.
        val session = sessionManager.session ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = listDevicesService.execute(userAuthorization(session))
                devices.clear()
                devices.addAll(response.data.devices)
                updateDeviceList(true)
                refreshViews()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Toast.makeText(requireContext(), R.string.devices_load_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    /** Orders the devices by their last activity; the list shows once they are [loaded]. */
    fun updateDeviceList(loaded: Boolean) {
        this.loaded = loaded
        // For example, epoch seconds 200, 500 and 100 come out as 500, 200, 100.
        devices.sortByDescending { it.lastActivityDate.epochSecond }
    }

    fun refreshViews() {
        // Returning when there is no view lets this be called at any time without failing.
        val view = view ?: return
        view.requireViewById<View>(R.id.devices_loading).visibility = if (loaded) View.GONE else View.VISIBLE
        // The whole list is rebound because the sorting may have moved every row.
        adapter.notifyDataSetChanged()
    }

    private fun removeDevice(device: ListDevicesService.Data.Device) {
        // With no session the tap does nothing.
        val session = sessionManager.session ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                deactivateDevicesService.execute(
                    userAuthorization(session), DeactivateDevicesService.Request(deviceIds = listOf(device.id))
                )
                // This runs only after the server call returns without an exception; on failure
                // only a toast shows.
                RemoveDeviceAction(this@DevicesFragment, device).invoke()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Toast.makeText(requireContext(), R.string.devices_remove_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The adapter is an inner class so it reads the fragment's devices list and sessionManager
     * directly.
     */
    private inner class DevicesAdapter : RecyclerView.Adapter<DeviceViewHolder>() {
        override fun getItemCount() = devices.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DeviceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_device, parent, false))

        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            val device = devices[position]
            val view = holder.itemView
            // The current device is found by matching the device id against the session's
            // deviceAccessKey. That row shows a fixed label instead of a time, and it has no
            // remove button.
            val thisDevice = device.id == sessionManager.session?.deviceAccessKey
            // A device with no name shows its platform instead.
            view.requireViewById<TextView>(R.id.device_name).text = device.name ?: device.platform
            view.requireViewById<TextView>(R.id.device_last_activity).text = if (thisDevice) {
                getString(R.string.devices_this_device)
            } else {
                // The activity time is stored in seconds and turned into milliseconds, for example
                // 1,700 s becomes 1,700,000 ms. It is then shown relative to now.
                DateUtils.getRelativeTimeSpanString(device.lastActivityDate.epochSecond * 1000)
            }
            view.requireViewById<View>(R.id.device_remove).let {
                it.visibility = if (thisDevice) View.GONE else View.VISIBLE
                // The listener is set on every row, but the current device's button is GONE, so it
                // cannot be tapped.
                it.setOnClickListener { removeDevice(device) }
            }
        }
    }

    private class DeviceViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
