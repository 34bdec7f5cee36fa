/*
 * Form data that holds only an id and a loading flag; every other accessor returns a fixed empty,
 * null or false value.
 */
package com.dorlezo.item.v3.data

import com.dorlezo.teamspaces.model.TeamSpace
import java.time.Instant

class LoadingFormData(private val id: String, val loading: Boolean) : FormData() {
    /**
     * Both lists are always empty, and tags is read by none of the overrides shown here.
     */
    private val items: List<Any> = emptyList()
    private val tags: List<Any> = emptyList()

    override fun isSharable(): Boolean = false
    override fun getItems() = items
    override fun getUpdateTime(): Instant? = null
    override fun getId(): String = id
    override fun getTitle(): String = ""
    override fun getTeamSpace(): TeamSpace? = null
    override fun getCreationTime(): Instant? = null
    override fun isReadOnly(): Boolean = false
    override fun isShared(): Boolean = false
}
