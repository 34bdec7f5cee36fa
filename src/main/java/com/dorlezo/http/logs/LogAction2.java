package com.dorlezo.http.logs;

/** The action of a category usage log (logTypeAction). */
public enum LogAction2 {
}
