/*
 * Maps each semantic mood to its matching color tokens from the theme, so a caller picks a mood
 * once and then asks it for a role instead of choosing theme fields itself. A role is a kind of
 * color (text, border or expressive container) plus a strength and, for borders and containers, a
 * state. Every getter is @Composable and reads DorlezoTheme.colors when it is called, so no color
 * is stored in the objects. The five singleton subclasses differ only in which mood's fields they
 * return.
 */
package com.dorlezo.design.theme.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorlezo.design.theme.DorlezoTheme

/**
 * Sealed, so the compiler knows every subclass and a `when` over Mood can be exhaustive without an
 * else branch; adding a mood means overriding all eight getters and extending every such `when`.
 */
sealed class Mood {

    /**
     * Text comes in two strengths, standard and quiet, and neither has a state variant.
     */
    @Composable
    abstract fun getTextStandard(): Color

    @Composable
    abstract fun getTextQuiet(): Color

    /**
     * Borders are offered only in the idle state; a component in any other state gets no
     * mood-specific border color from Mood.
     */
    @Composable
    abstract fun getBorderStandardIdle(): Color

    @Composable
    abstract fun getBorderQuietIdle(): Color

    /**
     * Containers pair a strength, catchy or quiet, with an idle or disabled state, so a component
     * chooses by emphasis first and then by whether it is enabled.
     */
    @Composable
    abstract fun getContainerExpressiveCatchyIdle(): Color

    @Composable
    abstract fun getContainerExpressiveCatchyDisabled(): Color

    @Composable
    abstract fun getContainerExpressiveQuietIdle(): Color

    @Composable
    abstract fun getContainerExpressiveQuietDisabled(): Color

    /**
     * Each override is a direct lookup: the mood name plus the role in the method name gives the
     * field, e.g. Positive.getBorderQuietIdle() returns borderPositiveQuietIdle. As an object,
     * Positive is a singleton and equality is by identity.
     */
    object Positive : Mood() {

        @Composable
        override fun getTextStandard(): Color {
            // Fetched on each call rather than kept in a property, so every call returns the value
            // that DorlezoTheme.colors gives for that caller.
            val colors = DorlezoTheme.colors
            return colors.textPositiveStandard
        }

        @Composable
        override fun getTextQuiet(): Color {
            val colors = DorlezoTheme.colors
            return colors.textPositiveQuiet
        }

        @Composable
        override fun getBorderStandardIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.borderPositiveStandardIdle
        }

