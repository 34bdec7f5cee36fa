/*
 * Converts an XmlData tree to XML text and back. toXml walks the tree recursively and writes each
 * node under its map key as the key attribute, escaping text and attributes on the way. fromXml
 * runs a SAX parser with a Handler that keeps a stack of open elements: each node is built when
 * its element closes and is attached to the element below it, and the outermost one becomes the
 * root. Malformed text, or a root that is not an object, ends in an XmlParsingException.
 */
package com.dorlezo.xmlconverter.marshal

import com.dorlezo.xml.XmlData
import org.xml.sax.Attributes
import org.xml.sax.InputSource
import org.xml.sax.SAXParseException
import org.xml.sax.helpers.DefaultHandler
import java.io.StringReader
import javax.xml.parsers.SAXParserFactory

/**
 * The text form of an item's XML: an `object` element of the item's type holding one element a
 * field, `item` for a value, `object` and `list` for nested ones, each named by its `key`.
 */
object XmlMarshal {

    @JvmStatic
    fun toXml(root: XmlData.ObjectNode): String = StringBuilder().also { write(it, null, root) }.toString()

    /**
     * The key is null for the root and for list members, so those elements get no key attribute
     * and list entries are kept by position only.
     */
    private fun write(out: StringBuilder, key: String?, node: XmlData) {
        val keyAttr = key?.let { " key=\"${escape(it)}\"" }.orEmpty()
        when (node) {
            is XmlData.ItemNode -> out.append("<item").append(keyAttr).append('>').append(escape(node.value)).append("</item>")
            is XmlData.ObjectNode -> {
                // Every object gets a type attribute; on reading, a missing type becomes an empty
                // string.
                out.append("<object").append(keyAttr).append(" type=\"").append(escape(node.type)).append("\">")
                // Fields are written in the map's iteration order, and the reader collects them
                // into a LinkedHashMap, so that order survives a round trip.
                node.data.forEach { (k, v) -> write(out, k, v) }
                out.append("</object>")
            }
            is XmlData.ListNode -> {
                out.append("<list").append(keyAttr).append('>')
                node.list.forEach { write(out, null, it) }
                out.append("</list>")
            }
        }
    }

    /**
     * The ampersand is replaced first so the entities added afterwards are not escaped again: "<"
     * becomes "&lt;", not "&amp;lt;". A carriage return goes out as a character reference so the
     * parser does not turn it into a line feed.
     */
    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("\r", "&#13;")

    /** The root object of [xml]; malformed text throws an [XmlParsingException]. */
    @JvmStatic
    fun fromXml(xml: String): XmlData.ObjectNode {
        val handler = Handler()
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(InputSource(StringReader(xml)), handler)
        } catch (e: SAXParseException) {
            // Only a SAXParseException is wrapped; any other exception from the parser propagates
            // as it is.
            throw XmlParsingException(xml, e)
        }
        // A document whose root is an item or a list is rejected here as well.
        return handler.root as? XmlData.ObjectNode ?: throw XmlParsingException(xml, SAXParseException("no root object", null))
    }

    /**
     * One element still being read. All three holders exist for every element, but only one is
     * used: text for an item, fields for an object, items for a list.
     */
    private class Open(val name: String, val key: String?, val type: String?) {
        val text = StringBuilder()
        val fields = LinkedHashMap<String, XmlData>()
        val items = ArrayList<XmlData>()
    }

    private class Handler : DefaultHandler() {
        private val stack = ArrayDeque<Open>()
        var root: XmlData? = null

        override fun startElement(uri: String?, localName: String?, qName: String, attributes: Attributes) {
            stack.addLast(Open(qName, attributes.getValue("key"), attributes.getValue("type")))
        }

        override fun characters(ch: CharArray, start: Int, length: Int) {
            // The parser may deliver an element's text in several chunks, so the chunks are
            // appended. Whitespace between child elements also lands here and is ignored for
            // objects and lists.
            stack.lastOrNull()?.text?.append(ch, start, length)
        }

        override fun endElement(uri: String?, localName: String?, qName: String) {
            val open = stack.removeLast()
            // Any element name other than object or list becomes an item, including unknown names.
            val node = when (open.name) {
                "object" -> XmlData.ObjectNode(open.type.orEmpty(), open.fields)
                "list" -> XmlData.ListNode(open.items)
                else -> XmlData.ItemNode(open.text.toString())
            }
            val parent = stack.lastOrNull() ?: return run { root = node }
            // Under a list, children are appended by position and their keys are ignored. Under
            // any other parent they are stored by key: a missing key becomes "", and a repeated
            // key keeps the last node.
            if (parent.name == "list") parent.items.add(node) else parent.fields[open.key.orEmpty()] = node
        }
    }
}
