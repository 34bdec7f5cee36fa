/*
 * Callback that receives the group uid when an emergency invite is accepted or refused.
 */
package com.dorlezo.core.domain.emergency;

public interface EmergencyPendingInvite$Callback {

    void onAccept(String groupUid);

    void onRefuse(String groupUid);
}
