/*
 * Shows each item as a single-text row of the platform's simple list layout. setItems swaps the
 * whole list and redraws every row. Each bind gives the row a click handler that captures that
 * row's item.
 */
package com.dorlezo.autofill.actionssources.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows each item's title in a row; a click on a row hands its item to the click listener.
 */
class ItemsAdapter<T : ActionsSourcesItem> : RecyclerView.Adapter<ItemsAdapter.ViewHolder>() {

    fun interface OnItemClickListener<T> {
        fun onItemClicked(item: T)
    }

    private var items: List<T> = emptyList()
    private var itemClickListener: OnItemClickListener<T>? = null

    fun setItemClickListener(listener: OnItemClickListener<T>) {
        itemClickListener = listener
    }

    fun setItems(items: List<T>) {
        this.items = items
        // The caller's list is kept by reference, and every row is rebound with no diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.title
        // The listener is read when the row is tapped, not when it is bound, so a listener set
        // later still gets clicks; with none set, the tap does nothing.
        holder.textView.setOnClickListener { itemClickListener?.onItemClicked(item) }
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
