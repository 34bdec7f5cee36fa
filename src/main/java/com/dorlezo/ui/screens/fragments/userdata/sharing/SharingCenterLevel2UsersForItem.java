/*
 * Shows a second-level sharing center screen listing the users and user groups that can access one
 * vault item. The item uid and type come from the fragment arguments. The uid drives a
 * UsersForItemPresenter, and the uid and type together locate the item for the screen title and
 * for tap actions. Each non-empty load decides whether the list gets group and individual headers.
 * Tapping a member row opens group or member actions through the row's item group.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.main.common.ext.items.ItemExtensions;
import com.dorlezo.dagger.singleton.SingletonProvider;
import app.main.legacy.data.LegacyItem;
import app.main.legacy.types.DataTypes;
import app.main.session.Session;
import app.main.share.groups.ItemGroup;
import app.main.sharingcenter.presenter.SharingLoader;
import app.main.sharingcenter.presenter.UsersForItemPresenter;
import app.main.storage.query.filter.item.ItemUidFilter;
import app.main.ui.adapter.ItemAdapter;
import app.main.ui.features.sharing.center.rows.MemberRow;
import app.main.ui.features.sharing.center.rows.UserGroupMemberRow;
import app.main.ui.screens.lists.BaseListFragment;
import app.main.ui.screens.lists.sharing.center.SharingLevel2Fragment;
import app.main.utils.StringUtils;
import app.main.utils.VaultHelper;
import app.main.vault.model.SyncObjectType;

import com.dorlezo.R;

import java.util.List;

import v0.y;

public class SharingCenterLevel2UsersForItem extends SharingLevel2Fragment {
    /**
     * Null means no section headers. It is reassigned on each non-empty load.
     */
    public BaseListFragment.LabelProvider labelProvider = null;
    public UsersForItemPresenter presenter;
    public SyncObjectType itemType;
    public String itemUid;

    public static class UsersForItemLabelProvider implements BaseListFragment.LabelProvider {

        @Override
        public String getHeaderLabel(Context context, ItemAdapter.ViewTypeProvider item) {
            // UserGroupMemberRow is tested before MemberRow, so a row matching both gets the
            // groups label.
            if (item instanceof UserGroupMemberRow) {
                return context.getString(R.string.sharing_center_label_groups);
            }
            if (item instanceof MemberRow) {
                return context.getString(R.string.sharing_center_label_individuals);
            }
            return null;
        }
    }

    @Override
    public BaseListFragment.LabelProvider getLabelProvider() {
        return this.labelProvider;
    }

    @Override
    public void onItemsLoaded(List<? extends ItemAdapter.ViewTypeProvider> list) {
        // A null or empty list leaves the previous provider in place. Otherwise headers are used
        // only if at least one group row exists. For example, rows [group, member] get both
        // headers, while [member, member] get none.
        if (list != null && !list.isEmpty()) {
            boolean hasUserGroup = false;
            for (ItemAdapter.ViewTypeProvider item : list) {
                if (item instanceof UserGroupMemberRow) {
                    hasUserGroup = true;
                    break;
                }
            }
            if (hasUserGroup) {
                this.labelProvider = new UsersForItemLabelProvider();
            } else {
                this.labelProvider = null;
            }
        }
        // The provider is chosen before the super call, so getLabelProvider already returns the
        // new value while the base class handles the list.
        super.onItemsLoaded(list);
    }

    @Override
    public void refreshContent() {
        UsersForItemPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            currentPresenter.refresh();
        }
    }

    @Override
    public void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, both fields stay null. The type is converted from its integer
            // desktop id.
            this.itemUid = arguments.getString("args_item_uid");
            this.itemType = DataTypes.fromDesktopId(arguments.getInt("args_item_type"));
        }
    }

    @Override
    public String getScreenTitle() {
        // The lookup needs both uid and type. If either is wrong, no item is found and the title
        // is null.
        LegacyItem legacyItem = SingletonProvider.getDataAccess().getLegacyQuery().find(new ItemUidFilter(this.itemUid, this.itemType));
        String title = null;
        if (legacyItem != null) {
            int typeIndex = VaultHelper.INSTANCE.getTypeIndex(this.itemType);
            // Only type indexes 2 and 24 produce a title. The casts treat 2 as a Credential and 24
            // as a CallaFen, and every other index returns null.
            if (typeIndex != 2) {
                if (typeIndex == 24) {
                    title = ((LegacyItem.CallaFen) legacyItem).title;
                }
            } else {
                LegacyItem.Credential credential = (LegacyItem.Credential) legacyItem;
                // A credential with an empty title falls back to the root domain of its URL. A
                // missing URL, or one that toHttpUrl returns null for, leaves the title null.
                if (StringUtils.isNotEmpty(credential.title)) {
                    title = credential.title;
                } else {
                    String url = VaultHelper.INSTANCE.getUrl(credential);
                    if (url != null) {
                        y httpUrl = ItemExtensions.toHttpUrl(url, false);
                        if (httpUrl != null) {
                            title = ItemExtensions.getRootDomain(httpUrl);
                        }
                    }
                }
            }
        }
        return title;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter gets itemUid as it is now, which is null if readArguments has not run.
        this.presenter = new UsersForItemPresenter(this, this.itemUid);
    }

    @Override
    public void onItemClick(View view, Object obj) {
        if (obj instanceof MemberRow) {
            // Without a session, taps do nothing.
            Session session = SingletonProvider.getSessionManager().getSession();
            if (session != null) {
                MemberRow row = (MemberRow) obj;
                String groupId = row.groupId;
                String userId = row.userId;
                String username = session.username;
                // The item group comes from the row's groupId, and the item from this screen's
                // itemUid. Both are looked up through the singleton provider on each tap.
                ItemGroup itemGroup = SingletonProvider.getSharingData().getItemGroup(groupId);
                LegacyItem legacyItem = VaultHelper.INSTANCE.toLegacyItem(ItemExtensions.findByUid(SingletonProvider.getDataAccess().getVaultQuery(), this.itemUid));
                // Group rows open group actions keyed by userGroupId. Plain member rows open
                // member actions only when userId differs from the session username, so tapping
                // the signed-in user's own row does nothing.
                if (obj instanceof UserGroupMemberRow) {
                    showUserGroupActions(view, itemGroup, legacyItem, ((UserGroupMemberRow) obj).userGroupId);
                } else if (!username.equals(userId)) {
                    showMemberActions(view, itemGroup, legacyItem, userId);
                }
            }
        }
    }

    /**
     * This and the two loader factories return fixed 0 and null values. The list is filled through
     * presenter.refresh instead.
     */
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
