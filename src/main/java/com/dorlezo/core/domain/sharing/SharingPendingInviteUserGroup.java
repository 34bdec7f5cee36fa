/*
 * Holds a pending user-group invite: a group name and UserGroup fixed at construction, plus a
 * callback set later. That callback receives the UserGroup on accept or decline and stays null
 * until setCallback is called.
 */
package com.dorlezo.core.domain.sharing;

import com.dorlezo.server.api.endpoints.sharinguserdevice.UserGroup;

public class SharingPendingInviteUserGroup {
    public final String groupName;
    public final UserGroup userGroup;
    public Callback callback;

    public SharingPendingInviteUserGroup(String groupName, UserGroup userGroup) {
        this.groupName = groupName;
        this.userGroup = userGroup;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public String getGroupName() {
        return groupName;
    }

    public UserGroup getUserGroup() {
        return userGroup;
    }

    public Callback getCallback() {
        return callback;
    }

    public interface Callback {
        void onAccept(UserGroup userGroup);

        void onDecline(UserGroup userGroup);
    }
}
