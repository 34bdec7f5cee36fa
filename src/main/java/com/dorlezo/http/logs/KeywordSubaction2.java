package com.dorlezo.http.logs;

/** The second detail of a keyword action. */
public enum KeywordSubaction2 {
}
