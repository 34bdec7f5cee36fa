package com.dorlezo.attachment

interface AttachmentListContract {
    interface DataProvider {
        /** The files attached to the item, in the order they were added. */
        fun attachments(): List<Attachment>
    }
}
