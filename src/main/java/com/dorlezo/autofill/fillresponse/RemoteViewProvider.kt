package com.dorlezo.autofill.fillresponse

import android.widget.RemoteViews

/**
 * The views that the autofill framework shows for each dataset in its drop-down.
 */
interface RemoteViewProvider {
    fun forLabel(label: String): RemoteViews
}
