package com.dorlezo.teamspaces.manager

import com.dorlezo.teamspaces.model.TeamSpace

/**
 * The spaces of the logged-in user, looked up by team id: the user's own space, whose id is empty,
 * and the business teams that the user is or was a member of.
 */
class TeamSpaceAccessor(businessSpaces: List<TeamSpace.Business> = emptyList()) {

    private val spaces: List<TeamSpace> = listOf(TeamSpace.Personal) + businessSpaces

    /** The team that the user is a member of now, or null. */
    val currentBusinessTeam: TeamSpace.Business.Current?
        get() = spaces.filterIsInstance<TeamSpace.Business.Current>().firstOrNull()

    /** The space of this team id (the personal one for a null or empty id), or null when the user has none with it. */
    fun get(teamId: String?): TeamSpace? = spaces.firstOrNull { it.teamId == teamId.orEmpty() }

    /** The space of an item of this team id: a team that the user is no longer in is a past one. */
    fun getSpace(teamId: String?): TeamSpace = get(teamId) ?: TeamSpace.Business.Past(teamId.orEmpty(), "")
}
