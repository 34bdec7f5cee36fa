/*
 * Supplies a fixed 12 dp rounded shape and a Material 3 DatePickerColors set for date pickers. The
 * colors are read from DorlezoTheme each time the getter runs, so they follow the active theme and
 * are not cached. The container is transparent, so the surface hosting the picker shows through.
 * Selected days and selected years share the brand catchy container with inverse text. Disabled
 * states use the oddity disabled text token. The embedded date input field reuses
 * M3TextFieldDefault.colors.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorlezo.design.M3TextFieldDefault
import com.dorlezo.design.theme.DorlezoTheme

/**
 * Shared shape and colors for date pickers, mapped from DorlezoTheme tokens.
 */
public object DatePickerDefaults {
    /**
     * Created once when the object initializes and does not depend on the theme, unlike colors.
     */
    public val shape: RoundedCornerShape = RoundedCornerShape(12.dp)

    /**
     * Opts into the experimental Material 3 API that DatePickerColors belongs to.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    public val colors: DatePickerColors
        /**
         * Because the getter is composable, it can only be read during composition, where the
         * theme colors resolve; each read builds a new DatePickerColors instance.
         */
        @Composable
        get() = DatePickerColors(
            containerColor = Color.Transparent,
            titleContentColor = DorlezoTheme.colors.textNeutralCatchy,
            headlineContentColor = DorlezoTheme.colors.textNeutralCatchy,
            weekdayContentColor = DorlezoTheme.colors.textNeutralCatchy,
            subheadContentColor = DorlezoTheme.colors.textNeutralCatchy,
            navigationContentColor = DorlezoTheme.colors.textNeutralCatchy,
            yearContentColor = DorlezoTheme.colors.textNeutralStandard,
            disabledYearContentColor = DorlezoTheme.colors.textOddityDisabled,
            currentYearContentColor = DorlezoTheme.colors.textBrandStandard,
            selectedYearContentColor = DorlezoTheme.colors.textInverseCatchy,
            disabledSelectedYearContentColor = DorlezoTheme.colors.textOddityDisabled,
            selectedYearContainerColor = DorlezoTheme.colors.containerExpressiveBrandCatchyIdle,
            disabledSelectedYearContainerColor = DorlezoTheme.colors.containerExpressiveBrandCatchyDisabled,
            dayContentColor = DorlezoTheme.colors.textNeutralStandard,
            disabledDayContentColor = DorlezoTheme.colors.textOddityDisabled,
            selectedDayContentColor = DorlezoTheme.colors.textInverseCatchy,
            disabledSelectedDayContentColor = DorlezoTheme.colors.textOddityDisabled,
            selectedDayContainerColor = DorlezoTheme.colors.containerExpressiveBrandCatchyIdle,
            disabledSelectedDayContainerColor = DorlezoTheme.colors.containerExpressiveBrandCatchyDisabled,
            todayContentColor = DorlezoTheme.colors.textBrandStandard,
            todayDateBorderColor = DorlezoTheme.colors.borderBrandStandardIdle,
            dayInSelectionRangeContainerColor = DorlezoTheme.colors.containerExpressiveBrandQuietIdle,
            dayInSelectionRangeContentColor = DorlezoTheme.colors.textNeutralStandard,
            dividerColor = DorlezoTheme.colors.borderNeutralQuietIdle,
            dateTextFieldColors = M3TextFieldDefault.colors
        )
}
