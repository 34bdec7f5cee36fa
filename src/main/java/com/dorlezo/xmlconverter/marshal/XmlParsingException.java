package com.dorlezo.xmlconverter.marshal;

import androidx.annotation.Keep;

import com.dorlezo.util.ExceptionUtils;
import com.dorlezo.util.SecureException;

import org.xml.sax.SAXParseException;

@Keep
public final class XmlParsingException extends SecureException {
    public XmlParsingException(String originalXml, SAXParseException cause) {
        // The message is built from the parse error and the source XML; the cause goes through
        // sanitize before it is attached.
        super(XmlErrorMessages.buildMessage(cause, originalXml), ExceptionUtils.sanitize(cause));
    }
}
