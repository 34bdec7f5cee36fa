package com.dorlezo.ui.common.compose.components

import java.io.Serializable

/**
 * What a screen's top bar shows: whether it stands, and its title. Serializable so that
 * rememberSaveable keeps it across recreation.
 */
data class TopBarState(val visible: Boolean = true, val topBarTitle: String = "") : Serializable
