package com.dorlezo.http.logs;

/** The labs features' actions; logged by ordinal, so new ones go at the end. */
public enum LabsAction {
    desktop_user_agent_set,
    floating_window_close_from_button,
    floating_window_close_from_notif
}
