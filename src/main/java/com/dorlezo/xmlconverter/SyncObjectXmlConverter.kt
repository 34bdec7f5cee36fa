package com.dorlezo.xmlconverter

import com.dorlezo.xml.XmlData
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import com.dorlezo.xmlconverter.marshal.XmlMarshal

/**
 * An item's sync XML: its fields under a root object named by the item's type.
 */
object SyncObjectXmlConverter {
    @JvmStatic
    fun toXml(syncObject: SyncObject): String =
        XmlMarshal.toXml(XmlData.ObjectNode(syncObject.syncObjectType.typeName, syncObject.data))

    /** The item that [xml] holds; an unknown type throws IllegalArgumentException. */
    @JvmStatic
    fun fromXml(xml: String): SyncObject {
        val root = XmlMarshal.fromXml(xml)
        val type = SyncObjectType.values().firstOrNull { it.typeName == root.type }
            ?: throw IllegalArgumentException("unknown item type ${root.type}")
        return SyncObject.create(type, root.data)
    }
}
