package com.dorlezo.http.logs;

/** What was done with a search keyword. */
public enum KeywordAction {
}
