package com.dorlezo.premium.offer.details.ui

import androidx.compose.runtime.Composable
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme

/** One benefit of the plan. */
@Composable
internal fun BenefitRow(text: String) = Text(text = text, style = DorlezoTheme.typography.bodyStandardRegular)
