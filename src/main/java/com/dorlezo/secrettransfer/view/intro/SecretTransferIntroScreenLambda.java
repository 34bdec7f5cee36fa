/*
 * Stores every argument of one SecretTransferIntroContent call and replays them when Compose
 * invokes it with a Composer, so the content can be drawn again without its original caller.
 */
package com.dorlezo.secrettransfer.view.intro;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes the intro content with the captured arguments.
public final class  SecretTransferIntroScreenLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final  SecretTransferIntroViewModel  viewModel;  
    public final Function0  onPrimaryClick;  
    public final Function0  onSecondaryClick;  
    public final Function0  onDismiss;  
    public final String title;
    public final String message;
    /**
     * Changed-flag bits of the original call, kept so each replay starts from them.
     */
    public final int changedFlags;
    public SecretTransferIntroScreenLambda(Modifier modifier, boolean enabled,  SecretTransferIntroViewModel viewModel, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onDismiss, String title, String message, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.viewModel = viewModel;    
        this.onPrimaryClick = onPrimaryClick;    
        this.onSecondaryClick = onSecondaryClick;    
        this.onDismiss = onDismiss;    
        this.title = title;
        this.message = message;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // The second argument's value is unused; calling getClass only makes a null argument throw
        // a NullPointerException.
        changedArg.getClass();
        // Sets the lowest bit of the stored flags before updateChangedFlags adjusts them; for
        // example, stored flags of 6 become 7.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String title = this.title;
        String message = this.message;
        SecretTransferIntroScreenKt.SecretTransferIntroContent(this.modifier, this.enabled, this.viewModel, this.onPrimaryClick, this.onSecondaryClick, this.onDismiss, title, message, composer, $changed);
        // Function2 must return an Object, so the Kotlin Unit singleton stands in for no result.
        return Unit.INSTANCE;
    }
}
