package com.dorlezo.attachment

/**
 * One file attached to a vault item, as the item's "Attachments" JSON lists it: the fields of its
 * SecureFileInfo, so that it can be fetched (its download key) and opened (its crypto key).
 */
data class Attachment(
    val id: String,
    val type: String?,
    val filename: String,
    val downloadKey: String,
    val cryptoKey: String,
    val localSize: Long,
    val remoteSize: Long,
    val owner: String?,
    val version: Int
)
