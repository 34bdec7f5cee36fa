/*
 * Vault item identity that also carries a team space id.
 */
package com.dorlezo.vault.model;

public interface TeamSpaceSupportingItem extends DataIdentifier {
    TeamSpaceSupportingItem withTeamSpaceId(String teamSpaceId);
    String getTeamSpaceId();
}
