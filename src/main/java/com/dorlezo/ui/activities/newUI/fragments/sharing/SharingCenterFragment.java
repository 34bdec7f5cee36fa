/*
 * Shows the Sharing Center in one of three states: a progress bar, an empty screen, or a child
 * list fragment ordered by a per-user sort order. newDefaultInstance passes no arguments, so the
 * screen starts loading and onStart launches a SyncWaitRunnable. newInstance(boolean) always
 * starts in the empty or list state. onCreate reads arguments and restores the order. onCreateView
 * picks the visible state, and onViewCreated puts the sorted list into the list holder. While
 * registered on the event bus (onStart/onResume to onPause), sync and sharing events swap this
 * fragment for a fresh instance through HomeActivity.
 */
package com.dorlezo.ui.activities.newUI.fragments.sharing;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.eventbus.events.MainThreadEvent;
import com.dorlezo.eventbus.events.NavigationEvent;
import com.dorlezo.eventbus.events.SharingChangedEvent;
import com.dorlezo.eventbus.events.SyncFinishedEvent;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.activities.newUI.fragments.BaseDataFragment;
import com.dorlezo.ui.activities.newUI.fragments.HelpItemArgs;
import com.dorlezo.ui.screens.fragments.sharing.SharingItemSelectionFragment;
import com.dorlezo.ui.widgets.view.FloatingActionButton;
import com.dorlezo.ui.widgets.view.emptyscreen.EmptyView;
import com.dorlezo.ui.widgets.view.emptyscreen.FloatingButtonListener;
import com.dorlezo.ui.widgets.view.emptyscreen.SyncingEmptyView;
import com.dorlezo.ui.helpers.ClickAreaHelper;
import com.dorlezo.util.BuildFlags;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.PreferenceStore;
import com.dorlezo.util.ToastUtils;

/**
 * Sharing Center screen: shows a loading state, an empty screen or the list of shared items.
 */
@Deprecated
public class SharingCenterFragment extends BaseDataFragment implements FloatingButtonListener {

    /**
     * Hosts the empty view that inflateEmptyView adds at runtime; the show*State methods toggle
     * its visibility.
     */
    @InjectView(R.id.empty_view)
    protected FrameLayout mEmptyFrame;

    @InjectView(R.id.sharing_shared_items_list_holder)
    protected FrameLayout mListHolder;

    @InjectView(R.id.data_list_floating_button)
    protected FloatingActionButton mFloatingButton;

    @InjectView(R.id.sharing_progressbar)
    protected ProgressBar mProgressBar;

    // this frameLayout stays empty but I need it for the fab menu
    @InjectView(R.id.fab_menu_holder)
    protected FrameLayout mFabMenuHolder;

    /**
     * The menuIds, titleResIds and iconResIds arrays are parallel: index i in each describes the
     * same dropdown entry. BuildFlags picks the two-entry or the one-entry set when the class
     * loads.
     */
    private static final int[] menuIdsWithGroups = { R.id.sharing_dropdown_menu_share_new_items, R.id.sharing_dropdown_menu_share_edit_groups };
    private static final int[] menuIdsNewItems = { R.id.sharing_dropdown_menu_share_new_items };
    private static final int[] menuIds = BuildFlags.SHARING_GROUPS_ENABLED ? menuIdsWithGroups : menuIdsNewItems;

    private static final int[] titleResIdsWithGroups = { R.string.sharing_dropdown_menu_share_new_items, R.string.sharing_dropdown_menu_share_edit_groups };
    private static final int[] titleResIdsNewItems = { R.string.sharing_dropdown_menu_share_new_items };
    private static final int[] titleResIds = BuildFlags.SHARING_GROUPS_ENABLED ? titleResIdsWithGroups : titleResIdsNewItems;

    private static final int[] iconResIdsWithGroups = { R.drawable.dropdown_plus_icon, R.drawable.dropdown_groups_icon };
    private static final int[] iconResIdsNewItems = { R.drawable.dropdown_plus_icon };
    private static final int[] iconResIds = BuildFlags.SHARING_GROUPS_ENABLED ? iconResIdsWithGroups : iconResIdsNewItems;

