package com.dorlezo.braze

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stand-in for the wrapper of the Braze marketing SDK, which the build does not have: it sends
 * and shows nothing.
 */
@Singleton
class BrazeWrapper @Inject constructor()
