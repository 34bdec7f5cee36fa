/*
 * A closed hierarchy of what a thumbnail can show: a user picture, a vault item's domain icon or
 * token icon, or a plain icon token.
 */
package com.dorlezo.design.component

import androidx.compose.ui.graphics.Color
import com.dorlezo.design.iconography.IconToken
import com.dorlezo.design.theme.color.DecorativeColor

sealed class ThumbnailType {

    sealed class User : ThumbnailType() {
        data class Single(val url: String?) : User()
    }

    sealed class VaultItem : ThumbnailType() {
        /**
         * Both url and containerColor may be null, so code drawing this case must handle missing
         * values.
         */
        data class DomainIcon(val url: String?, val containerColor: Color?) : VaultItem()

        data class OtherIcon(val token: IconToken, val color: DecorativeColor) : VaultItem()

        @Deprecated(message = "Use OtherIcon whenever it's possible")
        data class LegacyOtherIcon(val token: IconToken, val color: Color) : VaultItem()
    }

    data class Icon(val token: IconToken): ThumbnailType()
}