    /**
     * Starts as the default list fragment from the constructor. It is replaced by a sorted one
     * whenever the list is shown or the order changes.
     */
    private SharingListFragment currentFragment = null;

    private View contentView = null;
    private View rootView = null;

    private boolean sortRequested = false;
    /**
     * Overwritten in onCreate from saved state or preferences; this default stands only before
     * then.
     */
    private SortOrder sortOrder = SortOrder.INDIVIDUALLY;

    /**
     * Together with showLoading, picks the screen state. showLoading starts true and only turns
     * false when arguments exist, so any instance made without arguments shows the progress bar.
     */
    boolean showEmptyScreen = false;
    private boolean showLoading = true;

    public static SharingCenterFragment newDefaultInstance() {
        return new SharingCenterFragment();
    }

    /**
     * Any Bundle here turns loading off, so newInstance(false) gives the list state and
     * newInstance(true) the empty state.
     */
    public static SharingCenterFragment newInstance(boolean emptyScreen) {
        SharingCenterFragment f = new SharingCenterFragment();
        Bundle params = new Bundle();
        params.putBoolean("args_empty_screen", emptyScreen);
        f.setArguments(params);
        return f;
    }

    public SharingCenterFragment() {
        currentFragment = DefaultFragmentFactory.create();
    }

    private void readArguments(){
        if (this.getArguments() != null){
            // A missing key reads as false, so an argument Bundle without the flag yields the list
            // state.
            showEmptyScreen = this.getArguments().getBoolean("args_empty_screen");
            showLoading = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        setHasOptionsMenu(true);

        if (savedInstanceState != null) {
            // The saved int is a SortOrder ordinal, indexing values() directly. Saved state takes
            // precedence over the stored preference.
            sortOrder = SortOrder.values()[savedInstanceState.getInt("sharedItemsListOrder")];
        } else {
            sortOrder = loadSortOrder();
        }
    }

    private void saveSortOrder(final SortOrder s) {
        try {
            // Stores the ordinal per username; a failure is only logged, so the order then lasts
            // only for this instance.
            PreferenceStore.putInt(CurrentSession.getContext(), CredentialsManager.getUsername(),
                    "sharing_center_prefered_order", s.ordinal());
        } catch (DorlezoException e) {
            e.log();
        }
    }

    /**
     * Reads the per-user ordinal back into a SortOrder. If the preference lookup throws a
     * DorlezoException, it falls back to INDIVIDUALLY.
     */
    private SortOrder loadSortOrder() {
        try {
            SortOrder res = SortOrder.values()[PreferenceStore.getInt(CurrentSession.getContext(),
                    CredentialsManager.getUsername(), "sharing_center_prefered_order")];
            return res;
        } catch (DorlezoException e) {
            e.log();
        }
        return SortOrder.INDIVIDUALLY;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("sharedItemsListOrder", sortOrder.ordinal());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the base implementation runs, so the base sees this screen's title.
        titleResId = R.string.action_bar_title_sharing_center;
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.sharing_center_fragment, container, false);
        // Injection must come before the state methods below, which touch the injected views.
        ButterKnife.inject(this, rootView);

        // Example: newInstance(true) gives showLoading false and showEmptyScreen true, so the
        // empty view is inflated and made visible. A default instance goes to the loading state.
        if (showLoading) {
            showLoadingState();
        } else {
            if (showEmptyScreen) {
                inflateEmptyView();
                showEmptyState();
            } else {
                showListState();

            }
        }

        // Passes a semi-transparent white and half the floating button's width to ClickAreaHelper.
        ClickAreaHelper.apply(mFloatingButton, getResources().getColor(R.color.white_semi_transparent),
                getResources().getDimension(R.dimen.floating_button_width) / 2f);

        return rootView;

    }

    /**
     * Chooses the syncing variant while the per-user "initial_sync_running" flag is set, and the
     * plain one otherwise or when the flag can't be read. The frame is cleared first so repeated
     * calls don't stack empty views.
     */
    private void inflateEmptyView() {
        View emptyView;
        try {
            if (PreferenceStore.getBoolean(CurrentSession.getContext(), CredentialsManager.getUsername(),
                    "initial_sync_running")) {
                emptyView = SyncingEmptyView.create(CurrentSession.getContext(), this);
            } else{
                emptyView = EmptyView.create(CurrentSession.getContext(), this);
            }
        } catch (DorlezoException exception) {
            exception.log();
            emptyView = EmptyView.create(CurrentSession.getContext(), this);
        }
        mEmptyFrame.removeAllViewsInLayout();
        mEmptyFrame.addView(emptyView);
    }

