package com.dorlezo.teamspaces.manager

import com.dorlezo.session.SessionManager
import com.dorlezo.util.inject.OptionalProvider
import javax.inject.Inject

/**
 * The team space accessor of the logged-in user; null while nobody is logged in. The account's
 * business teams reach the app through no call in this version, so each user has the personal space.
 */
class TeamSpaceAccessorProvider @Inject constructor(
    private val sessionManager: SessionManager
) : OptionalProvider<TeamSpaceAccessor> {

    override fun get(): TeamSpaceAccessor? = sessionManager.session?.let { TeamSpaceAccessor() }
}
