/*
 * Lets the user choose the emergency notice delay from a fixed list of ten entries shown in a
 * spinner. The factory used sets one of two modes. For a new emergency of a given type, submitting
 * opens the people or item selection screen with the chosen delay in milliseconds. For an existing
 * group, submitting sends an edit request, then waits on the session event bus for SharingEvents
 * carrying that request id. onCreateView builds the labels and durations before setUpSpinner reads
 * them. The chosen position lives in a static field that every instance shares and that each
 * factory resets to 2.
 */
package com.dorlezo.ui.activities.newUI.fragments.emergency;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.dorlezo.R;
import com.dorlezo.core.domain.sharing.SharingEmergencyType;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.errors.ErrorCode;
import com.dorlezo.events.sharing.SharingEvent;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.usage.EmergencyAction;
import com.dorlezo.logging.usage.EmergencyLogBuilder;
import com.dorlezo.logging.usage.EmergencyScreen;
import com.dorlezo.nativeapi.EmergencyNativeUIController;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.activities.newUI.fragments.BaseFragment;
import com.dorlezo.ui.adapters.DropdownAdapter;
import com.dorlezo.ui.dialogs.fragment.ErrorDialog;
import com.dorlezo.ui.dialogs.fragment.ProgressDialog;
import com.dorlezo.ui.handlers.BackPressHandler;
import com.dorlezo.ui.screens.fragments.sharing.SharingItemSelectionFragment;
import com.dorlezo.ui.screens.fragments.sharing.SharingPeopleSelectionFragment;
import com.dorlezo.util.BuildFlags;
import com.dorlezo.util.BuildUtils;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.StringUtils;
import com.dorlezo.util.TimeConstants;
import com.dorlezo.util.ToastUtils;

import java.util.Arrays;

public class EmergencyChooseNoticePeriodFragment extends BaseFragment implements BackPressHandler
{
    public static final String TAG                  = EmergencyChooseNoticePeriodFragment.class.getName();
    /**
     * Holds the id returned by the last edit request. Because it is static it is shared by all
     * instances and outlives a recreated fragment. onEventMainThread ignores any event whose
     * request id differs from it.
     */
    private static       String             pendingRequestId = null;

    private SharingEmergencyType emergencyType      = null;
    private String               emergencyGroupUid = null;
    /**
     * noticeDurations and noticeLabels are parallel arrays, so index i of one matches index i of
     * the other. Durations are in milliseconds, with -1 meaning never.
     */
    private long[] noticeDurations;
    private String[] noticeLabels;

    /**
     * Static, so one value is shared by every instance. Each factory sets it to 2, the two-day
     * entry. getSelectedDuration rewrites it from the spinner, which lets a recreated view
     * reselect the last choice.
     */
    private static int    selectedIndex;
    private        Spinner periodSpinner;

    private View rootView;

    @Optional @InjectView(R.id.tablet_toolbar) Toolbar mTabletToolbar;
    @Optional @InjectView(R.id.tablet_toolbar_shadow) ImageView mTabletToolbarShadow;

    private boolean shouldTrackBack = true;

    public EmergencyChooseNoticePeriodFragment()
    {
    }

    /**
     * Stores the type as its ordinal under "emergencyType", and readArguments maps it back with
     * values(). This key is never set together with the group uid, so the fragment starts in
     * new-emergency mode.
     */
    public static EmergencyChooseNoticePeriodFragment newInstanceForType(SharingEmergencyType emergencyType)
    {
        EmergencyChooseNoticePeriodFragment frag = new EmergencyChooseNoticePeriodFragment();
        Bundle args = new Bundle();
        args.putInt("emergencyType", emergencyType.ordinal());
        frag.setArguments(args);
        selectedIndex = 2;
        return frag;
    }

    /**
     * Stores only the group uid. emergencyType stays null, so submitSelection and the menu take
     * the edit-existing-group path.
     */
    public static EmergencyChooseNoticePeriodFragment newInstanceForGroup(String groupUID)
    {
        EmergencyChooseNoticePeriodFragment frag = new EmergencyChooseNoticePeriodFragment();
        Bundle args = new Bundle();
        args.putString("emergencyGroupUID", groupUID);
        frag.setArguments(args);
        selectedIndex = 2;

        return frag;
    }

