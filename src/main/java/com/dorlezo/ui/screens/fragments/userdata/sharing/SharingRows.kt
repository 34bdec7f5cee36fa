/*
 * Both functions inflate a row with the container as the parent for layout params but without
 * attaching it, fill in its text and then add it to the container themselves. Only entry returns
 * the row it added.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorlezo.R

/** The rows of the sharing screens' lists: a section's title, and an entry with an optional second line. */
internal object SharingRows {
    fun header(container: ViewGroup, text: String) {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_sharing_header, container, false) as TextView
        view.text = text
        container.addView(view)
    }

    fun entry(container: ViewGroup, title: String, subtitle: String?): View {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_sharing_entry, container, false)
        view.requireViewById<TextView>(R.id.sharing_entry_title).text = title
        view.requireViewById<TextView>(R.id.sharing_entry_subtitle).let {
            it.text = subtitle
            // A null subtitle sets GONE, so the second line takes no space, while an empty string
            // still leaves the line visible.
            it.visibility = if (subtitle == null) View.GONE else View.VISIBLE
        }
        container.addView(view)
        return view
    }
}
