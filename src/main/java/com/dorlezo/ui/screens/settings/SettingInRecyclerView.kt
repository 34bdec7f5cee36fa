/*
 * Binds one setting to a recycled row: its title, a description that is hidden when null, and a
 * switch that only checkable settings show. A tap on the row either runs the setting or toggles
 * the switch. Toggling the switch goes through the SettingCheckedChangeListener that bind
 * attaches.
 */
package com.dorlezo.ui.screens.settings

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlezo.R
import com.dorlezo.login.pages.pin.CheckedChangeCallback
import com.dorlezo.ui.screens.settings.item.SettingCheckable
import com.dorlezo.ui.screens.settings.item.SettingItem

/** A setting as a row of the settings list: a tap runs it, or turns its switch when it has one. */
class SettingInRecyclerView(val item: SettingItem) {
    /** Runs after the row's switch has stored its new state. */
    @JvmField
    var checkedChangeCallback: CheckedChangeCallback? = null

    /**
     * bind can run many times on recycled holders, so it resets every view and listener it
     * touches.
     */
    fun bind(holder: ViewHolder) {
        val view = holder.itemView
        val context = view.context
        view.requireViewById<TextView>(R.id.setting_title).text = item.getTitle(context)
        view.requireViewById<TextView>(R.id.setting_description).let {
            val description = item.getDescription(context)
            it.text = description
            // A setting with no description hides that line instead of leaving an empty gap.
            it.visibility = if (description == null) View.GONE else View.VISIBLE
        }
        view.requireViewById<CompoundButton>(R.id.setting_checkbox).let { switch ->
            val checkable = item as? SettingCheckable
            // The old listener is removed before isChecked is set. Otherwise, setting the stored
            // state on a recycled row would fire the previous setting's listener as if the user
            // had changed it.
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = checkable?.isChecked(context) == true
            // A setting that is not checkable gets a null listener, so the switch does nothing.
            switch.setOnCheckedChangeListener(checkable?.let { SettingCheckedChangeListener(item, context, this) })
            switch.visibility = if (checkable == null) View.GONE else View.VISIBLE
            // For a checkable setting, tapping the row toggles the switch, which fires the
            // listener set above, so both paths store the state the same way.
            view.setOnClickListener { if (checkable == null) item.onClick(context) else switch.toggle() }
        }
    }

    /**
     * The layout id sits on the holder so the adapter that inflates rows and this binder agree on
     * one layout.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            @JvmField
            val layoutResId = R.layout.item_setting
        }
    }
}
