/*
 * Runs the Dorlezo Connect steps in a pager whose swipe is disabled, so pages change only from
 * code. While resumed, the fragment is registered on the session event bus and moves forward one
 * page on page-advance, done and step events. A per-page flag array makes each page's first-view
 * usage log go out once; the array and the current page survive recreation through the saved
 * state. Back on a later page, or done on the last page, either finishes the activity or opens the
 * add-passwords screen, depending on the host activity.
 */
package com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.events.dashlaneconnect.DorlezoConnectDoneEvent;
import com.dorlezo.events.dashlaneconnect.DorlezoConnectStepEvent;
import com.dorlezo.events.dashlaneconnect.PageAdvanceEvent;
import com.dorlezo.managers.ActivityNavigator;
import com.dorlezo.usagelogs.dashlaneconnect.DorlezoConnectPopupAction;
import com.dorlezo.usagelogs.dashlaneconnect.DorlezoConnectUsageLogBuilder;
import com.dorlezo.usagelogs.dashlaneconnect.OnboardingStep;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.ui.interfaces.BackPressHandler;
import com.dorlezo.ui.screens.activities.onboarding.OnboardingDorlezoConnectActivity;
import com.dorlezo.ui.screens.activities.onboarding.addpassword.OnboardingAddPasswords;
import com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.adapters.OnboardingDorlezoConnectPagerAdapter;
import com.dorlezo.ui.widgets.view.DeactivableViewPager;

public class OnboardingDorlezoConnectViewPagerFragment extends Fragment implements ViewPager.OnPageChangeListener, BackPressHandler {

    public static Fragment newInstance() {
        return new OnboardingDorlezoConnectViewPagerFragment();
    }

    @InjectView(R.id.fragment_onboarding_dorlezo_connect_viewpager) DeactivableViewPager mViewPager;

    /**
     * Recreated in every onCreateView; its page count sizes a fresh usageLogSent and marks the
     * last page in the done handler.
     */
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * One flag per page, set once that page's view log is sent. For example, with three pages a
     * fresh start leaves [true, false, false].
     */
    private boolean[] usageLogSent;
    /**
     * Holds the step event this fragment last re-posted as sticky, so the copy delivered back to
     * it can be ignored.
     */
    private DorlezoConnectStepEvent repostedStepEvent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View finalView = inflater.inflate(R.layout.fragment_onboarding_dorlezo_connect_view_pager, container, false);
        ButterKnife.inject(this, finalView);

        pagerAdapter = new OnboardingDorlezoConnectPagerAdapter(getChildFragmentManager());
        if (savedInstanceState != null) {
            // A restored array keeps its saved length rather than the adapter's current count.
            usageLogSent = savedInstanceState.getBooleanArray("saved_state_usage_log_sent");
        } else {
            usageLogSent = new boolean[pagerAdapter.getCount()];
        }
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOnPageChangeListener(this);
        mViewPager.setEnabled(false); // Disable Swipe gestures on main viewPager

        if (savedInstanceState != null) {
            // If this selection triggers onPageSelected, the restored flags stop that page from
            // being logged again.
            mViewPager.setCurrentItem(savedInstanceState.getInt("saved_state_current_page", 0));
        }
        else {
            // The first page gets no onPageSelected call on a fresh start, so it is logged and
            // flagged here.
            DorlezoConnectUsageLogBuilder.getInstance().setAction(DorlezoConnectPopupAction.SEE).setStep(OnboardingStep.STEP2).send(false);
            usageLogSent[0] = true;
        }
        return finalView;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public boolean handleBackPress() {
        // On page 0 this returns false and the back press is left to the host. On any later page
        // it leaves the flow and consumes the press. This path casts the host to
        // OnboardingDorlezoConnectActivity without the instanceof check used in the done handler.
        boolean consumed = false;
        if (mViewPager.getCurrentItem() != 0) {
            if (((OnboardingDorlezoConnectActivity) getActivity()).isOnlyDorlezoConnect()) {
                getActivity().finish();
            }
            else {
                goToAddPasswords();
            }
            consumed = true;
        }

        return consumed;
    }

