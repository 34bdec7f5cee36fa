/*
 * Shows an onboarding grid of websites from a CredentialsLoader, lets the user add a credential
 * for a tapped site or a custom one through a dialog fragment, and saves each accepted one as an
 * Authentifiant. onActivityCreated starts the loader, onCreateLoader shows the spinner, and
 * onLoadFinished hands the list to showPopularWebsites, which builds the adapter and hides the
 * spinner. Dialog results come back as AddPasswordEvent or CredentialCancelEvent on the session
 * event bus, registered from onStart to onStop. The saved positions and two one-shot log flags
 * survive recreation through the saved-state bundle, and Done or back ends in finishOnboarding.
 */
package com.dorlezo.ui.activities.newUI.onboarding.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.dorlezo.R;
import com.dorlezo.app.AppComponent;
import com.dorlezo.core.PopularWebsite;
import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.logging.Logger;
import com.dorlezo.events.credentials.AddPasswordEvent;
import com.dorlezo.events.credentials.CredentialCancelEvent;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.http.logs.LogItemAction;
import com.dorlezo.http.logs.UsageLogger;
import com.dorlezo.loaders.CredentialsLoader;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.storage.userdata.UserDataStorage;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.adapters.PopularWebsitesAdapter;
import com.dorlezo.ui.drawables.ButtonRippleUtils;
import com.dorlezo.ui.drawables.ToolbarItemStyler;
import com.dorlezo.ui.handlers.BackPressHandler;
import com.dorlezo.ui.screens.activities.onboarding.OnboardingInAppLoginActivity;
import com.dorlezo.ui.screens.activities.onboarding.OnboardingType;
import com.dorlezo.ui.widgets.AlertDialogs;
import com.dorlezo.usage.logs.ItemUsageLogBuilder;
import com.dorlezo.usage.logs.SwiftKeyUsageEvent;
import com.dorlezo.usage.logs.UsageLogAction;
import com.dorlezo.usage.logs.UsageLogBuilder;
import com.dorlezo.usage.logs.UsageLogFeature;
import com.dorlezo.usage.logs.UsageLogItemType;
import com.dorlezo.util.BatteryStateHolder;
import com.dorlezo.util.BrowserSecurityManager;
import com.dorlezo.util.BuildFlags;
import com.dorlezo.util.StringUtils;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

import java.io.Serializable;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The loader callbacks deliver the website list, the scroll listener drives the one-time
 * scroll-to-bottom log, and onBackPressed finishes onboarding and returns true.
 */
