/*
 * Answers every Custom Tabs call with a fixed result and keeps no state. The boolean callbacks
 * report success, extraCommand returns the shared empty Bundle, and postMessage returns 0. No
 * method reads its arguments, so each session, URI or bundle gets the same answer.
 */
package com.dorlezo.browser;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;

import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsSessionToken;

import kotlin.jvm.internal.Intrinsics;

/**
 * Custom Tabs service that accepts every request without doing any work of its own.
 */
public final class DorlezoCustomTabsService extends CustomTabsService {

    @Override
    public Bundle extraCommand(String commandName, Bundle args) {
        Bundle result = Bundle.EMPTY;
        // Bundle.EMPTY is a shared immutable instance, so the non-null check always passes and
        // callers get no data back.
        Intrinsics.checkExpressionValueIsNotNull(result, "Bundle.EMPTY");
        return result;
    }

    @Override
    public int postMessage(CustomTabsSessionToken session, String resourceUriAsString, Bundle optionsBundle) {
        // In CustomTabsService, 0 is RESULT_SUCCESS, so every posted message is reported as
        // delivered.
        return 0;
    }

    @Override
    public boolean warmup(long i) {
        // The argument is ignored, and warmup performs no preloading.
        return true;
    }

    @Override
    public boolean requestPostMessageChannel(CustomTabsSessionToken session, Uri url) {
        return true;
    }

    @Override
    public boolean updateVisuals(CustomTabsSessionToken session, Bundle extras) {
        return true;
    }

    @Override
    public boolean validateRelationship(CustomTabsSessionToken session, int relation, Uri originAsUri, Bundle extras) {
        return true;
    }

    @Override
    public boolean newSession(CustomTabsSessionToken session) {
        return true;
    }

    @Override
    public boolean mayLaunchUrl(CustomTabsSessionToken session, Uri originAsUri, Bundle extras, List<Bundle> otherLikelyBundles) {
        return true;
    }
}
