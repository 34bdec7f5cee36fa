/*
 * Maps country codes, stored ordinals and Country values to format entries: one per two-letter
 * code, plus UNIVERSAL and NO_TYPE. Name lookups build "KWFormatLang_" plus the upper-cased code
 * and call valueOf, so entry names are part of the contract. Index lookups use the entry's
 * ordinal, so declaration order is part of it too. The lookups differ in their fallback: fromName
 * and everything built on it return KWFormatLang_US on failure, while fromIndex and fromLocaleCode
 * return KWFormatLang_NO_TYPE.
 */
package com.dorlezo.vault.model

import android.content.Context
import androidx.annotation.Keep
import com.dorlezo.xml.domain.utils.Country
import com.dorlezo.util.LocaleUtils
import java.util.Locale

@Keep
enum class KWFormatLang {
    /**
     * As the first entry it has ordinal 0, so fromIndex("0") returns it. Inserting an entry
     * anywhere shifts every later ordinal and changes what existing index strings resolve to.
     */
    KWFormatLang_UNIVERSAL,

    /**
     * This is what fromName, fromContext and fromCountry return when nothing matches.
     */
    KWFormatLang_US,
    KWFormatLang_AG,
    KWFormatLang_AI,
    KWFormatLang_AS,
    KWFormatLang_BB,
    KWFormatLang_BM,
    KWFormatLang_BS,
    KWFormatLang_CA,
    KWFormatLang_DM,
    KWFormatLang_DO,
    KWFormatLang_GD,
    KWFormatLang_GU,
    KWFormatLang_JM,
    KWFormatLang_KN,
    KWFormatLang_KY,
    KWFormatLang_LC,
    KWFormatLang_MP,
    KWFormatLang_MS,
    KWFormatLang_PR,
    KWFormatLang_TC,
    KWFormatLang_TT,
    KWFormatLang_VC,
    KWFormatLang_VG,
    KWFormatLang_VI,

    KWFormatLang_RU,
    KWFormatLang_KZ,

    KWFormatLang_EG,
    KWFormatLang_ZA,
    KWFormatLang_GR,
    KWFormatLang_NL,
    KWFormatLang_BE,
    KWFormatLang_FR,
    KWFormatLang_ES,
    KWFormatLang_HU,
    KWFormatLang_IT,
    KWFormatLang_RO,
    KWFormatLang_CH,
    KWFormatLang_AT,
    KWFormatLang_GB,
    KWFormatLang_GG,
    KWFormatLang_IM,
    KWFormatLang_JE,
    KWFormatLang_DK,
    KWFormatLang_SE,
    KWFormatLang_NO,
    KWFormatLang_PL,
    KWFormatLang_DE,

    KWFormatLang_PE,
    KWFormatLang_MX,
    KWFormatLang_CU,
    KWFormatLang_AR,
    KWFormatLang_BR,
    KWFormatLang_CL,
    KWFormatLang_CO,
    KWFormatLang_VE,

    KWFormatLang_MY,
    KWFormatLang_AU,
    KWFormatLang_ID,
    KWFormatLang_PH,
    KWFormatLang_NZ,
    KWFormatLang_SG,
    KWFormatLang_TH,

    KWFormatLang_JP,
    KWFormatLang_KR,
    KWFormatLang_VN,
    KWFormatLang_CN,
    KWFormatLang_TR,
    KWFormatLang_IN,
    KWFormatLang_PK,
    KWFormatLang_AF,
    KWFormatLang_LK,
    KWFormatLang_MM,
    KWFormatLang_IR,

