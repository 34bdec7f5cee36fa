package com.dorlezo.announcements

import javax.inject.Inject
import javax.inject.Singleton

/** The announcements that the screens show; home and the offer screens are handed it. */
@Singleton
class AnnouncementCenter @Inject constructor()
