package com.dorlezo.xml.domain.utils

/**
 * A country as the vault items store it, by its ISO 3166 code.
 */
enum class Country {
    US,
    GB,
    FR
}
