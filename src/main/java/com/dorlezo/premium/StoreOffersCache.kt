package com.dorlezo.premium

import javax.inject.Inject
import javax.inject.Singleton

/** The offers of the store, kept for the screens that show them; home is handed it. */
@Singleton
class StoreOffersCache @Inject constructor()
