/*
 * Quick action that opens a stored URL. On click the URL is converted through UrlUtils.toHttpUrl
 * and the navigator is told which linked app, if any, should handle it.
 */
package com.dorlezo.quickaction

import androidx.appcompat.app.AppCompatActivity
import com.dorlezo.R
import com.dorlezo.navigation.Navigator
import com.dorlezo.ui.action.Action
import com.dorlezo.url.UrlUtils
import com.dorlezo.vault.model.linkedApps
import com.dorlezo.vault.summary.SummaryObject

/**
 * linkedServices may be null; it is passed unchanged to linkedApps.
 */
class QuickActionOpenWebsite(
    private val url: String,
    private val linkedServices: SummaryObject.LinkedServices?,
    private val navigator: Navigator
) : Action {

    override val icon: Int = R.drawable.ic_action_open_external_link_outlined

    override val text: Int = R.string.quick_action_open_website

    override val color: Int? = R.color.text_neutral_catchy

    override fun onClickAction(activity: AppCompatActivity) {
        // ignoreUnreachableUrl is false. When toHttpUrl returns null, the safe call passes a null
        // url to goToWebsite rather than skipping the call.
        navigator.goToWebsite(
            url = UrlUtils.toHttpUrl(url, ignoreUnreachableUrl = false)?.toString(),
            selectedApp = linkedApps(linkedServices)
        )
    }
}
