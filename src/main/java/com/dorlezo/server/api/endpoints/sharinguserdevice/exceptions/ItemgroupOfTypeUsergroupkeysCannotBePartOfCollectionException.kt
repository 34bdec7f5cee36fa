package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

/**
 * This exception is thrown when a user_group_keys item_group is asked to be added to a collection.
 * This is not supported.
 */
class ItemgroupOfTypeUsergroupkeysCannotBePartOfCollectionException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
    /**
     * The literal is the class name in snake_case, and every instance reports it unchanged.
     */
    override val errorCode = "itemgroup_of_type_usergroupkeys_cannot_be_part_of_collection"
}
