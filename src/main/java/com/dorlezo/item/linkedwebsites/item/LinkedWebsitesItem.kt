package com.dorlezo.item.linkedwebsites.item

/**
 * One website of the login in its linked websites list: the login's own website, or one the user
 * linked to it. The primary action opens it, the secondary one takes it off the login.
 */
class LinkedWebsitesItem(
    val url: String,
    val isRemovable: Boolean,
    @JvmField val primaryActionListener: (LinkedWebsitesItem) -> Unit,
    @JvmField val secondaryActionListener: (LinkedWebsitesItem) -> Unit
)
