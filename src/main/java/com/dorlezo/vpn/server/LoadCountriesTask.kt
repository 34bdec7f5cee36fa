/*
 * Runs as a suspend function taking a scope: it reads the server list, sorts it by localized
 * country name and installs an adapter on the main thread. Each row shows one server's country
 * name; a click stores that server in VpnManager and finishes the activity, so the next connect
 * uses its country.
 */
package com.dorlezo.vpn.server

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlezo.vpn.VpnManager
import com.northghost.caketube.pojo.ServerItem
import d.m.a.e
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the VPN's server countries, then lists them in the recycler; choosing one selects its
 * server for the next connection and closes the screen.
 */
class LoadCountriesTask(
    private val activity: Activity,
    private val recycler: RecyclerView
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs on whatever dispatcher the caller uses; only the adapter assignment moves to Main.
        // Example: servers for DE and FR sort as France, Germany under an English locale, not in
        // code order.
        val servers = e.servers().sortedBy { displayName(it) }
        withContext(Dispatchers.Main) {
            recycler.adapter = CountryAdapter(servers)
        }
    }

    /**
     * A Locale built with only a country, so displayCountry gives that country's name in the
     * device's default locale.
     */
    private fun displayName(server: ServerItem) = Locale("", server.country).displayCountry

    private inner class CountryAdapter(val servers: List<ServerItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = servers.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val server = servers[position]
            (holder.itemView.findViewById<View>(android.R.id.text1) as TextView).text = displayName(server)
            holder.itemView.setOnClickListener {
                VpnManager.getInstance().selectServer(ServerSelection(server))
                activity.finish()
            }
        }
    }
}