    /**
     * Each of the three show*State methods leaves exactly one of the empty frame, list holder or
     * progress bar visible.
     */
    private void showLoadingState() {
        mEmptyFrame.setVisibility(View.GONE);
        mListHolder.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);

    }

    private void showListState() {
        mEmptyFrame.setVisibility(View.GONE);
        mListHolder.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    private void showEmptyState() {
        mEmptyFrame.setVisibility(View.VISIBLE);
        mListHolder.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        // Only the empty screen's learn-more view is handled; clicks on any other id are ignored.
        switch (v.getId()) {
            case R.id.empty_screen_learn_more:
                HelpItemArgs helpArgs = HelpItemArgs.newInstance(R.string.action_bar_title_sharing_center,
                        getString(R.string.empty_screen_learn_more_url_sharing_center));
                // Opens help with the Sharing Center title and URL, added to the back stack.
                navigateTo(helpArgs,true, false);
                break;
        }
    }

    protected final void setFloatingButtonVisible(boolean visible) {
        // The null check covers calls after ButterKnife.reset has cleared the view fields.
        if (mFloatingButton != null) {
            mFloatingButton.show(visible);
        }
    }

    @OnClick(R.id.data_list_floating_button)
    public void onClickFloatingButton(){
        boolean addToBackStack = true;
        boolean showNextToTopBar = false;
        navigateTo(SharingItemSelectionFragment.newSharingCenterInstance(), addToBackStack, showNextToTopBar);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The sorted list fragment is created only in the list state; the loading and empty states
        // leave the list holder unfilled.
        if (!showEmptyScreen && !showLoading) {
            currentFragment = SortedFragmentFactory.create(sortOrder);
            showFragment(currentFragment);
        }
    }


    private void showFragment(Fragment fragment) {
        // A list fragment receives the floating button so it can drive it.
        if (fragment instanceof SharingListFragment) {
            ((SharingListFragment) fragment).setFloatingButton(mFloatingButton);
        }
        // Replaces whatever is in the list holder and records the change on the child back stack.
        this.getChildFragmentManager().beginTransaction().replace(R.id.sharing_shared_items_list_holder, fragment)
                .addToBackStack(null).commit();
        // Runs the transaction at once, so the new list fragment is attached before this method
        // returns.
        getChildFragmentManager().executePendingTransactions();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Both onStart and onResume register, and the isRegistered guard skips the second
        // registration.
        if(!CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().register(this);
        }
        if(showLoading) {
            // Only in the loading state does a background thread run SyncWaitRunnable with this
            // fragment.
            new Thread(new SyncWaitRunnable(this)).start();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Events arriving while paused are not delivered here; onResume registers again.
        if (CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the injector's reset, clearing all view fields.
        ButterKnife.reset(this);
    }

    /**
     * Any MainThreadEvent shows the floating button.
     */
    public void onEventMainThread(MainThreadEvent event) {
        setFloatingButtonVisible(true);
    }
    public void onEventMainThread(NavigationEvent event) {
        // Only action 0 is handled: it reloads the screen as a new instance with the same empty
        // flag, which is never in the loading state.
        switch (event.getAction()) {
            case 0:
                ((HomeActivity) getActivity()).replaceContentFragment(SharingCenterFragment.newInstance(showEmptyScreen), true, true);
                ToastUtils.makeText(CurrentSession.getContext(), "EmptyScreen", Toast.LENGTH_SHORT).show();

        }

    }


    public void onEventMainThread(SyncFinishedEvent event) {
        // A successful sync swaps in a default instance. That instance has no arguments, so it
        // starts again in the loading state.
        if (event.isSuccessful()){
            ((HomeActivity) getActivity()).replaceContentFragment(SharingCenterFragment.newDefaultInstance(), true, true);
            ToastUtils.makeText(CurrentSession.getContext(), "SYNC DONE NEED TO REFRESH THE UI", Toast.LENGTH_SHORT).show();

        }

    }

    public void onEventMainThread(SharingChangedEvent event) {
        try {
            boolean displayEmptyScreen = DataDao.getInstance().shouldDisplayEmptyScreenForSharing(CurrentSession.getContext(),
                    CredentialsManager.getUsername());
            // Rebuilds only when the data's empty decision differs from the current one. Example:
            // the list is shown (false), the DAO now says true, and a new empty-state instance
            // replaces this one.
            if (displayEmptyScreen != showEmptyScreen) {
                // the data has changed so we need to refresh the UI
                ((HomeActivity) getActivity()).replaceContentFragment(SharingCenterFragment.newInstance(displayEmptyScreen), true, true);
                ToastUtils.makeText(CurrentSession.getContext(), "SYNC DONE NEED TO REFRESH THE UI", Toast.LENGTH_SHORT).show();
            }

        } catch (DorlezoException e) {
            // A lookup failure is logged and the current screen is kept.
            Logger.logException(e);
        }

    }

    ///////////////////////////////////////////////////////////////////////////
    // Option menu / Action bar
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public int getNavigationButtonId(){
        // Identifies this screen's navigation button.
        return R.id.btn_sharing_center;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        boolean isSyncing = false;

        try {
            isSyncing = PreferenceStore.getBoolean(CurrentSession.getContext(), CredentialsManager.getUsername(),
                    "initial_sync_running");
        } catch(DorlezoException dorlezoException){
            dorlezoException.log();
        }

        // Sort menus appear only in the list state and while no initial sync runs. The resource
        // chosen follows sortOrder.
        if (!isSyncing && !showLoading && !showEmptyScreen) {
            if (sortOrder == SortOrder.INDIVIDUALLY) {
                inflater.inflate(R.menu.sharing_center_sort_individually, menu);
            } else if(sortOrder == SortOrder.SHARED) {
                inflater.inflate(R.menu.sharing_center_sort_items, menu);
            }
        }
        // Runs even when no menu was inflated.
        updateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        // Each branch flips the order, persists it, rebuilds the list and invalidates the menu so
        // onCreateOptionsMenu inflates the menu for the new order. Example: choosing
        // sort_individually sets SHARED.
        if (id == R.id.sharing_center_sort_individually) {
            sortOrder = SortOrder.SHARED;
            saveSortOrder(sortOrder);
            currentFragment = SortedFragmentFactory.create(sortOrder);
            showFragment(currentFragment);
            getActivity().supportInvalidateOptionsMenu();
            return true;
        } else if (id == R.id.sharing_center_sort_items) {
            sortOrder = SortOrder.INDIVIDUALLY;
            saveSortOrder(sortOrder);
            currentFragment = SortedFragmentFactory.create(sortOrder);
            showFragment(currentFragment);
            getActivity().supportInvalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void disableActions() {
        // disable fab and hide option menu if it's visible (always the case)
        super.disableActions();
        // Either sort item may be absent from the inflated menu, so each is hidden only when
        // findItem returns it.
        if (optionsMenu != null) {
            MenuItem itemsMenu = optionsMenu.findItem(R.id.sharing_center_sort_items);
            MenuItem individualMenu = optionsMenu.findItem(R.id.sharing_center_sort_individually);
            if (itemsMenu != null) {
                itemsMenu.setVisible(false);
            }
            if (individualMenu != null) {
                individualMenu.setVisible(false);
            }
        }
        if (mFloatingButton != null) {
            // Hides the floating button directly rather than through setFloatingButtonVisible.
            mFloatingButton.hide();
        }
    }

    @Override
    public void enableActions() {
        // enable fab and show option menu
        super.enableActions();
        // Shows whichever sort items the current menu contains, then shows the floating button.
        if (optionsMenu != null) {
            MenuItem itemsMenu = optionsMenu.findItem(R.id.sharing_center_sort_items);
            MenuItem individualMenu = optionsMenu.findItem(R.id.sharing_center_sort_individually);
            if (itemsMenu != null) {
                itemsMenu.setVisible(true);
            }
            if (individualMenu != null) {
                individualMenu.setVisible(true);
            }
        }
        setFloatingButtonVisible(true);
    }

}
