/*
 * Hosts the emergency contact lists under two tabs, people the user trusts and people trusting the
 * user, by swapping an EmergencyTabFragment into a child container. It works in two phases:
 * created without arguments it shows a progress bar and starts an EmergencyLoader thread in
 * onStart, while created through newInstanceWithArgs it reads an empty-screen flag and a list type
 * and shows the tab content at once. Several handlers on the session event bus, and
 * refreshEmptyState, rebuild the screen by navigating to a new instance that carries the current
 * flag and list type. The list type shown survives recreation through saved instance state.
 */
package com.dorlezo.ui.activities.newUI.fragments.emergency;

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
import com.dorlezo.statistics.logs.EmergencyAction;
import com.dorlezo.statistics.logs.EmergencyLogBuilder;
import com.dorlezo.statistics.logs.EmergencyScreen;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.activities.newUI.fragments.BaseDataFragment;
import com.dorlezo.ui.effects.ClickAreaHelper;
import com.dorlezo.ui.interfaces.IClickable;
import com.dorlezo.ui.widgets.view.FloatingActionButton;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.ToastUtils;

public class EmergencyCenterFragment extends BaseDataFragment implements IClickable {

    protected @InjectView(R.id.empty_view) FrameLayout mEmptyFrame;
    protected @InjectView(R.id.emergency_list_holder) FrameLayout mListHolder;
    protected @InjectView(R.id.data_list_floating_button) FloatingActionButton mFloatingButton;
    protected @InjectView(R.id.emergency_progressbar) ProgressBar mProgressBar;
    protected @InjectView(R.id.fab_menu_holder) FrameLayout mFabMenuHolder;
    protected @InjectView(R.id.emergency_btn_people_i_trust) View mTabITrust;
    protected @InjectView(R.id.emergency_btn_people_trusting_me) View mTabTrustingMe;
    protected @InjectView(R.id.emergency_tab_holder_with_separator) View mTabHolderWithSepararor;

    /**
     * Starts as I_TRUST, may be replaced by the arguments in readArguments and then by saved state
     * in onCreate.
     */
    EmergencyListType listType = EmergencyListType.I_TRUST;

    private View rootView;


    private EmergencyTabFragment currentTabFragment = null;

    boolean emptyScreen = false;

    /**
     * Stays true unless readArguments finds a Bundle; it decides between the loading phase and the
     * content phase in onCreateView, onViewCreated and onStart.
     */
    private boolean argumentsMissing = true;


    public EmergencyCenterFragment(){}

    public static EmergencyCenterFragment newInstance() {
        return new EmergencyCenterFragment();
    }


