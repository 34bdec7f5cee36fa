package com.dorlezo.notification.creator

import javax.inject.Inject

/** The autofill reminder's creator, as the in-app login intro is handed it; none of its members stand in the repository. */
class AutoFillNotificationCreator @Inject constructor()
