package com.dorlezo.attachment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface AttachmentListActivity_GeneratedInjector {
    void injectAttachmentListActivity(AttachmentListActivity attachmentListActivity);
}
