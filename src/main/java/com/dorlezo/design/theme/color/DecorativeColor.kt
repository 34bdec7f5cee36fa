package com.dorlezo.design.theme.color

import androidx.compose.ui.graphics.Color

/**
 * The decorative container colors that vault item thumbnails take.
 */
enum class DecorativeColor(val containerColor: Color) {
    BLACK(Color(0xFF2B2F33)),
    BLUE(Color(0xFF2F6FD0)),
    GREEN(Color(0xFF2E8B57)),
    GREY(Color(0xFF8C9298)),
    ORANGE(Color(0xFFD9731A)),
    PURPLE(Color(0xFF7A4BC2)),
    RED(Color(0xFFC0392B)),
    YELLOW(Color(0xFFE0B419)),
}
