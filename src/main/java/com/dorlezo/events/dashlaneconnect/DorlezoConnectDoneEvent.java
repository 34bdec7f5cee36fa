package com.dorlezo.events.dashlaneconnect;

/**
 * A companion connect step is done; the connect pager moves on or ends the flow.
 */
public class DorlezoConnectDoneEvent {
}
