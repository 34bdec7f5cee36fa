package com.dorlezo.ui.adapter

import java.io.Serializable

/** The list that an item was picked from, handed on to its quick actions (DrawerNavigationDirections.goToQuickActions). */
class ItemListContext : Serializable
