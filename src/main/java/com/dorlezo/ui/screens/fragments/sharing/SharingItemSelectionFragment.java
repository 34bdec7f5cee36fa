/*
 * Shows a searchable list of one item type at a time, with two buttons that switch between
 * ItemType2.Authentifiant and ItemType2.CallaFen. The checked UIDs of both types are kept in a
 * static map of sorted sets that outlives type switches. A search change, a type switch or onStart
 * restarts ItemSelectionLoader, and the loaded cursor goes to an emergency or sharing adapter,
 * chosen by emergencyType, which receives the shared map. The floating button is shown while at
 * least one item is checked. Pressing it either forwards the UIDs to
 * SharingPeopleSelectionFragment, or, when a group UID was given, sends them to
 * EmergencyNativeUIController and waits for a matching SharingEvent.
 */
package com.dorlezo.ui.screens.fragments.sharing;

import android.database.Cursor;
import android.os.Bundle;
import androidx.loader.content.Loader;
import androidx.core.view.MenuItemCompat;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.dorlezo.R;
import com.dorlezo.events.types.ContentRefreshEvent;
import com.dorlezo.events.types.DataChangedEvent;
import com.dorlezo.bus.events.SharingEvent;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.sharing.SharingEmergencyType;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.errors.ErrorCode;
import com.dorlezo.loaders.sharing.ItemSelectionLoader;
import com.dorlezo.logging.usage.EmergencyAction;
import com.dorlezo.logging.usage.EmergencyLogBuilder;
import com.dorlezo.logging.usage.EmergencyScreen;
import com.dorlezo.logging.usage.LogAction;
import com.dorlezo.logging.usage.SharingLogBuilder;
import com.dorlezo.logging.usage.SharingScreen;
import com.dorlezo.logging.usage.UsageLogOrigin;
import com.dorlezo.nativeapi.EmergencyNativeUIController;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.adapters.ItemCursorAdapter;
import com.dorlezo.ui.adapters.emergency.EmergencyItemSelectorCredentialCursorAdapter;
import com.dorlezo.ui.adapters.emergency.EmergencyItemSelectorCallaFenCursorAdapter;
import com.dorlezo.ui.adapters.sharing.SharingItemSelectorCredentialCursorAdapter;
import com.dorlezo.ui.adapters.sharing.SharingItemSelectorCallaFenCursorAdapter;
import com.dorlezo.ui.dialogs.fragment.ErrorDialog;
import com.dorlezo.ui.dialogs.fragment.ProgressDialog;
import com.dorlezo.ui.helpers.ClickAreaHelper;
import com.dorlezo.ui.navigation.BackPressHandler;
import com.dorlezo.ui.screens.fragments.AbstractDataListListViewFragment;
import com.dorlezo.util.StringUtils;
import com.dorlezo.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;

public class SharingItemSelectionFragment extends AbstractDataListListViewFragment implements BackPressHandler {

    /**
     * The fragment tag is the fully qualified class name.
     */
    public static final String FRAGMENT_TAG = SharingItemSelectionFragment.class.getName();
    /**
     * Holds the request UID returned by editAdvancedContact in saveEmergencyGroup;
     * onEventMainThread(SharingEvent) only acts on events whose request id equals it.
     */
    private static String savedGroupUid = null;
    /**
     * Maps ItemType2 to a TreeSet of selected UIDs. It is static, so every instance shares it.
     * newInstance replaces it, and the same map object is handed to the loader and adapters, so
     * changes made in onItemClick are visible to them.
     */
    private static HashMap selectedItems = null;

    /**
     * Null when the inflated layout has no tablet_toolbar; onCreateView and onCreateOptionsMenu
     * check for that.
     */
    @Optional
    @InjectView(R.id.tablet_toolbar)
    Toolbar mTabletToolbar;
    @InjectView(R.id.btn_passwords)
    Button mBtnPasswords;
    @InjectView(R.id.btn_securenotes)
    Button mBtnSecureNotes;

