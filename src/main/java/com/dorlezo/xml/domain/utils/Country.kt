package com.dorlezo.xml.domain.utils

import com.dorlezo.R

/**
 * A country as the vault items store it, by its ISO 3166 code, with the resource of its name.
 */
enum class Country(val nameRes: Int) {
    US(R.string.country_us),
    GB(R.string.country_gb),
    FR(R.string.country_fr);

    val code: String
        get() = name

    companion object {
        /** An unknown code gives US. */
        @JvmStatic
        fun fromCode(code: String?): Country = values().firstOrNull { it.name.equals(code, ignoreCase = true) } ?: US
    }
}
