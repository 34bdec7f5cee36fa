package com.dorlezo.xml.domain.utils

import com.dorlezo.xml.XmlData

/**
 * Sets the node of [key], or removes the key when [node] is null.
 */
fun MutableMap<String, XmlData>.putOrRemove(key: String, node: XmlData?) {
    if (node == null) remove(key) else put(key, node)
}