    /**
     * Null or empty means no filter; updateEmptyScreen then shows the "empty" text instead of the
     * "no match" text.
     */
    private String searchQuery = null;
    /**
     * Decides which adapter, loader query and enabled switch button are used; restoreCurrentType
     * may overwrite it from saved state.
     */
    private ItemType2 currentType = ItemType2.Authentifiant;
    private SharingEmergencyType emergencyType;
    /**
     * Read with a default of -1. It is narrowed to int when the emergency group is saved.
     */
    private long noticeDelay;
    /**
     * Null means a new selection: the floating button submits, and back and open events are
     * logged. Non-null means an existing group is being edited and saved directly.
     */
    private String groupUid;
    /**
     * Inflated in onCreateView; updateEmptyScreen looks up its children, so it must be set before
     * the first cursor arrives.
     */
    private View emptyView;
    private UsageLogOrigin usageLogOrigin;

    /**
     * Short form with no group UID and no origin, so the floating button always takes the submit
     * path.
     */
    public static SharingItemSelectionFragment newInstance(
            SharingEmergencyType forSharingOrEmergency, long noticeDelay) {
        return newInstance(forSharingOrEmergency, noticeDelay, null, null);
    }

    /**
     * The type is stored by ordinal and mapped back through values() in readArguments. This also
     * resets the shared static map to two empty sets, so any selection from an earlier instance is
     * dropped.
     */
    public static SharingItemSelectionFragment newInstance(
            SharingEmergencyType forSharingOrEmergency, long noticeDelay,
            String groupUid, UsageLogOrigin usageLogOrigin) {
        SharingItemSelectionFragment fragment = new SharingItemSelectionFragment();
        Bundle args = new Bundle();
        args.putInt("emergencySharing", forSharingOrEmergency.ordinal());
        args.putLong("emergencySharingNoticeDelay", noticeDelay);
        args.putString("groupUID", groupUid);
        args.putSerializable("ARGS_USAGELOG_FROM", usageLogOrigin);
        fragment.setArguments(args);
        selectedItems = new HashMap();
        selectedItems.put(ItemType2.Authentifiant, new TreeSet<String>());
        selectedItems.put(ItemType2.CallaFen, new TreeSet<String>());
        return fragment;
    }

    /**
     * @param animate a boolean flag to animate transitions.
     */
    private void updateFloatingButton(boolean animate) {
        // Both casts fail with a NullPointerException if the map was built without the
        // Authentifiant or CallaFen entry.
        int numberOfPasswords = ((Set) selectedItems.get(ItemType2.Authentifiant)).size();
        int numberOfSecureNotes = ((Set) selectedItems.get(ItemType2.CallaFen)).size();
        // For example, 2 passwords and 0 notes give 2, so the button is enabled and shown; 0 in
        // total leaves it hidden and disabled.
        int numberOfSelectedItems = numberOfPasswords + numberOfSecureNotes;
        if (numberOfSelectedItems > 0) {
            mFloatingButton.enable();
            mFloatingButton.show(animate);
        } else {
            // The button is enabled, then hidden, then disabled, so it ends hidden and disabled
            // whatever its prior state was.
            mFloatingButton.enable();
            mFloatingButton.hide(animate);
            mFloatingButton.disable();
        }
    }

    /**
     * Sharing flow with no emergency type, no notice delay (-1), no group UID, and SHARINGCENTER
     * as the log origin.
     */
    public static SharingItemSelectionFragment newSharingCenterInstance() {
        return newInstance(SharingEmergencyType.NONE, -1, null, UsageLogOrigin.SHARINGCENTER);
    }

    /**
     * Called from onCreate. With no arguments the fields keep their defaults. A missing delay
     * reads as -1.
     */
    private void readArguments() {
        if (getArguments() != null) {
            emergencyType = SharingEmergencyType.values()[getArguments().getInt("emergencySharing")];
            noticeDelay = getArguments().getLong("emergencySharingNoticeDelay", -1);
            groupUid = getArguments().getString("groupUID");
            usageLogOrigin = (UsageLogOrigin) getArguments().getSerializable("ARGS_USAGELOG_FROM");
        }
    }