    /**
     * Must run after initOptions, because every branch indexes noticeLabels with selectedIndex.
     * Only a fresh creation with a group uid reads the group's stored delay. The other paths reuse
     * the current selectedIndex. The adapter also receives the label of the chosen entry.
     */
    private void setUpSpinner(Bundle savedInstanceState)
    {
        periodSpinner = (Spinner) rootView.findViewById(R.id.emergency_notice_period_number_picker);

        if (savedInstanceState == null)
        {
            if (emergencyGroupUid != null)
            {
                try
                {
                    // Looks up the group's current delay through DataDao. A DorlezoException
                    // thrown here skips to the catch block below.
                    long groupNoticeDelay = DataDao.getInstance().getSharingGroup(CurrentSession.getContext(), emergencyGroupUid).getEmergencyNoticeDelay();

                    int index = 0;
                    // Linear search for an exact match. A stored delay of 3 days stops at index 3.
                    // An unlisted value such as 4 days runs to the end and leaves index equal to
                    // the length, 10.
                    for (; index < noticeDurations.length && groupNoticeDelay != noticeDurations[index]; index++)
                        ;
                    if (index < noticeDurations.length)
                    {
                        periodSpinner.setSelection(index);
                    } else
                    {
                        //The period currently set is not in our list. Just set an appropriate default then.
                        index = 2;
                    }
                    // Written to the shared field so that the adapter's preview label and any
                    // later recreation use the same entry.
                    selectedIndex = index;
                    DropdownAdapter arrayAdapter =
                            new DropdownAdapter(getActivity(), R.layout.spinner_item_dropdown, R.layout.spinner_item_preview, Arrays.asList(noticeLabels), noticeLabels[selectedIndex]);
                    periodSpinner.setAdapter(
                            arrayAdapter);
                    periodSpinner.setSelection(index);
                } catch (DorlezoException e)
                {
                    // If the group lookup fails, the exception is logged and the spinner falls
                    // back to the current selectedIndex.
                    e.log();
                    periodSpinner.setAdapter(new DropdownAdapter(getActivity(), R.layout.spinner_item_dropdown, R.layout.spinner_item_preview, Arrays.asList(noticeLabels), noticeLabels[selectedIndex]));
                    periodSpinner.setSelection(selectedIndex);
                }

            } else
            {
                DropdownAdapter arrayAdapter =
                        new DropdownAdapter(getActivity(), R.layout.spinner_item_dropdown, R.layout.spinner_item_preview, Arrays.asList(noticeLabels), noticeLabels[selectedIndex]);
                periodSpinner.setAdapter(
                        arrayAdapter);
                periodSpinner.setSelection(selectedIndex);
            }
        }
        else
        {
            // After recreation the static selectedIndex picks the entry, as last written by
            // getSelectedDuration or by the setup above. Nothing is read from savedInstanceState
            // itself.
            DropdownAdapter arrayAdapter =
                    new DropdownAdapter(getActivity(), R.layout.spinner_item_dropdown, R.layout.spinner_item_preview, Arrays.asList(noticeLabels), noticeLabels[selectedIndex]);
            periodSpinner.setAdapter(
                    arrayAdapter);
            periodSpinner.setSelection(selectedIndex);
        }
    }

    /**
     * Called from onCreate. Either key may be absent, which leaves emergencyType or
     * emergencyGroupUid null. Which of the two is present decides the mode used by submitSelection
     * and the menu text.
     */
    private void readArguments()
    {
        if (getArguments() != null)
        {
            if (getArguments().containsKey("emergencyType"))
            {
                emergencyType = SharingEmergencyType.values()[getArguments().getInt("emergencyType")];
            }
            if (getArguments().containsKey("emergencyGroupUID"))
            {
                emergencyGroupUid = getArguments().getString("emergencyGroupUID");
            }
        }
    }

    private void initOptions()
    {
        // getString fills the day count into the format string. For example, index 4 uses the
        // n-day string with 5. The order here must match noticeDurations.
        noticeLabels = new String[]{
                getString(R.string.emergency_notice_delay_immediate),
                getString(R.string.emergency_notice_delay_one_day, 1),
                getString(R.string.emergency_notice_delay_n_day, 2),
                getString(R.string.emergency_notice_delay_n_day, 3),
                getString(R.string.emergency_notice_delay_n_day, 5),
                getString(R.string.emergency_notice_delay_n_day, 10),
                getString(R.string.emergency_notice_delay_n_day, 15),
                getString(R.string.emergency_notice_delay_n_day, 30),
                getString(R.string.emergency_notice_delay_n_day, 60),
                getString(R.string.emergency_notice_delay_never)

        };


        // Each value is the day count times TimeConstants.DAY_IN_MILLIS. For example, index 5 is
        // 10 * DAY_IN_MILLIS, and the final -1 stands for never.
        noticeDurations = new long[]{
                0L,
                1L * TimeConstants.DAY_IN_MILLIS,
                2L * TimeConstants.DAY_IN_MILLIS,
                3L * TimeConstants.DAY_IN_MILLIS,
                5L * TimeConstants.DAY_IN_MILLIS,
                10L * TimeConstants.DAY_IN_MILLIS,
                15L * TimeConstants.DAY_IN_MILLIS,
                30L * TimeConstants.DAY_IN_MILLIS,
                60L * TimeConstants.DAY_IN_MILLIS,
                -1L //Never
        };
    }

