package com.dorlezo.ui.screens.settings

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlezo.R
import com.dorlezo.ui.screens.settings.item.SettingCheckable
import com.dorlezo.ui.screens.settings.item.SettingItem

/** A setting as a row of the settings list: a tap runs it, a switch shows a checkable one. */
class SettingInRecyclerView(val item: SettingItem) {
    @JvmField
    var checkedChangeCallback: (() -> Unit)? = null

    fun bind(holder: ViewHolder) {
        val view = holder.itemView
        val context = view.context
        view.requireViewById<TextView>(R.id.setting_title).text = item.getTitle(context)
        view.requireViewById<TextView>(R.id.setting_description).let {
            val description = item.getDescription(context)
            it.text = description
            it.visibility = if (description == null) View.GONE else View.VISIBLE
        }
        val checkbox = view.requireViewById<CompoundButton>(R.id.setting_checkbox)
        checkbox.setOnCheckedChangeListener(null)
        if (item is SettingCheckable) {
            checkbox.visibility = View.VISIBLE
            checkbox.isChecked = item.isChecked(context)
            checkbox.setOnCheckedChangeListener(SettingCheckedChangeListener(item, context, this))
            view.setOnClickListener { checkbox.toggle() }
        } else {
            checkbox.visibility = View.GONE
            view.setOnClickListener { item.onClick(context) }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            @JvmField
            val layoutResId = R.layout.item_setting
        }
    }
}
