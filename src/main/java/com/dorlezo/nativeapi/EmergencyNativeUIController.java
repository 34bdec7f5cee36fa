/*
 * Entry points for emergency-contact sharing actions, each run on a new background thread. Each
 * action method marks an operation as started on the core through triggerSync, starts a thread
 * running a task built from its arguments plus a fresh UID, and returns that UID at once without
 * waiting. The UID lets callers match the later result. NativeMessageBusController's error,
 * success and result posts call onOperationFinished for these operations. The signal methods skip
 * the operation start and return nothing. The static native methods take a silent flag and a
 * message id, except those for resending, the view methods and the signals, and are implemented
 * outside Java.
 */
package com.dorlezo.nativeapi;

import com.dorlezo.core.CoreProvider;
import com.dorlezo.core.domain.DataIdentifier;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.StringUtils;

public class EmergencyNativeUIController {

    static native void askForAcceptAccess(
            boolean aSilent,
            String aUserEmail,
            String aMsgId
    );

    /**
     * Tells the core provider for the session context that an operation has begun. The matching
     * onOperationFinished call is made by NativeMessageBusController.
     */
    private static void triggerSync() {
        CoreProvider.get(CurrentSession.getContext()).onOperationStarted();
    }

    /**
     * Returns the new message id immediately. AcceptAccessTask runs on its own thread, so any
     * result arrives after this method returns, and two calls start two threads with distinct ids.
     */
    public static String acceptAccess(String aUserEmail) {
        String msgId = StringUtils.generateUid();
        triggerSync();
        Thread td = new Thread(new AcceptAccessTask(aUserEmail, msgId));
        td.start();
        return msgId;
    }

    static native void askForAcceptInvite(
            boolean aSilent,
            String aUserEmail,
            String aMsgId
    );

    /**
     * Same sequence as acceptAccess: a new id, the operation start, then an AcceptInviteTask
     * thread.
     */
    public static String acceptInvite(String aUserEmail) {
        String msgId = StringUtils.generateUid();
        triggerSync();
        Thread td = new Thread(new AcceptInviteTask(aUserEmail, msgId));
        td.start();
        return msgId;
    }

    static native void askForAddEmergencyContacts(
            boolean aSilent,
            String[] aEmails,
            int aNbDays,
            String aFirstName,
            String aLastName,
            boolean aIsShortNotice,
            int[] aSharedDataIndexes,
            String[] aSharedDataUids,
            String aMsgId
    );

    /**
     * Logs the email array on entry, then hands every argument, including both shared-data arrays,
     * the day count and the short-notice flag, to AddEmergencyContactsTask together with the new
     * id.
     */
    public static String addEmergencyContacts(String[] aEmails, int aNbDays,
                                              String aFirstName, String aLastName, boolean aIsShortNotice,
                                              int[] aSharedDataIndexes, String[] aSharedDataUids) {
        DebugUtils.logMethodEntry(aEmails);
        String msgId = StringUtils.generateUid();
        triggerSync();
        Thread td = new Thread(new AddEmergencyContactsTask(aEmails, aNbDays,
                aFirstName, aLastName, aIsShortNotice, aSharedDataIndexes,
                aSharedDataUids, msgId));
        td.start();
        return msgId;
    }

    static native void askForCancelInvite(
            boolean aSilent,
            String aUserEmail,
            String aMsgId
    );

    /**
     * Same sequence as acceptAccess, but logs the email on entry.
     */
    public static String cancelInvite(String aUserEmail) {
        DebugUtils.logMethodEntry(aUserEmail);
        String msgId = StringUtils.generateUid();
        triggerSync();
        Thread td = new Thread(new CancelInviteTask(aUserEmail, msgId));
        td.start();
        return msgId;
    }

    static native void askForCancelRequest(
            boolean aSilent,
            String aUserEmail,
            String aMsgId
    );

    /**
     * Same sequence as acceptAccess, using CancelRequestTask.
     */
    public static String cancelRequest(String aUserEmail) {
        String msgId = StringUtils.generateUid();
        triggerSync();
        Thread td = new Thread(new CancelRequestTask(aUserEmail, msgId));
        td.start();
        return msgId;
    }

