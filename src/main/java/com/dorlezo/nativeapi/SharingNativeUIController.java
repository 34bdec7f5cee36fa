/*
 * Starts sharing and group operations in the background and hands back a tracking id at once. Each
 * public entry point logs its call, creates a fresh uid as messageId, makes the current session
 * ready on the calling thread, then starts a new thread running a task that receives the arguments
 * and that same messageId, and returns the id without waiting. Entry points for manual group
 * changes call rejectManualGroupCall first, so they throw before any id, session or thread work.
 * The native askFor methods likewise take a messageId as their last argument.
 */
package com.dorlezo.nativeapi;

import com.dorlezo.core.CoreProvider;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.StringUtils;

public class SharingNativeUIController {
    /**
     * Looks up the session for the current context and calls ensureReady on it; this runs on the
     * caller's thread, so if it throws, the exception reaches the caller and no task thread is
     * started.
     */
    private static void prepareSession() {
        CoreProvider.sessionFor(CurrentSession.getContext()).ensureReady();
    }

    /**
     * Always throws, before any session or task work, for calls that are not used with autogroups.
     */
    private static void rejectManualGroupCall() {
        throw new RuntimeException("Method should not be used! we're using autogroups ONLY");
    }

    /**
     * Each native method takes a messageId as its last argument, the same kind of id that the
     * public methods below generate.
     */
    static native void askForAcceptJoinGroup(String groupId, String messageId);

    static native void askForAddGroup(String groupName, String messageId);

    static native void askForAddMembersToGroupFromMgtWindow(String groupId, String[] members, String[] itemUids, String messageId);

    static native void askForCancelGroupInvitation(String groupId, String memberId, String messageId);

    static native void askForDeclineJoinGroup(String groupId, String messageId);

    static native void askForEditMembersPermissionFromGroupFromMgtWindow(String groupId, String[] members, int[] newPermissions, String messageId);

    static native void askForLeaveGroupsForItem(String uid, String messageId);

    static native void askForRemoveGroup(String groupId, String messageId);

    static native void askForRemoveMembersFromGroupFromMgtWindow(String groupId, String[] members, String messageId);

    static native void askForRenameGroup(String groupId, String newName, String messageId);

    static native void askForResendGroupInvitation(String groupId, String[] members, String messageId);

    static native void askForRevokeItemForGroup(String groupId, String uid, String messageId);

    static native void askForShareObjectsWithGroupsAndMembers(String[] itemsUids, String[] groupsUids, String[] membersUids, String[] emails, boolean isSharing, String sharingMessage, int acceptationDelay, String creationDate, String expirationDate, String messageId);

    /**
     * Returns before the task has run; the returned id is the same value passed into
     * AcceptJoinGroupTask, so the caller holds it while the thread works.
     */
    public static String acceptJoinGroup(String groupId) {
        DebugUtils.logMethodEntry(new String[]{groupId});
        String messageId = StringUtils.generateUid();
        prepareSession();
        new Thread(new AcceptJoinGroupTask(groupId, messageId)).start();
        return messageId;
    }

    /**
     * Always throws from rejectManualGroupCall, so dashGroupId is only logged and no group is
     * added.
     */
    public static String addGroup(String dashGroupId) {
        DebugUtils.logMethodEntry(new String[]{dashGroupId});
        rejectManualGroupCall();
        String messageId = StringUtils.generateUid();
        prepareSession();
        new Thread(new AddGroupTask(dashGroupId, messageId)).start();
        // Not reached: rejectManualGroupCall above throws before any task starts.
        throw new RuntimeException("Method should not be used! we're using autogroups ONLY");
    }

    /**
     * Only groupId is logged; members and the String array of permissions pass straight to the
     * task.
     */
    public static String addMembersToGroup(String groupId, String[] members, String[] newPermissions) {
        DebugUtils.logMethodEntry(new String[]{groupId});
        String messageId = StringUtils.generateUid();
        prepareSession();
        new Thread(new AddMembersToGroupTask(groupId, members, newPermissions, messageId)).start();
        return messageId;
    }

    /**
     * Here the id is created before logging, and groupId and member are passed to the logger as
     * separate arguments.
     */
    public static String cancelGroupInvitation(String groupId, String member) {
        String messageId = StringUtils.generateUid();
        DebugUtils.logMethodEntry(groupId, member);
        prepareSession();
        new Thread(new CancelGroupInvitationTask(groupId, member, messageId)).start();
        return messageId;
    }

    public static String declineJoinGroup(String groupId) {
        DebugUtils.logMethodEntry(new String[]{groupId});
        String messageId = StringUtils.generateUid();
        prepareSession();
        new Thread(new DeclineJoinGroupTask(groupId, messageId)).start();
        return messageId;
    }

