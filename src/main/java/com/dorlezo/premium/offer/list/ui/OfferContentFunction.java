/*
 * Holds the arguments of one of two composable calls so Compose can replay that call when the
 * scope recomposes, acting as a (Composer, Int) callback. Each constructor fixes kind and fills
 * shared fields whose types depend on it; invoke then casts those fields back and calls either
 * OfferCard or WarningContent with the saved changed and default flags.
 */
package com.dorlezo.premium.offer.list.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.dorlezo.design.iconography.IconToken;
import com.dorlezo.design.theme.color.Mood;
import com.dorlezo.ui.common.compose.components.WarningContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OfferContentFunction implements Function2 {
    /**
     * 0 means an offer card and any other value a warning block; only the two constructors set it,
     * to 0 or 1, so the casts in invoke always match the stored types.
     */
    public final int kind;
    /**
     * An IconToken when kind is 0, a Modifier otherwise.
     */
    public final Object modifierOrIcon;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final String sixthText;
    /**
     * The seventh string of an offer card when kind is 0, the warning's Painter otherwise.
     */
    public final Object painterOrText;
    /**
     * The card's Mood when kind is 0, the warning's secondary click callback otherwise.
     */
    public final Object moodOrSecondaryAction;
    public final Function0 onClick;
    /**
     * Changed-bit mask recorded with the original call; invoke sets its lowest bit before
     * replaying.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Builds the warning variant (kind 1); the second callback is kept in the shared mood slot.
     */
    public OfferContentFunction(Modifier modifier, Painter painter, String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, Function0 onClick, Function0 onSecondaryClick, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.modifierOrIcon = modifier;
        this.painterOrText = painter;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.onClick = onClick;
        this.moodOrSecondaryAction = onSecondaryClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public OfferContentFunction(IconToken icon, String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, String seventhText, Mood mood, Function0 onClick, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.modifierOrIcon = icon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.painterOrText = seventhText;
        this.moodOrSecondaryAction = mood;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing in 1 sets the lowest bit of the mask, e.g. stored flags 6 become 7, and
                // that value is passed through updateChangedFlags before it reaches OfferCard.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OfferCardKt.OfferCard((IconToken) this.modifierOrIcon, this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, this.sixthText, (String) this.painterOrText, (Mood) this.moodOrSecondaryAction, this.onClick, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            // Reached only for kind 1, which only the Modifier and Painter constructor sets.
            default:
                Composer warningComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int warningChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WarningContentKt.WarningContent((Modifier) this.modifierOrIcon, (Painter) this.painterOrText, this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, this.sixthText, this.onClick, (Function0) this.moodOrSecondaryAction, warningComposer, warningChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
