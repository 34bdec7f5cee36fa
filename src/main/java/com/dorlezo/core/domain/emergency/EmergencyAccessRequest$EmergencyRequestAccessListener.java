/*
 * Callback that receives the account id and group uid when an emergency access request is accepted
 * or refused.
 */
package com.dorlezo.core.domain.emergency;

public interface EmergencyAccessRequest$EmergencyRequestAccessListener {
    void onAccept(String accountId, String groupUid);

    void onRefuse(String accountId, String groupUid);
}
