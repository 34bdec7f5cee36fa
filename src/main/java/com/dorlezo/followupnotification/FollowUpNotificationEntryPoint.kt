package com.dorlezo.followupnotification

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The follow-up notification's entry point on the application's component. No line of the
 * program reads anything through it.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface FollowUpNotificationEntryPoint
