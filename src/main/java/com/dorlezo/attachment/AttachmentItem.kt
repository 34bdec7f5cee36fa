package com.dorlezo.attachment

/** A row of the attachment list. */
class AttachmentItem(val attachment: Attachment)
