package com.dorlezo.teamspaces.model

/**
 * A space that vault items belong to: the user's own, or a business team's.
 */
sealed class TeamSpace {
    abstract val teamId: String

    object Personal : TeamSpace() {
        override val teamId: String = ""
    }

    sealed class Business : TeamSpace() {
        abstract val name: String

        /** The team that the user is a member of now. */
        data class Current(override val teamId: String, override val name: String, val auditLogEnabled: Boolean = false) :
            Business()

        /** A team that the user has left: its items stay until they are removed. */
        data class Past(override val teamId: String, override val name: String) : Business()
    }

    fun isAuditLogEnabled(): Boolean = this is Business.Current && auditLogEnabled
}