    /**
     * Logs an empty argument list, so none of groupId, members or newPermissions appear in the
     * entry log; the int permissions array goes to the task as given.
     */
    public static String editMembersPermissions(String groupId, String[] members, int[] newPermissions) {
        DebugUtils.logMethodEntry(new String[0]);
        String messageId = StringUtils.generateUid();
        prepareSession();
        new Thread(new EditMembersPermissionsTask(groupId, members, newPermissions, messageId)).start();
        return messageId;
    }

    /**
     * Same flow as acceptJoinGroup, with LeaveGroupTask doing the work for one groupId.
     */
    public static String leaveGroup(String groupId) {
        DebugUtils.logMethodEntry(new String[]{groupId});
        String messageId = StringUtils.generateUid();
        prepareSession();
        new Thread(new LeaveGroupTask(groupId, messageId)).start();
        return messageId;
    }

    /**
     * Takes an item uid rather than a group id; LeaveGroupsForItemTask gets the uid and the new
     * messageId.
     */
    public static String leaveGroupsForItem(String uid) {
        DebugUtils.logMethodEntry(new String[]{uid});
        String messageId = StringUtils.generateUid();
        prepareSession();
        new Thread(new LeaveGroupsForItemTask(uid, messageId)).start();
        return messageId;
    }

    public static String removeGroup(String groupId) {
        DebugUtils.logMethodEntry(new String[]{groupId});
        String messageId = StringUtils.generateUid();
        prepareSession();
        new Thread(new RemoveGroupTask(groupId, messageId)).start();
        return messageId;
    }

    /**
     * Throws through rejectManualGroupCall before members is used.
     */
    public static String removeMembersFromGroup(String groupId, String[] members) {
        DebugUtils.logMethodEntry(new String[]{groupId});
        rejectManualGroupCall();
        String messageId = StringUtils.generateUid();
        prepareSession();
        new Thread(new RemoveMembersFromGroupTask(groupId, members, messageId)).start();
        // Not reached, as in addGroup: no members are removed.
        throw new RuntimeException("Method should not be used! we're using autogroups ONLY");
    }

    public static String renameGroup(String groupId, String newName) {
        DebugUtils.logMethodEntry(new String[]{groupId});
        rejectManualGroupCall();
        String messageId = StringUtils.generateUid();
        prepareSession();
        new Thread(new RenameGroupTask(groupId, newName, messageId)).start();
        // Not reached: the rename task never starts.
        throw new RuntimeException("Method should not be used! we're using autogroups ONLY");
    }

    /**
     * members must be non-null, since toString is called on it while logging. After the thread
     * starts, the same messageId is stored with NativeMessageBusController, so the bus holds this
     * id while the task may still be running.
     */
    public static String resendGroupInvitation(String groupId, String[] members) {
        String messageId = StringUtils.generateUid();
        DebugUtils.logMethodEntry(groupId, members.toString());
        prepareSession();
        new Thread(new ResendGroupInvitationTask(groupId, members, messageId)).start();
        NativeMessageBusController.setRensendInviteMessageId(messageId);
        return messageId;
    }

    /**
     * Unlike revokeItemForGroup, this variant does not call rejectManualGroupCall: it logs no
     * arguments and starts RevokeItemForAutoGroupTask with the item uid and member id.
     */
    public static String revokeItemForAutoGroup(String itemUid, String memberId) {
        DebugUtils.logMethodEntry(new String[0]);
        String messageId = StringUtils.generateUid();
        prepareSession();
        new Thread(new RevokeItemForAutoGroupTask(itemUid, memberId, messageId)).start();
        return messageId;
    }

    public static String revokeItemForGroup(String groupId, String uid) {
        DebugUtils.logMethodEntry(new String[0]);
        rejectManualGroupCall();
        String messageId = StringUtils.generateUid();
        prepareSession();
        new Thread(new RevokeItemForGroupTask(groupId, uid, messageId)).start();
        // Not reached: the revoke task never starts.
        throw new RuntimeException("Method should not be used! we're using autogroups ONLY");
    }

    /**
     * All nine arguments go unchanged to ShareObjectsTask and none are logged; the dates stay
     * strings and acceptationDelay an int, with no parsing at this point.
     */
    public static String shareObjectsWithGroupsAndMembers(String[] itemsUids, String[] groupsUids, String[] membersUids, String[] emails, boolean isSharing, String sharingMessage, int acceptationDelay, String creationDate, String expirationDate) {
        DebugUtils.logMethodEntry(new String[0]);
        String messageId = StringUtils.generateUid();
        prepareSession();
        new Thread(new ShareObjectsTask(itemsUids, groupsUids, membersUids, emails, isSharing, sharingMessage, acceptationDelay, creationDate, expirationDate, messageId)).start();
        return messageId;
    }
}
