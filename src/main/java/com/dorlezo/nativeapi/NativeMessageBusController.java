/*
 * Turns the results of native sharing operations into events on the session event bus. Four static
 * fields hold the pending resend-invite id and the pending emergency-view id, item type and item
 * UID. EmergencyNativeUIController sets them when it starts those operations, and the matching
 * post methods read and clear them. The error, success, resend and view result posts call
 * onOperationFinished, which balances the onOperationStarted made when the operation began; the
 * progress-message and sync-finished posts do not.
 */
package com.dorlezo.nativeapi;

import com.dorlezo.bus.event.ResendInviteResultMessage;
import com.dorlezo.bus.event.SharingEvent;
import com.dorlezo.bus.event.SharingMessageType;
import com.dorlezo.bus.event.SyncFinishedEvent;
import com.dorlezo.bus.event.ViewEmergencyDataResultMessage;
import com.dorlezo.core.CoreProvider;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.AppException;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.PreferenceStore;

public class NativeMessageBusController {

    /**
     * Single slots: a new operation of the same kind overwrites the pending value, so only one
     * resend and one view can be tracked at a time.
     */
    private static String resendInviteMessageId;
    private static ItemType2 emergencyViewDataType;
    private static String emergencyViewId;
    private static String emergencyViewItemUid;

    /**
     * Every member is static, so the class is not meant to be instantiated.
     */
    private NativeMessageBusController() {
        super();
    }

    public static void postMessageSharingError(String from,
                                               String extraMsgToken) {
        DebugUtils.logMethodEntry(from, extraMsgToken);
        CurrentSession
                .getEventBus()
                .post(new SharingEvent(from, extraMsgToken,
                        SharingMessageType.SHOW_ERROR));
        CoreProvider.get(CurrentSession.getContext()).onOperationFinished();
    }

    /**
     * Progress update only: it does not end the operation, which is left to a later error or
     * success post.
     */
    public static void postMessageSharingMessage(String userEmail,
                                                 String message) {
        DebugUtils.logMethodEntry(userEmail, message);
        CurrentSession
                .getEventBus()
                .post(new SharingEvent(userEmail, message,
                        SharingMessageType.UPDATE_WAITER_MESSAGE));
    }

    public static void postMessageSharingSuccess(String from) {
        DebugUtils.logMethodEntry(from);
        CurrentSession
                .getEventBus()
                .post(new SharingEvent(from, "", SharingMessageType.SHARING_SUCCESS));
        CoreProvider.get(CurrentSession.getContext()).onOperationFinished();
    }

    /**
     * Tags the message with the id stored by resendInvite, then clears it. If no id was stored,
     * the message carries null.
     */
    public static void postResendInviteResult(boolean success) {
        DebugUtils.logMethodEntry(String.valueOf(success));
        CurrentSession
                .getEventBus()
                .post(new ResendInviteResultMessage(resendInviteMessageId, success));
        resendInviteMessageId = null;
        CoreProvider.get(CurrentSession.getContext()).onOperationFinished();
    }

    /**
     * The per-user initial_sync_running preference sets the event's flag. When it is true, the
     * preference is cleared, usage logging is re-enabled through setIsTokenLoad(false), and
     * SyncFinishedEvent(true) is posted; otherwise false is posted. An AppException is logged, and
     * the event is still posted with whatever flag had been reached.
     */
    public static void postSyncFinishedForSharing() {
        boolean have_new_data = false;
        DebugUtils.logMethodEntry();
        try {
            if (PreferenceStore.getBoolean(CurrentSession.getContext(), CredentialsManager.getUsername(), "initial_sync_running")) {
                have_new_data = true;
                NativeUsageLogs.setIsTokenLoad(false);
                PreferenceStore.putBoolean(CurrentSession.getContext(), CredentialsManager.getUsername(), "initial_sync_running", false);
            }
        } catch (AppException e) {
            e.log();
        }
        CurrentSession.getEventBus().post(new SyncFinishedEvent(have_new_data));
    }

    /**
     * Attaches the stored view id and item UID to the result, then clears all three stored values,
     * including the item type, which this method does not send.
     */
    public static void postViewEmergencyDataResult(boolean success,
                                                   String[] argNullValues, String[] argOkValues) {
        DebugUtils.logMethodEntry(String.valueOf(success));
        CurrentSession
                .getEventBus()
                .post(new ViewEmergencyDataResultMessage(emergencyViewId,
                        emergencyViewItemUid, success, argNullValues,
                        argOkValues));
        emergencyViewId = null;
        emergencyViewDataType = null;
        emergencyViewItemUid = null;
        CoreProvider.get(CurrentSession.getContext()).onOperationFinished();
    }

    public static void setEmergencyViewDataType(ItemType2 emergencyViewDataType) {
        NativeMessageBusController.emergencyViewDataType = emergencyViewDataType;
    }

    public static void setEmergencyViewId(String emergencyViewId) {
        NativeMessageBusController.emergencyViewId = emergencyViewId;
    }

    public static void setEmergencyViewItemUID(String emergencyViewItemUid) {
        NativeMessageBusController.emergencyViewItemUid = emergencyViewItemUid;
    }

    public static void setRensendInviteMessageId(String resendInviteMessageId) {
        NativeMessageBusController.resendInviteMessageId = resendInviteMessageId;
    }

}
