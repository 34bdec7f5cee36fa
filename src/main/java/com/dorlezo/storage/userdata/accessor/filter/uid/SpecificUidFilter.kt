package com.dorlezo.storage.userdata.accessor.filter.uid

/** Keeps the items of these ids. */
class SpecificUidFilter(val uids: Array<String>)
