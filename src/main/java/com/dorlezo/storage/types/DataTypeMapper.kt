package com.dorlezo.storage.types

import com.dorlezo.xml.domain.SyncObjectType

/** Reads back a data type from the number that `toInt` gave it; null for any other number. */
object DataTypeMapper {
    fun toDataType(value: Int): SyncObjectType? = SyncObjectType.values().getOrNull(value)
}
