package com.dorlezo.followupnotification.data

import com.dorlezo.followupnotification.domain.FollowUpNotification
import javax.inject.Inject

/** The follow-up notifications on show, by id. */
interface FollowUpNotificationRepository {
    fun add(followUpNotification: FollowUpNotification)

    fun get(id: String): FollowUpNotification?

    fun getAll(): List<FollowUpNotification>

    fun remove(id: String)
}

/** Kept in memory: the notifications go with the process. The API that holds it is the one instance. */
class FollowUpNotificationRepositoryMemoryImpl @Inject constructor() : FollowUpNotificationRepository {
    private val notifications = LinkedHashMap<String, FollowUpNotification>()

    @Synchronized
    override fun add(followUpNotification: FollowUpNotification) {
        notifications[followUpNotification.id] = followUpNotification
    }

    @Synchronized
    override fun get(id: String): FollowUpNotification? = notifications[id]

    @Synchronized
    override fun getAll(): List<FollowUpNotification> = notifications.values.toList()

    @Synchronized
    override fun remove(id: String) {
        notifications.remove(id)
    }
}