    /**
     * Has a side effect: it records the spinner position in the shared selectedIndex before
     * mapping the position to milliseconds. Position 0 returns 0, position 1 returns one day in
     * milliseconds.
     */
    private long getSelectedDuration()
    {
        selectedIndex = periodSpinner.getSelectedItemPosition();
        return noticeDurations[periodSpinner.getSelectedItemPosition()];
    }

    private void submitSelection()
    {
        // The accept action is logged before either branch runs, so it is sent even if the request
        // that follows fails.
        EmergencyLogBuilder.getInstance().withScreen(EmergencyScreen.NEWEC2).withAction(EmergencyAction.ACCEPT).send(false);

        // When no group uid is set, the flow moves on to people or item selection with the chosen
        // duration. Otherwise it shows progress and sends an edit request whose id is kept in
        // pendingRequestId.
        if (StringUtils.isEmpty(emergencyGroupUid))
        {
            // emergencyType is set only by newInstanceForType, which leaves the group uid unset.
            switch (emergencyType)
            {
                case BASIC:
                    openFragment(SharingPeopleSelectionFragment.newInstance(new String[0], new String[0], SharingEmergencyType.BASIC, getSelectedDuration(), null), true, false);
                    // Only on a tablet device with a tablet build is this screen shown as a
                    // dialog, as EmergencyChooseTypeFragment does. There it closes itself once the
                    // next screen has been opened.
                    if(DeviceUtils.isTablet(getActivity()) && BuildFlags.isTablet) {
                        dismiss();
                    }
                    break;
                case ADVANCED:
                    openFragment(SharingItemSelectionFragment.newInstance(SharingEmergencyType.ADVANCED, getSelectedDuration()), true, false);
                    if(DeviceUtils.isTablet(getActivity()) && BuildFlags.isTablet) {
                        dismiss();
                    }
                    break;
            }
        } else
        {
            ProgressDialog.show(false,
                    getResources().getColor(R.color.dorlezo_green),
                    getString(R.string.contacting_dorlezo),
                    getString(R.string.contacting_dorlezo), R.drawable.header_icon_logging,
                    getFragmentManager());
            // The progress dialog stays up until an event with this id reports success or an
            // error. Both cases are handled in onEventMainThread.
            pendingRequestId = EmergencyNativeUIController.editNoticeDuration(emergencyGroupUid, (int)getSelectedDuration());
        }
    }

    /***
     ** Override for BackPressHandler
     ****
     */
    @Override
    public boolean onBackPressed()
    {
        // Only logs the back action. Returning false leaves the back press to the caller's normal
        // handling.
        if (shouldTrackBack)
            EmergencyLogBuilder.getInstance().withScreen(EmergencyScreen.NEWEC2).withAction(EmergencyAction.BACK).send(false);
        return false;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
    }


