package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.NotAValidXmlDocumentException

/**
 * Built for "not_a_valid_xml_document". The request id and the description are passed on; the others may be null.
 */
internal object NotAValidXmlDocumentExceptionFactory : (String?, Throwable?, String, String?) -> NotAValidXmlDocumentException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): NotAValidXmlDocumentException = NotAValidXmlDocumentException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
