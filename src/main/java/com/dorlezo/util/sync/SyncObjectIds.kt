package com.dorlezo.util.sync

import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType

/** The id of a vault object, as the autofill screens name it in their events. */
fun idOf(syncObject: SyncObject): String? = syncObject.id

/** The number under which a data type travels in an intent's extras (read back by DataTypeMapper). */
fun SyncObjectType.toInt(): Int = ordinal
