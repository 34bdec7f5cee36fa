package com.dorlezo.storage.userdata.accessor

import android.content.Context
import com.dorlezo.core.domain.Authentifiant
import com.dorlezo.core.domain.ItemType2
import com.dorlezo.core.domain.SyncState
import com.dorlezo.core.domain.history.ChangeSet
import com.dorlezo.core.domain.history.ChangeSetChange
import com.dorlezo.core.domain.history.DataChangeHistory
import com.dorlezo.session.SessionManager
import com.dorlezo.storage.userdata.DataDao
import com.dorlezo.storage.userdata.UserDataStorage
import com.dorlezo.xml.domain.SyncObject
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

interface DataChangeHistoryQuery {
    /**
     * The changes to the fields that the user sees of the login [uid] (its password), newest first,
     * each with the change set that holds it.
     */
    fun queryVisibleChanges(uid: String): List<Pair<ChangeSet, ChangeSetChange>>
}

interface DataChangeHistorySaver {
    /** Records in the login's change history the password that [old], the stored login, had before [new]. */
    fun saveChanges(old: SyncObject.Authentifiant, new: SyncObject.Authentifiant)
}

/**
 * Reads the change histories of the user's database (DataChangeHistory, its change sets and their
 * changes, joined in VIEW_HISTORY_JOIN_ALL).
 */
class DataChangeHistoryQueryImpl @Inject constructor() : DataChangeHistoryQuery {
    override fun queryVisibleChanges(uid: String): List<Pair<ChangeSet, ChangeSetChange>> {
        val fields = Authentifiant.getVisibleXmlPropertyNames().map { it.toString() }
        val selection = "datachange_history_object_uid = ? AND datachange_history_object_type = ? AND " +
            Authentifiant.buildVisibleFieldsWhereClause()
        val args = arrayOf(uid, ItemType2.Authentifiant.ordinal.toString()) + fields
        return UserDataStorage.getInstance().query(
            "VIEW_HISTORY_JOIN_ALL", null, selection, args, ChangeSet.modificationDateColumn + " DESC"
        ).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }
                .map { ChangeSet.fromCursor(it) to ChangeSetChange.fromCursor(it) }.toList()
        }
    }
}

/**
 * Writes a login's changes as a change set of its change history, in the user's database; with no
 * session (a login saved by the autofill while nobody is logged in) there is none to write in.
 */
class DataChangeHistorySaverImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sessionManager: SessionManager
) : DataChangeHistorySaver {
    override fun saveChanges(old: SyncObject.Authentifiant, new: SyncObject.Authentifiant) {
        if (sessionManager.session == null) return
        val dao = DataDao.getInstance()
        val history: DataChangeHistory = dao.createOrGetDataChangeHistory(context, ItemType2.Authentifiant, new.id.orEmpty())
        val changeSet = ChangeSet.fromDataChangeHistory(history)
        dao.saveChangeSet(context, changeSet, true)
        dao.saveChangeSetChange(context, ChangeSetChange.createChange(changeSet, "Password", old.password?.toString().orEmpty()))
        history.objectTitle = new.title
        history.syncState = SyncState.Modified
        dao.saveDatachangeHistory(context, history, false)
    }
}
