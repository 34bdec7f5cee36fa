/*
 * Holds restart state shared by two unrelated composables, and what each generic slot means
 * depends on which constructor set variant. invoke reads the slots, casts them to the selected
 * composable's parameter types, and re-runs it with the stored changed mask. Instances never
 * change after construction.
 */
package com.dorlezo.collections.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.authenticator.Otp;
import com.dorlezo.item.v3.display.fields.TwoFactorAuthenticatorFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared restart lambda; variant 0 recomposes a collection item, variant 1 the 2FA field.
public final class CollectionsListItemLambda implements Function2 {
    public final int variant;
    /**
     * Holds the fragment whose CollectionItem is called in variant 0, or the Otp value in variant
     * 1.
     */
    public final Object target;
    /**
     * Holds the collection view data in variant 0, or the first of three Function0 callbacks in
     * variant 1.
     */
    public final Object first;
    public final Function1 callback;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Holds the title String in variant 0, or the second Function0 in variant 1.
     */
    public final Object second;
    /**
     * Holds the list view model in variant 0, or the third Function0 in variant 1.
     */
    public final Object third;
    public final int changed;

    /**
     * Builds variant 0. The title goes into second and the view model into third, and invoke casts
     * them back in that same order.
     */
    public CollectionsListItemLambda(CollectionsListFragment collectionsListFragment, CollectionViewData collectionViewData,
            Function1 callback, boolean firstFlag, boolean secondFlag, String title,
            CollectionsListViewModel collectionsListViewModel, int changed) {
        this.variant = 0;
        this.target = collectionsListFragment;
        this.first = collectionViewData;
        this.callback = callback;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = title;
        this.third = collectionsListViewModel;
        this.changed = changed;
    }

    /**
     * Builds variant 1 for the two-factor field. The three Function0 arguments fill first, second
     * and third in the order given.
     */
    public CollectionsListItemLambda(boolean firstFlag, boolean secondFlag, Otp otp, Function0 function0, Function0 function02,
            Function0 function03, Function1 callback, int changed) {
        this.variant = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.target = otp;
        this.first = function0;
        this.second = function02;
        this.third = function03;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        int changed = this.changed;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int stability = CollectionsListFragment.stability;
                ((CollectionsListFragment) target).CollectionItem((CollectionViewData) first, this.callback, this.firstFlag, this.secondFlag, (String) second, (CollectionsListViewModel) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Any variant other than 0 takes this branch. Only the two constructors set variant,
            // so in practice only variant 1 arrives here.
            default:
                Composer composer2 = (Composer) composerArg;
                TwoFactorAuthenticatorFieldKt.TwoFactorAuthenticatorField(this.firstFlag, this.secondFlag, (Otp) target, (Function0) first, (Function0) second, (Function0) third, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
