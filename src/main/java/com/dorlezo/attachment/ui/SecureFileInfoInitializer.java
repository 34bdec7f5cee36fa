/*
 * Function object that writes a secure file's type and local size into a SecureFileInfo builder's
 * data map, under the keys Type and LocalSize. The untyped invoke casts its argument to the
 * builder, runs the typed invoke and returns Unit.
 */
package com.dorlezo.attachment.ui;

import com.dorlezo.xml.XmlData;
import com.dorlezo.xml.XmlDataKt;
import com.dorlezo.xml.domain.SyncObject;
import com.dorlezo.xml.domain.utils.MapUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SecureFileInfoInitializer implements Function1 {
    public final String type;
    public final long localSize;

    public SecureFileInfoInitializer(String str, long j) {
        this.type = str;
        this.localSize = j;
    }

    @Override
    public final Object invoke(Object builder) {
        // A non-builder argument causes a ClassCastException here, before any map entry is
        // written.
        invoke((SyncObject.SecureFileInfo.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(SyncObject.SecureFileInfo.Builder builder) {
        XmlData.ItemNode typeNode;
        XmlData.ItemNode localSizeNode = null;
        if (this.type != null) {
            typeNode = XmlDataKt.toItemNode(this.type);
        } else {
            // A null type removes the "Type" node.
            typeNode = null;
        }
        // The Type entry is written first, so it is already updated even if the size step below
        // fails.
        MapUtilsKt.putOrRemove(builder.data, "Type", typeNode);
        // localSize is a primitive, so its string form is never null; a size of 2048 reaches
        // toItemNode as the text 2048.
        String it = Long.valueOf(this.localSize).toString();
        if (it != null) {
            localSizeNode = XmlDataKt.toItemNode(it);
        }
        MapUtilsKt.putOrRemove(builder.data, "LocalSize", localSizeNode);
    }
}
