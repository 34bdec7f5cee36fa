/*
 * Persists the confirmed password and reports which screen follows. The password text is converted
 * to a byte array before it reaches the repository, and PasswordSaved then carries whether
 * biometrics are both available and enrolled. If the conversion, the save or a biometric check
 * throws, Error is emitted and PasswordSaved is not.
 */
package com.dorlezo.createaccount.compose.password

import com.dorlezo.createaccount.compose.CreateAccountRepository
import com.dorlezo.cryptography.toObfuscatedByteArray
import com.dorlezo.hardwaresecurity.BiometricAuthModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal fun savePassword(
    repository: CreateAccountRepository,
    savePassword: CreateAccountPasswordState.View.SavePassword,
    biometricAuthModule: BiometricAuthModule
): Flow<CreateAccountPasswordEvent> =
    flow<CreateAccountPasswordEvent> {
        val obfuscatedByteArray = savePassword.data.password.text.toObfuscatedByteArray()
        repository.savePassword(obfuscatedByteArray)

        // Biometric setup is offered only when biometrics are available and enrolled.
        val hasBiometrics = if (!biometricAuthModule.isAvailable() || !biometricAuthModule.isEnrolled()) {
            false
        } else true
        emit(CreateAccountPasswordEvent.PasswordSaved(hasBiometrics = hasBiometrics))
    }.catch {
        emit(CreateAccountPasswordEvent.Error())
    }
