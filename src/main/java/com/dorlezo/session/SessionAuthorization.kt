package com.dorlezo.session

import com.dorlezo.server.api.Authorization

/**
 * The keys that sign a call that the session's user makes.
 */
fun userAuthorization(session: Session): Authorization.User =
    Authorization.User(session.username.email, session.deviceAccessKey, session.deviceSecretKey)

fun Session.authorizationFor(): Authorization.User = userAuthorization(this)
