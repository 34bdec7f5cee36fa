/*
 * Binds the list sheet in three steps. Search edits feed the view model, the view model's list
 * feeds the adapter while the fragment's view is started, and a tapped row is handed to the
 * hosting activity before the sheet closes.
 */
package com.dorlezo.autofill.viewallaccounts.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlezo.R
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObject
import kotlinx.coroutines.launch

/**
 * Shows the logins that match the search, each by its title and login; a click hands the login
 * to the screen.
 */
class ViewAllItemsViewProxy(val fragment: ViewAllItemsDialogFragment, view: View, viewModel: ViewAllItemsViewModel) {

    val adapter = Adapter()

    init {
        val list: RecyclerView = ViewCompat.requireViewById(view, R.id.view_all_items_list)
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = adapter
        // Each text change reruns the search, including one that empties the field. A null
        // Editable becomes an empty query.
        ViewCompat.requireViewById<EditText>(view, R.id.view_all_items_search)
            .doAfterTextChanged { viewModel.onQueryChanged(it?.toString().orEmpty()) }
        // Collection is tied to each view lifecycle owner rather than to the fragment, so it stops
        // with the view and starts again for a new view. A null owner means there is no view, and
        // nothing is launched.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            owner?.lifecycleScope?.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A StateFlow replays its latest value, so a restarted collection refills the
                    // adapter at once with the current matches.
                    viewModel.items.collect { adapter.items = it }
                }
            }
        }
    }

    /**
     * The activity is told first, and then the sheet is dismissed. Dismissing does not go through
     * onCancel, so the host does not also get a no-selection answer.
     */
    private fun onItemClicked(item: VaultItem<SyncObject.Authentifiant>) {
        (fragment.activity as? SearchAuthentifiantDialogResponse)?.onAuthentifiantSelected(item)
        fragment.dismiss()
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        var items: List<VaultItem<SyncObject.Authentifiant>> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.title.text = item.syncObject.title
            // The second line falls back to the email when the login is null.
            holder.login.text = item.syncObject.login ?: item.syncObject.email
            // The listener is set on every bind, so a recycled row opens the item it now shows.
            holder.itemView.setOnClickListener { onItemClicked(item) }
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = ViewCompat.requireViewById(view, android.R.id.text1)
            val login: TextView = ViewCompat.requireViewById(view, android.R.id.text2)
        }
    }
}
