package com.dorlezo.hardwaresecurity

import android.app.Application
import androidx.biometric.BiometricManager
import javax.inject.Inject

/**
 * What the device offers for biometric unlock: hardware that can be used, and whether the user has
 * enrolled a biometric in it.
 */
class BiometricAuthModule @Inject constructor(private val context: Application) {

    private fun status() = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)

    fun isAvailable(): Boolean = status().let {
        it != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE && it != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE &&
            it != BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED
    }

    fun isEnrolled(): Boolean = status() == BiometricManager.BIOMETRIC_SUCCESS
}
