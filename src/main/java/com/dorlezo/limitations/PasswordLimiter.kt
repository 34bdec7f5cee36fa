package com.dorlezo.limitations

import com.dorlezo.storage.userdata.accessor.DataCounter
import com.dorlezo.storage.userdata.accessor.filter.CounterFilter
import com.dorlezo.xml.domain.SyncObjectType
import javax.inject.Inject

/**
 * The plan's limit on the number of logins: once the vault holds [passwordLimitCount] of them, no
 * new one is saved.
 */
class PasswordLimiter @Inject constructor(private val dataCounter: DataCounter) {
    val passwordLimitCount: Int get() = FREE_PASSWORD_LIMIT

    fun passwordRemainingBeforeLimit(): Int =
        passwordLimitCount - dataCounter.count(CounterFilter().apply { filterByDataType(SyncObjectType.AUTHENTIFIANT) })

    fun isPasswordLimitReached(): Boolean = passwordRemainingBeforeLimit() <= 0

    companion object {
        const val FREE_PASSWORD_LIMIT = 25
    }
}