    KWFormatLang_MA,
    KWFormatLang_DZ,
    KWFormatLang_TN,
    KWFormatLang_LY,
    KWFormatLang_GM,
    KWFormatLang_SN,
    KWFormatLang_MR,
    KWFormatLang_ML,
    KWFormatLang_GN,
    KWFormatLang_CI,
    KWFormatLang_BF,
    KWFormatLang_NE,
    KWFormatLang_TG,
    KWFormatLang_BJ,
    KWFormatLang_MU,
    KWFormatLang_LR,
    KWFormatLang_SL,
    KWFormatLang_GH,
    KWFormatLang_NG,
    KWFormatLang_TD,
    KWFormatLang_CF,
    KWFormatLang_CM,
    KWFormatLang_CV,
    KWFormatLang_ST,
    KWFormatLang_GQ,
    KWFormatLang_GA,
    KWFormatLang_CG,
    KWFormatLang_CD,
    KWFormatLang_AO,
    KWFormatLang_GW,
    KWFormatLang_IO,
    KWFormatLang_SC,
    KWFormatLang_SD,
    KWFormatLang_RW,
    KWFormatLang_ET,
    KWFormatLang_SO,
    KWFormatLang_DJ,
    KWFormatLang_KE,
    KWFormatLang_TZ,
    KWFormatLang_UG,
    KWFormatLang_BI,
    KWFormatLang_MZ,
    KWFormatLang_ZM,
    KWFormatLang_MG,
    KWFormatLang_RE,
    KWFormatLang_TF,
    KWFormatLang_YT,
    KWFormatLang_ZW,
    KWFormatLang_NA,
    KWFormatLang_MW,
    KWFormatLang_LS,
    KWFormatLang_BW,
    KWFormatLang_SZ,
    KWFormatLang_KM,
    KWFormatLang_SH,
    KWFormatLang_ER,

    KWFormatLang_AW,
    KWFormatLang_FO,
    KWFormatLang_GL,
    KWFormatLang_GI,
    KWFormatLang_PT,
    KWFormatLang_LU,
    KWFormatLang_IE,
    KWFormatLang_IS,
    KWFormatLang_AL,
    KWFormatLang_MT,
    KWFormatLang_CY,
    KWFormatLang_FI,
    KWFormatLang_BG,
    KWFormatLang_LT,
    KWFormatLang_LV,
    KWFormatLang_EE,
    KWFormatLang_MD,
    KWFormatLang_AM,
    KWFormatLang_BY,
    KWFormatLang_AD,
    KWFormatLang_MC,
    KWFormatLang_SM,
    KWFormatLang_VA,
    KWFormatLang_UA,
    KWFormatLang_RS,
    KWFormatLang_ME,
    KWFormatLang_HR,
    KWFormatLang_SI,
    KWFormatLang_BA,
    KWFormatLang_MK,
    KWFormatLang_CZ,
    KWFormatLang_SK,
    KWFormatLang_LI,
    KWFormatLang_FK,

    KWFormatLang_BZ,
    KWFormatLang_GT,
    KWFormatLang_SV,
    KWFormatLang_HN,
    KWFormatLang_NI,
    KWFormatLang_CR,
    KWFormatLang_PA,
    KWFormatLang_PM,
    KWFormatLang_HT,
    KWFormatLang_GP,
    KWFormatLang_BL,
    KWFormatLang_MF,

    KWFormatLang_BO,
    KWFormatLang_GY,
    KWFormatLang_EC,
    KWFormatLang_GF,
    KWFormatLang_PY,
    KWFormatLang_MQ,
    KWFormatLang_SR,
    KWFormatLang_UY,

    KWFormatLang_TL,
    KWFormatLang_NF,
    KWFormatLang_BN,
    KWFormatLang_NR,
    KWFormatLang_PG,
    KWFormatLang_TO,
    KWFormatLang_SB,
    KWFormatLang_VU,
    KWFormatLang_FJ,
    KWFormatLang_PW,
    KWFormatLang_WF,
    KWFormatLang_CK,
    KWFormatLang_NU,
    KWFormatLang_WS,
    KWFormatLang_KI,
    KWFormatLang_NC,
    KWFormatLang_TV,
    KWFormatLang_PF,
    KWFormatLang_TK,
    KWFormatLang_FM,
    KWFormatLang_MH,

