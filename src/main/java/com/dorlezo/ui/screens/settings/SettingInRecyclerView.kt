package com.dorlezo.ui.screens.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlezo.R
import com.dorlezo.ui.screens.settings.item.SettingItem

/** A setting as a row of the settings list: a tap runs it. */
class SettingInRecyclerView(val item: SettingItem) {
    fun bind(holder: ViewHolder) {
        val view = holder.itemView
        val context = view.context
        view.requireViewById<TextView>(R.id.setting_title).text = item.getTitle(context)
        view.requireViewById<TextView>(R.id.setting_description).let {
            val description = item.getDescription(context)
            it.text = description
            it.visibility = if (description == null) View.GONE else View.VISIBLE
        }
        view.setOnClickListener { item.onClick(context) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            @JvmField
            val layoutResId = R.layout.item_setting
        }
    }
}
