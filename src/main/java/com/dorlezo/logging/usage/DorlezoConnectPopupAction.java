package com.dorlezo.logging.usage;

/**
 * What the user did, or was shown, at a step of the companion connect flow.
 */
public enum DorlezoConnectPopupAction {
    SEE, CLICSENDNOW, CLICKSENDNOWBUTNOTOKEN, CLICREMINDMELATER, CLICDONE, CLOSED, CONNECTED,
    POPUPDISPLAYED, POPUPNO, POPUPYES
}
