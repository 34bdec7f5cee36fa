/*
 * Wraps a Uri.Builder preset to the exampleapp scheme; each setter returns this builder for
 * chaining, and build makes the Uri from the host, path segments and query parameters added so
 * far, in call order.
 */
package com.dorlezo.deeplink

import android.net.Uri

/**
 * Builds the app's deep links (exampleapp://host/path?origin=...), which the splash screen routes.
 */
class DeepLinkBuilder {
    @JvmField
    val uriBuilder: Uri.Builder = Uri.Builder().scheme("exampleapp")

    fun setHost(host: String) = apply { uriBuilder.authority(host) }

    fun appendPath(path: String) = apply { uriBuilder.appendPath(path) }

    fun appendQueryParameter(key: String, value: String?) = apply { uriBuilder.appendQueryParameter(key, value) }

    fun setOrigin(origin: String?) = appendQueryParameter("origin", origin)

    fun build(): Uri = uriBuilder.build()
}
