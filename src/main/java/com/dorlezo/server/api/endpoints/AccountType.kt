package com.dorlezo.server.api.endpoints

import com.dorlezo.server.api.KeyedEnum

/**
 * How the account's vault is unlocked.
 */
enum class AccountType(override val key: String) : KeyedEnum {
    MASTER_PASSWORD("masterPassword")
}
