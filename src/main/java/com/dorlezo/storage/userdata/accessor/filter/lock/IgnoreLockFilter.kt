package com.dorlezo.storage.userdata.accessor.filter.lock

/** A query that reads the items whether or not the vault is locked. */
object IgnoreLockFilter
