package com.dorlezo.useractivity.log

import com.dorlezo.server.api.endpoints.useractivity.UserActivityCreateService
import com.dorlezo.server.api.exceptions.DorlezoApiException
import com.dorlezo.session.SessionManager
import com.dorlezo.session.userAuthorization
import com.dorlezo.useractivity.log.activitylog.UserActivityException
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * Sends the user activity kept in [UserActivityDatabase] to the server for the logged-in user,
 * and forgets each period once the server has it.
 */
class UserActivityRepository @Inject constructor(
    private val database: UserActivityDatabase,
    private val sessionManager: SessionManager,
    private val createService: UserActivityCreateService,
) {
    /**
     * Nothing is sent while nobody is logged in. A period that fails to reach the server stays
     * kept, and [UserActivityException] tells the caller to try again later.
     */
    suspend fun flush() {
        val session = sessionManager.session ?: return
        val dao = database.userActivityDao()
        for (activity in dao.pending()) {
            val request = UserActivityCreateService.Request(
                relativeStart = activity.relativeStart,
                relativeEnd = activity.relativeEnd,
                userActivity = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(activity.userActivity, object : TypeToken<Map<String, Any>>() {}.type)
            )
            try {
                createService.execute(userAuthorization(session), request)
            } catch (e: DorlezoApiException) {
                throw UserActivityException(e)
            }
            dao.delete(activity.id)
        }
    }
}
