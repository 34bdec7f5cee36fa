/*
 * Re-runs the fragment's CollectionItemLayout composable on restart. It keeps every argument of
 * the original call plus its changed mask, and when Compose invokes it with a new Composer it
 * calls CollectionItemLayout again with those same values.
 */
package com.dorlezo.collections.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollectionsListContentLambda implements Function2 {
    public final CollectionsListFragment fragment;
    public final CollectionViewData data;
    public final boolean showMenu;
    public final boolean isLimited;
    public final String title;
    public final boolean enabled;
    public final Function1 onLongClick;
    public final Function2 content;
    public final Function1 onMenuChange;
    /**
     * Holds the mask from the first call. invoke sets its low bit and passes it through
     * updateChangedFlags, and the field is never updated between restarts.
     */
    public final int changed;

    public CollectionsListContentLambda(CollectionsListFragment fragment, CollectionViewData data, boolean showMenu,
            boolean isLimited, String title, boolean enabled, Function1 onLongClick, Function2 content,
            Function1 onMenuChange, int changed) {
        this.fragment = fragment;
        this.data = data;
        this.showMenu = showMenu;
        this.isLimited = isLimited;
        this.title = title;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.content = content;
        this.onMenuChange = onMenuChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int stability = CollectionsListFragment.stability;
        // Arguments must follow CollectionItemLayout's parameter order exactly. The booleans
        // showMenu, isLimited and enabled could be swapped without a compile error.
        this.fragment.CollectionItemLayout(this.data, this.showMenu, this.isLimited, this.title, this.enabled, this.onLongClick, this.content, this.onMenuChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
