/*
 * Runs the top-level sharing center list. A SharingCenterPresenter refreshes the rows, and a label
 * provider heads the sections for pending invitations, groups and individuals. Refresh runs on
 * every start, whenever the current teamspace changes while started, and once after a load whose
 * arguments carry needsRefresh. Invite callbacks open item-group or user-group dialogs that report
 * back through this fragment's listener methods. Those methods accept the invite and, for
 * credential items in a teamspace, send a sharing usage log. Contact rows navigate to a user group
 * or to the items shared with a user.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.analytics.logs.model.SharingUsageLog;
import app.main.analytics.logs.model.UsageLogRepository;
import app.main.common.ext.items.ItemExtensions;
import com.dorlezo.dagger.singleton.SingletonProvider;
import app.main.navigation.Navigator;
import app.main.parcel.args.DataIdentifier;
import app.main.session.BySessionRepository;
import app.main.session.Session;
import app.main.session.repository.TeamspaceManagerRepository;
import app.main.share.groups.ItemGroup;
import app.main.share.groups.UserGroup;
import app.main.sharingcenter.presenter.SharingCenterPresenter;
import app.main.sharingcenter.presenter.SharingLoader;
import app.main.teamspaces.manager.FeatureCheck;
import app.main.teamspaces.manager.TeamspaceManager;
import app.main.teamspaces.model.Teamspace;
import app.main.ui.adapter.ItemAdapter;
import app.main.ui.dialogs.sharing.invites.group.ItemGroupInviteDialog;
import app.main.ui.dialogs.sharing.invites.group.UserGroupInviteDialog;
import app.main.ui.features.sharing.center.rows.ContactRow;
import app.main.ui.features.sharing.center.rows.DirectIndividualRow;
import app.main.ui.features.sharing.center.rows.IndividualRow;
import app.main.ui.features.sharing.center.rows.OtherIndividualRow;
import app.main.ui.features.sharing.center.rows.PendingInvitationRow;
import app.main.ui.features.sharing.center.rows.UserGroupRow;
import app.main.ui.screens.lists.BaseListFragment;
import app.main.ui.screens.lists.LoadingListFragment;
import app.main.ui.screens.lists.sharing.center.AcceptItemGroupInvite;
import app.main.ui.screens.lists.sharing.center.AcceptUserGroupInvite;
import app.main.ui.screens.lists.sharing.center.SharingDisabledObserver;
import app.main.ui.widgets.empty.screen.EmptyScreenConfiguration;
import app.main.ui.widgets.empty.screen.EmptyScreenItem;
import app.main.utils.VaultHelper;
import app.main.vault.model.SyncObject;

import com.dorlezo.R;
import com.dorlezo.core.domain.sharing.SharingPendingInvite;
import com.dorlezo.core.domain.sharing.SharingPendingInviteUserGroup;
import com.dorlezo.vault.model.VaultItem;

import java.util.List;

public class SharingCenterList extends LoadingListFragment implements ItemGroupInviteDialog.Listener, SharingPendingInvite.Callback, SharingPendingInviteUserGroup.Callback, UserGroupInviteDialog.Listener {
    /**
     * A new listener is created in each onStart and removed in onStop, so only the latest one
     * should be registered at a time.
     */
    public TeamspaceManager.Listener teamspaceListener;
    /**
     * Built in onCreateView and copied into emptyItem both after view creation and after every
     * load.
     */
    public ItemAdapter.ViewTypeProvider emptyState;
    /**
     * Holds the Navigator that Q1 uses to open user group and per-user item screens. It is null
     * until onCreateView runs.
     */
    public Navigator dataProvider;
    public BaseListFragment.LabelProvider labelProvider = new SharingCenterList.SharingCenterLabelProvider();
    /**
     * Watches the sharingDisabled feature once setupObservers registers it with the session's
     * teamspace manager.
     */
    public FeatureCheck.Observer teamspaceObserver = new SharingDisabledObserver(this);
    /**
     * Created together with the fragment, so onStart can refresh before any load has happened.
     */
    public SharingCenterPresenter presenter = new SharingCenterPresenter(this);

    public static class SharingCenterLabelProvider implements BaseListFragment.LabelProvider {
        private SharingCenterLabelProvider() {
        }

        @Override
        public String getHeaderLabel(Context context, ItemAdapter.ViewTypeProvider item) {
            // Checks run in order and the first matching row type wins. Rows of any other type get
            // no header.
            if (item instanceof PendingInvitationRow) {
                return context.getString(R.string.sharing_center_label_pending_invitation);
            }
            if (item instanceof UserGroupRow) {
                return context.getString(R.string.sharing_center_label_groups);
            }
            if (item instanceof IndividualRow) {
                return context.getString(R.string.sharing_center_label_individuals);
            }
            if (item instanceof OtherIndividualRow) {
                return context.getString(R.string.sharing_center_label_individuals_other);
            }
            if (item instanceof DirectIndividualRow) {
                return context.getString(R.string.sharing_center_label_individuals_direct);
            }
            return null;
        }
    }

    @Override
    public BaseListFragment.LabelProvider getLabelProvider() {
        return this.labelProvider;
    }

    @Override
    public void setupObservers() {
        // Without a session, no observer is registered and the sharingDisabled feature is not
        // watched.
        FeatureCheck.Observer observer = this.teamspaceObserver;
        Session session = SingletonProvider.getSessionManager().getSession();
        if (session != null) {
            SingletonProvider.Holder.INSTANCE.component.getTeamspaceRepository().getTeamspaceManager(session).observeFeature(getActivity(), "sharingDisabled", observer);
        }
    }

    @Override
    public SharingLoader onCreateSharingLoader(int id, Bundle bundle) {
        // Starts the loading state and returns null instead of a loader.
        startLoading();
        return null;
    }

    @Override
    public void onItemsLoaded(List<? extends ItemAdapter.ViewTypeProvider> list) {
        super.onItemsLoaded(list);
        ImageButton imageButton = this.actionButton;
        // The action button is shown again after each load.
        if (imageButton != null && imageButton.getVisibility() != View.VISIBLE) {
            this.actionButton.setVisibility(View.VISIBLE);
        }
        emptyItem = this.emptyState;
        Bundle arguments = getArguments();
        // needsRefresh is a one-shot flag. It is removed and the arguments are written back before
        // refreshing, so a later onItemsLoaded call finds it absent and does not refresh again.
        if (arguments != null && arguments.getBoolean("needsRefresh", false)) {
            arguments.remove("needsRefresh");
            setArguments(arguments);
            this.isRefreshing = true;
            this.presenter.refresh();
        }
    }

    @Override
    public void refreshContent() {
        this.presenter.refresh();
    }

    /**
     * Returns null when there is no session. onStart and onStop depend on their catch blocks in
     * that case.
     */
    public TeamspaceManager getTeamspaceManager() {
        Session session = SingletonProvider.getSessionManager().getSession();
        if (session != null) {
            return SingletonProvider.Holder.INSTANCE.component.getTeamspaceRepository().getTeamspaceManager(session);
        }
        return null;
    }

    @Override
    public void onAcceptItemGroupInvite(ItemGroup itemGroup, VaultItem<?> vaultItem) {
        Session session = SingletonProvider.getSessionManager().getSession();
        SingletonProvider provider = SingletonProvider.Holder.INSTANCE;
        TeamspaceManagerRepository teamspaceRepository = provider.component.getTeamspaceRepository();
        BySessionRepository<UsageLogRepository> usageLogRepositories = provider.component.getUsageLogRepository();
        // The invite is accepted even when session is null, since it is passed on as is. Only the
        // usage log below depends on the session.
        new AcceptItemGroupInvite(SingletonProvider.getSharingInvitations(), session, itemGroup, VaultHelper.INSTANCE.toLegacyItem(vaultItem), "app_sharingcenter").execute(this, true);
        if (session != null) {
            VaultItem authentifiant = vaultItem;
            // Only items whose sync object is an Authentifiant are logged. For other types,
            // authentifiant becomes null and the log is skipped.
            if (!SyncObject.Authentifiant.class.isInstance(vaultItem.getSyncObject())) {
                authentifiant = null;
            }
            if (authentifiant != null) {
                // Logging also needs a teamspace manager, a current teamspace with a non-null
                // teamId, and a usage log repository for the session. If any is missing, the
                // invite stays accepted and nothing is logged.
                TeamspaceManager teamspaceManager = teamspaceRepository.findTeamspaceManager(session);
                if (teamspaceManager != null) {
                    Teamspace teamspace = teamspaceManager.currentTeamspace;
                    if (teamspace != null) {
                        String teamId = teamspace.teamId;
                        if (teamId != null) {
                            UsageLogRepository usageLogRepository = usageLogRepositories.get(session);
                            if (usageLogRepository != null) {
                                ItemExtensions.sendUsageLog(new SharingUsageLog(SharingUsageLog.Action.ADD, null, null, null, SharingUsageLog.Origin.ADVANCED_SHARING, teamId,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, 1048526), usageLogRepository, authentifiant, true);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Dialogs that mFragmentManager.I returns under their tags get this fragment as listener
        // again, so an existing dialog reports its result to this instance.
        ItemGroupInviteDialog itemGroupDialog = (ItemGroupInviteDialog) this.mFragmentManager.I(ItemGroupInviteDialog.TAG);
        if (itemGroupDialog != null) {
            itemGroupDialog.listener = this;
        }
        UserGroupInviteDialog userGroupDialog = (UserGroupInviteDialog) this.mFragmentManager.I(UserGroupInviteDialog.TAG);
        if (userGroupDialog != null) {
            userGroupDialog.listener = this;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        Context context = requireActivity();
        Object companion = EmptyScreenItem.Companion;
        // The empty-state item needs a context, so it is built here with requireActivity, which
        // throws if the fragment has no activity.
        this.emptyState = new EmptyScreenItem(new EmptyScreenConfiguration(o0.b.l.a.a.a(context, R.drawable.ic_empty_sharing), context.getResources().getString(R.string.empty_screen_sharing_line1), context.getResources().getString(R.string.empty_screen_sharing_line2), null, false, null, null));
        this.dataProvider = SingletonProvider.getNavigator();
        ImageButton imageButton = this.actionButton;
        // The action button is also made visible when the view is first created, before any load.
        if (imageButton != null && imageButton.getVisibility() != View.VISIBLE) {
            this.actionButton.setVisibility(View.VISIBLE);
        }
        emptyItem = this.emptyState;
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start refreshes first. Then a listener refreshes again whenever the current
        // teamspace changes; teamspace list and feature updates are ignored.
        this.presenter.refresh();
        try {
            this.teamspaceListener = new TeamspaceManager.Listener() {

                @Override
                public void onTeamspaceChanged(Teamspace teamspace) {
                    SharingCenterList.this.presenter.refresh();
                }

                @Override
                public void onTeamspacesUpdated() {
                }

                @Override
                public void onTeamspaceFeatureChanged(Teamspace teamspace, String key, String value) {
                }
            };
            // With no session, getTeamspaceManager returns null and the listeners access throws.
            // The catch then leaves the new listener unregistered, though the refresh above has
            // already run.
            getTeamspaceManager().listeners.add(this.teamspaceListener);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Removes the listener added in onStart. With no session, the null manager throws and
            // the catch skips the removal.
            getTeamspaceManager().listeners.remove(this.teamspaceListener);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onItemGroupInviteClicked(ItemGroup itemGroup, VaultItem<?> vaultItem) {
        String groupId = itemGroup.getGroupId();
        // A new dialog is built only when mFragmentManager.I returns null for the tag, so repeated
        // callbacks while one exists create no second dialog. Its arguments carry the group id and
        // the item's DataIdentifier.
        if (((ItemGroupInviteDialog) this.mFragmentManager.I(ItemGroupInviteDialog.TAG)) == null) {
            DataIdentifier dataIdentifier = ItemExtensions.toDataIdentifier(vaultItem);
            ItemGroupInviteDialog dialog = new ItemGroupInviteDialog();
            Bundle bundle = new Bundle();
            bundle.putString("ARGS_GROUP", groupId);
            bundle.putParcelable("DATA_IDENTIFIER_KEY", dataIdentifier);
            dialog.setArguments(bundle);
            dialog.listener = this;
            dialog.I(this.mFragmentManager, ItemGroupInviteDialog.TAG);
        }
    }

    @Override
    public void onUserGroupInviteClicked(UserGroup userGroup) {
        String groupId = userGroup.getGroupId();
        // Same guard as for item groups, but only the user group id goes into the arguments.
        if (((UserGroupInviteDialog) this.mFragmentManager.I(UserGroupInviteDialog.TAG)) == null) {
            UserGroupInviteDialog dialog = new UserGroupInviteDialog();
            Bundle bundle = new Bundle();
            bundle.putString("ARGS_USER_GROUP_ID", groupId);
            dialog.setArguments(bundle);
            dialog.listener = this;
            dialog.I(this.mFragmentManager, UserGroupInviteDialog.TAG);
        }
    }

    @Override
    public void onAcceptUserGroupInvite(UserGroup userGroup) {
        // The current session is passed without a null check, and no usage log is sent for user
        // group invites.
        new AcceptUserGroupInvite(SingletonProvider.getSharingInvitations(), SingletonProvider.getSessionManager().getSession(), userGroup, "app_sharingcenter").execute(this, true);
    }

    @Override
    public void Q1(b.m.a.a.a.b_2 adapter, View view, Object obj, int position) {
        // Only ContactRow taps act. The first visible position is saved before navigating, and
        // stays unchanged when recyclerView is null.
        if (obj instanceof ContactRow) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so both branches call the same
                // findFirstVisibleItemPosition. Any other manager stores -1.
                if (layoutManager instanceof GridLayoutManager) {
                    this.firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
                } else if (layoutManager instanceof LinearLayoutManager) {
                    this.firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                } else {
                    this.firstVisiblePosition = -1;
                }
            }
            // A UserGroupRow is handled here only if it also passed the ContactRow test, and it
            // opens the group by name and id. Other contact rows open the items shared with their
            // userId.
            if (obj instanceof UserGroupRow) {
                UserGroupRow row = (UserGroupRow) obj;
                this.dataProvider.goToUserGroup(row.groupName, row.groupId);
                return;
            }
            this.dataProvider.goToItemsForUser(((ContactRow) obj).userId);
        }
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public o0.u.b.c onCreateLoader(int id, Bundle bundle) {
        // Like onCreateSharingLoader, this only starts the loading state and returns null.
        startLoading();
        return null;
    }
}
