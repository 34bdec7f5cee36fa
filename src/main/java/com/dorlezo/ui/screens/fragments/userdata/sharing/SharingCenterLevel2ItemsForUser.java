/*
 * Shows a second-level sharing center screen listing the items shared with one user. The user id
 * from the navigation arguments goes to an ItemsForUserPresenter, whose refresh reloads the list,
 * and rows are grouped under headers that name each item's type. Tapping an item row opens member
 * actions for that user on the row's item group. The menu and both loader factories return 0 or
 * null.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.main.common.ext.items.ItemExtensions;
import app.main.legacy.data.LegacyItem;
import app.main.share.groups.ItemGroup;
import app.main.sharingcenter.presenter.ItemsForUserPresenter;
import app.main.sharingcenter.presenter.SharingLoader;
import app.main.ui.adapter.ItemAdapter;
import app.main.ui.features.sharing.center.rows.ItemRow;
import app.main.ui.screens.lists.BaseListFragment;
import app.main.ui.screens.lists.sharing.center.SharingLevel2Fragment;
import app.main.ui.screens.lists.sharing.center.SharingLevel2FragmentArgs;
import app.main.utils.VaultHelper;

import o0.r.d.e;

public class SharingCenterLevel2ItemsForUser extends SharingLevel2Fragment {
    /**
     * One stateless instance is shared by every screen of this class. The private constructor
     * keeps it the only one.
     */
    public static final BaseListFragment.LabelProvider labelProvider = new SharingCenterLevel2ItemsForUser.ItemsForUserLabelProvider();
    public String itemUid;
    public ItemsForUserPresenter presenter;

    public static class ItemsForUserLabelProvider implements BaseListFragment.LabelProvider {
        private ItemsForUserLabelProvider() {
        }

        @Override
        public String getHeaderLabel(Context context, ItemAdapter.ViewTypeProvider item) {
            // Rows that are not ItemRow get no header label.
            if (!(item instanceof ItemRow)) {
                return null;
            }
            // The data type maps to a type index and then to a label resource, so all items of one
            // type share a header text.
            return context.getString(ItemExtensions.getTypeLabelRes(VaultHelper.INSTANCE.getTypeIndex(((ItemRow) item).getDataType())));
        }
    }

    @Override
    public BaseListFragment.LabelProvider getLabelProvider() {
        return labelProvider;
    }

    @Override
    public void refreshContent() {
        ItemsForUserPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            currentPresenter.refresh();
        }
    }

    @Override
    public void readArguments() {
        // itemUid receives the user id from the navigation args. requireArguments throws if the
        // fragment has no arguments.
        this.itemUid = SharingLevel2FragmentArgs.fromBundle(requireArguments()).getUserId();
    }

    @Override
    public String getScreenTitle() {
        // The title is the stored user id, but only while the fragment is attached to an activity.
        // When detached, or when no id was read, the title is null.
        e activity = getActivity();
        String title = null;
        if (activity != null) {
            String uid = this.itemUid;
            if (uid != null) {
                title = uid;
            }
        }
        return title;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter gets the itemUid value current at this point. If readArguments has not set
        // it yet, the presenter is built with null.
        this.presenter = new ItemsForUserPresenter(this, this.itemUid);
    }

    @Override
    public void onItemClick(View view, Object obj) {
        if (obj instanceof ItemRow) {
            ItemRow row = (ItemRow) obj;
            Object itemGroup = row.itemGroup;
            LegacyItem legacyItem = row.vaultItem.getLegacyItem();
            // Rows whose itemGroup is not an ItemGroup are ignored. The screen's user id names the
            // member whose actions are shown.
            if (itemGroup instanceof ItemGroup) {
                showMemberActions(view, (ItemGroup) itemGroup, legacyItem, this.itemUid);
            }
        }
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public SharingLoader onCreateSharingLoader(int id, Bundle bundle) {
        return null;
    }

    @Override
    public o0.u.b.c onCreateLoader(int id, Bundle bundle) {
        return null;
    }
}