    static native void askForDeclineAccess(
            boolean aSilent,
            String aUserEmail,
            String aMsgId
    );

    /**
     * Same sequence as acceptAccess, using DeclineAccessTask.
     */
    public static String declineAccess(String aUserEmail) {
        String msgId = StringUtils.generateUid();
        triggerSync();
        Thread td = new Thread(new DeclineAccessTask(aUserEmail, msgId));
        td.start();
        return msgId;
    }

    static native void askForDeclineInvite(
            boolean aSilent,
            String aUserEmail,
            String aMsgId
    );

    /**
     * Same sequence as acceptAccess, using DeclineInviteTask.
     */
    public static String declineInvite(String aUserEmail) {
        String msgId = StringUtils.generateUid();
        triggerSync();
        Thread td = new Thread(new DeclineInviteTask(aUserEmail, msgId));
        td.start();
        return msgId;
    }


    /**
     * Fire-and-forget: starts a thread with no id and no triggerSync, so no onOperationFinished
     * call is expected for it.
     */
    public static void signalObjectHasBeenAdded(DataIdentifier dataIdentifier,
                                                ItemType2 dataType) {
        new Thread(new SignalObjectAddedTask(dataIdentifier, dataType)).start();
    }

    /**
     * Same as signalObjectHasBeenAdded, using SignalObjectRemovedTask.
     */
    public static void signalObjectWillBeRemoved(DataIdentifier dataIdentifier,
                                                 ItemType2 dataType) {
        new Thread(new SignalObjectRemovedTask(dataIdentifier, dataType)).start();
    }

    /**
     * The item type is passed as an int rather than as ItemType2.
     */
    static native void jniSignalObjectHasBeenAdded(
            String aUid,
            int aItemType
    );

    static native void jniSignalObjectWillBeRemoved(
            String aUid,
            int aItemType
    );


    static native void askForEditAdvancedContact(
            boolean aSilent,
            String aUserEmail,
            int aNbDays,
            int[] aSharedDataIndexes,
            String[] aSharedDataUids,
            String aMsgId
    );

    /**
     * Passes the day count and both shared-data arrays to EditAdvancedContactTask with the new id.
     */
    public static String editAdvancedContact(String aUserEmail, int aNbDays,
                                             int[] aSharedDataIndexes, String[] aSharedDataUids) {
        String msgId = StringUtils.generateUid();
        triggerSync();
        Thread td = new Thread(new EditAdvancedContactTask(aUserEmail, aNbDays,
                aSharedDataIndexes, aSharedDataUids, msgId));
        td.start();
        return msgId;
    }

    static native void askForEditNoticeDuration(
            boolean aSilent,
            String aUserEmail,
            int aNbDays,
            String aMsgId
    );

    /**
     * Same sequence as acceptAccess, with the day count passed to EditNoticeDurationTask.
     */
    public static String editNoticeDuration(String aUserEmail, int aNbDays) {
        String msgId = StringUtils.generateUid();
        triggerSync();
        Thread td = new Thread(new EditNoticeDurationTask(aUserEmail, aNbDays,
                msgId));
        td.start();
        return msgId;
    }

    static native void askForLockAccess(
            boolean aSilent,
            String aUserEmail,
            String aMsgId
    );

    /**
     * Same sequence as acceptAccess, using LockAccessTask.
     */
    public static String lockAccess(String aUserEmail) {
        String msgId = StringUtils.generateUid();
        triggerSync();
        Thread td = new Thread(new LockAccessTask(aUserEmail, msgId));
        td.start();
        return msgId;
    }

    static native void askForRequestAccess(
            boolean aSilent,
            String aUserEmail,
            String aMsgId
    );

    /**
     * Same sequence as acceptAccess, using RequestAccessTask.
     */
    public static String requestAccess(String aUserEmail) {
        String msgId = StringUtils.generateUid();
        triggerSync();
        Thread td = new Thread(new RequestAccessTask(aUserEmail, msgId));
        td.start();
        return msgId;
    }