        @Composable
        override fun getBorderQuietIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.borderPositiveQuietIdle
        }

        @Composable
        override fun getContainerExpressiveCatchyIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressivePositiveCatchyIdle
        }

        /**
         * The disabled variant is a separate field, not derived from the idle color, so changing
         * one leaves the other as it is.
         */
        @Composable
        override fun getContainerExpressiveCatchyDisabled(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressivePositiveCatchyDisabled
        }

        @Composable
        override fun getContainerExpressiveQuietIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressivePositiveQuietIdle
        }

        @Composable
        override fun getContainerExpressiveQuietDisabled(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressivePositiveQuietDisabled
        }
    }

    /**
     * Same lookup pattern as Positive, reading the Warning fields; e.g. getTextQuiet() returns
     * textWarningQuiet.
     */
    object Warning : Mood() {

        @Composable
        override fun getTextStandard(): Color {
            val colors = DorlezoTheme.colors
            return colors.textWarningStandard
        }

        @Composable
        override fun getTextQuiet(): Color {
            val colors = DorlezoTheme.colors
            return colors.textWarningQuiet
        }

        @Composable
        override fun getBorderStandardIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.borderWarningStandardIdle
        }

        @Composable
        override fun getBorderQuietIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.borderWarningQuietIdle
        }

        @Composable
        override fun getContainerExpressiveCatchyIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressiveWarningCatchyIdle
        }

        @Composable
        override fun getContainerExpressiveCatchyDisabled(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressiveWarningCatchyDisabled
        }

        @Composable
        override fun getContainerExpressiveQuietIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressiveWarningQuietIdle
        }

        @Composable
        override fun getContainerExpressiveQuietDisabled(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressiveWarningQuietDisabled
        }
    }

    /**
     * Same lookup pattern, reading the Danger fields; e.g. getContainerExpressiveQuietDisabled()
     * returns containerExpressiveDangerQuietDisabled.
     */
    object Danger : Mood() {

        @Composable
        override fun getTextStandard(): Color {
            val colors = DorlezoTheme.colors
            return colors.textDangerStandard
        }

        @Composable
        override fun getTextQuiet(): Color {
            val colors = DorlezoTheme.colors
            return colors.textDangerQuiet
        }

        @Composable
        override fun getBorderStandardIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.borderDangerStandardIdle
        }

        @Composable
        override fun getBorderQuietIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.borderDangerQuietIdle
        }

        @Composable
        override fun getContainerExpressiveCatchyIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressiveDangerCatchyIdle
        }

        @Composable
        override fun getContainerExpressiveCatchyDisabled(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressiveDangerCatchyDisabled
        }

        @Composable
        override fun getContainerExpressiveQuietIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressiveDangerQuietIdle
        }

        @Composable
        override fun getContainerExpressiveQuietDisabled(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressiveDangerQuietDisabled
        }
    }

    /**
     * Same lookup pattern, reading the Neutral fields; e.g. getBorderStandardIdle() returns
     * borderNeutralStandardIdle.
     */
    object Neutral : Mood() {

        @Composable
        override fun getTextStandard(): Color {
            val colors = DorlezoTheme.colors
            return colors.textNeutralStandard
        }

        @Composable
        override fun getTextQuiet(): Color {
            val colors = DorlezoTheme.colors
            return colors.textNeutralQuiet
        }

        @Composable
        override fun getBorderStandardIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.borderNeutralStandardIdle
        }

        @Composable
        override fun getBorderQuietIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.borderNeutralQuietIdle
        }

        @Composable
        override fun getContainerExpressiveCatchyIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressiveNeutralCatchyIdle
        }

        @Composable
        override fun getContainerExpressiveCatchyDisabled(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressiveNeutralCatchyDisabled
        }

        @Composable
        override fun getContainerExpressiveQuietIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressiveNeutralQuietIdle
        }

        @Composable
        override fun getContainerExpressiveQuietDisabled(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressiveNeutralQuietDisabled
        }
    }

    /**
     * Same lookup pattern, reading the Brand fields; e.g. getContainerExpressiveCatchyIdle()
     * returns containerExpressiveBrandCatchyIdle.
     */
    object Brand : Mood() {

        @Composable
        override fun getTextStandard(): Color {
            val colors = DorlezoTheme.colors
            return colors.textBrandStandard
        }

        @Composable
        override fun getTextQuiet(): Color {
            val colors = DorlezoTheme.colors
            return colors.textBrandQuiet
        }

        @Composable
        override fun getBorderStandardIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.borderBrandStandardIdle
        }

        @Composable
        override fun getBorderQuietIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.borderBrandQuietIdle
        }

        @Composable
        override fun getContainerExpressiveCatchyIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressiveBrandCatchyIdle
        }

        @Composable
        override fun getContainerExpressiveCatchyDisabled(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressiveBrandCatchyDisabled
        }

        @Composable
        override fun getContainerExpressiveQuietIdle(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressiveBrandQuietIdle
        }

        @Composable
        override fun getContainerExpressiveQuietDisabled(): Color {
            val colors = DorlezoTheme.colors
            return colors.containerExpressiveBrandQuietDisabled
        }
    }

    /**
     * Builds the name from the runtime class: for Danger the Java superclass is Mood, so this
     * gives "Mood.Danger". simpleName is nullable on KClass, and orEmpty turns a null into an
     * empty part after the dot. Marked final so no subclass can replace this format.
     */
    final override fun toString(): String = "${this::class.java.superclass.simpleName}.${this::class.simpleName.orEmpty()}"
}
