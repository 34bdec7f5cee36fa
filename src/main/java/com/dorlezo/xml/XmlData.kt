package com.dorlezo.xml

import com.dorlezo.cryptography.ObfuscatedByteArray
import com.dorlezo.cryptography.toObfuscatedByteArray
import com.dorlezo.xml.domain.SyncObject

/**
 * A node of an item's sync XML: a value, an object of named nodes, or a list.
 */
sealed class XmlData {
    data class ItemNode(val value: String) : XmlData()

    data class ObjectNode(val type: String, val data: Map<String, XmlData>) : XmlData()

    data class ListNode(val list: List<XmlData>) : XmlData()
}

fun String.toItemNode(): XmlData.ItemNode = XmlData.ItemNode(this)

/**
 * A secret field of an item (a password, a card number), kept masked in memory.
 */
class XmlObfuscatedValue(value: String) {
    private val bytes: ObfuscatedByteArray = value.toObfuscatedByteArray()

    override fun toString(): String = String(bytes.toByteArray(), Charsets.UTF_8)

    override fun equals(other: Any?): Boolean = other is XmlObfuscatedValue && other.toString() == toString()

    override fun hashCode(): Int = toString().hashCode()
}

fun XmlObfuscatedValue.toItemNodeObfuscated(): XmlData.ItemNode = XmlData.ItemNode(toString())

fun SyncObject.Gender.toGenderItemNode(): XmlData.ItemNode = XmlData.ItemNode(name)
