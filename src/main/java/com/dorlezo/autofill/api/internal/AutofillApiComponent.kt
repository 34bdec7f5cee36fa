package com.dorlezo.autofill.api.internal

import com.dorlezo.limitations.PasswordLimiter
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What the autofill screens take from the application's graph.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AutofillApiComponent {
    val passwordLimiter: PasswordLimiter
}
