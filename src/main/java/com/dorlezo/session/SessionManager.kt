package com.dorlezo.session

/**
 * Holds the session of the user who is logged in; null while nobody is.
 */
class SessionManager {
    var session: Session? = null
}
