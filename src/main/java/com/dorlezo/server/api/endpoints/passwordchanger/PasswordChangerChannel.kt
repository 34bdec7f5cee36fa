/*
 * Lists the password changer release channels, each tied to a KeyedEnum string key.
 */
package com.dorlezo.server.api.endpoints.passwordchanger

import com.dorlezo.server.api.KeyedEnum

enum class PasswordChangerChannel(override val key: String) : KeyedEnum {
    QA("qa"),

    INTERNAL("internal"),

    PROD("prod"),

    BETA("beta"),
}
