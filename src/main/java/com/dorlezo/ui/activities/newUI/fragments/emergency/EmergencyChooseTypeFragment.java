/*
 * First step of the emergency setup flow: two buttons choose a basic or an advanced emergency.
 * Each choice is logged and opens EmergencyChooseNoticePeriodFragment for that type. On a tablet
 * device with a tablet build, both screens are dialogs, so the choice shows the next dialog and
 * closes this one. Elsewhere the next fragment is pushed with showFragment. The open event is
 * logged only on first creation.
 */
package com.dorlezo.ui.activities.newUI.fragments.emergency;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.dorlezo.R;
import com.dorlezo.core.domain.sharing.SharingEmergencyType;
import com.dorlezo.logging.usage.EmergencyAction;
import com.dorlezo.logging.usage.EmergencyLogBuilder;
import com.dorlezo.logging.usage.EmergencyScreen;
import com.dorlezo.ui.activities.newUI.fragments.BaseFragment;
import com.dorlezo.ui.handlers.BackPressHandler;
import com.dorlezo.util.BuildFlags;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.FontUtils;

public class EmergencyChooseTypeFragment extends BaseFragment implements BackPressHandler
{
    public static final String TAG = EmergencyChooseTypeFragment.class.getName();

    private View           rootView;
    @Optional @InjectView(R.id.tablet_toolbar) Toolbar mTabletToolbar;
    @Optional @InjectView(R.id.tablet_toolbar_shadow) ImageView mTabletToolbarShadow;

    public EmergencyChooseTypeFragment()
    {
    }

    public static EmergencyChooseTypeFragment newInstance()
    {
        EmergencyChooseTypeFragment frag = new EmergencyChooseTypeFragment();
        return frag;
    }

    /**
     * Needs rootView, so it runs after inflation in onCreateView. Both buttons send their clicks
     * to onClick and get the same tint.
     */
    private void bindClickListeners()
    {
        rootView.findViewById(R.id.emergency_choose_basic).setOnClickListener(this);
        rootView.findViewById(R.id.emergency_choose_advanced).setOnClickListener(this);

        FontUtils.applyTint(getActivity(), rootView.findViewById(R.id.emergency_choose_basic), R.color.dorlezo_blue_light);
        FontUtils.applyTint(getActivity(), rootView.findViewById(R.id.emergency_choose_advanced), R.color.dorlezo_blue_light);
    }

    /***
     ** Override for BackPressHandler
     ****
     */
    @Override
    public boolean onBackPressed()
    {
        // Only logs the back action. Returning false lets the back press continue to its normal
        // handling.
        EmergencyLogBuilder.getInstance().withScreen(EmergencyScreen.NEWEC1).withAction(EmergencyAction.BACK).send(false);
        return false;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.emergency_choose_basic:
                EmergencyLogBuilder.getInstance().withScreen(EmergencyScreen.NEWEC1).withAction(EmergencyAction.BASIC).send(false);
                if(DeviceUtils.isTablet(getActivity()) && BuildFlags.isTablet) {
                    // Does nothing when a notice-period fragment with that tag is already in the
                    // fragment manager, so a second quick tap cannot open a second dialog.
                    if(getFragmentManager().findFragmentByTag(EmergencyChooseNoticePeriodFragment.TAG) == null) {
                        EmergencyChooseNoticePeriodFragment.newInstanceForType(SharingEmergencyType.BASIC).show(getFragmentManager(), EmergencyChooseNoticePeriodFragment.TAG);
                        dismiss();
                    }
                } else {
                    // The notice-period factory resets its shared selected index to the two-day
                    // entry. Each new choice therefore starts from that default.
                    showFragment(EmergencyChooseNoticePeriodFragment.newInstanceForType(SharingEmergencyType.BASIC), true, false);
                }
                break;
            case R.id.emergency_choose_advanced:
                EmergencyLogBuilder.getInstance().withScreen(EmergencyScreen.NEWEC1).withAction(EmergencyAction.ADVANCED).send(false);
                if(DeviceUtils.isTablet(getActivity()) && BuildFlags.isTablet) {
                    if(getFragmentManager().findFragmentByTag(EmergencyChooseNoticePeriodFragment.TAG) == null) {
                        EmergencyChooseNoticePeriodFragment.newInstanceForType(SharingEmergencyType.ADVANCED).show(getFragmentManager(), EmergencyChooseNoticePeriodFragment.TAG);
                        dismiss();
                    }
                } else {
                    showFragment(EmergencyChooseNoticePeriodFragment.newInstanceForType(SharingEmergencyType.ADVANCED), true, false);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Shown as a dialog, the fragment adds no menu items. Otherwise it uses BaseFragment's
        // menu.
        if (!getShowsDialog())
        {
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        titleResId = R.string.action_bar_title_emergency_center;

        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.emergency_fragment_choose_type, container, false);
        ButterKnife.inject(this, rootView);

        bindClickListeners();

        setHasOptionsMenu(true);

        // savedInstanceState is null only on first creation, so a recreated view does not log a
        // second open.
        if (savedInstanceState == null)
        {
            EmergencyLogBuilder.getInstance().withScreen(EmergencyScreen.NEWEC1).withAction(EmergencyAction.OPEN).send(false);
        }
        
        // On tablet builds the injected toolbar and shadow are shown with the screen title. This
        // relies on the tablet layout containing both ids.
        if(DeviceUtils.isTablet(getActivity()) && BuildFlags.isTablet) {
            mTabletToolbar.setTitle(titleResId);
            mTabletToolbar.setTitleTextAppearance(getActivity(), R.style.Dorlezo_Toolbar_Title);
            mTabletToolbar.setVisibility(View.VISIBLE);
            mTabletToolbarShadow.setVisibility(View.VISIBLE);
        }
        
        return rootView;
    }
}
