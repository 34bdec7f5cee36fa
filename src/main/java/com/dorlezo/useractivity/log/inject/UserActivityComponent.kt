package com.dorlezo.useractivity.log.inject

import com.dorlezo.hermes.LogRepository
import com.dorlezo.useractivity.log.UserActivityRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What the user activity's callers take from the application's graph.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface UserActivityComponent {
    val repository: UserActivityRepository
    val logger: LogRepository
}
