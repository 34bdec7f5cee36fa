/*
 * Inflates one drop-down row from the app's list-item layout, with the given label as its title
 * text.
 */
package com.dorlezo.autofill.fillresponse

import android.app.Application
import android.widget.RemoteViews
import com.dorlezo.R

import javax.inject.Inject

class RemoteViewProviderImpl @Inject constructor(private val context: Application) : RemoteViewProvider {

    override fun forLabel(label: String) = RemoteViews(context.packageName, R.layout.autofill_list_item).apply {
        setTextViewText(R.id.autofill_item_title, label)
    }
}
