package com.dorlezo.security.identitydashboard.breach

import java.io.Serializable

/** A breach alert, handed to its detail screen (DrawerNavigationDirections.goToBreachAlertDetail). */
class BreachWrapper : Serializable
