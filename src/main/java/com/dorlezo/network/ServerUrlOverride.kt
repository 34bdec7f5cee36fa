package com.dorlezo.network

/**
 * The server's base URL: the `dorlezo.server.url` setting (a system property) when it is set, so that
 * a run or a test points the app at another server, else the app's own server.
 */
class ServerUrlOverride {
    val serverUrl: String
        get() = System.getProperty(PROPERTY) ?: DEFAULT_URL

    companion object {
        const val PROPERTY = "dorlezo.server.url"
        const val DEFAULT_URL = "https://api.dorlezo.example/"
    }
}
