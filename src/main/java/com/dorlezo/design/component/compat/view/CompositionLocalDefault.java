/*
 * A no-argument function whose behaviour is chosen by the index given at construction: index 0
 * reads a static field of BaseButtonView and returns Unit, indexes 1 to 6 read the LocalColors or
 * LocalTypography local and then throw an IllegalStateException naming the missing theme value,
 * and every other index returns the result of PopularServicesRegistry.load().
 */
package com.dorlezo.design.component.compat.view;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.dorlezo.design.theme.color.ColorCompositionHelperKt;
import com.dorlezo.design.theme.typography.TypographyCompositionHelperKt;
import com.dorlezo.url.registry.popular.PopularServicesRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class CompositionLocalDefault implements Function0 {
    /**
     * Set once in the constructor; values outside 0 to 6, negatives included, reach the default
     * branch.
     */
    public final int index;

    public CompositionLocalDefault(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // For example, index 3 throws the typography message, while index 7 or -1 returns
        // PopularServicesRegistry.load().
        switch (this.index) {
            case 0:
                {
                    // Reading the static field makes sure the owning class is initialized
                    KProperty[] properties = BaseButtonView.delegatedProperties;
                    // Returning Unit.INSTANCE lets the result stand as a Kotlin Unit for callers
                    // of Function0.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Reading the static field makes sure ColorCompositionHelperKt is initialized
                    // before the throw; the value itself is not used.
                    ProvidableCompositionLocal colorsLocal = ColorCompositionHelperKt.LocalColors;
                    throw new IllegalStateException("No Dorlezo Colors provided. Are you using a DorlezoTheme?".toString());
                }
            case 2:
                {
                    // Like case 1, this reads LocalColors even though the message names Mood.
                    ProvidableCompositionLocal colorsLocal = ColorCompositionHelperKt.LocalColors;
                    throw new IllegalStateException("No Dorlezo Mood provided. Are you using a DorlezoTheme?".toString());
                }
            case 3:
                {
                    ProvidableCompositionLocal typographyLocal = TypographyCompositionHelperKt.LocalTypography;
                    throw new IllegalStateException("No Dorlezo Typography provided. Are you using a DorlezoTheme?".toString());
                }
            // Cases 3 and 4 throw the same message, so the exception text alone cannot tell them
            // apart.
            case 4:
                {
                    ProvidableCompositionLocal typographyLocal = TypographyCompositionHelperKt.LocalTypography;
                    throw new IllegalStateException("No Dorlezo Typography provided. Are you using a DorlezoTheme?".toString());
                }
            case 5:
                {
                    ProvidableCompositionLocal typographyLocal = TypographyCompositionHelperKt.LocalTypography;
                    throw new IllegalStateException("No text style default value provided. Are you using a DorlezoTheme?".toString());
                }
            case 6:
                {
                    ProvidableCompositionLocal typographyLocal = TypographyCompositionHelperKt.LocalTypography;
                    throw new IllegalStateException("No all caps default value provided. Are you using a DorlezoTheme?".toString());
                }
            default:
                // Any index other than 0 to 6 ends here and returns the registry's result
                // unchanged.
                return PopularServicesRegistry.load();
        }
    }
}
