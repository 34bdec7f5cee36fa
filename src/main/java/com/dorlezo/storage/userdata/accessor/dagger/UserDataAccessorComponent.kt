/*
 * Lets code that Hilt does not inject fetch the vault's main data accessor and the team space
 * provider from the application-wide component. The provider's get gives null while no session is
 * open.
 */
package com.dorlezo.storage.userdata.accessor.dagger

import android.content.Context
import com.dorlezo.storage.userdata.accessor.MainDataAccessor
import com.dorlezo.teamspaces.manager.TeamSpaceAccessor
import com.dorlezo.util.inject.OptionalProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The vault's accessors for the screens that the graph does not inject.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface UserDataAccessorComponent {
    fun getMainDataAccessor(): MainDataAccessor

    fun getTeamspaceAccessorProvider(): OptionalProvider<TeamSpaceAccessor>

    companion object {
        // Any context works, since the lookup goes through its application.
        fun from(context: Context): UserDataAccessorComponent =
            EntryPointAccessors.fromApplication(context, UserDataAccessorComponent::class.java)
    }
}