    /**
     * Carries the current activity's "startedWithIntent" extra into OnboardingAddPasswords, then
     * finishes this activity. The Parcelable cast selects the Parcelable overload of putExtra.
     */
    private void goToAddPasswords() {
        Intent intent = new DorlezoIntent();
        intent.setClass(getActivity(), OnboardingAddPasswords.class);
        intent.putExtra("startedWithIntent", (Parcelable) getActivity().getIntent().getParcelableExtra("startedWithIntent"));
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard avoids registering twice when onResume runs again without an intervening
        // unregister.
        if (!CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().register(this);
        }
    }

    @Override public void onPause() {
        super.onPause();
        // Unregistering in onPause while registering in onResume means events posted between
        // onPause and onResume are not delivered here.
        if (CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().unregister(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreateView.
        outState.putInt("saved_state_current_page", mViewPager.getCurrentItem());
        outState.putBooleanArray("saved_state_usage_log_sent", usageLogSent);
    }

    @Override
    public void onPageSelected(int position) {
        // Each flag is set after its log is sent, so a page logs only on its first selection.
        // Positions other than 0 to 2 send nothing and leave their flag unset.
        if(!usageLogSent[position]) {
            DorlezoConnectUsageLogBuilder usageLog = DorlezoConnectUsageLogBuilder.getInstance();
            switch(position){
                case 0:
                    usageLog.setAction(DorlezoConnectPopupAction.SEE);
                    usageLog.setStep(OnboardingStep.STEP2);
                    usageLog.send(false);
                    usageLogSent[position] = true;
                    break;
                case 1:
                    usageLog.setAction(DorlezoConnectPopupAction.CONNECTED);
                    usageLog.setStep(OnboardingStep.STEP2);
                    usageLog.send(false);

                    // Runs only on the first arrival at page 1, because the flag is set right
                    // after.
                    ActivityNavigator.showNextScreen(getActivity());
                    usageLogSent[position] = true;
                    break;
                case 2:
                    usageLog.setAction(DorlezoConnectPopupAction.SEE);
                    usageLog.setStep(OnboardingStep.STEP3);
                    usageLog.send(false);
                    usageLogSent[position] = true;
                    break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Advances only from page 1 to page 2; on any other page the event is dropped.
     */
    public void onEventMainThread(PageAdvanceEvent event) {
        if (mViewPager.getCurrentItem() == 1){
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
        }
    }

    /**
     * On the last page the event ends the flow; on any other page it moves forward one page. With
     * three pages, for example, done on page 0 moves to page 1, and done on page 2 exits.
     */
    public void onEventMainThread(DorlezoConnectDoneEvent event) {
        // Last page, finish Dorlezo-Connect or go to next Intro page
        if (mViewPager.getCurrentItem() == pagerAdapter.getCount() - 1) {
            // Exits only when hosted by OnboardingDorlezoConnectActivity; under another host the
            // event is ignored on the last page.
            if (getActivity() instanceof OnboardingDorlezoConnectActivity) {
                if (((OnboardingDorlezoConnectActivity) getActivity()).isOnlyDorlezoConnect()) {
                    getActivity().finish();
                }
                else {
                    goToAddPasswords();
                }
            }
        }
        else {
            // The smooth scroll to the next page fires onPageSelected, which sends that page's
            // first-view log.
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
        }
    }

    /**
     * Re-posts each new step event as sticky and moves forward one page. Because this fragment is
     * itself subscribed, the re-posted event also reaches this method, and the identity check
     * drops that second delivery.
     */
    public void onEventMainThread(DorlezoConnectStepEvent event) {
        if (event == repostedStepEvent) {
            return;
        }
        // Set before postSticky so that a re-delivery arriving straight away on the main thread is
        // already recognized.
        repostedStepEvent = event;
        CurrentSession.getEventBus().postSticky(event);
        // Runs once per distinct step event, after the sticky copy is in place for later
        // subscribers.
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
    }

}