public class OnboardingPostCreateAddFirstCredentialsFragment extends Fragment implements LoaderManager.LoaderCallbacks, AbsListView.OnScrollListener, BackPressHandler {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.temporary_onboarding_text)
    TextView mTmpOnboardingText;

    @InjectView(R.id.gridview_apps_and_popular_websites)
    StickyGridHeadersGridView mGridAppsAndWebsites;

    @InjectView(R.id.btn_add_another_website)
    Button mAddAnotherWebsite;

    @InjectView(R.id.loader)
    ProgressBar mLoader;

    /**
     * Grid positions whose credential was saved; a tap on one of these opens no dialog.
     * restoreState makes it a TreeSet, so duplicates collapse and the set can be put into the
     * bundle as a Serializable.
     */
    private Set<Integer> selectedPositions;
    /**
     * Null until the loader finishes; showAddCredentialDialog reads it by grid position.
     */
    private List<PopularWebsite> popularWebsites;
    /**
     * Null until the loader finishes; the add-another button stays disabled by showLoading until
     * then, because showAddCustomCredentialDialog and the save handler both call into it.
     */
    private PopularWebsitesAdapter adapter;

    private final static String SAVED_STATE_SELECTED_POSITIONS = "saved_state_selected_positions";
    private final static String SAVED_STATE_DATA_FETCHED_USAGELOG_SENT = "saved_state_data_fetched_usagelog_sent";
    private final static String SAVED_STATE_SCROLLED_TO_BOTTOM_USAGELOG_SENT = "saved_state_scrolled_to_bottom_usagelog_sent";

    /**
     * These flags keep each log to one send per screen, including across recreation, where
     * initLoader can deliver the same data a second time.
     */
    private boolean dataFetchedUsageLogSent = false;
    private boolean scrolledToBottomUsageLogSent = false;

    public OnboardingPostCreateAddFirstCredentialsFragment() {

    }

    public static OnboardingPostCreateAddFirstCredentialsFragment newInstance() {
        return new OnboardingPostCreateAddFirstCredentialsFragment();
    }

    /**
     * Restores the set and flags from the bundle, or starts fresh when there is no bundle.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            selectedPositions = (Set<Integer>) savedInstanceState.getSerializable(SAVED_STATE_SELECTED_POSITIONS);
            dataFetchedUsageLogSent = savedInstanceState.getBoolean(SAVED_STATE_DATA_FETCHED_USAGELOG_SENT);
            scrolledToBottomUsageLogSent = savedInstanceState.getBoolean(SAVED_STATE_SCROLLED_TO_BOTTOM_USAGELOG_SENT);
        }
        // When no set was restored, the flags are reset too, so a bundle without the positions
        // entry never keeps flag values on their own.
        if (selectedPositions == null) {
            selectedPositions = new TreeSet<Integer>();
            dataFetchedUsageLogSent = false;
            scrolledToBottomUsageLogSent = false;
        }
    }

    /**
     * Returns true only when a new credential was saved. A duplicate url and login pair shows an
     * alert and returns false. A DorlezoException is logged and also gives false, so the caller
     * never marks that position as selected.
     */
    private boolean addCredential(AddPasswordEvent event) {
        try {
            // A credential counts as a duplicate only when both url and login match an existing
            // one.
            boolean isNewCredentials = !DataDao.getInstance().isCredentialAlreadyExisting(getActivity(), event.getUrl(), event.getLogin());
            if (!isNewCredentials) {
                AlertDialogs.showErrorDialog(getActivity(),
                        getResources().getString(R.string.onboarding_add_first_credentials_error_already_added_title),
                        getResources().getString(R.string.onboarding_add_first_credentials_error_already_added_text),
                        false);
                return false;
            } else {
                Authentifiant authentifiant = new Authentifiant();
                // Two separate fresh ids; the anonymous one is what the new usage log reports as
                // the item id.
                authentifiant.setUid(StringUtils.generateUid());
                authentifiant.setAnonymousUID(StringUtils.generateUid());
                authentifiant.setSyncState(SyncState.Modified);
                authentifiant.setUrl(event.getUrl());
                authentifiant.setPassword(event.getPassword());
                authentifiant.setAutologin(String.valueOf(true));
                // One timestamp, in epoch milliseconds as a string, fills both dates, so a new
                // item shows equal creation and modification times.
                String now = Long.toString(System.currentTimeMillis());
                authentifiant.setCreationDate(now);
                authentifiant.setModificationDate(now);
                if (event.usesEmailAsLogin() || StringUtils.isValidEmail(event.getLogin())) {
                    authentifiant.setEmail(event.getLogin());
                } else {
                    authentifiant.setLogin(event.getLogin());
                }
                // The title is the url's domain and is left unset when no domain can be extracted.
                String title = StringUtils.extractDomain(event.getUrl());
                if (StringUtils.isNotEmpty(title)) {
                    authentifiant.setTitle(title);
                }
                authentifiant.prefillSelf(getActivity());
                UserDataStorage.getInstance().saveItem(getActivity(), authentifiant, false);
                // Set only after saveItem returns without a DorlezoException, since the throw
                // skips to the catch.
                BatteryStateHolder.credentialsAdded = true;
                // log
                if (!BuildFlags.useNewUsageLogs) {
                    // The legacy logger is used when BuildFlags.useNewUsageLogs is false; its
                    // "from" tag separates custom entries from listed sites.
                    UsageLogger.logItemActionDetailed(
                            CurrentSession.getContext(), ItemType2.Authentifiant, LogItemAction.add, false, "custom", StringUtils.extractDomain(authentifiant.getAutologinUrl()),
                            new String[][]{{"from", event.isCustom() ? "ANDROID_ONBOARDING_CUSTOM" : "ANDROID_ONBOARDING"}});
                } else {
                    // The new log also records the current count of present credentials, read
                    // after the save, so it includes this one.
                    ItemUsageLogBuilder.create()
                            .setItemType(UsageLogItemType.AUTHENTICATION)
                            .setItemId(authentifiant.getAnonymousUID())
                            .setAction(UsageLogAction.ADD)
                            .setItemCount(DataDao.getInstance().getPresentUidsForType(ItemType2.Authentifiant.ordinal()))
                            .setState(BatteryStateHolder.getState())
                            .setSubType("custom")
                            .setWebsite(StringUtils.extractDomain(authentifiant.getAutologinUrl()))
                            .setOrigin(event.isCustom() ? UsageLogFeature.ANDROID_ONBOARDING_CUSTOM : UsageLogFeature.ANDROID_ONBOARDING)
                            .send(true);
                }
                return true;
            }
        } catch (DorlezoException e) {
            Logger.log(e);
            return false;
        }
    }

    /**
     * The menu inflated here must contain the done item that setupDoneMenuItem looks up next, so
     * these two calls keep this order in onCreateView.
     */
    private void setupToolbar() {
        mToolbar.setTitle(R.string.onboarding_add_first_credentials_toolbar_title);
        mToolbar.inflateMenu(R.menu.onboarding_post_create_add_first_credentials);
        mToolbar.setTitleTextAppearance(getActivity(), R.style.Dorlezo_Toolbar_Title);
    }

    /**
     * The click is attached to the item's action view rather than the menu item, so the menu must
     * declare an action view for done.
     */
    private void setupDoneMenuItem() {
        MenuItem done = mToolbar.getMenu().findItem(R.id.done);
        View doneView = done.getActionView();
        int doneColor = getResources().getColor(R.color.white_semi_transparent);
        ToolbarItemStyler.applyColor(doneView, doneColor);
        doneView.setOnClickListener(new DoneClickListener(this));
    }

    /**
     * Starts HomeActivity unless the onboarding type is swiftkeyOnboarding1, which goes to the
     * in-app login screen with the swiftkey type. The lock manager is unlocked and its timer reset
     * before the next screen starts, and finishing the host removes onboarding from the back
     * stack.
     */
    private void goToNextScreen() {
        Intent intent = new DorlezoIntent();
        intent.setClass(getActivity(), HomeActivity.class);
        switch (AppComponent.getInstance().getOnboardingSettings().getOnboardingType()) {
            default:
                break;
            case swiftkeyOnboarding1:
                intent.setClass(getActivity(), OnboardingInAppLoginActivity.class);
                intent.putExtra("extra_onboarding_type", OnboardingType.swiftkey);
                break;
        }
        BrowserSecurityManager.reset();
        // Whatever the host was started with is passed on unchanged, null included.
        Parcelable startedIntent = getActivity().getIntent().getParcelableExtra("startedWithIntent");
        intent.putExtra("startedWithIntent", startedIntent);

        LockManager.getInstance().unlock();
        LockManager.getInstance().registerActivity(getActivity());
        LockManager.getInstance().resetLockTimer();
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * The add button is disabled as well as hidden, because it needs the adapter that only exists
     * after loading.
     */
    private void showLoading() {
        mLoader.setVisibility(View.VISIBLE);
        mAddAnotherWebsite.setEnabled(false);
        mAddAnotherWebsite.setVisibility(View.INVISIBLE);
        mGridAppsAndWebsites.setVisibility(View.GONE);
    }

    private void hideLoading() {
        mLoader.setVisibility(View.GONE);
        mAddAnotherWebsite.setEnabled(true);
        mAddAnotherWebsite.setVisibility(View.VISIBLE);
        mGridAppsAndWebsites.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new adapter on every delivery and hands it the current selections, so positions
     * restored after rotation show as selected again.
     */
    public void showPopularWebsites(Loader loader, List<PopularWebsite> popularWebsites) {
        this.popularWebsites = popularWebsites;
        this.adapter = new PopularWebsitesAdapter(getActivity(), R.layout.list_item_popular_website_onboarding, this.popularWebsites);
        mGridAppsAndWebsites.setAdapter(this.adapter);
        adapter.setSelectedPositions(selectedPositions);
        // Remove temporary text, now that credentials are available
        mTmpOnboardingText.setVisibility(View.GONE);
        // Log
        if (!dataFetchedUsageLogSent) {
            // Both counts are sent once; the flag is set right after so a repeat delivery skips
            // them.
            UsageLogBuilder.create().setEvent(SwiftKeyUsageEvent.TOTALAVAILABLECREDS).setCount(popularWebsites.size()).send(true);
            // The cast holds because onCreateLoader only ever creates a CredentialsLoader.
            UsageLogBuilder.create().setEvent(SwiftKeyUsageEvent.USERCUSTOMAPPS).setCount(((CredentialsLoader) loader).getCustomAppsCount()).send(true);
            dataFetchedUsageLogSent = true;
        }
        // Hide everything that is loading + show the gridview
        hideLoading();
    }

    /**
     * Logs how many credentials were saved, the size of selectedPositions; three saves give a
     * count of 3.
     */
    public void finishOnboarding() {
        UsageLogBuilder.create().setEvent(SwiftKeyUsageEvent.DONE).setCount(selectedPositions.size()).send(false);
        goToNextScreen();
    }

    @Override
    public boolean onBackPressed() {
        finishOnboarding();
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Start the loader fetching the websites to display
        getLoaderManager().initLoader(CredentialsLoader.LOADER_ID, null, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreState(savedInstanceState);
    }

    /**
     * The id and bundle are ignored since this fragment uses a single loader; forceLoad starts the
     * work at once, and the spinner covers the grid until onLoadFinished.
     */
    @Override
    public Loader onCreateLoader(int i, Bundle bundle) {
        showLoading();
        CredentialsLoader loader = new CredentialsLoader(getActivity());
        loader.forceLoad();
        return loader;
    }

    /**
     * ButterKnife.inject must run before anything below touches the injected fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_onboarding_post_create_add_first_credentials, container, false);
        ButterKnife.inject(this, rootView);

        mGridAppsAndWebsites.setAreHeadersSticky(false);
        mGridAppsAndWebsites.setHeadersIgnorePadding(true);
        mGridAppsAndWebsites.setOnScrollListener(this);
        setupToolbar();
        setupDoneMenuItem();

        int backgroundColorDisabled = getResources().getColor(R.color.grey_semi_transparent);
        int cornerRadius = getResources().getDimensionPixelSize(R.dimen.white_button_flat_corner_radius);
        // The ripple gets the grey disabled colour, which applies while showLoading keeps the
        // button disabled.
        ButtonRippleUtils.applyRipple(mAddAnotherWebsite, backgroundColorDisabled, cornerRadius);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields so they no longer point at the destroyed view hierarchy.
        ButterKnife.reset(this);
    }

    /**
     * Acts only when addCredential saved a new item. A custom dialog was opened with
     * adapter.getCount() as its position, so with 12 sites the new site is appended at index 12
     * and that same index is then marked selected.
     */
    public void onEventMainThread(final AddPasswordEvent event) {
        if (addCredential(event)) {
            UsageLogBuilder.create().setEvent(SwiftKeyUsageEvent.SAVE).setWebsite(StringUtils.extractDomain(event.getUrl())).send(false);
            if (event.isCustom()) {
                PopularWebsite newPopularWebsite = new PopularWebsite(event.getUrl(), event.usesEmailAsLogin());
                adapter.add(newPopularWebsite);
            }
            selectedPositions.add(event.getPosition());
            adapter.selectPosition(event.getPosition());
        }
    }

    /**
     * A cancelled dialog only logs the site's domain; no state changes.
     */
    public void onEventMainThread(CredentialCancelEvent event) {
        UsageLogBuilder.create().setEvent(SwiftKeyUsageEvent.CANCEL).setWebsite(StringUtils.extractDomain(event.getUrl())).send(false);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Unchecked cast; the loader delivers a list of PopularWebsite.
        showPopularWebsites(loader, (List<PopularWebsite>) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering in onStop matches registering in onStart, so events are received while
        // the fragment is started.
        CurrentSession.getEventBus().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(SAVED_STATE_SELECTED_POSITIONS, (Serializable) selectedPositions);
        outState.putBoolean(SAVED_STATE_DATA_FETCHED_USAGELOG_SENT, dataFetchedUsageLogSent);
        outState.putBoolean(SAVED_STATE_SCROLLED_TO_BOTTOM_USAGELOG_SENT, scrolledToBottomUsageLogSent);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!view.canScrollVertically(1) && !scrolledToBottomUsageLogSent) {
            // User scrolled to bottom of the page, log
            UsageLogBuilder.create().setEvent(SwiftKeyUsageEvent.SCROLLTOBOTTOM).send(false);
            scrolledToBottomUsageLogSent = true;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onStart() {
        super.onStart();
        CurrentSession.getEventBus().register(this);
    }

    /*
     * Function called when a user clicks on a website.
     */
    @OnItemClick(R.id.gridview_apps_and_popular_websites)
    public void showAddCredentialDialog(int position) {
        if (!selectedPositions.contains(position)) {
            if (getFragmentManager().findFragmentByTag(OnboardingPostCreateAddCredentialDialogFragment.CLASS_NAME) == null) {
                PopularWebsite popularWebsite = popularWebsites.get(position);
                DialogFragment newCredentialDialog = OnboardingPostCreateAddCredentialDialogFragment.newInstance(
                        false,
                        popularWebsite.usesEmailAsLogin(),
                        popularWebsite.getUrl(),
                        position
                );
                newCredentialDialog.show(getFragmentManager(), OnboardingPostCreateAddCredentialDialogFragment.CLASS_NAME);
                UsageLogBuilder.create().setEvent(SwiftKeyUsageEvent.SELECT).setWebsite(StringUtils.extractDomain(popularWebsite.getUrl())).send(false);
            }
        }
    }

    /*
     * Function called when a user clicks on "Add another website".
     */
    @OnClick(R.id.btn_add_another_website)
    public void showAddCustomCredentialDialog() {
        if (getFragmentManager().findFragmentByTag(OnboardingPostCreateAddCredentialDialogFragment.CLASS_NAME) == null) {
            DialogFragment customCredentialDialog = OnboardingPostCreateAddCredentialDialogFragment.newInstance(
                    true,
                    false,
                    null,
                    adapter.getCount()
            );
            customCredentialDialog.show(getFragmentManager(), OnboardingPostCreateAddCredentialDialogFragment.CLASS_NAME);
            UsageLogBuilder.create().setEvent(SwiftKeyUsageEvent.CUSTOM).send(false);
        }
    }
}
