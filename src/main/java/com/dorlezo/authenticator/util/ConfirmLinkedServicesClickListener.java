/*
 * Dialog click handler that logs a confirmation and then runs a callback. Whichever button was
 * pressed (the which value is ignored), it builds a tracking Domain from the url and the first
 * linked website of the linked services. It stores that domain and the tracking flag on the shared
 * logger, logs logDetail, and only then invokes onConfirm.
 */
package com.dorlezo.authenticator.util;

import android.content.DialogInterface;

import com.dorlezo.authenticator.AuthenticatorLogger;
import com.dorlezo.hermes.generated.definitions.Domain;
import com.dorlezo.useractivity.hermes.TrackingLogUtils;
import com.dorlezo.vault.model.AuthentifiantKt;
import com.dorlezo.vault.summary.SummaryObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ConfirmLinkedServicesClickListener implements DialogInterface.OnClickListener {
    public final SummaryObject.LinkedServices linkedServices;
    public final String url;
    public final AuthenticatorLogger logger;
    public final boolean trackingFlag;
    public final String logDetail;
    public final Function0 onConfirm;

    public ConfirmLinkedServicesClickListener(SummaryObject.LinkedServices linkedServices, String url, AuthenticatorLogger logger, boolean trackingFlag, String logDetail, Function0 onConfirm) {
        this.linkedServices = linkedServices;
        this.url = url;
        this.logger = logger;
        this.trackingFlag = trackingFlag;
        this.logDetail = logDetail;
        this.onConfirm = onConfirm;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // firstOrNull passes null when the linked services list no websites.
        Domain domain = TrackingLogUtils.createDomainForLog(this.url, (String) CollectionsKt.firstOrNull(AuthentifiantKt.linkedWebsites(this.linkedServices)));
        AuthenticatorLogger authenticatorLogger = this.logger;
        // These fields are set before logEvent so the event carries them. They remain on the
        // logger until something overwrites them.
        authenticatorLogger.domain = domain;
        authenticatorLogger.trackingFlag = this.trackingFlag;
        authenticatorLogger.logEvent(this.logDetail);
        this.onConfirm.invoke();
    }
}
