/*
 * Re-runs one of 22 composables when Compose restarts a recomposition scope. A caller builds an
 * instance with an integer variant, the two arguments that composable took, and the changed mask
 * of the original call. The runtime later invokes it with a fresh Composer. invoke then casts the
 * two stored values back to the types the chosen composable expects and calls it again with the
 * same arguments. Each instance holds only its own immutable captured values, so it always repeats
 * the same call.
 */
package com.dorlezo.collections.edit;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.dorlezo.collections.list.CollectionsListFragment;
import com.dorlezo.collections.list.CollectionsListViewModel;
import com.dorlezo.collections.sharing.access.CollectionSharedAccessActivity$onCreate$1$1$1;
import com.dorlezo.collections.sharing.access.CollectionSharedAccessScreenKt;
import com.dorlezo.collections.sharing.access.CollectionSharedAccessViewModel;
import com.dorlezo.collections.sharing.share.CollectionNewShareActivity$onCreate$1$1$1;
import com.dorlezo.collections.sharing.share.CollectionNewShareScreenKt;
import com.dorlezo.collections.sharing.share.CollectionsNewShareViewModel;
import com.dorlezo.design.component.BottomSheetDecoration;
import com.dorlezo.design.component.InfoboxKt;
import com.dorlezo.design.component.ListItemActions;
import com.dorlezo.design.component.ModalBottomSheetKt;
import com.dorlezo.design.component.ThumbnailKt;
import com.dorlezo.design.component.ThumbnailSize;
import com.dorlezo.design.iconography.IconToken;
import com.dorlezo.design.theme.tooling.DorlezoPreviewKt;
import com.dorlezo.item.subview.ItemCollectionListSubView;
import com.dorlezo.item.subview.view.CollectionListViewProvider;
import com.dorlezo.item.v3.display.fields.PasswordFieldKt;
import com.dorlezo.item.v3.display.forms.PasswordActions;
import com.dorlezo.item.v3.viewmodels.Data;
import com.dorlezo.secrettransfer.view.universal.pending.SecretTransferPendingError;
import com.dorlezo.secrettransfer.view.universal.pending.SecretTransferPendingScreenKt;
import com.dorlezo.teamspaces.model.TeamSpace;
import com.dorlezo.ui.activities.intro.IntroScreenKt;
import com.dorlezo.ui.common.compose.components.ContentStepperKt;
import com.dorlezo.ui.common.compose.components.DescriptionItemContentKt;
import com.dorlezo.ui.common.compose.components.basescreen.AppBarScreenWrapperKt;
import com.dorlezo.ui.common.compose.components.components.DorlezoTopAppBar;
import com.dorlezo.ui.common.compose.components.pincode.PinKeyboardKt;
import com.dorlezo.ui.menu.domain.MenuItemModel;
import com.dorlezo.ui.menu.domain.TeamspaceIcon;
import com.dorlezo.ui.menu.view.header.MenuHeaderItemKt;
import com.dorlezo.ui.menu.view.teamspace.MenuTeamspaceIconKt;
import com.dorlezo.ui.screens.fragments.account.AccountStatusFragment;
import com.dorlezo.ui.screens.fragments.account.AccountStatusViewState;
import com.dorlezo.ui.widgets.view.CategoryChipKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared restart lambda for several composables; variant selects which one is recomposed.
public final class CollectionEditContentLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 20 each name a specific composable, and every other
     * value, negatives included, falls through to CategoryChip.
     */
    public final int variant;
    /**
     * Holds the first argument of the selected composable, or its receiver in variants 0, 2, 6, 10
     * and 20, where the target is an instance member. It is typed as Object so one class can carry
     * every variant, and invoke casts it back.
     */
    public final Object first;
    /**
     * Holds the second argument. For variants 9, 16 and 17 it is the composable content lambda,
     * which is passed on unchanged.
     */
    public final Object second;
    /**
     * Holds the changed-flag mask from the original call, reused unchanged on every restart.
     */
    public final int changed;

    /**
     * The argument order is changed, variant, first, second, which differs from the field order.
     * Both leading parameters are int, so swapping them at a call site compiles but routes to the
     * wrong branch.
     */
    public CollectionEditContentLambda(int changed, int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object second = this.second;
        Object first = this.first;
        int changed = this.changed;
        // The runtime supplies the Composer for the restarted call, and the cast throws
        // ClassCastException if anything else is passed.
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            // Calls a member composable: first must be the fragment and second its view model,
            // otherwise the cast throws before any recomposition happens.
            case 0:
                int editStability = CollectionEditFragment.stability;
                ((CollectionEditFragment) first).Content((CollectionsEditViewModel) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                TeamSpace.Business.Current businessSpace = SpacePickerKt.businessSpace;
                // Every branch passes changed | 1, which sets the lowest bit that Compose reads as
                // a forced recomposition, and runs the result through updateChangedFlags before
                // handing it on.
                SpacePickerKt.SpacePicker((TeamSpace) first, (Function0) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                int listStability = CollectionsListFragment.stability;
                ((CollectionsListFragment) first).Content((CollectionsListViewModel) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                CollectionSharedAccessScreenKt.CollectionSharedAccessScreen((CollectionSharedAccessViewModel) first, (CollectionSharedAccessActivity$onCreate$1$1$1) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                CollectionNewShareScreenKt.CollectionNewShareScreen((CollectionsNewShareViewModel) first, (CollectionNewShareActivity$onCreate$1$1$1) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                float infoboxSize = InfoboxKt.infoboxSize;
                InfoboxKt.InfoboxIcon((Modifier) first, (IconToken) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                ((ListItemActions.Companion) first).ActionItem((ListItemActions.Action) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 7:
                ModalBottomSheetKt.Decoration((ColumnScope) first, (BottomSheetDecoration) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 8:
                ThumbnailKt.IconThumbnail((IconToken) first, (ThumbnailSize) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 9:
                // Calls DorlezoPreview with the Boolean in first and the content lambda in second.
                DorlezoPreviewKt.DorlezoPreview((Boolean) first, (ComposableLambda) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 10:
                ((CollectionListViewProvider) first).CollectionList((ItemCollectionListSubView) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 11:
                PasswordFieldKt.PasswordField((Data) first, (PasswordActions) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 12:
                SecretTransferPendingScreenKt.PendingErrorContent((SecretTransferPendingError) first, (Function0) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 13:
                // The List and Function1 casts are raw, so element and parameter types are not
                // checked here. A wrong element type fails only when IntroContent uses it.
                IntroScreenKt.IntroContent((List) first, (Function1) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 14:
                float stepperSize = ContentStepperKt.stepperSize;
                // Here the String comes first and the Modifier second, the reverse of variants 5,
                // 17, 18 and 19, where the Modifier leads.
                ContentStepperKt.ContentStepperItem((String) first, (Modifier) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 15:
                DescriptionItemContentKt.DescriptionItemContent((IconToken) first, (String) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 16:
                AppBarScreenWrapperKt.AppBarScreenWrapper((DorlezoTopAppBar.NavigationAction) first, (ComposableLambda) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 17:
                float keyboardSize = PinKeyboardKt.keyboardSize;
                PinKeyboardKt.PinKey((Modifier) first, (ComposableLambda) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 18:
                float headerSize = MenuHeaderItemKt.headerSize;
                MenuHeaderItemKt.EnforcedTeamspaceHeader((Modifier) first, (MenuItemModel.Header.EnforcedTeamspaceProfile) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 19:
                MenuTeamspaceIconKt.MenuTeamspaceIcon((Modifier) first, (TeamspaceIcon) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 20:
                int accountStability = AccountStatusFragment.stability;
                ((AccountStatusFragment) first).Content((AccountStatusViewState) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Catch-all branch: any variant outside 0 to 20 lands here, so an out-of-range value
            // recomposes CategoryChip instead of failing.
            default:
                CategoryChipKt.CategoryChip((Modifier) first, (Function2) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
