package com.dorlezo.premium.offer.details.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme

/** One benefit of the plan. */
@Composable
internal fun BenefitRow(modifier: Modifier = Modifier, text: String) =
    Text(text = text, modifier = modifier, style = DorlezoTheme.typography.bodyStandardRegular)
