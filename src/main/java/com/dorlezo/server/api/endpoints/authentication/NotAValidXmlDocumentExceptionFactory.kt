package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.NotAValidXmlDocumentException

/**
 * Built for "not_a_valid_xml_document". It is stateless, and every argument goes straight into the
 * exception unchanged.
 */
internal object NotAValidXmlDocumentExceptionFactory : (String?, Throwable?, String, String?) -> NotAValidXmlDocumentException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): NotAValidXmlDocumentException = NotAValidXmlDocumentException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
