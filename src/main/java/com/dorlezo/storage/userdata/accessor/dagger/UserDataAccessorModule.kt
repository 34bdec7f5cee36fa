/*
 * Binds the vault's query, save, count, change history, team space and sync interfaces to their
 * implementations for the whole app, and provides the table that vault items are stored in. The
 * table is one object for the process. Each call to it works out whose vault is meant and returns
 * that user's database, opening the file on first use and keeping it open after that. Switching
 * users opens a second file beside the first.
 */
package com.dorlezo.storage.userdata.accessor.dagger

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.dorlezo.core.DataSyncImpl
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.login.LoginActivity
import com.dorlezo.storage.userdata.Database
import com.dorlezo.storage.userdata.accessor.CollectionDataQuery
import com.dorlezo.storage.userdata.accessor.CollectionDataQueryImpl
import com.dorlezo.storage.userdata.accessor.CredentialDataQuery
import com.dorlezo.storage.userdata.accessor.CredentialDataQueryImpl
import com.dorlezo.storage.userdata.accessor.DataChangeHistoryQuery
import com.dorlezo.storage.userdata.accessor.DataChangeHistoryQueryImpl
import com.dorlezo.storage.userdata.accessor.DataChangeHistorySaver
import com.dorlezo.storage.userdata.accessor.DataChangeHistorySaverImpl
import com.dorlezo.storage.userdata.accessor.DataCounter
import com.dorlezo.storage.userdata.accessor.DataCounterImpl
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.VaultDataQueryImpl
import com.dorlezo.storage.userdata.accessor.VaultItemTable
import com.dorlezo.sync.DataSync
import com.dorlezo.teamspaces.manager.TeamSpaceAccessor
import com.dorlezo.teamspaces.manager.TeamSpaceAccessorProvider
import com.dorlezo.util.StringUtils
import com.dorlezo.util.inject.OptionalProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The vault's accessors, over the user data database file, and its sync.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UserDataAccessorModule {
    /**
     * Each of these bindings makes Hilt hand out the implementation wherever the interface is
     * asked for, and none of them carries a scope of its own.
     */
    @Binds
    abstract fun bindVaultDataQuery(impl: VaultDataQueryImpl): VaultDataQuery

    @Binds
    abstract fun bindDataSaver(impl: DataSaverImpl): DataSaver

    @Binds
    abstract fun bindCollectionDataQuery(impl: CollectionDataQueryImpl): CollectionDataQuery

    @Binds
    abstract fun bindDataCounter(impl: DataCounterImpl): DataCounter

    @Binds
    abstract fun bindCredentialDataQuery(impl: CredentialDataQueryImpl): CredentialDataQuery

    @Binds
    abstract fun bindDataChangeHistoryQuery(impl: DataChangeHistoryQueryImpl): DataChangeHistoryQuery

    @Binds
    abstract fun bindDataChangeHistorySaver(impl: DataChangeHistorySaverImpl): DataChangeHistorySaver

    /**
     * Asking for OptionalProvider<TeamSpaceAccessor> gives TeamSpaceAccessorProvider, whose get
     * yields null with no session and a personal-space accessor otherwise.
     */
    @Binds
    abstract fun bindTeamSpaceAccessorProvider(impl: TeamSpaceAccessorProvider): OptionalProvider<TeamSpaceAccessor>

    @Binds
    abstract fun bindDataSync(impl: DataSyncImpl): DataSync

    companion object {
        @Provides
        @Singleton
        fun provideVaultItemTable(@ApplicationContext context: Context): VaultItemTable {
            // Keyed by login, with null as the key when no user is known; it lives as long as the
            // singleton table.
            val opened = mutableMapOf<String?, Database>()
            return VaultItemTable {
                // One database a user, as the older storage keeps: the session's user's, or before a
                // login the last one's (whose vault the lock screen opens).
                val login = SingletonProvider.getSessionManager().session?.username?.email
                    ?: EntryPointAccessors.fromApplication(context, LoginActivity.LoginEntryPoint::class.java).userStorage().lastLoggedInUser
                // A null login gets the plain userdata.db, and any other login gets a name built
                // from its hash, so the file name depends only on the login.
                val name = if (login == null) "userdata.db" else "userdata-${StringUtils.hash(login)}.db"
                // The lock makes the lookup and the open one step, so two threads asking for the
                // same user at once share one Database instead of opening the file twice.
                synchronized(opened) {
                    opened.getOrPut(login) {
                        // getDatabasePath points into the app's databases folder, and the parent
                        // folder is created first because SQLite cannot create a file in a missing
                        // folder.
                        Database(SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name).also { it.parentFile?.mkdirs() }, null))
                    }
                }
            }
        }
    }
}
