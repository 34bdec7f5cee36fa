/*
 * Carries the fixed errorCode at_least_one_item_group_already_accepted_in_collection; requestId
 * and errorMessage are required, and message and cause are optional, as in its sibling errors.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class AtLeastOneItemGroupAlreadyAcceptedInCollectionException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String get() = "at_least_one_item_group_already_accepted_in_collection"
}