    /**
     * Clicks on the menu action view arrive here, because onCreateOptionsMenu sets this fragment
     * as its listener. Any other id is passed on to BaseFragment.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.next:
                submitSelection();
                break;
            default:
                super.onClick(v);
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The arguments are read here, before onCreateView, so the mode is known when the spinner
        // and the menu are built.
        readArguments();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        if (DebugUtils.isDebug() && DebugUtils.isDebug())
            inflater.inflate(R.menu.debug_sync, menu);

        // On tablet builds running on a tablet, the menu is inflated into this fragment's own
        // toolbar, and the local menu variable is pointed at it. The findItem call below then
        // searches the toolbar menu rather than the activity's menu.
        if(DeviceUtils.isTablet(getActivity()) && BuildFlags.isTablet) {
            mTabletToolbar.inflateMenu(R.menu.emergency_choose_notice_period_menu);
            menu = mTabletToolbar.getMenu();
        } else {
            inflater.inflate(R.menu.emergency_choose_notice_period_menu, menu);
        }
        MenuItem item = menu.findItem(R.id.emergency_validate_notice_period);


        if (item != null)
        {
            // The item shows a TextView action view. Its taps go to onClick, while
            // onOptionsItemSelected covers selection of the item itself. Both paths end in
            // submitSelection.
            TextView nextBt = (TextView) item.getActionView();
            nextBt.setOnClickListener(this);
            nextBt.setCompoundDrawablesWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.drawable.save), null);
            // With a group uid the action only saves the delay, so the button reads "save" rather
            // than "next".
            if (!StringUtils.isEmpty(emergencyGroupUid))
            {
                nextBt.setText(R.string.dorlezo_save);
            } else
            {
                nextBt.setText(R.string.next);
            }
            FontUtils.applyTint(getActivity(), nextBt, R.color.white_semi_transparent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Set before BaseFragment.onCreateView runs, and reused below as the tablet toolbar title.
        titleResId = R.string.action_bar_title_emergency_center;

        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.emergency_fragment_choose_notice_period, container, false);
        // Fills the optional tablet toolbar fields through the generated injector. They stay null
        // on a layout that lacks those ids.
        ButterKnife.inject(this, rootView);

        // Order matters here: setUpSpinner reads noticeLabels and noticeDurations, and initOptions
        // creates them.
        initOptions();
        setUpSpinner(savedInstanceState);

        if(DeviceUtils.isTablet(getActivity()) && BuildFlags.isTablet) {
            mTabletToolbar.setTitle(titleResId);
            mTabletToolbar.setTitleTextAppearance(getActivity(), R.style.Dorlezo_Toolbar_Title);
            mTabletToolbar.setVisibility(View.VISIBLE);
            mTabletToolbarShadow.setVisibility(View.VISIBLE);
        }

        // Without this call onCreateOptionsMenu is never invoked, and the save or next action
        // would not appear.
        setHasOptionsMenu(true);
        return rootView;
    }


    /**
     * Called on the main thread by the session event bus while the fragment is between onStart and
     * onPause. Only events matching pendingRequestId are handled here.
     */
    public void onEventMainThread(SharingEvent event)
    {
        // Events for other requests fail this equals check and are ignored, as are events that
        // arrive before any request was sent, while pendingRequestId is still null.
        if (event.getRequestId().equals(pendingRequestId))
        {
            switch (event.getType())
            {
                case UPDATE_WAITER_MESSAGE:
                    // Replaces the progress dialog's text with the message carried by the event.
                    // The dialog itself stays open.
                    ProgressDialog.updateMessage(getFragmentManager(), event.getMessage());
                    ToastUtils.makeText(CurrentSession.getContext(), "[UPDATING WAITER TEXT]", Toast.LENGTH_SHORT).show();
                    break;

                case SHARING_SUCCESS:
                    ProgressDialog.dismiss(getFragmentManager());
                    // When shown as a dialog, the fragment closes with dismissAllowingStateLoss,
                    // which does not throw if state was already saved. Otherwise the activity's
                    // back handling pops this screen.
                    if(getShowsDialog())
                    {
                        dismissAllowingStateLoss();
                    }
                    else
                    {
                        getActivity().onBackPressed();
                    }
                    break;

                case SHOW_ERROR:
                    ProgressDialog.dismiss(getFragmentManager());

                    // The trimmed event message is read as an ErrorCode name, and an unknown name
                    // falls back to UI_SHARING_ERROR_DEFAULT. The dialog text comes from the
                    // code's message resource.
                    ErrorCode code = ErrorCode.fromName(event.getMessage().trim(), ErrorCode.UI_SHARING_ERROR_DEFAULT);

                    ErrorDialog.show(getString(R.string.ui_sharing_error_dialog_title), getString(code.getMessageResId()), getFragmentManager());
                    ToastUtils.makeText(CurrentSession.getContext(), "[ERROR]", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean returnValue = false;
        switch (item.getItemId())
        {
            // Selecting the menu item takes the same path as tapping the action view. Returning
            // true marks the selection as consumed.
            case R.id.emergency_validate_notice_period:
                submitSelection();
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
                break;


        }
        return returnValue;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Pairs with the registration in onStart. Events are delivered only while the fragment is
        // registered.
        CurrentSession.getEventBus().unregister(this);
    }


    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Registering here lets onEventMainThread receive the outcome of a request sent from
        // submitSelection.
        CurrentSession.getEventBus().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);


    }
}
