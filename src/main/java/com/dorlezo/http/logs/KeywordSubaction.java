package com.dorlezo.http.logs;

/** The detail of a keyword action; none is not logged. */
public enum KeywordSubaction {
    none
}
