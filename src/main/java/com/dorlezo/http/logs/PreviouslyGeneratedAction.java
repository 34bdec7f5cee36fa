package com.dorlezo.http.logs;

/** What was done with a previously generated password. */
public enum PreviouslyGeneratedAction {
}