    /**
     * Unlike most of the ask methods, this one takes no silent flag.
     */
    static native void askForResendInvite(
            String aUserEmail,
            String aMsgId
    );

    /**
     * Also stores the id in NativeMessageBusController so that postResendInviteResult can tag its
     * ResendInviteResultMessage with it. Only one id is held there, so a second resend replaces
     * the first. The id is stored after the thread has started.
     */
    public static String resendInvite(String aUserEmail) {
        DebugUtils.logMethodEntry(aUserEmail);
        String msgId = StringUtils.generateUid();
        triggerSync();
        Thread td = new Thread(new ResendInviteTask(aUserEmail, msgId));
        td.start();
        NativeMessageBusController.setRensendInviteMessageId(msgId);
        return msgId;
    }

    static native void askForResignInvite(
            boolean aSilent,
            String aUserEmail,
            String aMsgId
    );

    /**
     * Same sequence as acceptAccess, using ResignInviteTask.
     */
    public static String resignInvite(String aUserEmail) {
        String msgId = StringUtils.generateUid();
        triggerSync();
        Thread td = new Thread(new ResignInviteTask(aUserEmail, msgId));
        td.start();
        return msgId;
    }

    static native void askForRevokeInvite(
            boolean aSilent,
            String aUserEmail,
            String aMsgId
    );

    /**
     * Same sequence as acceptAccess, using RevokeInviteTask.
     */
    public static String revokeInvite(String aUserEmail) {
        String msgId = StringUtils.generateUid();
        triggerSync();
        Thread td = new Thread(new RevokeInviteTask(aUserEmail, msgId));
        td.start();
        return msgId;
    }

    static native void jniSignalViewEmergencyData(
            String aUserEmail
    );

    static native void jniSignalCopyEmergencyData(
            String aUserEmail,
            int aAttachCallbackId,
            String aAttachFilePath
    );


    /**
     * Starts the copy signal on its own thread, with no operation start and no returned id.
     */
    public static void signalCopyEmergencyData(String aUserEmail,
                                               int aAttachCallbackId, String aAttachFilePath) {
        new Thread(new SignalCopyEmergencyDataTask(aUserEmail, aAttachCallbackId,
                aAttachFilePath)).start();
    }

    /**
     * Fire-and-forget, like the other signal methods.
     */
    public static void signalViewMetaDataAccessed(String aSharingUserEmail) {
        new Thread(new SignalViewMetaDataTask(aSharingUserEmail)).start();
    }


    static native void askForViewActivityData(
            String aUserEmail,
            String aMsgId
    );

    /**
     * Same sequence as acceptAccess, using ViewActivityDataTask.
     */
    public static String viewActivityData(String aUserEmail) {
        String msgId = StringUtils.generateUid();
        triggerSync();
        Thread td = new Thread(new ViewActivityDataTask(aUserEmail, msgId));
        td.start();
        return msgId;
    }


    static native void askForViewEmergencyData(
            String aUserEmail,
            int aSharingItemDataType,
            String aSharingItemUid,
            String aMsgId
    );

    /**
     * Stores the id, item type and item UID in NativeMessageBusController before starting the
     * task, so postViewEmergencyDataResult can report them. aSharingItemDataType must be a valid
     * ItemType2 ordinal; otherwise indexing values() throws ArrayIndexOutOfBoundsException before
     * triggerSync runs or any thread starts.
     */
    public static String viewEmergencyData(String aUserEmail,
                                           int aSharingItemDataType, String aSharingItemUid) {
        String msgId = StringUtils.generateUid();
        NativeMessageBusController.setEmergencyViewId(msgId);
        NativeMessageBusController.setEmergencyViewDataType(ItemType2.values()[aSharingItemDataType]);
        NativeMessageBusController.setEmergencyViewItemUID(aSharingItemUid);
        triggerSync();
        Thread th = new Thread(new ViewEmergencyDataTask(aUserEmail,
                aSharingItemDataType, aSharingItemUid, msgId));
        th.start();
        return msgId;
    }

}