    /**
     * The second line, the learn-more holder and the bottom button are always hidden. The icon and
     * first line depend on the current type and on whether a search is active. For example, a
     * search for "bank" with no password hits shows the no-match password text.
     */
    private void updateEmptyScreen() {
        TextView line1View = (TextView) ButterKnife.findById(emptyView, R.id.empty_screen_line1);
        TextView line2View = (TextView) ButterKnife.findById(emptyView, R.id.empty_screen_line2);
        View learnHolder = ButterKnife.findById(emptyView, R.id.empty_screen_learn_more_holder);
        Button bottomButton = (Button) ButterKnife.findById(emptyView, R.id.empty_screen_button_bottom);
        ImageView imgView = (ImageView) ButterKnife.findById(emptyView, R.id.empty_screen_img);
        line2View.setVisibility(View.GONE);
        learnHolder.setVisibility(View.GONE);
        bottomButton.setVisibility(View.GONE);
        switch (currentType) {
            case Authentifiant:
                imgView.setImageResource(R.drawable.empty_screen_icon_password);
                // True when searchQuery is null or empty, meaning the list is empty without any
                // filter.
                if (!StringUtils.isNotEmpty(searchQuery)) {
                    line1View.setText(R.string.list_sharing_emergency_item_selection_empty_password);
                } else {
                    line1View.setText(R.string.list_sharing_emergency_item_selection_no_password_matching_filter);
                }
                break;
            case CallaFen:
                imgView.setImageResource(R.drawable.empty_screen_icon_notes);
                if (!StringUtils.isNotEmpty(searchQuery)) {
                    line1View.setText(R.string.list_sharing_emergency_item_selection_empty_callafen);
                } else {
                    line1View.setText(R.string.list_sharing_emergency_item_selection_no_callafen_matching_filter);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Only the button for the other type is enabled. For example, on CallaFen the passwords button
     * is enabled and the notes button is disabled, so tapping the active type does nothing.
     */
    private void updateSwitchButtons() {
        mBtnPasswords.setEnabled(currentType == ItemType2.CallaFen);
        mBtnSecureNotes.setEnabled(currentType == ItemType2.Authentifiant);
    }

    /**
     * Picks one of four adapters from currentType and emergencyType, starting with no cursor; the
     * loader result is supplied later. Any other type returns null.
     */
    private CursorAdapter createAdapter() {
        ItemCursorAdapter adapter = null;
        switch (currentType) {
            case Authentifiant:
                adapter = emergencyType.isEnabled() ? new EmergencyItemSelectorCredentialCursorAdapter(getActivity(), null, 2)
                        : new SharingItemSelectorCredentialCursorAdapter(getActivity(), null, 2);
                break;
            case CallaFen:
                adapter = emergencyType.isEnabled() ? new EmergencyItemSelectorCallaFenCursorAdapter(getActivity(), null, 2)
                        : new SharingItemSelectorCallaFenCursorAdapter(getActivity(), null, 2);
                break;
            default:
                break;
        }
        return adapter;
    }

    private void refreshFloatingButton() {
        updateFloatingButton(true);
    }

    /**
     * Logs the two selection counts to the emergency log or the sharing log, depending on
     * emergencyType. It then opens the people-selection screen with the UIDs as arrays, sorted
     * because the sets are TreeSets.
     */
    private void submitSharingSelection() {
        if (emergencyType.isEnabled()) {
            EmergencyLogBuilder.newLog().setScreen(EmergencyScreen.ITEMSELECT).setAction(EmergencyAction.NEXT)
                    .setPasswordCount(((Set) selectedItems.get(ItemType2.Authentifiant)).size())
                    .setCallaFenCount(((Set) selectedItems.get(ItemType2.CallaFen)).size()).send(false);
        }
        if (!emergencyType.isEnabled()) {
            SharingLogBuilder.newLog().setScreen(SharingScreen.NEWSHARE1).setOrigin(usageLogOrigin)
                    .setPasswordCount(((Set) selectedItems.get(ItemType2.Authentifiant)).size())
                    .setCallaFenCount(((Set) selectedItems.get(ItemType2.CallaFen)).size()).setAction(LogAction.NEXT).send(false);
        }
        showFragment(SharingPeopleSelectionFragment.newInstance(
                (String[]) ((Set) selectedItems.get(ItemType2.Authentifiant)).toArray(new String[0]),
                (String[]) ((Set) selectedItems.get(ItemType2.CallaFen)).toArray(new String[0]), emergencyType, noticeDelay, UsageLogOrigin.SHARINGCENTER),
                true, false);
    }

    /**
     * Shows a progress dialog, which stays up until a SharingEvent with SHOW_ERROR or
     * SHARING_SUCCESS dismisses it in onEventMainThread.
     */
    private void saveEmergencyGroup() {
        ProgressDialog.show(
                false,
                getResources().getColor(R.color.dorlezo_green),
                getString(R.string.contacting_dorlezo),
                getString(R.string.contacting_dorlezo),
                R.drawable.header_icon_logging, getFragmentManager());

        // TreeSet gives sorted UIDs, and the two arrays are concatenated in a fixed order. With 2
        // passwords and 1 note, itemTypes becomes [Authentifiant, Authentifiant, CallaFen],
        // lining up index by index with totalUids.
        String[] itemUidsInArray = (String[]) ((Set) selectedItems.get(ItemType2.Authentifiant)).toArray(new String[0]);
        String[] itemGroupUidsInArray = (String[]) ((Set) selectedItems.get(ItemType2.CallaFen)).toArray(new String[0]);
        ArrayList<String> totalUids = new ArrayList(Arrays.asList(itemUidsInArray));
        totalUids.addAll(Arrays.asList(itemGroupUidsInArray));
        int[] itemTypes = new int[itemUidsInArray.length + itemGroupUidsInArray.length];
        Arrays.fill(itemTypes, 0, itemUidsInArray.length, ItemType2.Authentifiant.ordinal());
        Arrays.fill(itemTypes, itemUidsInArray.length, itemTypes.length, ItemType2.CallaFen.ordinal());
        // The returned UID is stored statically so the reply event can be matched to this request.
        savedGroupUid = EmergencyNativeUIController.editAdvancedContact(groupUid, (int) noticeDelay,
                itemTypes, totalUids.toArray(new String[0]));
        ToastUtils.makeText(CurrentSession.getContext(), "[SAVE CHANGES FOR EMERGENCY GROUP]",
                0).show();
    }

    /**
     * Called from onCreateView. The type falls back to Authentifiant when nothing was saved. The
     * saved map is used only when the static map is null, so within a running process the live map
     * takes precedence over the saved copy.
     */
    @Override
    protected void restoreCurrentType(Bundle savedInstanceState) {
        super.restoreCurrentType(savedInstanceState);
        if (savedInstanceState != null) {
            currentType = ItemType2.values()[savedInstanceState.getInt("currentType", ItemType2.Authentifiant.ordinal())];
            if (selectedItems == null) {
                selectedItems = (HashMap) savedInstanceState.getSerializable("selectedItemsHashMap");
            }
        }
    }

    /**
     * Refreshes the empty screen, then passes the shared map to the adapter so rows show their
     * checked state. Each cast matches the adapter createAdapter built from the same currentType
     * and emergencyType. The floating button is updated before the parent handles the cursor.
     */
    @Override
    public void onCursorLoaded(Loader loader, Cursor cursor) {
        updateEmptyScreen();
        switch (currentType) {
            case Authentifiant:
                if (!emergencyType.isEnabled()) {
                    ((SharingItemSelectorCredentialCursorAdapter) mAdapter).setSelectedItems(selectedItems);
                } else {
                    ((EmergencyItemSelectorCredentialCursorAdapter) mAdapter).setSelectedItems(selectedItems);
                }
                break;
            case CallaFen:
                if (!emergencyType.isEnabled()) {
                    ((SharingItemSelectorCallaFenCursorAdapter) mAdapter).setSelectedItems(selectedItems);
                } else {
                    ((EmergencyItemSelectorCallaFenCursorAdapter) mAdapter).setSelectedItems(selectedItems);
                }
                break;

            default:
                break;
        }
        refreshFloatingButton();
        super.onCursorLoaded(loader, cursor);
    }

    /**
     * The select-mode flag is ignored; only the floating button is refreshed.
     */
    @Override
    protected void onSelectionChanged(boolean isSelectMode) {
        updateFloatingButton(true);
    }

    @Override
    public boolean isFilterEnabled() {
        return false;
    }

    /**
     * Logs a BACK event only in the new-selection flow (no group UID), to the sharing or emergency
     * log. It always returns false.
     */
    @Override
    public boolean onBackRequested() {
        if (groupUid == null) {
            if (!emergencyType.isEnabled()) {
                SharingLogBuilder.newLog().setScreen(SharingScreen.NEWSHARE1).setAction(LogAction.BACK)
                        .setOrigin(usageLogOrigin).send(false);
            } else {
                EmergencyLogBuilder.newLog().setScreen(EmergencyScreen.ITEMSELECT).setAction(EmergencyAction.BACK).send(false);
            }
        }
        return false;
    }

    /**
     * The adapter is built here, after onCreateView has restored currentType, and the loader is
     * started with this fragment as its callbacks. The scroll listener set here also feeds the
     * floating button, which onCreateView registered with it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mAdapter = createAdapter();
        mDataGridView.setAdapter(mAdapter);
        mDataGridView.setOnScrollListener(mScrollListener);
        getLoaderManager().initLoader(ItemSelectionLoader.LOADER_ID, null, this);
    }

    /**
     * A click on the search view clears its query without submitting. The text change goes to
     * onQueryTextChange, which reloads the list unfiltered.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ID_SEARCH_VIEW:
                mSearchView.setQuery("", false);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * The group UID chooses between forwarding the selection and saving an existing emergency
     * group.
     */
    @Override
    public void onClickFloatingButton() {
        if (groupUid == null) {
            submitSharingSelection();
        } else {
            saveEmergencyGroup();
        }
    }

    /**
     * Closing search drops the filter and reloads the full list; returning false keeps the
     * SearchView's own close behaviour.
     */
    @Override
    public boolean onClose() {
        searchQuery = null;
        getLoaderManager().restartLoader(ItemSelectionLoader.LOADER_ID, null, this);
        return false;
    }

    /**
     * Arguments are read here so emergencyType and groupUid are set before onCreateView uses them.
     */
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        readArguments();
    }

    /**
     * Each loader is built from the current type, query and shared map, so a restart always
     * reflects the latest values.
     */
    @Override
    public Loader onCreateLoader(int id, Bundle state) {
        showLoading();
        return new ItemSelectionLoader(getActivity(), emergencyType.isEnabled(),
                currentType, groupUid, searchQuery, selectedItems);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // On layouts with a tablet toolbar, the menu is built into the toolbar instead. The
        // toolbar menu is cleared first so repeated calls don't add duplicate items.
        if (mTabletToolbar != null) {
            mTabletToolbar.getMenu().clear();
            menu = mTabletToolbar.getMenu();
        }
        inflater.inflate(R.menu.sharing_emergency_item_selector_filter, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.filter);
        mSearchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        setupSearchMenuItem(searchMenuItem);
        ((ImageView) mSearchView.findViewById(R.id.search_button))
                .setImageResource(R.drawable.sharing_item_picker_filter);
        mSearchView.setQueryHint(getString(R.string.searchview_sharing_emergency_filter_hint));
    }

    /**
     * Inject runs before restoreCurrentType, and both run before updateSwitchButtons, so the
     * enabled button matches the restored type. The OPEN event is logged only on a first creation
     * (no saved state) of a new sharing selection.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sharing_item_selection_layout, parent, false);
        ButterKnife.inject(this, view);
        restoreCurrentType(savedInstanceState);
        if (!emergencyType.isEnabled()) {
            mTitleResId = R.string.action_bar_title_sharing_center;
        } else {
            mTitleResId = R.string.action_bar_title_emergency_center;
        }
        if (mTabletToolbar != null) {
            mTabletToolbar.setTitle(mTitleResId);
            mTabletToolbar.setTitleTextAppearance(getActivity(), R.style.Dorlezo_Toolbar_Title);
        }
        setActionBarTitle(mTitleResId);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(
                R.color.swiperefreshlayout_color_1,
                R.color.swiperefreshlayout_color_2,
                R.color.swiperefreshlayout_color_3,
                R.color.swiperefreshlayout_color_4);
        // The refresh listener is attached, but swipe-to-refresh stays disabled.
        mRefreshLayout.setEnabled(false);
        // The generic empty layout replaces whatever mEmptyFrame held, and the frame becomes the
        // list's empty view.
        emptyView = inflater.inflate(R.layout.empty_fragment_generic, parent, false);
        mEmptyFrame.removeAllViewsInLayout();
        mEmptyFrame.addView(emptyView);
        mDataGridView.setEmptyView(mEmptyFrame);
        mDataGridView.setFastScrollEnabled(true);
        mDataGridView.setDrawSelectorOnTop(true);
        mDataGridView.setDivider(null);
        mDataGridView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.list_sharing_item_items_spacing_vertical));
        mDataGridView.setHeaderDividersEnabled(false);
        mDataGridView.setOnItemClickListener(this);
        mFloatingButton.setAbsListViewWithoutScrollListener(mDataGridView);
        mScrollListener.addListener(mFloatingButton.getOnScrollListener());
        ClickAreaHelper.applyRoundBackground(mFloatingButton, getResources().getColor(R.color.white_semi_transparent),
                getResources().getDimension(R.dimen.floating_button_width) / 2);
        updateSwitchButtons();
        if (savedInstanceState == null && groupUid == null && !emergencyType.isEnabled()) {
            SharingLogBuilder.newLog().setScreen(SharingScreen.NEWSHARE1).setAction(LogAction.OPEN)
                    .setOrigin(usageLogOrigin).send(false);
        }

        setHasOptionsMenu(true);
        return view;
    }

    /**
     * DataChangedEvent is deliberately ignored here.
     */
    @Override
    public void onEventMainThread(DataChangedEvent event) {
    }

    /**
     * Only events for the request started in saveEmergencyGroup are handled. The sticky event is
     * removed so it is not delivered again. Success closes this screen, either as a dialog or
     * through back navigation, and UPDATE_WAITER_MESSAGE rewrites the progress text.
     */
    public void onEventMainThread(SharingEvent event) {
        if (event.getRequestId().equals(savedGroupUid)) {
            CurrentSession.getEventBus().removeStickyEvent(event);
            switch (event.getType()) {
                case SHOW_ERROR:
                    ProgressDialog.dismiss(getFragmentManager());
                    // The message is trimmed before lookup, and an unknown code falls back to
                    // UI_SHARING_ERROR_DEFAULT.
                    ErrorCode errorCode = ErrorCode.fromCode(event.getMessage().trim(),
                            ErrorCode.UI_SHARING_ERROR_DEFAULT);
                    ErrorDialog.show(
                            getString(R.string.ui_sharing_error_dialog_title),
                            getString(errorCode.getMessageResId()), getFragmentManager());
                    ToastUtils.makeText(CurrentSession.getContext(), "EMERGENCY ERROR",
                            0).show();
                    break;
                case SHARING_SUCCESS:
                    ProgressDialog.dismiss(getFragmentManager());
                    if (getShowsDialog()) {
                        dismissAllowingStateLoss();
                    } else {
                        getActivity().onBackPressed();
                    }
                    break;
                case UPDATE_WAITER_MESSAGE:
                    ProgressDialog.updateMessage(getFragmentManager(),
                            event.getMessage());
                    ToastUtils.makeText(CurrentSession.getContext(), "[ZK UPDATING WAITER TEXT]",
                            0).show();
                    break;
            }
        }
    }

    /**
     * ContentRefreshEvent is deliberately ignored here.
     */
    @Override
    public void onEventMainThread(ContentRefreshEvent event) {
    }

    /**
     * Toggles the row checkbox, then reads the item type and UID that the adapter stored as view
     * tags. The UID is added or removed in that type's set, which is created if missing. Because
     * TreeSet ignores duplicates, checking the same UID twice keeps the count at 1.
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        CompoundButton cbChecked = (CompoundButton) view.findViewById(R.id.checkbox);
        cbChecked.toggle();
        ItemType2 itemType = (ItemType2) view.getTag(R.id.VIEW_ITEM_TYPE);
        if (selectedItems.get(itemType) == null) {
            selectedItems.put(itemType, new TreeSet<String>());
        }
        if (cbChecked.isChecked()) {
            ((Set) selectedItems.get(itemType)).add(
                    (String) view.getTag(R.id.VIEW_DB_UID));
        } else {
            ((Set) selectedItems.get(itemType)).remove((String) view.getTag(R.id.VIEW_DB_UID));
        }

        refreshFloatingButton();
    }

    @Override
    public void onLoadFinished(Loader loader, Object cursor) {
        // The untyped loader result is cast to a Cursor and handled like any other load.
        onCursorLoaded(loader, (Cursor) cursor);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            // The home arrow acts as a back press; every other item goes to the parent.
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onPause() {
        super.onPause();
        ((HomeActivity) getActivity()).showActionBarShadow();
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Each keystroke stores the query and restarts the loader, so the list filters as the user
        // types.
        searchQuery = s;
        getLoaderManager().restartLoader(ItemSelectionLoader.LOADER_ID, null, this);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Submitting behaves the same as a text change.
        searchQuery = s;
        getLoaderManager().restartLoader(ItemSelectionLoader.LOADER_ID, null, this);
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The selection is saved here, and restoreCurrentType reads it back when the static map
        // is not set, such as after the process was recreated.
        outState.putSerializable("selectedItemsHashMap", selectedItems);
        // Stored by ordinal and mapped back through ItemType2.values() in restoreCurrentType.
        outState.putInt("currentType", currentType.ordinal());
    }

    /**
     * Locks the drawer while visible; onStop unlocks it. The button is set without animation, and
     * the loader restarts so the list reflects any changes made while the screen was stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((HomeActivity) getActivity()).setDrawerLocked(true);
        if (getActivity() instanceof HomeActivity && ((HomeActivity) getActivity()).isNavigationDrawerPresent()) {
            ((HomeActivity) getActivity()).hideActionBarShadow();
        }
        updateFloatingButton(false);
        getLoaderManager().restartLoader(ItemSelectionLoader.LOADER_ID, null, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ((HomeActivity) getActivity()).setDrawerLocked(false);
    }

    @OnClick(R.id.btn_passwords)
    public void onSwitchToPasswords() {
        // Does nothing when passwords are already shown. Otherwise it rebuilds the adapter and
        // buttons and reloads; the note selections in the shared map are kept.
        if (currentType != ItemType2.Authentifiant) {
            currentType = ItemType2.Authentifiant;
            mAdapter = createAdapter();
            mDataGridView.setAdapter(mAdapter);
            updateSwitchButtons();
            getLoaderManager().restartLoader(ItemSelectionLoader.LOADER_ID, null, this);
        }
    }

    @OnClick(R.id.btn_securenotes)
    public void onSwitchToSecureNotes() {
        // Mirror of onSwitchToPasswords for notes; the password selections are kept.
        if (currentType != ItemType2.CallaFen) {
            currentType = ItemType2.CallaFen;
            mAdapter = createAdapter();
            mDataGridView.setAdapter(mAdapter);
            updateSwitchButtons();
            getLoaderManager().restartLoader(ItemSelectionLoader.LOADER_ID, null, this);
        }
    }

    @Override
    public boolean isFullScreen() {
        // Full screen whenever the fragment is not shown as a dialog.
        return !getShowsDialog();
    }
}
