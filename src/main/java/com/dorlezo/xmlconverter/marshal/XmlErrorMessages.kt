package com.dorlezo.xmlconverter.marshal

import org.xml.sax.SAXParseException

/**
 * Messages for XML that fails to parse: where it failed and how long the text was, never the
 * text itself, which holds vault data.
 */
object XmlErrorMessages {
    @JvmStatic
    fun buildMessage(cause: SAXParseException, originalXml: String): String =
        "XML parsing failed at line ${cause.lineNumber}, column ${cause.columnNumber} of ${originalXml.length} characters"
}