    KWFormatLang_KP,
    KWFormatLang_HK,
    KWFormatLang_MO,
    KWFormatLang_KH,
    KWFormatLang_LA,
    KWFormatLang_BD,
    KWFormatLang_TW,
    KWFormatLang_MV,
    KWFormatLang_LB,
    KWFormatLang_JO,
    KWFormatLang_SY,
    KWFormatLang_IQ,
    KWFormatLang_KW,
    KWFormatLang_SA,
    KWFormatLang_YE,
    KWFormatLang_OM,
    KWFormatLang_PS,
    KWFormatLang_AE,
    KWFormatLang_IL,
    KWFormatLang_BH,
    KWFormatLang_QA,
    KWFormatLang_BT,
    KWFormatLang_MN,
    KWFormatLang_NP,
    KWFormatLang_TJ,
    KWFormatLang_TM,
    KWFormatLang_AZ,
    KWFormatLang_GE,
    KWFormatLang_KG,
    KWFormatLang_UZ,

    KWFormatLang_AQ,
    KWFormatLang_AX,
    KWFormatLang_BV,
    KWFormatLang_CC,
    KWFormatLang_CX,
    KWFormatLang_EH,
    KWFormatLang_GS,
    KWFormatLang_HM,
    KWFormatLang_PN,
    KWFormatLang_SJ,
    KWFormatLang_UM,

    /**
     * The last entry, returned by fromIndex and fromLocaleCode on any failure. Its ordinal grows
     * whenever an entry is added before it.
     */
    KWFormatLang_NO_TYPE;

    /**
     * Strips the prefix, so KWFormatLang_US gives "US" and the two special entries give
     * "UNIVERSAL" and "NO_TYPE".
     */
    fun getCode() = name.replace("KWFormatLang_", "")

    companion object {

        fun fromName(name: String?): KWFormatLang =
                try {
                    // Locale.ENGLISH keeps upper-casing independent of the device locale, so "fr"
                    // always becomes KWFormatLang_FR. A null name fails at !! and an unknown code
                    // such as "xx" makes valueOf throw; both land in the catch. "universal" and
                    // "no_type" also match the special entries.
                    KWFormatLang.valueOf("KWFormatLang_${name!!.uppercase(Locale.ENGLISH)}")
                } catch (e: Exception) {
                    KWFormatLang_US
                }

        // index is the ordinal of the entry, written as a string
        fun fromIndex(index: String?): KWFormatLang {
            return try {
                val values = KWFormatLang.values()
                // For example, "0" gives UNIVERSAL and "1" gives US. "-1" or a number past the
                // last ordinal throws an index exception, "abc" throws NumberFormatException and
                // null fails at !!. All three are caught and return NO_TYPE.
                values[index!!.toInt()]
            } catch (e: Exception) {
                KWFormatLang_NO_TYPE
            }
        }

        fun fromLocaleCode(code: String?): KWFormatLang {
            // Builds the name the same way as fromName, but a failure becomes null and then maps
            // to NO_TYPE instead of US.
            val value = try {
                KWFormatLang.valueOf("KWFormatLang_${code!!.uppercase(Locale.ENGLISH)}")
            } catch (e: Exception) {
                null
            }

            return value ?: KWFormatLang_NO_TYPE
        }

        /**
         * Get the current device language format
         */
        fun fromContext(context: Context): KWFormatLang =
                fromName(LocaleUtils.getCountryCode(context))

        // Looks up cr.name, so a Country whose name matches no entry here resolves to US.
        fun fromCountry(cr: Country): KWFormatLang =
                fromName(cr.name)

        // Forwards to fromContext, which passes LocaleUtils.getCountryCode through fromName, so an
        // unmatched device country gives KWFormatLang_US.
        @JvmStatic
        fun getDefaultCountry(context: Context): KWFormatLang =
                fromContext(context)

        // The index string must be an ordinal from this same declaration order.
        @JvmStatic
        fun getFormatLang(index: String?): KWFormatLang = fromIndex(index)

        @JvmStatic
        fun getLangFromCountry(country: Country): KWFormatLang = fromCountry(country)

        // Unlike getLangFromCountry and getDefaultCountry, a miss here gives NO_TYPE.
        @JvmStatic
        fun getFormatFromLocaleFormatCode(code: String?) = fromLocaleCode(code)
    }
}
