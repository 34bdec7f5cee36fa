package com.dorlezo.item.linkedwebsites.item

/**
 * One Android app that the user linked to the login, by its package name. The primary action
 * opens its store page, the secondary one takes it off the login.
 */
class LinkedAppsItem(
    val packageName: String,
    val isRemovable: Boolean,
    @JvmField val primaryActionListener: (LinkedAppsItem) -> Unit,
    @JvmField val secondaryActionListener: (LinkedAppsItem) -> Unit
)