    public static EmergencyCenterFragment newInstanceWithArgs(boolean emptyScreen,
                                                          EmergencyListType listType) {

        final EmergencyCenterFragment fragment = new EmergencyCenterFragment();

        final Bundle args = new Bundle();
        args.putBoolean("args_empty_screen", emptyScreen);
        args.putInt("args_list_type", listType.ordinal());
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * A tab fragment first receives this screen's floating button and empty frame.
     * executePendingTransactions makes the replacement happen now instead of later, and every
     * switch adds an entry to the child back stack.
     */
    private void showFragment(Fragment frag) {
        if (frag instanceof EmergencyTabFragment) {
            ((EmergencyTabFragment) frag).setFloatingButton(mFloatingButton);
            ((EmergencyTabFragment) frag).setEmptyView(mEmptyFrame);
        }
        getChildFragmentManager().beginTransaction()
                                 .replace(R.id.emergency_list_holder, frag)
                                 .addToBackStack(null)
                                 .commit();
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * A missing list type falls back to ordinal 0, the first EmergencyListType constant; a missing
     * empty-screen flag reads as false.
     */
    private void readArguments() {
        if (getArguments() != null) {
            emptyScreen = getArguments().getBoolean("args_empty_screen");
            int typeOrdinal =
                    getArguments().getInt("args_list_type",
                                          0);
            listType = EmergencyListType.values()[typeOrdinal];
            argumentsMissing = false;
        }
    }

    private void showLoading() {
        mTabHolderWithSepararor.setVisibility(View.GONE);
        mListHolder.setVisibility(View.GONE);
        mEmptyFrame.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * showContent always hides the empty frame and shows the tab holder; onCreateView then hides
     * the holder again when emptyScreen is set.
     */
    private void showContent() {
        mTabHolderWithSepararor.setVisibility(View.VISIBLE);
        mListHolder.setVisibility(View.VISIBLE);
        mEmptyFrame.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
    }

    private void setTabClickListeners() {
        mTabITrust.setOnClickListener(this);
        mTabTrustingMe.setOnClickListener(this);
    }

    /**
     * The tab for the list being shown is disabled so it cannot be tapped again, and the other tab
     * is enabled.
     */
    private void updateTabs(EmergencyListType type) {
        switch (type) {
            case I_TRUST:
                mTabITrust.setEnabled(false);
                mTabTrustingMe.setEnabled(true);
                break;
            case TRUSTING_ME:
                mTabTrustingMe.setEnabled(false);
                mTabITrust.setEnabled(true);
                break;
        }
    }

    /**
     * Returns true only for the two tab ids; onClick(View) passes any other id to the base class.
     * Each tab tap creates a new tab fragment for the chosen list.
     */
    public boolean onClick(int id) {
        boolean consume = true;

        switch (id) {
            case R.id.emergency_btn_people_i_trust:
                listType = EmergencyListType.I_TRUST;
                updateTabs(listType);
                currentTabFragment = EmergencyTabFactory.create(listType);
                showFragment(currentTabFragment);

                break;
            case R.id.emergency_btn_people_trusting_me:
                listType = EmergencyListType.TRUSTING_ME;
                currentTabFragment = EmergencyTabFactory.create(listType);
                updateTabs(listType);
                showFragment(currentTabFragment);
                break;
            default:
                consume = false;
                break;
        }

        return consume;
    }

    /**
     * Tolerates a null button, as before ButterKnife.inject has run.
     */
    protected final void setFloatingButtonVisible(boolean visible) {
        if(mFloatingButton == null) return;
        mFloatingButton.setVisible(visible);
    }

    @OnClick(R.id.data_list_floating_button)
    public void onClickFloatingButton() {
        // The action is logged before navigating to the contact type chooser.
        EmergencyLogBuilder.create()
                           .setScreen(EmergencyScreen.MAINSCREEN)
                           .setAction(EmergencyAction.ADDFROMTOPRIGHT)
                           .send(false);

        navigateTo(EmergencyChooseTypeFragment.newInstance(), true, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        readArguments();

        // Saved state overrides the arguments: created with I_TRUST and switched to TRUSTING_ME
        // before recreation, the fragment comes back showing TRUSTING_ME.
        if(savedInstanceState != null) {
            listType = EmergencyListType.values()[savedInstanceState.getInt("emergencyListTypeDisplayed")];
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        titleRes = R.string.action_bar_title_emergency_center;
        // The base class's view is not used; this fragment's own layout becomes the root.
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.emergency_center_fragment, container, false);

        ButterKnife.inject(this, rootView);

        // The tabs are set for listType before their listeners are attached, so the current tab
        // starts disabled.
        updateTabs(listType);
        setTabClickListeners();

        if (argumentsMissing) {
            showLoading();
        }
        else {
            showContent();
            if (emptyScreen) {
                mTabHolderWithSepararor.setVisibility(View.GONE);
            }
            else {
                mTabHolderWithSepararor.setVisibility(View.VISIBLE);
            }
        }

        // Add color click area to make feedback effect on click
        ClickAreaHelper.addClickArea(mFloatingButton,
                                          getResources().getColor(R.color.white_semi_transparent),
                                          getResources().getDimension(R.dimen.floating_button_width)
                                                  / 2.0F);


        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the content phase adds a tab fragment; the loading phase waits for its loader and
        // adds none here.
        if (!argumentsMissing) {
            if (rootView.findViewById(R.id.emergency_list_holder) != null) {

                currentTabFragment = EmergencyTabFactory.create(listType);
                showFragment(currentTabFragment);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        CurrentSession.getEventBus()
                          .register(this);

        if(argumentsMissing) {
            // The loader thread is started only when there are no arguments, and it is handed this
            // fragment.
            new Thread(new EmergencyLoader(this)).start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters in onStop to match registration in onStart, so events are received while
        // the fragment is started.
        CurrentSession.getEventBus().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key onCreate reads back, as an EmergencyListType ordinal.
        outState.putInt("emergencyListTypeDisplayed", listType.ordinal());
    }

    //*****************************************************
    // ON SHOWN / HIDDEN
    //*****************************************************

    @Override
    public void onHidden() {
        // The button is hidden only once injected; onShown shows it again through
        // setFloatingButtonVisible.
        super.onHidden();
        if (mFloatingButton != null) {
            mFloatingButton.hide();
        }
    }

    @Override
    public void onShown() {
        super.onShown();
        setFloatingButtonVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Action 1 replaces the screen with a new instance carrying the current empty-screen flag and
     * list type. The cast requires the host activity to be a HomeActivity.
     */
    public void onEventMainThread(NavigationEvent event) {
        switch (event.getAction()) {
            case 1:
                ((HomeActivity) getActivity()).replaceContentFragment(newInstanceWithArgs(emptyScreen,
                                                                                          listType),
                                                                       true,
                                                                       true);
                ToastUtils.makeText(CurrentSession.getContext(),
                                                 "EmptyScreen",
                                                 Toast.LENGTH_SHORT)
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public int getMenuItemId() {
        return R.id.btn_emergency_center;
    }

    public void onEventMainThread(SyncFinishedEvent e) {
        // Only a sync that reports a needed refresh rebuilds the screen; other sync results are
        // ignored.
        if (e.isRefreshNeeded()) {
            ((HomeActivity) getActivity()).replaceContentFragment(newInstanceWithArgs(emptyScreen,
                                                                                      listType),
                                                                  true,
                                                                  true);

            ToastUtils.makeText(CurrentSession.getContext(),
                                                 "SYNC DONE NEED TO REFRESH THE UI",
                                                 Toast.LENGTH_SHORT)
                        .show();
        }
    }

    public void onEventMainThread(MainThreadEvent e) {
        setFloatingButtonVisible(true);
    }

    /**
     * A sharing change rechecks whether the empty screen applies, then shows a toast.
     */
    public void onEventMainThread(SharingChangedEvent e) {
        refreshEmptyState();
        ToastUtils.makeText(CurrentSession.getContext(),
                                "SYNC DONE NEED TO REFRESH THE UI",
                                Toast.LENGTH_SHORT)
                   .show();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The action bar is refreshed each time the options menu is created.
        refreshActionBar();
    }

    /**
     * Asks DataDao whether the current user should see the empty screen; on a DorlezoException the
     * answer stays false. Only a change from the current emptyScreen navigates, so repeated calls
     * with unchanged data do nothing. For example emptyScreen false and a DAO answer of true open
     * a new instance with emptyScreen true and the same listType.
     */
    @Override
    public void refreshEmptyState() {
        boolean emptyScreenForEmergency = false;
        try {
            emptyScreenForEmergency = DataDao.getInstance().shouldDisplayEmptyScreenForEmergency(CurrentSession.getContext(), CredentialsManager.getUsername());
        } catch (DorlezoException exception) {
        }

        if(emptyScreen!=emptyScreenForEmergency) {
            EmergencyCenterFragment fragment = EmergencyCenterFragment.newInstanceWithArgs(emptyScreenForEmergency, listType);
            navigateTo(fragment, true, true);
        }
    }

    @Override
    public void onClick(View v) {
        // The int overload handles the two tabs; any other view id goes to the base class's click
        // handling.
        if(onClick(v.getId())) {

        } else {
            super.onClick(v);
        }
    }

}
