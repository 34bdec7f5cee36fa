/*
 * Lets the user pick recipient contacts for a set of authentifiant and callaFen uids, choose a
 * sharing permission, edit a message and send the share, or an emergency request when
 * emergencyType is enabled. newInstance packs the arguments, onCreate reads them back and restores
 * the permission, and onCreateView binds views and sets up the token field. onActivityCreated then
 * starts a contacts loader whose list becomes the autocomplete adapter. Sending goes from the menu
 * item through onSendClicked to sendSharing, which logs usage, shows progress and starts the task;
 * results come back as SharingEvents on the session event bus, which the fragment joins in onStart
 * or onResume and leaves in onPause.
 */
package com.dorlezo.ui.screens.fragments.sharing;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.sharing.SharingContact;
import com.dorlezo.core.domain.sharing.SharingEmergencyType;
import com.dorlezo.core.domain.sharing.SharingPermission;
import com.dorlezo.eventbus.events.SharingEvent;
import com.dorlezo.eventbus.events.sharing.PermissionChangedEvent;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.loaders.sharing.ContactsLoader;
import com.dorlezo.errors.ErrorCode;
import com.dorlezo.usagelogs.sharing.EmergencyAction;
import com.dorlezo.usagelogs.sharing.EmergencyLogBuilder;
import com.dorlezo.usagelogs.sharing.EmergencyScreen;
import com.dorlezo.usagelogs.sharing.LogAction;
import com.dorlezo.usagelogs.sharing.SharingLogBuilder;
import com.dorlezo.usagelogs.sharing.SharingScreen;
import com.dorlezo.usagelogs.sharing.UsageLogOrigin;
import com.dorlezo.ui.activities.newUI.fragments.BaseFragment;
import com.dorlezo.ui.adapters.sharing.SharingContactFilteredArrayAdapter;
import com.dorlezo.ui.dialogs.fragment.ErrorDialog;
import com.dorlezo.ui.dialogs.fragment.ProgressDialog;
import com.dorlezo.ui.dialogs.fragment.sharing.contacts.ContactsInfoDialogFragment;
import com.dorlezo.ui.handlers.BackPressHandler;
import com.dorlezo.ui.screens.fragments.sharing.dialog.SharingPermissionInfoDialogFragment;
import com.dorlezo.ui.screens.fragments.sharing.dialog.SharingPermissionSelectionDialogFragment;
import com.dorlezo.ui.screens.fragments.userdata.EmergencyCenterList;
import com.dorlezo.ui.activities.newUI.fragments.sharing.SharingCenterFragment;
import com.dorlezo.ui.widgets.view.SharingContactAutocompleteTextView;
import com.dorlezo.util.BuildFlags;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.ToastUtils;
import com.tokenautocomplete.FilteredArrayAdapter;
import com.tokenautocomplete.TokenCompleteTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharingPeopleSelectionFragment
        extends BaseFragment
        implements
        BackPressHandler,
        TokenCompleteTextView.TokenListener,
        LoaderManager.LoaderCallbacks
{

    /**
     * Bundle key under which the selected permission's ordinal is saved and restored.
     */
    private static final String SAVED_STATE_SHARING_PERMISSIONS = "saved_state_sharing_permissions";
    private static final String ARGS_AUTHENTIFIANT_UIDS = "argsAuthentifiantUIDs";
    private static final String ARGS_SECURE_NOTE_UIDS = "argsSecureNotesUIDs";
    private static final String ARGS_EMERGENCY_SHARING = "emergencySharing";
    private static final String ARGS_EMERGENCY_SHARING_NOTICE_DELAY = "emergencySharingNoticeDelay";
    private static final String ARGS_USAGE_LOG_FROM = "ARGS_USAGE_LOG_FROM";
    /**
     * Request id matched against each incoming SharingEvent; events with any other id are ignored.
     */
    static String sharingRequestId = null;

    /**
     * Read from the arguments in readArguments; these ids come first in the item list built by
     * sendSharing.
     */
    private String[] authentifiantUids;

    /**
     * Read from the arguments under ARGS_SECURE_NOTE_UIDS; these ids follow the authentifiant ids
     * in the item list.
     */
    private String[] callaFenUids;

    private UsageLogOrigin usageLogSource;
    /**
     * Built from the loaded contacts in onContactsLoaded and set on the token view for
     * autocomplete.
     */
    private FilteredArrayAdapter contactAdapter;

    @InjectView(R.id.email_addresses_label)
    TextView mTextViewEmailAddresses;

    @InjectView(R.id.email_addresses_tokens)
    SharingContactAutocompleteTextView mTokenEmailAddresses;

    @InjectView(R.id.permission_label)
    TextView mTextViewPermissions;

    @InjectView(R.id.permission_change)
    TextView mTextViewChangePermissions;

    @InjectView(R.id.permission_value)
    TextView mTextViewPermissionsValue;

    @InjectView(R.id.permission_wrapper)
    RelativeLayout mPermissionsWrapper;

    @InjectView(R.id.email_section_separator)
    View mSeparatorEmails;

    @InjectView(R.id.permission_info)
    ImageButton mButtonPermissionInfo;

    @InjectView(R.id.personal_message)
    EditText mEditTextPersonalMessage;

    /**
     * Stays NONE until readArguments finds arguments. When enabled, the permission section is
     * hidden, only one contact is allowed, emergency logs are written and success leads to the
     * emergency list.
     */
    SharingEmergencyType emergencyType = SharingEmergencyType.NONE;

    @Optional
    @InjectView(R.id.tablet_toolbar)
    Toolbar mTabletToolbar;

    /**
     * Stays -1 unless the arguments carry a delay.
     */
    long emergencyNoticeDelay = -1;

    /**
     * Starts as LIMITED and is replaced by the saved state or by a PermissionChangedEvent. Its
     * ordinal is what gets saved and sent.
     */
    private SharingPermission permission = SharingPermission.LIMITED;

    @Override
    public boolean isSelectionLocked()
    {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Starts the contacts loader, or reuses an existing one with the same id. The result
        // arrives in onLoadFinished, and onCreateLoader supplies the loader.
        getLoaderManager().initLoader(ContactsLoader.loaderId, null, this);
    }

    @Override
    public boolean onBackPressed()
    {
        // Only logs the back action. Both branches return false, so the press is reported as not
        // handled here.
        if (!emergencyType.isEnabled())
        {
            SharingLogBuilder.create()
                    .setScreen(SharingScreen.NEWSHARE2)
                    .setOrigin(usageLogSource)
                    .setAction(LogAction.BACK)
                    .setAuthentifiantCount(authentifiantUids.length)
                    .setCallaFenCount(callaFenUids.length)
                    .log(false);
        }
        else
        {
            EmergencyLogBuilder emergencyLog = EmergencyLogBuilder.create()
                    .setScreen(EmergencyScreen.NEWEC3)
                    .setAction(EmergencyAction.BACK);
            // The ADVANCED type is the only emergency type that adds item counts to the log; every
            // emergency back log carries the current contact count.
            if (emergencyType == SharingEmergencyType.ADVANCED)
            {
                emergencyLog.setAuthentifiantCount(authentifiantUids.length);
                emergencyLog.setCallaFenCount(callaFenUids.length);
            }
            emergencyLog.setEmailCount(mTokenEmailAddresses.getObjects().size());
            emergencyLog.log(false);
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Arguments are read before the permission is restored and before any view exists, because
        // onCreateView depends on emergencyType.
        readArguments();
        restorePermission(savedInstanceState);
    }

    /**
     * Creates a new loader after the initLoader () call
     */
    @Override
    public Loader onCreateLoader(int id, Bundle args)
    {
        // Asks the loader for emergency contacts or sharing contacts according to emergencyType.
        return new ContactsLoader(getActivity(), emergencyType.isEnabled(), null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Without a tablet toolbar the send item goes into the regular options menu. With one, the
        // toolbar menu is cleared first so that repeated calls don't add the item twice.
        if (mTabletToolbar == null)
        {
            inflater.inflate(R.menu.sharing_share_item_send, menu);
        }
        else
        {
            mTabletToolbar.getMenu().clear();
            inflater.inflate(R.menu.sharing_share_item_send, mTabletToolbar.getMenu());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Title chosen by mode. It is set before the base onCreateView and is later used as the
        // tablet toolbar title.
        if (emergencyType.isEnabled())
            titleResId = R.string.action_bar_title_emergency_center;
        else
            titleResId = R.string.action_bar_title_sharing_center;
        super.onCreateView(inflater, container, savedInstanceState);
        View view;
        view = inflater.inflate(R.layout.fragment_sharing_emergency_message_layout, container, false);
        // Fills the @InjectView fields from the inflated layout. The setup calls below depend on
        // those fields.
        ButterKnife.inject(this, view);

        if (mTabletToolbar != null)
        {
            mTabletToolbar.setTitle(titleResId);
            mTabletToolbar.setTitleTextAppearance(getActivity(), R.style.Dorlezo_Toolbar_Title);
            // Toolbar menu clicks go to a listener built with this fragment, so the send item
            // works on tablets without the activity menu.
            mTabletToolbar.setOnMenuItemClickListener(new CreateClickListener(this));
        }

        updatePermissionViews();
        setupEmailTokens();
        // Receives the saved state so that the message text is only filled on a fresh start.
        setPersonalMessageHint(savedInstanceState);

        FontUtils.applyRippleColor(getActivity(), mTextViewChangePermissions, R.color.ripple_light_blue);
        FontUtils.applyRippleColor(getActivity(), mButtonPermissionInfo, R.color.ripple_light_blue);

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Nulls the bound view fields. Later code that checks mTokenEmailAddresses for null, as
        // onPause and onResume do, relies on this.
        ButterKnife.reset(this);
    }

    public void onEventMainThread(SharingEvent event)
    {
        // Only events whose request id equals sharingRequestId are handled; events with other ids
        // fall through untouched.
        if (event.getRequestId().equals(sharingRequestId))
        {

            switch (event.getType())
            {
                // Success closes the progress dialog. On a tablet where the fragment is shown as a
                // dialog, the dialog is dismissed; otherwise the screen moves to the sharing
                // center or, in emergency mode, to the emergency list.
                case SHARING_SUCCESS:
                    ProgressDialog.dismiss(getFragmentManager());
                    if (!emergencyType.isEnabled())
                    {
                        if (getShowsDialog() && DeviceUtils.isTablet(getActivity()))
                        {
                            dismissAllowingStateLoss();
                        }
                        else
                        {
                            showFragment(SharingCenterFragment.newDefaultInstance(), true, true);
                        }
                    }
                    else
                    {
                        if (getShowsDialog() && DeviceUtils.isTablet(getActivity()))
                        {
                            dismissAllowingStateLoss();
                        }
                        else
                        {
                            showFragment(EmergencyCenterList.newInstance(), true, true);
                        }
                    }
                    break;

                case UPDATE_WAITER_MESSAGE:
                    ProgressDialog.updateMessage(getFragmentManager(), event.getMessage());
                    ToastUtils.makeText(CurrentSession.getContext(), "[HJ UPDATING WAITER TEXT]", Toast.LENGTH_SHORT).show();
                    break;

                // An error closes the progress dialog and shows a message chosen by matching the
                // trimmed event message to an ErrorCode key.
                case SHOW_ERROR:
                    ProgressDialog.dismiss(getFragmentManager());
                    String message = event.getMessage().trim();
                    // Falls back to UI_SHARING_ERROR_DEFAULT when the message matches no known
                    // key, so the dialog always has a label.
                    ErrorCode errorCode = ErrorCode.fromKey(message, ErrorCode.UI_SHARING_ERROR_DEFAULT);
                    ErrorDialog.show(getString(R.string.ui_sharing_error_dialog_title),
                            getString(errorCode.getLabelRes()), getFragmentManager());
                    break;
            }
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object listObject)
    {
        // The loader used here is a ContactsLoader, so its result is cast to a list of
        // SharingContact before being handed on.
        List<SharingContact> iosaList = (List<SharingContact>) listObject;

        SharingPeopleSelectionFragment.this.onContactsLoaded(loader, iosaList);
    }

    public void onEventMainThread(PermissionChangedEvent event)
    {
        // Both the stored permission, which is later sent and saved, and the shown label follow
        // the event's permission.
        permission = event.getPermission();
        mTextViewPermissionsValue.setText(event.getPermission().getLabel());
    }

    @Override
    public void onLoaderReset(Loader loader)
    {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean handled;

        switch (item.getItemId())
        {
            // The send item starts validation and sending and is reported as handled; any other
            // item goes to the base class.
            case R.id.sharing_share_item_send:
                onSendClicked();
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // The bus is unregistered here and registered again in onResume.
        if (CurrentSession.getEventBus().isRegistered(this))
        {
            CurrentSession.getEventBus().unregister(this);
        }

        // Null once the view is destroyed or not yet created, so the listener is only touched when
        // the view exists.
        if (mTokenEmailAddresses != null)
        {
            // Cleared so token callbacks stop while paused; the listener is set again in onResume.
            mTokenEmailAddresses.setTokenListener(null);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Both onStart and onResume register; the isRegistered check stops a double registration
        // when both run.
        if (!CurrentSession.getEventBus().isRegistered(this))
        {
            CurrentSession.getEventBus().register(this);
        }

        if (mTokenEmailAddresses != null)
        {
            mTokenEmailAddresses.setTokenListener(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Stored as an ordinal, so the order of SharingPermission constants must stay the same
        // between save and restore.
        outState.putInt(SAVED_STATE_SHARING_PERMISSIONS, permission.ordinal());
    }

    @Override
    public void onStart()
    {
        super.onStart();

        if (!CurrentSession.getEventBus().isRegistered(this))
        {
            CurrentSession.getEventBus().register(this);
        }
    }

    @Override
    public void onTokenAdded(Object token)
    {
        // In emergency mode a single contact is allowed. Adding a second token makes the count 2,
        // so that token is removed again and an error dialog is shown.
        if (emergencyType.isEnabled() && (mTokenEmailAddresses.getObjects().size() > 1))
        {
            mTokenEmailAddresses.removeObject(token);
            ErrorDialog.show(getString(R.string.emergency_add_contact_error_more_than_one_contact_title),
                    getString(R.string.emergency_add_contact_error_more_than_one_contact_description),
                    getFragmentManager());
        }
    }

    @Override
    public void onTokenRemoved(Object token)
    {

    }

    @OnClick(R.id.permission_info)
    public void showPermissionInfo()
    {
        // Looks up an existing dialog by tag, so repeated clicks don't stack several info dialogs.
        DialogFragment infoDialogFragment = (DialogFragment) getFragmentManager().findFragmentByTag(
                SharingPermissionInfoDialogFragment.TAG);

        if (infoDialogFragment == null)
        {
            SharingPermissionInfoDialogFragment.newInstance().show(getFragmentManager(),
                    SharingPermissionInfoDialogFragment.TAG);
        }
    }

    @OnClick(R.id.permission_change)
    public void showPermissionSelector()
    {
        DialogFragment permissionSelectionDialogFragment = (DialogFragment) getFragmentManager().findFragmentByTag(
                SharingPermissionSelectionDialogFragment.TAG);

        if (permissionSelectionDialogFragment == null)
        {
            // The selector opens with the current permission.
            SharingPermissionSelectionDialogFragment.newInstance(permission)
                    .show(getFragmentManager(), SharingPermissionSelectionDialogFragment.TAG);
        }
    }

    /**
     * Creates a new SharingPeopleSelectionFragment instance
     *
     * @param authentifiantUids authentifiant uids
     * @param secureNotesUids   secure note uids
     *
     * @return A new instance of SharingPeopleSelectionFragment.
     */
    public static SharingPeopleSelectionFragment newInstance(String[] authentifiantUids, String[] secureNotesUids,
                                          SharingEmergencyType emergencyType, long emergencySharingNoticeDelay,
                                          UsageLogOrigin usageSource)
    {
        // All inputs travel in the arguments Bundle. The emergency type is stored as an ordinal
        // and the usage origin as a Serializable, and readArguments reads them back.
        SharingPeopleSelectionFragment fragment = new SharingPeopleSelectionFragment();
        Bundle args = new Bundle();
        args.putStringArray(ARGS_AUTHENTIFIANT_UIDS, authentifiantUids);
        args.putStringArray(ARGS_SECURE_NOTE_UIDS, secureNotesUids);
        args.putInt(ARGS_EMERGENCY_SHARING, emergencyType.ordinal());
        args.putLong(ARGS_EMERGENCY_SHARING_NOTICE_DELAY, emergencySharingNoticeDelay);
        args.putSerializable(ARGS_USAGE_LOG_FROM, usageSource);
        fragment.setArguments(args);
        return fragment;
    }

    private void restorePermission(Bundle savedInstanceState)
    {
        if (savedInstanceState != null)
        {
            // A missing key falls back to LIMITED; the stored int is used directly as an index
            // into values().
            permission = SharingPermission.values()[savedInstanceState.getInt(SAVED_STATE_SHARING_PERMISSIONS,
                    SharingPermission.LIMITED.ordinal())];
        }
    }

    /**
     * Sends the sharing request for the selected items and contacts
     */
    private void sendSharing(boolean hasAccounts, String requestCode)
    {
        // Stays empty when the username can't be read. The error is reported and sending goes on.
        String fromEmail = "";
        try
        {
            fromEmail = CredentialsManager.getUsername();
        }
        catch (DorlezoException e)
        {
            e.report();
        }
        List contacts = mTokenEmailAddresses.getObjects();
        String personalMessage = mEditTextPersonalMessage.getText().toString();
        ArrayList toEmails = new ArrayList();
        ArrayList groupsList = new ArrayList();
        // Splits the tokens by type: email contacts go into toEmails in lower case, group contacts
        // go into groupsList, and any other type is dropped.
        for (int i = 0; i < contacts.size(); i++)
        {
            SharingContact sc = (SharingContact) contacts.get(i);
            if (sc.getType() == SharingContact.Type.EMAIL)
            {
                toEmails.add((sc.getValue()).toLowerCase()); // discard capital letters
            }
            else if (sc.getType() == SharingContact.Type.GROUP)
            {
                groupsList.add(sc.getValue());
            }
        }

        // Builds one type entry per item in the same order as itemIds. With 2 authentifiant uids
        // and 1 callaFen uid, indexes 0 and 1 hold the Authentifiant ordinal as a string, and
        // index 2 holds the CallaFen ordinal.
        String [] itemsType = new String[authentifiantUids.length+callaFenUids.length];
        Arrays.fill(itemsType, 0, authentifiantUids.length, String.valueOf(ItemType2.Authentifiant.ordinal()));
        Arrays.fill(itemsType, authentifiantUids.length, authentifiantUids.length + callaFenUids.length, String.valueOf(ItemType2.CallaFen.ordinal()));

        ArrayList<String> itemIds = new ArrayList<String>(Arrays.asList(authentifiantUids));
        itemIds.addAll(Arrays.asList(callaFenUids));
        // Throws when no token was an email or a group, so nothing is logged or sent in that case.
        if (toEmails.size() == 0 && groupsList.size() == 0)
        {
            throw new RuntimeException("NO EMAILS AND NO GROUP HERE, WE ARE NOT SENDING CORRECT STUFF");
        }
        else
        {
            if(!emergencyType.isEnabled()) {
                SharingLogBuilder.create()
                        .setScreen(SharingScreen.NEWSHARE2)
                        .setOrigin(usageLogSource)
                        .setAction(LogAction.NEXT)
                        .setAuthentifiantCount(authentifiantUids.length)
                        .setCallaFenCount(callaFenUids.length)
                        .setGroupCount(groupsList.size())
                        .setEmailCount(toEmails.size())
                        .setSync(hasAccounts)
                        .setIsAdmin(permission == SharingPermission.ADMIN)
                        .log(false);
            } else {
                EmergencyLogBuilder emergencyLog = EmergencyLogBuilder.create()
                        .setScreen(EmergencyScreen.NEWEC3)
                        .setAction(EmergencyAction.SEND);
                if (emergencyType == SharingEmergencyType.ADVANCED) {
                    emergencyLog.setAuthentifiantCount(authentifiantUids.length);
                    emergencyLog.setCallaFenCount(callaFenUids.length);
                }
                emergencyLog.setEmailCount(toEmails.size());
                emergencyLog.log(false);
            }

            // The progress dialog stays up until a SHARING_SUCCESS or SHOW_ERROR event with the
            // matching request id dismisses it.
            ProgressDialog.show(false, getResources().getColor(R.color.dorlezo_green),
                    getString(R.string.contacting_dorlezo), getString(R.string.contacting_dorlezo),
                    R.drawable.header_icon_logging, getFragmentManager());

            // The permission is passed as its ordinal, and the emails stay an ArrayList while the
            // items and groups become arrays.
            startSharingTask(itemsType, itemIds.toArray(new String[0]), (String[]) groupsList.toArray(new String[0]), toEmails, hasAccounts,
                    requestCode, permission.ordinal(), fromEmail, personalMessage);
        }
    }

    private void startSharingTask(String [] itemsType, String [] itemsUid, String [] groupIds, ArrayList toEmails,
                                 Boolean hasPremiumAccount, String sharingCode, Integer permission,
                                 String fromEmail, String personalMessage)
    {
        // The nine values are passed to execute in this fixed order, together with a reference to
        // this fragment.
        new SharingPerfToggleListener(this)
                .execute(itemsType, itemsUid, groupIds, toEmails, hasPremiumAccount, sharingCode, permission,
                        fromEmail, personalMessage);
    }

    private void setPersonalMessageHint(Bundle savedInstanceState)
    {
        // Only filled when there is no saved state, so a recreated screen doesn't put the default
        // text back into the field.
        if (savedInstanceState == null)
        {
            int emergencyTextRes = R.string.emergency_send_form_label_message_hint;
            int sharingTextRes = R.string.sharing_send_form_label_message_hint;
            if (emergencyType.isEnabled())
            {
                // setText is used, so the emergency or sharing string becomes editable message
                // text that is sent unless the user changes it.
                mEditTextPersonalMessage.setText(emergencyTextRes);
            }
            else
            {
                mEditTextPersonalMessage.setText(sharingTextRes);
            }
        }
    }

    private void readArguments()
    {
        if (getArguments() != null)
        {
            authentifiantUids = getArguments().getStringArray(ARGS_AUTHENTIFIANT_UIDS);
            callaFenUids = getArguments().getStringArray(ARGS_SECURE_NOTE_UIDS);
            // The int is used as an index into SharingEmergencyType.values(). If the key is
            // missing, getInt gives 0, which selects the first constant.
            emergencyType = SharingEmergencyType.values()[getArguments().getInt(ARGS_EMERGENCY_SHARING)];
            emergencyNoticeDelay = getArguments().getLong(ARGS_EMERGENCY_SHARING_NOTICE_DELAY, -1);
            usageLogSource = (UsageLogOrigin) getArguments().getSerializable(ARGS_USAGE_LOG_FROM);
        }

        // In debug builds each uid that will be shared is logged, authentifiant uids first.
        if (DebugUtils.isDebug())
        {
            for (String s : authentifiantUids)
            {
                Logger.debug("SHARING", "WILL SHARE AUTH  " + s);
            }
            for (String sa : callaFenUids)
            {
                Logger.debug("SHARING", "WILL SHARE SN  " + sa);
            }
        }
    }

    private void updatePermissionViews()
    {
        // The permission section only appears for normal sharing; the label always shows the
        // current permission.
        mPermissionsWrapper.setVisibility(emergencyType.isEnabled() ? View.GONE : View.VISIBLE);
        mTextViewPermissionsValue.setText(permission.getLabel());
    }

    private void setupEmailTokens()
    {
        mTokenEmailAddresses.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);
        // Free text is refused, so only objects chosen from the adapter become tokens that
        // sendSharing can read.
        mTokenEmailAddresses.setAllowFreeText(false);
        mTokenEmailAddresses.setTokenListener(this);
        // Focus changes go to a listener built with this fragment.
        mTokenEmailAddresses.setOnFocusChangeListener(new AutoScrollRunnable(this));
    }

    private void onSendClicked()
    {
        // Focus is cleared before the token objects are read.
        if (mTokenEmailAddresses.hasFocus())
        {
            mTokenEmailAddresses.clearFocus();
        }

        List mAddressesEmails = mTokenEmailAddresses.getObjects();

        // No contacts shows an error. More than one contact, when the build flag forbids it, only
        // shows a warning, so a send happens only with one contact, or with several when the flag
        // allows it.
        if (mAddressesEmails.size() < 1)
        {
            ErrorDialog.show(getString(R.string.sharing_dialog_error_no_contact_selected_title),
                    getString(R.string.sharing_dialog_error_no_contact_selected_description), getFragmentManager());
        }
        else if (mAddressesEmails.size() > 1 && !BuildFlags.multiContactAllowed)
        {
            // several contacts when not allowed: only a warning is shown, nothing is sent
            DebugUtils.showMultipleContactsWarning();
        }
        else
        {
            // Sends with hasAccounts false and a null request code.
            sendSharing(false, (null));
        }
    }

    /** Shows the contacts info dialog unless it is already shown. */
    final void showContactDialog()
    {
        // Looks up the dialog by tag, so only one contacts info dialog is shown at a time.
        ContactsInfoDialogFragment contactsInfoDialogFragment = (ContactsInfoDialogFragment) getFragmentManager().findFragmentByTag(
                ContactsInfoDialogFragment.TAG);

        if (contactsInfoDialogFragment == null)
        {
            ContactsInfoDialogFragment.newInstance()
                    .show(getFragmentManager(), ContactsInfoDialogFragment.TAG);
        }

    }

    public void onContactsLoaded(Loader<List<SharingContact>> loader, List<SharingContact> data)
    {
        // A new adapter is built on every load result and replaces the previous one on the token
        // view.
        contactAdapter = new SharingContactFilteredArrayAdapter(getActivity(),
                R.layout.list_item_sharing_contact_chips,
                data);

        mTokenEmailAddresses.setAdapter(contactAdapter);
    }

}
