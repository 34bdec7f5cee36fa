package com.dorlezo.url

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object UrlUtils {
    /**
     * The web address that [url] names, "https://" put before it when it has no scheme; null when
     * it names none, and, with [ignoreUnreachableUrl], when its host has no registrable domain.
     */
    fun toHttpUrl(url: String, ignoreUnreachableUrl: Boolean): HttpUrl? {
        val httpUrl = url.trim().let { if ("://" in it) it else "https://$it" }.toHttpUrlOrNull() ?: return null
        return if (ignoreUnreachableUrl && httpUrl.topPrivateDomain() == null) null else httpUrl
    }
}
