package com.dorlezo.http.logs;

/** What was done to an item, in the item usage logs. */
public enum LogItemAction {
    add,
    edit,
    remove
}
