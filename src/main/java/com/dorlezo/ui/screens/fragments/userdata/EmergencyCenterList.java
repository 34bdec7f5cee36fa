/*
 * Shows the emergency-access list in one of two modes chosen by viewType: 0 uses the I-trust
 * adapter and empty state, 1 the trusting-me ones. The loader built for the current mode feeds
 * onCursorLoaded, which rebuilds the empty state, renders pending requests or invites into the
 * list header and then passes the cursor to the base class. Confirmed actions open a progress
 * dialog, call EmergencyNativeUIController and keep the returned id in a static field. Results
 * come back on the event bus and are matched against those ids to close the progress dialog, show
 * an outcome and reload. Dialog listeners are restored in onAttach, and viewType survives
 * recreation through the saved state.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import androidx.loader.content.Loader;
import androidx.cursoradapter.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorlezo.R;
import com.dorlezo.events.types.ContentRefreshEvent;
import com.dorlezo.events.types.DataChangedEvent;
import com.dorlezo.bus.events.ResendInviteResultMessage;
import com.dorlezo.bus.events.SharingChangedEvent;
import com.dorlezo.bus.events.SharingEvent;
import com.dorlezo.core.domain.emergency.EmergencyAccessRequest;
import com.dorlezo.core.domain.emergency.EmergencyAccessRequest.EmergencyRequestAccessListener;
import com.dorlezo.core.domain.emergency.EmergencyPendingInvite;
import com.dorlezo.core.domain.sharing.SharingEmergencyStatus;
import com.dorlezo.core.domain.sharing.SharingEmergencyType;
import com.dorlezo.core.domain.sharing.SharingGroup;
import com.dorlezo.core.domain.sharing.SharingGroupMember;
import com.dorlezo.core.domain.sharing.SharingStatus;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.errors.ErrorCode;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.loader.emergency.EmergencyLoader;
import com.dorlezo.logging.Logger;
import com.dorlezo.nativeapi.EmergencyNativeUIController;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.activities.newUI.fragments.emergency.EmergencyActivityFragment;
import com.dorlezo.ui.activities.newUI.fragments.emergency.EmergencyChooseNoticePeriodFragment;
import com.dorlezo.ui.activities.newUI.fragments.emergency.EmergencyChooseTypeFragment;
import com.dorlezo.ui.activities.newUI.fragments.emergency.EmergencyPasswordsFragment;
import com.dorlezo.ui.activities.newUI.fragments.emergency.EmergencySecureNotesFragment;
import com.dorlezo.ui.adapters.ItemCursorAdapter;
import com.dorlezo.ui.adapters.emergency.EmergencyContactITrustCursorAdapter;
import com.dorlezo.ui.adapters.emergency.EmergencyContactTrustingMeCursorAdapter;
import com.dorlezo.ui.dialogs.fragment.ErrorDialog;
import com.dorlezo.ui.dialogs.fragment.ProgressDialog;
import com.dorlezo.ui.dialogs.fragment.SuccessDialog;
import com.dorlezo.ui.dialogs.fragment.emergency.AccessRequestDetailsDialog;
import com.dorlezo.ui.dialogs.fragment.emergency.ITrustAccessGrantedDialog;
import com.dorlezo.ui.dialogs.fragment.emergency.ITrustAccessGrantedDialogListener;
import com.dorlezo.ui.dialogs.fragment.emergency.ITrustContactDialog;
import com.dorlezo.ui.dialogs.fragment.emergency.ITrustContactDialogListener;
import com.dorlezo.ui.dialogs.fragment.emergency.ITrustPendingInviteDialog;
import com.dorlezo.ui.dialogs.fragment.emergency.ITrustPendingInviteDialogListener;
import com.dorlezo.ui.dialogs.fragment.emergency.TrustingMeAccessGrantedDialog;
import com.dorlezo.ui.dialogs.fragment.emergency.TrustingMeAccessGrantedDialogListener;
import com.dorlezo.ui.dialogs.fragment.emergency.TrustingMeAccessRequestedDialog;
import com.dorlezo.ui.dialogs.fragment.emergency.TrustingMeAccessRequestedDialogListener;
import com.dorlezo.ui.dialogs.fragment.emergency.TrustingMeContactDialog;
import com.dorlezo.ui.dialogs.fragment.emergency.TrustingMeContactDialogListener;
import com.dorlezo.ui.dialogs.fragment.emergency.confirm.ConfirmAcceptAccessDialog;
import com.dorlezo.ui.dialogs.fragment.emergency.confirm.ConfirmAcceptAccessDialogListener;
import com.dorlezo.ui.dialogs.fragment.emergency.confirm.ConfirmCancelInviteDialog;
import com.dorlezo.ui.dialogs.fragment.emergency.confirm.ConfirmCancelInviteDialogListener;
import com.dorlezo.ui.dialogs.fragment.emergency.confirm.ConfirmCancelRequestDialog;
import com.dorlezo.ui.dialogs.fragment.emergency.confirm.ConfirmCancelRequestDialogListener;
import com.dorlezo.ui.dialogs.fragment.emergency.confirm.ConfirmDeclineAccessDialog;
import com.dorlezo.ui.dialogs.fragment.emergency.confirm.ConfirmDeclineAccessDialogListener;
import com.dorlezo.ui.dialogs.fragment.emergency.confirm.ConfirmDeclineInviteDialog;
import com.dorlezo.ui.dialogs.fragment.emergency.confirm.ConfirmDeclineInviteDialogListener;
import com.dorlezo.ui.dialogs.fragment.emergency.confirm.ConfirmRequestAccessDialog;
import com.dorlezo.ui.dialogs.fragment.emergency.confirm.ConfirmRequestAccessDialogListener;
import com.dorlezo.ui.dialogs.fragment.emergency.confirm.ConfirmResignDialog;
import com.dorlezo.ui.dialogs.fragment.emergency.confirm.ConfirmResignDialogListener;
import com.dorlezo.ui.dialogs.fragment.emergency.confirm.ConfirmRevokeAccessDialog;
import com.dorlezo.ui.dialogs.fragment.emergency.confirm.ConfirmRevokeAccessDialogListener;
import com.dorlezo.ui.dialogs.fragment.emergency.confirm.ConfirmStopAccessDialog;
import com.dorlezo.ui.dialogs.fragment.emergency.confirm.ConfirmStopAccessDialogListener;
import com.dorlezo.ui.helpers.ClickAreaHelper;
import com.dorlezo.ui.screens.fragments.AbstractDataListListViewFragment;
import com.dorlezo.ui.screens.fragments.sharing.SharingItemSelectionFragment;
import com.dorlezo.ui.widgets.view.emptystate.ITrustEmptyStateView;
import com.dorlezo.ui.widgets.view.emptystate.InitialSyncEmptyStateView;
import com.dorlezo.ui.widgets.view.emptystate.TrustingMeEmptyStateView;
import com.dorlezo.usagelog.emergency.EmergencyAction;
import com.dorlezo.usagelog.emergency.EmergencyLogBuilder;
import com.dorlezo.usagelog.emergency.EmergencyScreen;
import com.dorlezo.util.BuildFlags;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.CursorUtils;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.PreferenceStore;
import com.dorlezo.util.ToastUtils;

import java.util.List;

public class EmergencyCenterList extends AbstractDataListListViewFragment implements
        EmergencyRequestAccessListener,
        EmergencyPendingInvite.Callback,
        ConfirmRequestAccessDialogListener,
        ConfirmResignDialogListener,
        ConfirmDeclineInviteDialogListener,
        ConfirmCancelInviteDialogListener,
        ConfirmAcceptAccessDialogListener,
        ConfirmDeclineAccessDialogListener,
        ConfirmCancelRequestDialogListener,
        ConfirmRevokeAccessDialogListener,
        ConfirmStopAccessDialogListener,
        ITrustContactDialogListener,
        ITrustPendingInviteDialogListener,
        ITrustAccessGrantedDialogListener,
        TrustingMeContactDialogListener,
        TrustingMeAccessGrantedDialogListener,
        TrustingMeAccessRequestedDialogListener {

    /**
     * Disabled while the I-trust list is shown (see createAdapter), so it can only be pressed from
     * the other mode.
     */
    @InjectView(R.id.btn_emergency_contact_i_trust)
    Button mBtnContactITrust;
    /**
     * Disabled while the trusting-me list is shown, enabled in mode 0.
     */
    @InjectView(R.id.btn_emergency_contact_trusting_me)
    Button mBtnContactTrustingMe;
    /**
     * Container inside the list header that receives the pending request or invite rows. It is
     * assigned only when onCreateView actually adds the header.
     */
    LinearLayout headerHolder;
    /**
     * Static, so it is shared by all instances and outlives a recreated fragment within the
     * process. Set by onResendInviteConfirmed and cleared by whichever of the resend result
     * message or a SHARING_SUCCESS event for the matching id arrives first, so only one of them
     * shows the outcome dialog.
     */
    protected static boolean resendPending = false;
    /**
     * Holds the id returned by acceptInvite, declineInvite, declineAccess and acceptAccess.
     * handleSharingEvent acts only on events carrying this id and removes them from the sticky
     * store itself.
     */
    private static String pendingRequestId = null;
    /**
     * Holds the id returned by the other native actions: cancel invite, cancel request, resign,
     * request access, resend, revoke and lock access. onEventMainThread removes matching sticky
     * events before handling them. Each new action overwrites the id, so only events for the
     * latest action of this kind are matched.
     */
    private static String pendingUid = null;
    /**
     * 0 selects the I-trust list and 1 the trusting-me list; any other value makes createAdapter
     * throw. Read back in onCreate from the saved state.
     */
    private int viewType = 0;

    /**
     * Bundle key under which onSaveInstanceState stores viewType and onCreate reads it back.
     */
    private static final String STATE_SELECTED_EMERGENCY_VIEW_TYPE = "saved_state_selected_emergency_view_type";

    public static EmergencyCenterList newInstance() {
        EmergencyCenterList fragment = new EmergencyCenterList();
        return fragment;
    }

    @Override
    public int getNavigationItemId() {
        return R.id.btn_emergency_center;
    }

    /**
     * Builds the view shown when the list is empty. The mode picks the base view. While the
     * session preference initial_sync_running is true, that view is replaced by the initial-sync
     * view and the floating add button is hidden; otherwise the button is made visible again. A
     * viewType other than 0 or 1 yields null unless the sync view replaces it.
     */
    private View buildStateView() {
        View emptyView = null;
        switch (viewType) {
            case 0:
                emptyView = ITrustEmptyStateView.create(getActivity(), null);
                break;
            case 1:
                emptyView = TrustingMeEmptyStateView.create(getActivity(), null);
                break;
            default:
                break;
        }

        // If reading the preference throws, the error is reported and the mode-specific view is
        // returned with the button left as it was.
        try {
            if (PreferenceStore.getBoolean(CurrentSession.getContext(), CredentialsManager.getSessionCredentials(), "initial_sync_running")) {
                //if we are currently filling up the database, we should display a special statemessage for the user
                emptyView = InitialSyncEmptyStateView.create(getActivity(), null);

                //also disabling the "add" button if initial sync is still underway
                if (mFloatingButton != null && mFloatingButton.getVisibility() != View.GONE) {
                    mFloatingButton.setVisibility(View.GONE);
                }
            } else {
                //enabling the "add" button when sync is over
                if (mFloatingButton != null && mFloatingButton.getVisibility() != View.VISIBLE) {
                    mFloatingButton.setVisibility(View.VISIBLE);
                }
            }
        } catch (DorlezoException e) {
            e.report();
        }

        return emptyView;
    }

    /**
     * The loader is built for the viewType current at creation time, which is why each mode switch
     * restarts it instead of reusing the running one.
     */
    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        this.ensureInitialized();
        return new EmergencyLoader(getActivity(), viewType);
    }

    /**
     * Runs on each load. The empty view is rebuilt every time because the initial-sync flag may
     * have changed since the previous load.
     */
    @Override
    public void onCursorLoaded(Loader loader, Cursor data) {
        View emptyView = buildStateView();
        // Removing the old empty view first keeps the frame from stacking one more view per load.
        mEmptyFrame.removeAllViewsInLayout();
        mEmptyFrame.addView(emptyView);

        // The adapter casts rely on mAdapter matching viewType, which createAdapter and the switch
        // methods keep true by replacing the adapter before restarting the loader.
        if (viewType == 0) {
            // Mode 0 reads the pending access requests that the loader collected alongside the
            // cursor. The adapter is told how many extra items the header rows add.
            List<EmergencyAccessRequest> requests = ((EmergencyLoader) loader).getAccessRequests();
            ((EmergencyContactITrustCursorAdapter) mAdapter).setExtraItemCount(requests.size());
            renderPendingRequests(requests);
        } else {
            // Any mode other than 0 takes this branch and reads pending invites instead of access
            // requests.
            List<EmergencyPendingInvite> invites = ((EmergencyLoader) loader).getPendingInvites();
            ((EmergencyContactTrustingMeCursorAdapter) mAdapter).setExtraItemCount(invites.size());
            renderPendingInvites(invites);
        }

        // Called last, so the adapter already knows its extra item count and the header rows are
        // in place when the base class receives the cursor.
        super.onCursorLoaded(loader, data);
    }

    /**
     * Forwards to onCursorLoaded; the cast assumes the loader delivers a Cursor.
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        onCursorLoaded(loader, (Cursor) data);
    }

    /**
     * An event whose id matches pendingUid is removed from the sticky store here, so a later
     * subscriber does not receive it again, and is then handled unconditionally. All other events
     * go to handleSharingEvent, which acts only on ids that match pendingRequestId.
     */
    public void onEventMainThread(SharingEvent sharingEvent) {
        if (sharingEvent.getRequestId().equals(pendingUid)) {
            CurrentSession.getEventBus().removeStickyEvent(sharingEvent);

            handleSharingEvent(sharingEvent, true);
        } else {
            handleSharingEvent(sharingEvent, false);
        }
    }

    /**
     * Acts only on the resend started from this screen: the id must match pendingUid and
     * resendPending must still be set. Clearing the flag keeps a following SHARING_SUCCESS for the
     * same id from showing a second success dialog.
     */
    public void onEventMainThread(ResendInviteResultMessage resendInviteResultMessage) {
        if (resendInviteResultMessage.getRequestId().equals(pendingUid) && resendPending) {
            CurrentSession.getEventBus().removeStickyEvent(resendInviteResultMessage);

            resendPending = false;

            ProgressDialog.dismiss(getFragmentManager());
            if (resendInviteResultMessage.isSuccess()) {
                SuccessDialog.show(
                        getString(R.string.sharing_dialog_success_resend_invitation_title),
                        getString(R.string.sharing_dialog_success_resend_invitation_description),
                        getFragmentManager()
                );
            } else {
                ErrorDialog.show(
                        getString(R.string.sharing_dialog_error_resend_invitation_title),
                        getString(R.string.sharing_dialog_error_resend_invitation_description),
                        getFragmentManager()
                );
            }
        }
    }

    @Override
    public void onEventMainThread(DataChangedEvent dataChangedEvent) {
        // Passes this screen's loader id so the base class can reload this list.
        super.handleDataChangedEvent(dataChangedEvent, EmergencyLoader.LOADER_ID, this);
    }

    @Override
    public void onEventMainThread(ContentRefreshEvent contentRefreshEvent) {
        super.reloadData(EmergencyLoader.LOADER_ID, this);
    }

    /**
     * Any sharing change restarts the loader, so the list and header rows are rebuilt for the
     * current mode.
     */
    public void onEventMainThread(SharingChangedEvent sharingChangedEvent) {
        getLoaderManager().restartLoader(EmergencyLoader.LOADER_ID, null, this);
    }

    /**
     * forStartedRequest is true when the caller has already matched the id against pendingUid and
     * removed the sticky event. Otherwise the event is handled only if its id equals
     * pendingRequestId, and is removed here. Events that match neither id are ignored.
     */
    private void handleSharingEvent(SharingEvent sharingEvent, boolean forStartedRequest) {
        if (forStartedRequest || sharingEvent.getRequestId().equals(pendingRequestId)) {
            if (!forStartedRequest) {
                CurrentSession.getEventBus().removeStickyEvent(sharingEvent);
            }

            switch (sharingEvent.getType()) {
                // An error closes the progress dialog and maps the trimmed message to an
                // ErrorCode, with UI_SHARING_ERROR_DEFAULT supplied as the default. It shows that
                // code's message and restarts the loader so the list reflects the current state.
                case SHOW_ERROR:
                    ProgressDialog.dismiss(getFragmentManager());
                    ProgressDialog.dismiss(getFragmentManager());

                    String rawError = sharingEvent.getMessage().trim();
                    ErrorCode errorCode = ErrorCode.fromString(rawError, ErrorCode.UI_SHARING_ERROR_DEFAULT);

                    ErrorDialog.show(
                            getString(R.string.ui_sharing_error_dialog_title),
                            getString(errorCode.getMessageResId()),
                            getFragmentManager());

                    ToastUtils.makeText(CurrentSession.getContext(), "[ZK SHARING ERROR]", Toast.LENGTH_SHORT).show();

                    getLoaderManager().restartLoader(EmergencyLoader.LOADER_ID, null, this);
                    break;

                // The progress dialog stays open; only its text is replaced by the event message.
                case UPDATE_WAITER_MESSAGE:
                    ProgressDialog.updateMessage(getFragmentManager(), sharingEvent.getMessage());

                    ToastUtils.makeText(CurrentSession.getContext(), "[ZK UPDATING WAITER TEXT]", Toast.LENGTH_SHORT).show();
                    break;

                // Success closes the progress dialog and reloads the list. A resend still in
                // progress also gets its success dialog here, and the flag is cleared.
                case SHARING_SUCCESS:
                    ProgressDialog.dismiss(getFragmentManager());

                    getLoaderManager().restartLoader(EmergencyLoader.LOADER_ID, null, this);

                    if (resendPending) {
                        resendPending = false;

                        SuccessDialog.show(
                                getString(R.string.sharing_dialog_success_resend_invitation_title),
                                getString(R.string.sharing_dialog_success_resend_invitation_description),
                                getFragmentManager()
                        );
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Rows are routed by mode. Both handlers read the group uid and the member login from tags on
     * the row view.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (getActivity() == null) {
            //the fragment is no longer attached to its activity
            return;
        }

        switch (viewType) {
            case 0:
                handleITrustItemClick(parent, view, position, id);
                break;

            case 1:
                handleTrustingMeItemClick(parent, view, position, id);
                break;

            default:
                break;
        }
    }

    /**
     * Opens one dialog for a trusting-me row, chosen by the group's emergency status. ACCEPTED
     * gives the access-granted dialog, REQUESTED gives the access-requested dialog, and any other
     * status gives the contact dialog. A row without a group uid tag opens nothing. The member
     * login tag is passed where the dialogs take an email. A failed group lookup is logged and no
     * dialog opens.
     */
    private void handleTrustingMeItemClick(AdapterView<?> parent, View view, final int position, long id) {
        String groupUid = (String) view.getTag(R.id.emergency_tag_group_uid);
        if (groupUid == null) {
            return;
        }
        String login = (String) view.getTag(R.id.emergency_tag_member_login);

        try {
            SharingGroup sharingGroup = DataDao.getInstance().getSharingGroup(getActivity(), groupUid);

            if (sharingGroup.getEmergencyStatus() == SharingEmergencyStatus.ACCEPTED) {
                showTrustingMeAccessGrantedDialog(groupUid, login);
            } else if (sharingGroup.getEmergencyStatus() == SharingEmergencyStatus.REQUESTED) {
                showTrustingMeAccessRequestedDialog(groupUid, login);
            } else {
                showTrustingMeContactDialog(groupUid, login);
            }
        } catch (DorlezoException e) {
            Logger.logException(e);
        }
    }

    /**
     * A row without a status tag, such as the list header, opens nothing. For rows that are
     * not ACCEPTED, the member's sharing status decides the dialog. A missing member row, or a
     * status other than PENDING or ACCEPTED, opens nothing.
     */
    private void handleITrustItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // ACCEPTED is decided from the row tag alone. Any other status needs the member row from
        // the database to tell a pending invite from an accepted member.
        SharingEmergencyStatus emergencyRequestStatus = (SharingEmergencyStatus) view.getTag(R.id.emergency_tag_status);
        if (emergencyRequestStatus == null) {
            return;
        }
        String groupUid = (String) view.getTag(R.id.emergency_tag_group_uid);
        String login = (String) view.getTag(R.id.emergency_tag_member_login);

        if (emergencyRequestStatus.equals(SharingEmergencyStatus.ACCEPTED)) {
            showITrustAccessGrantedDialog(groupUid, login);
        } else {
            Cursor membersCursor = null;

            try {
                // Looks up the member row for this group and login; only the first row is read.
                membersCursor = DataDao.getInstance().getSharingGroupMember(CurrentSession.getContext(), groupUid, login);
                if ((membersCursor != null) && (membersCursor.moveToFirst())) {
                    SharingGroupMember member = SharingGroupMember.fromCursor(membersCursor);

                    if (member.getStatus().equals(SharingStatus.PENDING)) {
                        showITrustPendingInviteDialog(groupUid, login);
                    } else if (member.getStatus().equals(SharingStatus.ACCEPTED)) {
                        showITrustContactDialog(groupUid, login);
                    }
                }
                CursorUtils.close(membersCursor);
            } catch (DorlezoException exception) {
                Logger.logException(exception);
            }
        }
    }

    /**
     * Restores the action bar shadow when leaving; onStart hides it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showActionBarShadow();
        }
    }

    /**
     * The shadow is hidden only when HomeActivity has a navigation drawer. The loader is restarted
     * so the list is reloaded each time the screen starts, not only when it is first created.
     */
    @Override
    public void onStart() {
        super.onStart();

        if ((getActivity() instanceof HomeActivity) && ((HomeActivity) getActivity()).isNavigationDrawerPresent()) {
            ((HomeActivity) getActivity()).hideActionBarShadow();
        }

        getLoaderManager().restartLoader(EmergencyLoader.LOADER_ID, null, this);
    }

    /**
     * Restores the mode before onActivityCreated builds the adapter from it. Without saved state,
     * viewType keeps its initial 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            this.viewType = savedInstanceState.getInt(STATE_SELECTED_EMERGENCY_VIEW_TYPE, 0);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.inject must run right after inflating, because everything below uses the
        // injected fields of this class and of the base class.
        View view = inflater.inflate(R.layout.fragment_emergency_list_listview, container, false);
        ButterKnife.inject(this, view);

        initFromSavedState(savedInstanceState);

        // mTitleResId was set in onAttach, which runs before this method.
        setActionBarTitle(mTitleResId);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(
                R.color.swiperefreshlayout_color_1,
                R.color.swiperefreshlayout_color_2,
                R.color.swiperefreshlayout_color_3,
                R.color.swiperefreshlayout_color_4);

        mDataGridView.setFastScrollEnabled(true);
        mDataGridView.setDrawSelectorOnTop(true);
        mDataGridView.setOnItemClickListener(this);

        // The button is tied to the list without its own scroll listener. Its listener goes into
        // the shared dispatcher instead, because a list view holds one scroll listener and
        // onActivityCreated later installs the dispatcher with the adapter's listener as well.
        mFloatingButton.setAbsListViewWithoutScrollListener(mDataGridView);

        mScrollListenerDispatcher.addListener(mFloatingButton.getOnScrollListener());

        // The radius is half the floating_button_width dimension, which makes a square button
        // round.
        ClickAreaHelper.applyRoundBackground(mFloatingButton,
                getResources().getColor(R.color.white_semi_transparent),
                getResources().getDimension(R.dimen.floating_button_width) / 2);

        // The first empty view already reflects the sync state, and building it also hides or
        // shows the floating button.
        setupListView(R.dimen.list_sharing_list_view_padding_left, R.dimen.list_sharing_list_view_padding_right, buildStateView());

        // Removing the divider drawable but keeping its height turns the divider into plain
        // vertical spacing between items.
        mDataGridView.setDivider(null);
        mDataGridView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.list_sharing_item_items_spacing_vertical));
        mDataGridView.setHeaderDividersEnabled(false);

        // The header is added only when the list has none, so it is never added twice. Adding it
        // here, before onActivityCreated sets the adapter, matters because ListView on older
        // platform versions rejects headers added after setAdapter.
        if (mDataGridView.getHeaderViewsCount() <= 0) {
            View headerView = inflater.inflate(R.layout.list_header_emergency_invitation_and_request, null);
            headerHolder = ButterKnife.findById(headerView, R.id.list_header_emergency_invitation_and_request_holder);

            mDataGridView.addHeaderView(headerView);
        }

        setHasOptionsMenu(true);
        getActivity().supportInvalidateOptionsMenu();

        return view;
    }

    /**
     * Replaces the header rows with one view per pending access request. Each request gets this
     * fragment as its listener before its view is created. An empty list leaves the header empty.
     */
    private void renderPendingRequests(List<EmergencyAccessRequest> requests) {
        headerHolder.removeAllViewsInLayout();

        if (requests.size() > 0) {
            for (EmergencyAccessRequest request : requests) {
                request.setListener(this);

                View requestView = request.createView(CurrentSession.getContext());
                headerHolder.addView(requestView);
            }
        }
    }

    /**
     * Same as renderPendingRequests for pending invites, with this fragment set as each invite's
     * callback.
     */
    private void renderPendingInvites(List<EmergencyPendingInvite> invites) {
        headerHolder.removeAllViewsInLayout();

        if (invites.size() > 0) {
            for (EmergencyPendingInvite invite : invites) {
                invite.setCallback(this);

                View inviteView = invite.createView(CurrentSession.getContext());
                headerHolder.addView(inviteView);
            }
        }
    }

    /**
     * Accepting an invite has no confirmation dialog. A progress dialog opens, the native call
     * starts, and its returned id goes into pendingRequestId so handleSharingEvent can close the
     * progress dialog when the result event arrives.
     */
    @Override
    public void onAccept(String groupId) {
        ProgressDialog.show(false, getResources().getColor(R.color.dorlezo_green),
                getString(R.string.contacting_dorlezo),
                getString(R.string.contacting_dorlezo),
                R.drawable.header_icon_logging,
                getFragmentManager());

        pendingRequestId = EmergencyNativeUIController.acceptInvite(groupId);
        ToastUtils.makeText(CurrentSession.getContext(), "ACCEPT INVITE", Toast.LENGTH_SHORT).show();
    }

    /**
     * The two-argument accept only opens the confirmation dialog; the action itself starts in
     * onAcceptAccessRequestConfirmed.
     */
    @Override
    public void onAccept(String groupId, String email) {
        showConfirmAcceptAccessDialog(groupId, email);
    }

    /**
     * The notice-period chooser opens as a dialog fragment only when the device is a tablet and
     * BuildFlags.isTablet is also set, and only if none is shown under its tag. Otherwise it is
     * shown through showFragment.
     */
    @Override
    public void onEditNoticePeriod(String groupId, String email) {
        ToastUtils.makeText(getActivity(), "EDIT NOTICE DELAY", Toast.LENGTH_SHORT).show();

        boolean tabletMode = DeviceUtils.isTablet(getActivity());
        boolean tabletFastTrack = BuildFlags.isTablet;

        if (tabletMode && tabletFastTrack) {
            if (getFragmentManager().findFragmentByTag(EmergencyChooseNoticePeriodFragment.TAG) == null) {
                EmergencyChooseNoticePeriodFragment.newInstanceForGroup(groupId)
                        .show(getFragmentManager(), EmergencyChooseNoticePeriodFragment.TAG);
            }
        } else {
            showFragment(EmergencyChooseNoticePeriodFragment.newInstanceForGroup(groupId), true, false);
        }
    }

    /**
     * Declining an invite asks for confirmation first; onDeclineInviteConfirmed does the work.
     */
    @Override
    public void onRefuse(String groupId) {
        showConfirmDeclineInviteDialog(groupId);
    }

    /**
     * Declining an access request asks for confirmation first; onDeclineAccessRequestConfirmed
     * does the work.
     */
    @Override
    public void onRefuse(String groupId, String email) {
        showConfirmDeclineAccessDialog(groupId, email);
    }

    @Override
    public void onUnsupportedAction(String groupId, String email) {
        ToastUtils.makeText(CurrentSession.getContext(), "MISSING CALL TO C++", Toast.LENGTH_LONG).show();
    }

    /**
     * Cancelling a confirmation only shows a toast. No native call is made and no pending id
     * changes; the other cancelled callbacks below behave the same way.
     */
    @Override
    public void onDeclineInviteCancelled(String groupId) {
        ToastUtils.makeText(CurrentSession.getContext(), "CANCEL DECLINE INVITE", Toast.LENGTH_SHORT).show();
    }

    /**
     * The returned id goes into pendingRequestId, as for the other answers to invites and access
     * requests, so the result is matched in handleSharingEvent.
     */
    @Override
    public void onDeclineInviteConfirmed(String groupId) {
        ProgressDialog.show(false, getResources().getColor(R.color.dorlezo_green),
                getString(R.string.contacting_dorlezo),
                getString(R.string.contacting_dorlezo),
                R.drawable.header_icon_logging,
                getFragmentManager());

        pendingRequestId = EmergencyNativeUIController.declineInvite(groupId);
        ToastUtils.makeText(CurrentSession.getContext(), "CONFIRM DECLINE INVITE", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancelInviteCancelled(String groupId, String email) {
        ToastUtils.makeText(CurrentSession.getContext(), "[ZK CANCEL INVITE CANCELATION]", Toast.LENGTH_SHORT).show();
    }

    /**
     * The returned id goes into pendingUid, so onEventMainThread matches the result and removes
     * its sticky event.
     */
    @Override
    public void onCancelInviteConfirmed(String groupId, String email) {
        ProgressDialog.show(false, getResources().getColor(R.color.dorlezo_green),
                getString(R.string.contacting_dorlezo),
                getString(R.string.contacting_dorlezo),
                R.drawable.header_icon_logging,
                getFragmentManager());

        pendingUid = EmergencyNativeUIController.cancelInvite(groupId);
        ToastUtils.makeText(CurrentSession.getContext(), "CONFIRM CANCEL INVITE", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancelRequestCancelled(String requestId) {
        ToastUtils.makeText(CurrentSession.getContext(), "CANCEL CANCEL ACCESS REQUEST", Toast.LENGTH_SHORT).show();
    }

    /**
     * Follows the same progress, native call and pendingUid pattern, keyed by the request id.
     */
    @Override
    public void onCancelRequestConfirmed(String requestId) {
        ProgressDialog.show(false, getResources().getColor(R.color.dorlezo_green),
                getString(R.string.contacting_dorlezo),
                getString(R.string.contacting_dorlezo),
                R.drawable.header_icon_logging,
                getFragmentManager());

        pendingUid = EmergencyNativeUIController.cancelRequest(requestId);
        ToastUtils.makeText(CurrentSession.getContext(), "CONFIRM CANCEL ACCESS REQUEST", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResignCancelled(String requestId) {
        ToastUtils.makeText(CurrentSession.getContext(), "CANCEL RESIGN ACCESS", Toast.LENGTH_SHORT).show();
    }

    /**
     * Resigning passes the request id to resignInvite and tracks the result through pendingUid.
     */
    @Override
    public void onResignConfirmed(String requestId) {
        ProgressDialog.show(false, getResources().getColor(R.color.dorlezo_green),
                getString(R.string.contacting_dorlezo),
                getString(R.string.contacting_dorlezo),
                R.drawable.header_icon_logging,
                getFragmentManager());

        pendingUid = EmergencyNativeUIController.resignInvite(requestId);
        ToastUtils.makeText(CurrentSession.getContext(), "CONFIRM RESIGN ACCESS", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestAccessCancelled(String requestId) {
        ToastUtils.makeText(CurrentSession.getContext(), "CANCEL ACCESS REQUEST", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the details dialog only if none is already shown under its tag. It gets no listener,
     * so onAttach has no reattach step for it.
     */
    @Override
    public void onSeeDetails(String requestId) {
        if ((AccessRequestDetailsDialog) getFragmentManager().findFragmentByTag(AccessRequestDetailsDialog.TAG) == null) {
            AccessRequestDetailsDialog seeDetailDialog = AccessRequestDetailsDialog.newInstance(requestId);
            seeDetailDialog.show(getFragmentManager(), AccessRequestDetailsDialog.TAG);
        }

        ToastUtils.makeText(CurrentSession.getContext(), "SEE DETAILS", Toast.LENGTH_SHORT).show();
    }

    /**
     * Requesting access is tracked through pendingUid, like the other actions the user starts on
     * their own contacts.
     */
    @Override
    public void onRequestAccessConfirmed(String requestId) {
        ProgressDialog.show(false, getResources().getColor(R.color.dorlezo_green),
                getString(R.string.contacting_dorlezo),
                getString(R.string.contacting_dorlezo),
                R.drawable.header_icon_logging,
                getFragmentManager());

        pendingUid = EmergencyNativeUIController.requestAccess(requestId);
        ToastUtils.makeText(CurrentSession.getContext(), "CONFIRM ACCESS REQUEST", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancelRequestClicked(String requestId) {
        showConfirmCancelRequestDialog(requestId);
    }

    @Override
    public void onRequestAccessClicked(String requestId) {
        showConfirmRequestAccessDialog(requestId);
    }

    /**
     * Declining uses only the group id; the email argument is not passed on.
     */
    @Override
    public void onDeclineAccessRequestConfirmed(String groupId, String email) {
        ProgressDialog.show(false, getResources().getColor(R.color.dorlezo_green),
                getString(R.string.contacting_dorlezo),
                getString(R.string.contacting_dorlezo),
                R.drawable.header_icon_logging,
                getFragmentManager());

        pendingRequestId = EmergencyNativeUIController.declineAccess(groupId);
        ToastUtils.makeText(CurrentSession.getContext(), "CONFIRM DECLINE ACCESS REQUEST", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStopAccessClicked(String groupId, String email) {
        showConfirmStopAccessDialog(groupId, email);
    }

    /**
     * Opens the passwords screen for the group, then reports the view through
     * signalViewMetaDataAccessed.
     */
    @Override
    public void onViewPasswords(String groupId, String email) {
        ToastUtils.makeText(CurrentSession.getContext(), "VIEW EMERGENCY DATA PASSWORD ?", Toast.LENGTH_SHORT).show();

        showFragment(EmergencyPasswordsFragment.newInstance(groupId), true, false);
        EmergencyNativeUIController.signalViewMetaDataAccessed(groupId);
    }

    /**
     * Same as onViewPasswords for the secure notes screen, including the access signal.
     */
    @Override
    public void onViewSecureNotes(String groupId, String email) {
        ToastUtils.makeText(CurrentSession.getContext(), "VIEW EMERGENCY DATA CALLAFEN ?", Toast.LENGTH_SHORT).show();

        showFragment(EmergencySecureNotesFragment.newInstance(groupId), true, false);
        EmergencyNativeUIController.signalViewMetaDataAccessed(groupId);
    }

    /**
     * Unlike the two data views above, opening the activity screen sends no access signal.
     */
    @Override
    public void onViewActivity(String requestId, String email) {
        ToastUtils.makeText(CurrentSession.getContext(), "VIEW ACTIVITY DATA", Toast.LENGTH_SHORT).show();

        showFragment(EmergencyActivityFragment.newInstance(requestId), true, false);
    }

    /**
     * Accepting uses only the group id, and the result is tracked through pendingRequestId.
     */
    @Override
    public void onAcceptAccessRequestConfirmed(String groupId, String email) {
        ProgressDialog.show(false, getResources().getColor(R.color.dorlezo_green),
                getString(R.string.contacting_dorlezo),
                getString(R.string.contacting_dorlezo),
                R.drawable.header_icon_logging,
                getFragmentManager());

        pendingRequestId = EmergencyNativeUIController.acceptAccess(groupId);
        ToastUtils.makeText(CurrentSession.getContext(), "CONFIRM ACCEPT ACCESS REQUEST", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAcceptAccessRequestCancelled(String groupId, String email) {
        ToastUtils.makeText(CurrentSession.getContext(), "CANCEL ACCEPT ACCESS REQUEST", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeclineAccessRequestCancelled(String groupId, String email) {
        ToastUtils.makeText(CurrentSession.getContext(), "CANCEL DECLINE ACCESS REQUEST", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the group first to pass its notice delay in seconds to the item selection screen,
     * opened in ADVANCED mode for this group. The same tablet rule as onEditNoticePeriod picks a
     * dialog or showFragment. A failed lookup is logged and nothing opens.
     */
    @Override
    public void onEditSharedItems(String groupId, String email) {
        try {
            SharingGroup sharingGroup = DataDao.getInstance().getSharingGroup(CurrentSession.getContext(), groupId);

            boolean tabletMode = DeviceUtils.isTablet(getActivity());
            boolean tabletFastTrack = BuildFlags.isTablet;

            if (tabletMode && tabletFastTrack) {
                if (getFragmentManager().findFragmentByTag(SharingItemSelectionFragment.TAG) == null) {
                    SharingItemSelectionFragment.newInstance(SharingEmergencyType.ADVANCED, sharingGroup.getEmergencyNoticeDelaySeconds(), groupId, null)
                            .show(getFragmentManager(), SharingItemSelectionFragment.TAG);
                }
            } else {
                showFragment(SharingItemSelectionFragment.newInstance(SharingEmergencyType.ADVANCED, sharingGroup.getEmergencyNoticeDelaySeconds(), groupId, null), true, false);
            }
            Toast.makeText(getActivity(), "EDIT SHARED ITEMS CALLBACK", Toast.LENGTH_SHORT).show();
        } catch (DorlezoException e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onCancelInviteClicked(String groupId, String email) {
        showConfirmCancelInviteDialog(groupId, email);
    }

    /**
     * The flag is set so that either the resend result message or the SHARING_SUCCESS event can
     * show the outcome dialog for the id kept in pendingUid.
     */
    @Override
    public void onResendInviteConfirmed(String groupId, String email) {
        ProgressDialog.show(false, getResources().getColor(R.color.dorlezo_green),
                getString(R.string.contacting_dorlezo),
                getString(R.string.contacting_dorlezo),
                R.drawable.header_icon_logging,
                getFragmentManager());

        resendPending = true;
        pendingUid = EmergencyNativeUIController.resendInvite(groupId);
        ToastUtils.makeText(CurrentSession.getContext(), "CONFIRM RESEND INVITE", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResignClicked(String groupId, String email) {
        showConfirmResignDialog(groupId, email);
    }

    @Override
    public void onRevokeAccessClicked(String groupId, String email) {
        showConfirmRevokeAccessDialog(groupId, email);
    }

    /**
     * Revoking calls revokeInvite with the group id and tracks the result through pendingUid.
     */
    @Override
    public void onRevokeAccessConfirmed(String groupId, String email) {
        ProgressDialog.show(false, getResources().getColor(R.color.dorlezo_green),
                getString(R.string.contacting_dorlezo),
                getString(R.string.contacting_dorlezo),
                R.drawable.header_icon_logging,
                getFragmentManager());

        pendingUid = EmergencyNativeUIController.revokeInvite(groupId);
        ToastUtils.makeText(getActivity(), "CONFIRM REVOKE ACCESS", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRevokeAccessCancelled(String groupId, String email) {
        ToastUtils.makeText(getActivity(), "CANCEL REVOKE ACCESS", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stopping access calls lockAccess and tracks the result through pendingUid.
     */
    @Override
    public void onStopAccessConfirmed(String groupId, String email) {
        ProgressDialog.show(false, getResources().getColor(R.color.dorlezo_green),
                getString(R.string.contacting_dorlezo),
                getString(R.string.contacting_dorlezo),
                R.drawable.header_icon_logging,
                getFragmentManager());

        pendingUid = EmergencyNativeUIController.lockAccess(groupId);
        ToastUtils.makeText(getActivity(), "CONFIRM STOP ACCESS", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStopAccessCancelled(String groupId, String email) {
        ToastUtils.makeText(getActivity(), "CANCEL STOP ACCESS", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the adapter for the restored mode. The adapter is cast to
     * AbsListView.OnScrollListener and added to the dispatcher, which becomes the list's scroll
     * listener and also feeds the floating button. initLoader keeps an existing loader, and
     * onStart restarts it anyway.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mAdapter = (this.createAdapter(viewType));
        mDataGridView.setAdapter(mAdapter);
        mScrollListenerDispatcher.addListener((AbsListView.OnScrollListener) mAdapter);
        mDataGridView.setOnScrollListener(mScrollListenerDispatcher);

        getLoaderManager().initLoader(EmergencyLoader.LOADER_ID, null, this);
    }

    /**
     * Builds the adapter for a mode and disables the button of the shown mode while enabling the
     * other, so the two buttons act as tabs. Only the I-trust adapter gets this fragment as
     * listener. It must run after view injection because it touches both buttons; an unknown mode
     * throws IllegalArgumentException.
     */
    private CursorAdapter createAdapter(int viewType) {
        ItemCursorAdapter adapter;

        switch (viewType) {
            case 0:
                adapter = new EmergencyContactITrustCursorAdapter(getActivity(), null, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
                ((EmergencyContactITrustCursorAdapter) adapter).setListener(this);

                mBtnContactTrustingMe.setEnabled(true);
                mBtnContactITrust.setEnabled(false);
                break;

            case 1:
                mBtnContactTrustingMe.setEnabled(false);
                mBtnContactITrust.setEnabled(true);

                adapter = new EmergencyContactTrustingMeCursorAdapter(getActivity(), null, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
                break;

            default:
                throw new IllegalArgumentException("Adapter for this type does not exist, type is " + viewType);
        }

        return adapter;
    }

    /**
     * Does nothing when mode 0 is already shown. Otherwise it replaces the adapter and clears the
     * old mode's header rows. It then restarts the loader, since the running loader was built for
     * the other mode.
     */
    @OnClick(R.id.btn_emergency_contact_i_trust)
    public void onSwitchToContactITrust() {
        if (viewType != 0) {
            viewType = 0;

            mAdapter = this.createAdapter(viewType);
            mDataGridView.setAdapter(mAdapter);

            headerHolder.removeAllViewsInLayout();

            getLoaderManager().restartLoader(EmergencyLoader.LOADER_ID, null, this);
        }
    }

    /**
     * Mirror of onSwitchToContactITrust for mode 1.
     */
    @OnClick(R.id.btn_emergency_contact_trusting_me)
    public void onSwitchToContactTrustingMe() {
        if (viewType != 1) {
            viewType = 1;

            mAdapter = this.createAdapter(viewType);
            mDataGridView.setAdapter(mAdapter);

            headerHolder.removeAllViewsInLayout();

            getLoaderManager().restartLoader(EmergencyLoader.LOADER_ID, null, this);
        }
    }

    /**
     * Logs the add action, then opens the type chooser with the same tablet rule as
     * onEditNoticePeriod.
     */
    @Override
    public void onClickFloatingButton() {
        EmergencyLogBuilder.create().setScreen(EmergencyScreen.MAINSCREEN).setAction(EmergencyAction.ADDFROMTOPRIGHT).send(false);
        boolean tabletMode = DeviceUtils.isTablet(getActivity());
        boolean tabletFastTrack = BuildFlags.isTablet;

        if (tabletMode && tabletFastTrack) {
            if (getFragmentManager().findFragmentByTag(EmergencyChooseTypeFragment.TAG) == null) {
                EmergencyChooseTypeFragment.newInstance().show(getFragmentManager(), EmergencyChooseTypeFragment.TAG);
            }
        } else {
            showFragment(EmergencyChooseTypeFragment.newInstance(), true, false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the mode that onCreate reads back.
        outState.putInt(STATE_SELECTED_EMERGENCY_VIEW_TYPE, viewType);
    }

    /**
     * Sets the title before onCreateView uses it. Dialogs that the FragmentManager restored after
     * recreation are found by tag and given this fragment as their listener again, so their
     * buttons reach this instance.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mTitleResId = R.string.action_bar_title_emergency_center;

        reattachConfirmAcceptAccessDialog();
        reattachConfirmDeclineAccessDialog();
        reattachConfirmDeclineInviteDialog();
        //for i trust
        reattachITrustContactDialog();
        reattachITrustAccessGrantedDialog();
        reattachITrustPendingInviteDialog();
        reattachConfirmResignDialog();
        reattachConfirmRevokeAccessDialog();
        reattachConfirmStopAccessDialog();
        //for trusting me
        reattachTrustingMeAccessGrantedDialog();
        reattachTrustingMeAccessRequestedDialog();
        reattachTrustingMeContactDialog();
        reattachConfirmCancelInviteDialog();
        reattachConfirmCancelRequestDialog();
        reattachConfirmRequestAccessDialog();
    }

    /**
     * Does nothing when no dialog with this tag exists; each reattach method below follows the
     * same pattern.
     */
    private void reattachConfirmAcceptAccessDialog() {
        ConfirmAcceptAccessDialog confirmAcceptAccessDialog =
                (ConfirmAcceptAccessDialog) getFragmentManager().findFragmentByTag(ConfirmAcceptAccessDialog.TAG);
        if (confirmAcceptAccessDialog != null) {
            confirmAcceptAccessDialog.setListener(this);
        }
    }

    /**
     * Shows the dialog only if none with its tag exists, so repeated taps open a single copy. The
     * listener is set before show, and each show method below follows the same pattern.
     */
    private void showConfirmAcceptAccessDialog(String groupId, String email) {
        if ((ConfirmAcceptAccessDialog) getFragmentManager().findFragmentByTag(ConfirmAcceptAccessDialog.TAG) == null) {
            ConfirmAcceptAccessDialog confirmAcceptAccessDialog = ConfirmAcceptAccessDialog.newInstance(groupId, email);
            confirmAcceptAccessDialog.setListener(this);
            confirmAcceptAccessDialog.show(getFragmentManager(), ConfirmAcceptAccessDialog.TAG);
        }
    }

    private void reattachConfirmDeclineAccessDialog() {
        ConfirmDeclineAccessDialog confirmDeclineAccessDialog =
                (ConfirmDeclineAccessDialog) getFragmentManager().findFragmentByTag(ConfirmDeclineAccessDialog.TAG);
        if (confirmDeclineAccessDialog != null) {
            confirmDeclineAccessDialog.setListener(this);
        }
    }

    private void showConfirmDeclineAccessDialog(String groupId, String email) {
        if ((ConfirmDeclineAccessDialog) getFragmentManager().findFragmentByTag(ConfirmDeclineAccessDialog.TAG) == null) {
            ConfirmDeclineAccessDialog confirmDeclineAccessDialog = ConfirmDeclineAccessDialog.newInstance(groupId, email);
            confirmDeclineAccessDialog.setListener(this);
            confirmDeclineAccessDialog.show(getFragmentManager(), ConfirmDeclineAccessDialog.TAG);
        }
    }

    private void reattachConfirmDeclineInviteDialog() {
        ConfirmDeclineInviteDialog confirmDeclineInviteDialog =
                (ConfirmDeclineInviteDialog) getFragmentManager().findFragmentByTag(ConfirmDeclineInviteDialog.TAG);
        if (confirmDeclineInviteDialog != null) {
            confirmDeclineInviteDialog.setListener(this);
        }
    }

    /**
     * Takes only a group id, matching the one-argument decline from a pending invite.
     */
    private void showConfirmDeclineInviteDialog(String groupId) {
        if ((ConfirmDeclineInviteDialog) getFragmentManager().findFragmentByTag(ConfirmDeclineInviteDialog.TAG) == null) {
            ConfirmDeclineInviteDialog confirmDeclineInviteDialog = ConfirmDeclineInviteDialog.newInstance(groupId);
            confirmDeclineInviteDialog.setListener(this);
            confirmDeclineInviteDialog.show(getFragmentManager(), ConfirmDeclineInviteDialog.TAG);
        }
    }

    private void reattachITrustContactDialog() {
        ITrustContactDialog iTrustContactDialog =
                (ITrustContactDialog) getFragmentManager().findFragmentByTag(ITrustContactDialog.TAG);
        if (iTrustContactDialog != null) {
            iTrustContactDialog.setListener(this);
        }
    }

    private void showITrustContactDialog(String groupId, String email) {
        if ((ITrustContactDialog) getFragmentManager().findFragmentByTag(ITrustContactDialog.TAG) == null) {
            ITrustContactDialog iTrustContactDialog = ITrustContactDialog.newInstance(groupId, email);
            iTrustContactDialog.setListener(this);
            iTrustContactDialog.show(getFragmentManager(), ITrustContactDialog.TAG);
        }
    }

    private void reattachITrustAccessGrantedDialog() {
        ITrustAccessGrantedDialog iTrustAccessGrantedDialog =
                (ITrustAccessGrantedDialog) getFragmentManager().findFragmentByTag(ITrustAccessGrantedDialog.TAG);
        if (iTrustAccessGrantedDialog != null) {
            iTrustAccessGrantedDialog.setListener(this);
        }
    }

    private void showITrustAccessGrantedDialog(String groupId, String email) {
        if ((ITrustAccessGrantedDialog) getFragmentManager().findFragmentByTag(ITrustAccessGrantedDialog.TAG) == null) {
            ITrustAccessGrantedDialog iTrustAccessGrantedDialog = ITrustAccessGrantedDialog.newInstance(groupId, email);
            iTrustAccessGrantedDialog.setListener(this);
            iTrustAccessGrantedDialog.show(getFragmentManager(), ITrustAccessGrantedDialog.TAG);
        }
    }

    private void reattachITrustPendingInviteDialog() {
        ITrustPendingInviteDialog iTrustPendingInviteDialog =
                (ITrustPendingInviteDialog) getFragmentManager().findFragmentByTag(ITrustPendingInviteDialog.TAG);
        if (iTrustPendingInviteDialog != null) {
            iTrustPendingInviteDialog.setListener(this);
        }
    }

    /**
     * Reached from handleITrustItemClick when the member row is still PENDING.
     */
    private void showITrustPendingInviteDialog(String groupId, String email) {
        if ((ITrustPendingInviteDialog) getFragmentManager().findFragmentByTag(ITrustPendingInviteDialog.TAG) == null) {
            ITrustPendingInviteDialog iTrustPendingInviteDialog = ITrustPendingInviteDialog.newInstance(groupId, email);
            iTrustPendingInviteDialog.setListener(this);
            iTrustPendingInviteDialog.show(getFragmentManager(), ITrustPendingInviteDialog.TAG);
        }
    }

    private void reattachConfirmResignDialog() {
        ConfirmResignDialog confirmResignDialog =
                (ConfirmResignDialog) getFragmentManager().findFragmentByTag(ConfirmResignDialog.TAG);
        if (confirmResignDialog != null) {
            confirmResignDialog.setListener(this);
        }
    }

    private void showConfirmResignDialog(String groupId, String email) {
        if ((ConfirmResignDialog) getFragmentManager().findFragmentByTag(ConfirmResignDialog.TAG) == null) {
            ConfirmResignDialog confirmResignDialog = ConfirmResignDialog.newInstance(groupId, email);
            confirmResignDialog.setListener(this);
            confirmResignDialog.show(getFragmentManager(), ConfirmResignDialog.TAG);
        }
    }

    private void reattachConfirmRevokeAccessDialog() {
        ConfirmRevokeAccessDialog confirmRevokeAccessDialog =
                (ConfirmRevokeAccessDialog) getFragmentManager().findFragmentByTag(ConfirmRevokeAccessDialog.TAG);
        if (confirmRevokeAccessDialog != null) {
            confirmRevokeAccessDialog.setListener(this);
        }
    }

    private void showConfirmRevokeAccessDialog(String groupId, String email) {
        if ((ConfirmRevokeAccessDialog) getFragmentManager().findFragmentByTag(ConfirmRevokeAccessDialog.TAG) == null) {
            ConfirmRevokeAccessDialog confirmRevokeAccessDialog = ConfirmRevokeAccessDialog.newInstance(groupId, email);
            confirmRevokeAccessDialog.setListener(this);
            confirmRevokeAccessDialog.show(getFragmentManager(), ConfirmRevokeAccessDialog.TAG);
        }
    }

    private void reattachConfirmStopAccessDialog() {
        ConfirmStopAccessDialog confirmStopAccessDialog =
                (ConfirmStopAccessDialog) getFragmentManager().findFragmentByTag(ConfirmStopAccessDialog.TAG);
        if (confirmStopAccessDialog != null) {
            confirmStopAccessDialog.setListener(this);
        }
    }

    private void showConfirmStopAccessDialog(String groupId, String email) {
        if ((ConfirmStopAccessDialog) getFragmentManager().findFragmentByTag(ConfirmStopAccessDialog.TAG) == null) {
            ConfirmStopAccessDialog confirmStopAccessDialog = ConfirmStopAccessDialog.newInstance(groupId, email);
            confirmStopAccessDialog.setListener(this);
            confirmStopAccessDialog.show(getFragmentManager(), ConfirmStopAccessDialog.TAG);
        }
    }

    private void reattachTrustingMeAccessGrantedDialog() {
        TrustingMeAccessGrantedDialog trustingMeAccessGrantedDialog =
                (TrustingMeAccessGrantedDialog) getFragmentManager().findFragmentByTag(TrustingMeAccessGrantedDialog.TAG);
        if (trustingMeAccessGrantedDialog != null) {
            trustingMeAccessGrantedDialog.setListener(this);
        }
    }

    private void showTrustingMeAccessGrantedDialog(String groupId, String email) {
        if ((TrustingMeAccessGrantedDialog) getFragmentManager().findFragmentByTag(TrustingMeAccessGrantedDialog.TAG) == null) {
            TrustingMeAccessGrantedDialog trustingMeAccessGrantedDialog = TrustingMeAccessGrantedDialog.newInstance(groupId, email);
            trustingMeAccessGrantedDialog.setListener(this);
            trustingMeAccessGrantedDialog.show(getFragmentManager(), TrustingMeAccessGrantedDialog.TAG);
        }
    }

    private void reattachTrustingMeAccessRequestedDialog() {
        TrustingMeAccessRequestedDialog trustingMeAccessRequestedDialog =
                (TrustingMeAccessRequestedDialog) getFragmentManager().findFragmentByTag(TrustingMeAccessRequestedDialog.TAG);
        if (trustingMeAccessRequestedDialog != null) {
            trustingMeAccessRequestedDialog.setListener(this);
        }
    }

    /**
     * Reached when the group's emergency status is REQUESTED.
     */
    private void showTrustingMeAccessRequestedDialog(String groupId, String email) {
        if ((TrustingMeAccessRequestedDialog) getFragmentManager().findFragmentByTag(TrustingMeAccessRequestedDialog.TAG) == null) {
            TrustingMeAccessRequestedDialog trustingMeAccessRequestedDialog = TrustingMeAccessRequestedDialog.newInstance(groupId, email);
            trustingMeAccessRequestedDialog.setListener(this);
            trustingMeAccessRequestedDialog.show(getFragmentManager(), TrustingMeAccessRequestedDialog.TAG);
        }
    }

    private void reattachTrustingMeContactDialog() {
        TrustingMeContactDialog trustingMeContactDialog =
                (TrustingMeContactDialog) getFragmentManager().findFragmentByTag(TrustingMeContactDialog.TAG);
        if (trustingMeContactDialog != null) {
            trustingMeContactDialog.setListener(this);
        }
    }

    private void showTrustingMeContactDialog(String groupId, String email) {
        if ((TrustingMeContactDialog) getFragmentManager().findFragmentByTag(TrustingMeContactDialog.TAG) == null) {
            TrustingMeContactDialog trustingMeContactDialog = TrustingMeContactDialog.newInstance(groupId, email);
            trustingMeContactDialog.setListener(this);
            trustingMeContactDialog.show(getFragmentManager(), TrustingMeContactDialog.TAG);
        }
    }

    private void reattachConfirmCancelInviteDialog() {
        ConfirmCancelInviteDialog confirmCancelInviteDialog =
                (ConfirmCancelInviteDialog) getFragmentManager().findFragmentByTag(ConfirmCancelInviteDialog.TAG);
        if (confirmCancelInviteDialog != null) {
            confirmCancelInviteDialog.setListener(this);
        }
    }

    private void showConfirmCancelInviteDialog(String groupId, String email) {
        if ((ConfirmCancelInviteDialog) getFragmentManager().findFragmentByTag(ConfirmCancelInviteDialog.TAG) == null) {
            ConfirmCancelInviteDialog confirmCancelInviteDialog = ConfirmCancelInviteDialog.newInstance(groupId, email);
            confirmCancelInviteDialog.setListener(this);
            confirmCancelInviteDialog.show(getFragmentManager(), ConfirmCancelInviteDialog.TAG);
        }
    }

    private void reattachConfirmCancelRequestDialog() {
        ConfirmCancelRequestDialog confirmCancelRequestDialog =
                (ConfirmCancelRequestDialog) getFragmentManager().findFragmentByTag(ConfirmCancelRequestDialog.TAG);
        if (confirmCancelRequestDialog != null) {
            confirmCancelRequestDialog.setListener(this);
        }
    }

    /**
     * Takes a request id instead of a group id and email.
     */
    private void showConfirmCancelRequestDialog(String requestId) {
        if ((ConfirmCancelRequestDialog) getFragmentManager().findFragmentByTag(ConfirmCancelRequestDialog.TAG) == null) {
            ConfirmCancelRequestDialog confirmCancelRequestDialog = ConfirmCancelRequestDialog.newInstance(requestId);
            confirmCancelRequestDialog.setListener(this);
            confirmCancelRequestDialog.show(getFragmentManager(), ConfirmCancelRequestDialog.TAG);
        }
    }

    private void reattachConfirmRequestAccessDialog() {
        ConfirmRequestAccessDialog confirmRequestAccessDialog =
                (ConfirmRequestAccessDialog) getFragmentManager().findFragmentByTag(ConfirmRequestAccessDialog.TAG);
        if (confirmRequestAccessDialog != null) {
            confirmRequestAccessDialog.setListener(this);
        }
    }

    /**
     * Takes a request id; confirming it leads to onRequestAccessConfirmed.
     */
    private void showConfirmRequestAccessDialog(String requestId) {
        if ((ConfirmRequestAccessDialog) getFragmentManager().findFragmentByTag(ConfirmRequestAccessDialog.TAG) == null) {
            ConfirmRequestAccessDialog confirmRequestAccessDialog = ConfirmRequestAccessDialog.newInstance(requestId);
            confirmRequestAccessDialog.setListener(this);
            confirmRequestAccessDialog.show(getFragmentManager(), ConfirmRequestAccessDialog.TAG);
        }
    }
}
