/*
 * Entry point in the activity component through which the Hilt base activity injects an
 * AttachmentListActivity once its context becomes available.
 */
package com.dorlezo.attachment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = AttachmentListActivity.class)
public interface AttachmentListActivity_GeneratedInjector {
    void injectAttachmentListActivity(AttachmentListActivity attachmentListActivity);
}
