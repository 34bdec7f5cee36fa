/*
 * Onboarding screen that shows a grid of websites and apps, lets the user add or edit a credential
 * for each one, and then finishes onboarding into the next activity. On first creation a
 * CredentialsLoader fills the grid. The loaded list, the set of selected grid positions and the
 * position-to-uid map are saved in the instance state and restored in onCreate, so
 * onActivityCreated can rebuild the adapter without loading again. Tapping a tile or the add
 * button hands off to the hosting OnboardingAddPasswords activity. The activity later posts
 * AddPasswordEvent or CredentialCancelEvent on the session event bus, and the handlers here store
 * the credential and mark its tile as selected.
 */
package com.dorlezo.ui.screens.fragments.onboarding.addpassword;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.dorlezo.R;
import com.dorlezo.app.AppComponent;
import com.dorlezo.core.PopularWebsite;
import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.core.domain.ItemType;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.logging.Logger;
import com.dorlezo.events.onboarding.AddPasswordEvent;
import com.dorlezo.events.onboarding.CredentialCancelEvent;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.http.logs.LogItemAction;
import com.dorlezo.http.logs.UsageLogger;
import com.dorlezo.loaders.CredentialsLoader;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.storage.userdata.UserDataStorage;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.adapters.onboarding.PopularWebsiteOnboardingAdapter;
import com.dorlezo.ui.navigation.BackPressHandler;
import com.dorlezo.ui.screens.activities.onboarding.OnboardingTransitionActivity;
import com.dorlezo.ui.screens.activities.onboarding.addpassword.OnboardingAddPasswords;
import com.dorlezo.ui.styling.ToolbarItemStyler;
import com.dorlezo.ui.widgets.AlertDialogs;
import com.dorlezo.usage.logs.SwiftKeyUsageEvent;
import com.dorlezo.usage.logs.UsageLogAction;
import com.dorlezo.usage.logs.UsageLogBuilder;
import com.dorlezo.usage.logs.UsageLogEvent;
import com.dorlezo.usage.logs.UsageLogFeature;
import com.dorlezo.usage.logs.UsageLogItemType;
import com.dorlezo.util.BatteryStateHolder;
import com.dorlezo.util.BuildFlags;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.StringUtils;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class OnboardingAddPasswordList extends Fragment implements LoaderManager.LoaderCallbacks, AbsListView.OnScrollListener, BackPressHandler {
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.gridview_apps_and_popular_websites)
    StickyGridHeadersGridView mGridAppsAndWebsites;
    @InjectView(R.id.btn_add_another_website)
    Button mAddAnotherWebsite;
    @InjectView(R.id.loader)
    ProgressBar mLoader;

    /**
     * Rebuilt each time data arrives or is restored. showContent, scrollToGridPosition and the
     * click handlers all read it, so it must be set before any of them run.
     */
    private PopularWebsiteOnboardingAdapter adapter;
    /**
     * Stays null until the loader delivers or saved state restores it. onActivityCreated treats
     * null as the signal to start the loader.
     */
    private List popularWebsites;
    /**
     * Grid positions that already have a saved credential, stored as Integers. Its size is the
     * count sent with the DONE usage log.
     */
    private Set selectedPositions;
    /**
     * Maps a grid position to the uid of the credential saved for it, so tapping a selected tile
     * can open that credential for editing.
     */
    private Map positionUidMap;
    /**
     * Both flags are saved and restored, so recreating the fragment does not send the load or
     * scroll-to-bottom logs a second time.
     */
    private boolean dataFetchedLogSent = false;
    private boolean scrolledToBottomLogSent = false;

    /**
     * Created fresh in each onResume and cancelled in onPause, so the focus request runs only if
     * the fragment stays resumed for 200 ms.
     */
    private Handler handler;
    private Runnable delayedRunnable;

    // Used to restore the scroll position
    // Persisted in onSaveInstanceState
    protected long gridPosition = 0;
    private static final String SAVED_STATE_SELECTED_POSITIONS = "saved_state_selected_positions";
    private static final String SAVED_STATE_POSITION_UID_MAP = "saved_state_position_uid_map";
    private static final String SAVED_STATE_DATA = "saved_state_data";
    private static final String SAVED_STATE_DATA_FETCHED_USAGE_LOG_SENT = "saved_state_data_fetched_usagelog_sent";
    private static final String SAVED_STATE_SCROLLED_TO_BOTTOM_USAGE_LOG_SENT = "saved_state_scrolled_to_bottom_usagelog_sent";
    private static final String SAVED_STATE_GRID_POSITION = "saved_stated_grid_position";

    public static OnboardingAddPasswordList newInstance(){
        return new OnboardingAddPasswordList();
    }

    //region Life cycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_onboarding_add_password_list, container, false);

        // Must run before any view field is used, since every following call dereferences the
        // injected views.
        ButterKnife.inject(OnboardingAddPasswordList.this, rootView);

        mGridAppsAndWebsites.setAreHeadersSticky(false);
        //Make sure header view is placed inside padding area
        mGridAppsAndWebsites.setHeadersIgnorePadding(true);
        mGridAppsAndWebsites.setOnScrollListener(this);

        if (DeviceUtils.isLollipopOrLater()) {
            mToolbar.setTransitionName("com:dorlezo:toolbar");

            // Turning off transition grouping on the grid and the root lets their children take
            // part in transitions one by one instead of as a single unit.
            mGridAppsAndWebsites.setTransitionGroup(false);
            ((ViewGroup)rootView).setTransitionGroup(false);
        }

        setupToolbar();

        // Reads the done item from the menu that setupToolbar inflates, so it has to come after
        // it; in the other order, findItem would return null.
        setupDoneButton();

        FontUtils.applyRippleColor(getActivity(), mAddAnotherWebsite, R.color.grey_semi_transparent);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //Display the loader if data hasn't been persisted
        if(popularWebsites == null) {
            LoaderManager loaderManager = getLoaderManager();
            loaderManager.initLoader(CredentialsLoader.LOADER_ID, null, this);
        } else {
            adapter = new PopularWebsiteOnboardingAdapter(getActivity(),
                    R.layout.list_item_popular_website_onboarding_cardview, popularWebsites);
            mGridAppsAndWebsites.setAdapter(adapter);
            adapter.setSavedPositions(selectedPositions);
            showContent();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The casts need the runtime collections to be Serializable; when restoreState creates
        // selectedPositions, it is a TreeSet.
        outState.putSerializable(SAVED_STATE_SELECTED_POSITIONS, (Serializable) selectedPositions);
        outState.putSerializable(SAVED_STATE_POSITION_UID_MAP, (Serializable) positionUidMap);
        outState.putSerializable(SAVED_STATE_DATA, (Serializable) popularWebsites);
        outState.putBoolean(SAVED_STATE_DATA_FETCHED_USAGE_LOG_SENT, dataFetchedLogSent);
        outState.putBoolean(SAVED_STATE_SCROLLED_TO_BOTTOM_USAGE_LOG_SENT, scrolledToBottomLogSent);
        outState.putLong(SAVED_STATE_GRID_POSITION, gridPosition);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring here, before onCreateView and onActivityCreated run, is what lets
        // onActivityCreated see the restored list.
        restoreState(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(OnboardingAddPasswordList.this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onResume both register, so the check keeps a second register call for the
        // same subscriber from running.
        if ( !CurrentSession.getEventBus().isRegistered(this) ) {
            CurrentSession.getEventBus().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if ( !CurrentSession.getEventBus().isRegistered(this) ) {
            CurrentSession.getEventBus().register(this);
        }
        handler = new Handler();
        delayedRunnable = new AutomaticNavigationLogLevelListener(this);
        // The focus runnable runs 200 ms after resuming; onPause removes it if the fragment pauses
        // first.
        handler.postDelayed(delayedRunnable, 200);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (CurrentSession.getEventBus().isRegistered(this) ) {
            // Unregistering in onPause (registered in onStart and onResume) means events posted while paused
            // are not delivered here; handlers remove sticky events, so sticky posts are expected
            // to wait until the next start.
            CurrentSession.getEventBus().unregister(this);
        }
        if (handler != null && delayedRunnable != null) {
            handler.removeCallbacks(delayedRunnable);
        }
    }
    //endregion

    //region Loader lifecycle
    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // The spinner shows until onLoadFinished reaches showContent.
        showLoader();
        CredentialsLoader loader = new CredentialsLoader(getActivity());
        // forceLoad starts the load at once, and the result comes back through onLoadFinished.
        loader.forceLoad();
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // The loader is passed along so showPopularWebsites can read its position-to-uid map and
        // its custom app count.
        showPopularWebsites(loader, (List) data);
    }
    //endregion

    //region Save/Restore state
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            selectedPositions = (Set) savedInstanceState.getSerializable(SAVED_STATE_SELECTED_POSITIONS);
            positionUidMap = (HashMap) savedInstanceState.getSerializable(SAVED_STATE_POSITION_UID_MAP);
            popularWebsites = (List) savedInstanceState.getSerializable(SAVED_STATE_DATA);
            dataFetchedLogSent = savedInstanceState.getBoolean(SAVED_STATE_DATA_FETCHED_USAGE_LOG_SENT);
            scrolledToBottomLogSent = savedInstanceState.getBoolean(SAVED_STATE_SCROLLED_TO_BOTTOM_USAGE_LOG_SENT);
            gridPosition = savedInstanceState.getLong(SAVED_STATE_GRID_POSITION, 0);
        }
        // A null set means there was no bundle or it held no selections. Everything is then set up
        // fresh with both log flags false, and since popularWebsites also stays null, the loader
        // is started.
        if (selectedPositions == null) {
            positionUidMap = new HashMap();
            selectedPositions = new TreeSet();
            dataFetchedLogSent = false;
            scrolledToBottomLogSent = false;
        }
    }
    //endregion

    //region ui
    private void setupToolbar() {
        mToolbar.setTitle(R.string.onboarding_add_first_credentials_toolbar_title);
        mToolbar.inflateMenu(R.menu.onboarding_post_create_add_first_credentials);

        mToolbar.setTitleTextAppearance(getActivity(), R.style.Dorlezo_Toolbar_Title);
    }

    private void setupDoneButton() {
        // Clicks on the done action view go through UsePlainDbListener to onDone, the same path as
        // a back press.
        View doneButton = mToolbar.getMenu().findItem(R.id.done).getActionView();
        ToolbarItemStyler.applyRipple(doneButton, getResources().getColor(R.color.white_semi_transparent));
        doneButton.setOnClickListener(new UsePlainDbListener(this));
    }

    private void finishOnboarding() {
        Intent intent = new DorlezoIntent();

        // The two swiftkey onboarding types go to OnboardingTransitionActivity with
        // extra_next_activity set to 0; every other type goes to HomeActivity.
        switch (AppComponent.getInstance().getGlobalPreferences().getOnboardingType()) {
            case swiftkeyOnboarding1:
            case swiftkeyOnboarding2:
                // These go to OnboardingTransitionActivity
                intent.setClass(getActivity(), OnboardingTransitionActivity.class);
                intent.putExtra("extra_next_activity", 0);
                break;
            default:
                intent.setClass(getActivity(), HomeActivity.class);
        }

        //Transfer OnboardingIntent
        intent.putExtra("startedWithIntent",
                (Parcelable) getActivity().getIntent().getParcelableExtra("startedWithIntent"));
        // The lock manager is unlocked, the unlock time is saved and the auto-lock timer is
        // started, all before the next activity launches.
        LockManager.getInstance().unlock();
        LockManager.getInstance().saveUnlockTime(getActivity());
        LockManager.getInstance().startAutoLockTimer();

        startActivity(intent);
        // Finishing the hosting activity means back from the next screen does not return here.
        getActivity().finish();
    }

    private void showLoader() {
        mLoader.setVisibility(View.VISIBLE);
        mAddAnotherWebsite.setEnabled(false);
        // INVISIBLE rather than GONE keeps the button's layout space while loading, so the layout
        // does not shift when it reappears.
        mAddAnotherWebsite.setVisibility(View.INVISIBLE);
        mGridAppsAndWebsites.setVisibility(View.GONE);
    }

    private void showContent() {
        mLoader.setVisibility(View.GONE);
        mAddAnotherWebsite.setEnabled(true);
        mAddAnotherWebsite.setVisibility(View.VISIBLE);
        mGridAppsAndWebsites.setVisibility(View.VISIBLE);
        scrollToGridPosition();
    }

    /**
     * gridPosition holds an adapter item id, not an index. The loop selects the first index whose
     * id matches and falls back to 0, the top, when none does. For example, a stored id of 7 at
     * index 7 scrolls to index 7, while an id that no item has scrolls to the top.
     */
    private void scrollToGridPosition() {
        int selection = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (gridPosition == adapter.getItemId(i)) {
                selection = i;
                break;
            }
        }
        mGridAppsAndWebsites.setSelection(selection);
    }

    public void showPopularWebsites(Loader loader, List popularWebsites) {
        this.popularWebsites = popularWebsites;
        adapter = new PopularWebsiteOnboardingAdapter(getActivity(), R.layout.list_item_popular_website_onboarding_cardview, popularWebsites);
        mGridAppsAndWebsites.setAdapter(adapter);

        // The positions the loader reports as already having a credential become the selected set,
        // and earlier selections are dropped.
        positionUidMap = ((CredentialsLoader) loader).getPositionUidMap();
        selectedPositions.clear();
        selectedPositions.addAll(positionUidMap.keySet());
        adapter.setSavedPositions(selectedPositions);

        // Sends the available-count and custom-app-count logs once; the flag carries across
        // recreation through the saved state.
        if(!dataFetchedLogSent) {
            UsageLogBuilder.create().type(SwiftKeyUsageEvent.TOTALAVAILABLECREDS).count(popularWebsites.size())
                    .send(true);
            UsageLogBuilder.create().type(SwiftKeyUsageEvent.USERCUSTOMAPPS).count(((CredentialsLoader) loader).getCustomAppsCount())
                    .send(true);
            dataFetchedLogSent = true;
        }
        showContent();
    }
    //endregion

    @SuppressWarnings("unused")
    @OnItemClick(R.id.gridview_apps_and_popular_websites)
    public void addCredentialFromList(AdapterView parent, View view, int position, long id) {
        // Remembers the item id at the top of the grid before handing off, so scrollToGridPosition
        // can bring the same tile back to the top later.
        gridPosition = adapter.getItemId(mGridAppsAndWebsites.getFirstVisiblePosition());
        PopularWebsite website = (PopularWebsite) adapter.getItem(position);
        String linkedPassUid;

        // position is autoboxed to match the Integers in the set. A selected tile opens the editor
        // with its stored uid; any other tile starts the add flow and logs SELECT with the domain.
        if (selectedPositions.contains(position)) {
            //Edit action
            linkedPassUid = (String) positionUidMap.get(position);
            ((OnboardingAddPasswords) getActivity()).showPasswordFragmentWithSuggestion(view, website, position, linkedPassUid);
        } else {
            //Add action
            ((OnboardingAddPasswords) getActivity()).showPasswordFragment(view, website, position);
            UsageLogBuilder.create().type(SwiftKeyUsageEvent.SELECT)
                    .website(StringUtils.extractDomain(website.getWebsite()))
                    .send(false);

        }
    }

    /**
     * Passes adapter.getCount() as the position, one past the last tile; the save handler works
     * out the real position for custom entries.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.btn_add_another_website)
    public void addCustomCredential() {
        ((OnboardingAddPasswords) getActivity()).showAnimatedPasswordFragment(null, adapter.getCount());
        UsageLogBuilder.create().type(SwiftKeyUsageEvent.CUSTOM)
                .send(false);
    }

    //region Custom events
    public void onEventMainThread(AddPasswordEvent event) {
        // Removing the sticky event first means it is handled once and is not delivered again the
        // next time this fragment registers.
        CurrentSession.getEventBus().removeStickyEvent(event);
        String uid = saveCredential(event);
        // A null or empty uid means the save failed or was a duplicate, so nothing is logged or
        // marked as selected.
        if(StringUtils.isNotEmpty(uid)) {
            UsageLogBuilder.create().type(SwiftKeyUsageEvent.SAVE)
                    .website(StringUtils.extractDomain(event.getWebsite())) //domain
                    .send(false);
            int position = event.getPosition();
            if (event.isCustom()) {
                // Custom boolean set to true
                position = adapter.getCount();
                boolean websiteIsNew = true;
                for (int i = 0; i < popularWebsites.size(); i++) {
                    if (StringUtils.extractDomain(event.getWebsite())
                            .equals(StringUtils.extractDomain(((PopularWebsite) popularWebsites.get(i)).getWebsite()))) {
                        position = i;
                        websiteIsNew = false;
                    }
                }
                if (websiteIsNew) {
                    // With no match, the site is appended at index getCount(), which equals the
                    // position set above, and the grid scrolls to that item's id.
                    PopularWebsite newWebsite = new PopularWebsite(event.getWebsite(), event.isEmail());
                    popularWebsites.add(newWebsite);
                    gridPosition = adapter.getItemId(position);
                    scrollToGridPosition();
                }
            }
            // saveCredential stored the uid under the event's own position. For custom entries the
            // recomputed position can differ, so the uid is also stored here under the final one.
            positionUidMap.put(position, uid);
            selectedPositions.add(position);
            adapter.addSavedPosition(position);
        }
    }

    public void onEventMainThread(CredentialCancelEvent event) {
        CurrentSession.getEventBus().removeStickyEvent(event);
        UsageLogBuilder.create().type(SwiftKeyUsageEvent.CANCEL)
                .website(StringUtils.extractDomain(event.getWebsite()))
                .send(false);
    }
    //endregion

    @Override
    public boolean onBackPressed() {
        // Back is always consumed and acts as Done, finishing onboarding instead of going back.
        onDone();
        return true;
    }

    private String saveCredential(AddPasswordEvent event) {
        String uid = null;
        try {

            // The duplicate check applies only to new credentials, those without a uid. A matching
            // website and login shows the error dialog and leaves uid null, and edits skip the
            // check.
            if (! StringUtils.isNotEmpty(event.getUid())
                    && DataDao.getInstance().isCredentialAlreadyExisting(getActivity(), event.getWebsite(), event.getLogin())) {
                AlertDialogs.showErrorDialog(getActivity(),
                        getResources().getString(R.string.onboarding_add_first_credentials_error_already_added_title),
                        getResources().getString(R.string.onboarding_add_first_credentials_error_already_added_text),
                        false);
            } else {

                Authentifiant auth;
                if (StringUtils.isNotEmpty(event.getUid())) {
                    // Event has an UID, which means it corresponds to an existing Authentifiant, so we need to update it instead of creating a new one.
                    auth = (Authentifiant) DataDao.getInstance().getItemFromDb(getActivity(), ItemType.Authentifiant, event.getUid());
                    auth.setSyncState(SyncState.Modified);
                    auth.setUrl(event.getWebsite());
                    auth.setPassword(event.getPassword());
                    auth.setUpdateDate(Long.toString(System.currentTimeMillis()));

                    if (event.isEmail() || StringUtils.isValidEmail(event.getLogin())) {
                        auth.setEmail(event.getLogin());
                    } else {
                        auth.setLogin(event.getLogin());
                    }
                } else {
                    auth = new Authentifiant();
                    auth.setUid(StringUtils.generateUid());
                    // A separate anonymous uid is generated, and it is the id the new-style usage
                    // log sends.
                    auth.setAnonymousUID(StringUtils.generateUid());
                    auth.setSyncState(SyncState.Modified);
                    auth.setUrl(event.getWebsite());
                    auth.setPassword(event.getPassword());
                    auth.setAutoLogin(String.valueOf(true));

                    // One timestamp is used for both dates, so a new item's creation and update
                    // dates are equal.
                    final String now = Long.toString(System.currentTimeMillis());

                    auth.setCreationDate(now);
                    auth.setUpdateDate(now);

                    if (event.isEmail() || StringUtils.isValidEmail(event.getLogin())) {
                        auth.setEmail(event.getLogin());
                    } else {
                        auth.setLogin(event.getLogin());
                    }
                    String hashPass = StringUtils.extractDomain(event.getWebsite());
                    // The title is set only when a domain could be extracted from the website.
                    if (StringUtils.isNotEmpty(hashPass)) {
                        auth.setTitle(hashPass);
                    }
                    auth.prefillSelf(getActivity());
                }

                UserDataStorage.getInstance().saveItem(getActivity(), auth, false);
                // Set right after a successful save, so the flag changes only when an item was
                // actually stored.
                BatteryStateHolder.itemsChanged = true;

                // Both logging paths record whether the entry came from the custom flow. The new
                // path also sends EDIT when the event carried a uid and ADD otherwise.
                if(!BuildFlags.useNewUsageLogs) {
                    UsageLogger.logItemActionDetailed(CurrentSession.getContext(),
                            ItemType.Authentifiant,
                            LogItemAction.add,
                            false,
                            "custom",
                            StringUtils.extractDomain(auth.getUrl()),
                            new String[][]{{"from", event.isCustom() ? "ANDROID_ONBOARDING_CUSTOM"
                                    : "ANDROID_ONBOARDING"}});
                } else {
                    UsageLogEvent.create().itemType(UsageLogItemType.AUTHENTICATION)
                            .anonymousId(auth.getAnonymousUID())
                            .action(StringUtils.isNotEmpty(event.getUid())? UsageLogAction.EDIT : UsageLogAction.ADD)
                            .itemCount(DataDao.getInstance().getPresentUidsForType(ItemType.Authentifiant.ordinal()))
                            .batteryState(BatteryStateHolder.getBatteryState())
                            .origin("custom").website(StringUtils.extractDomain(auth.getUrl()))
                            .feature(event.isCustom()? UsageLogFeature.ANDROID_ONBOARDING_CUSTOM :
                                            UsageLogFeature.ANDROID_ONBOARDING)
                            .send(true);
                }
                uid = auth.getUid();
                // Reached only when the item was saved, so a duplicate or a failure leaves the map
                // unchanged.
                positionUidMap.put(event.getPosition(), auth.getUid());
            }
        } catch (DorlezoException e) {
            // A DorlezoException during save is logged and null is returned, so the caller treats
            // it as not saved.
            Logger.log(e);
        }

        return uid;
    }

    /**
     * Logs DONE with the number of selected positions, then finishes onboarding. Both the toolbar
     * done button and back press lead here.
     */
    public void onDone() {
        UsageLogBuilder.create().type(SwiftKeyUsageEvent.DONE)
                .count(selectedPositions.size())
                .send(false);
        finishOnboarding();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        //not implemented
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // canScrollVertically(1) is false once the grid cannot move further down, which also holds
        // when the content fits without scrolling; the log is sent only once.
        if( !view.canScrollVertically(1) && !scrolledToBottomLogSent ) {
            UsageLogBuilder.create().type(SwiftKeyUsageEvent.SCROLLTOBOTTOM)
                    .send(false);
            scrolledToBottomLogSent = true;
        }
    }

    /**
     * Holds the fragment and forwards done-button clicks to onDone.
     */
    protected static class UsePlainDbListener implements View.OnClickListener{

        @NonNull
        private final OnboardingAddPasswordList context;

        public UsePlainDbListener(@NonNull final OnboardingAddPasswordList context) {
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            context.onDone();
        }
    }

    /**
     * Posted from onResume with a 200 ms delay and removed in onPause; it reads the grid field
     * directly.
     */
    protected static class AutomaticNavigationLogLevelListener implements Runnable {

        @NonNull
        private final OnboardingAddPasswordList context;

        public AutomaticNavigationLogLevelListener(@NonNull final OnboardingAddPasswordList context) {
            this.context = context;
        }

        @Override
        public void run(){
            // Gives the grid focus once the screen is shown
            context.mGridAppsAndWebsites.requestFocus();
        }
    }
}
