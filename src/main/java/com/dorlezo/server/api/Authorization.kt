package com.dorlezo.server.api

/**
 * The keys that sign a request: the app's own keys, and for a user's call the user's device keys.
 */
object Authorization {
    interface App {
        val accessKey: String
        val secretKey: String
    }

    interface User {
        val login: String
        val accessKey: String
        val secretKey: String
    }

    interface Analytics {
        val accessKey: String
        val secretKey: String
    }

    fun App(accessKey: String, secretKey: String): App = Keys(accessKey, secretKey)

    fun Analytics(accessKey: String, secretKey: String): Analytics = Keys(accessKey, secretKey)

    fun User(login: String, accessKey: String, secretKey: String): User = UserKeys(login, accessKey, secretKey)

    private data class Keys(override val accessKey: String, override val secretKey: String) : App, Analytics

    private data class UserKeys(
        override val login: String,
        override val accessKey: String,
        override val secretKey: String
    ) : User
}
