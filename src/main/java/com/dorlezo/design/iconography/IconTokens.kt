/*
 * Holds one IconToken per drawable resource as a named property, so code refers to icons through
 * this object instead of through raw resource ids.
 */
package com.dorlezo.design.iconography

import com.dorlezo.R

/**
 * The icons that the design system and the screens name.
 */
object IconTokens {
    /**
     * IconToken wraps only a resource id and defines no equals, so tokens compare by reference.
     * Two tokens built separately for the same drawable are not equal, while these shared
     * instances are.
     */
    val actionClose = IconToken(R.drawable.ic_action_close)
    val arrowBack = IconToken(R.drawable.ic_arrow_back)
    val arrowLeft = IconToken(R.drawable.ic_arrow_left)
    val arrowLeftOutlined = IconToken(R.drawable.ic_arrow_left_outlined)
    val calendarOutlined = IconToken(R.drawable.ic_calendar_outlined)
    val caretOutlined = IconToken(R.drawable.ic_caret_outlined)
    val checkmark = IconToken(R.drawable.ic_checkmark)
    val downloadOutlined = IconToken(R.drawable.ic_download_outlined)
    val expressiveIcon = IconToken(R.drawable.ic_expressive_icon)
    val formattingIcon = IconToken(R.drawable.ic_formatting_icon)
    val genericActionIcon = IconToken(R.drawable.ic_generic_action_icon)
    val menu = IconToken(R.drawable.ic_menu)
    val readOnly = IconToken(R.drawable.ic_read_only)
    val refresh = IconToken(R.drawable.ic_refresh)
    val settings = IconToken(R.drawable.ic_settings)
    val shieldValidatedOutlined = IconToken(R.drawable.ic_shield_validated_outlined)
    val thumbnailIcon = IconToken(R.drawable.ic_thumbnail_icon)
    val vaultItemIcon = IconToken(R.drawable.ic_vault_item_icon)
}
