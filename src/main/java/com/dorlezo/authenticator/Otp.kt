package com.dorlezo.authenticator

import java.io.Serializable

/** A scanned one-time-password setup, handed to an item's editor (DrawerNavigationDirections.goToNewItemEdit). */
class Otp : Serializable
