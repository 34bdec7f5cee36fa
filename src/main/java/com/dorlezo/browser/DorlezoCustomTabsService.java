package com.dorlezo.browser;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;

import q.e.b.d_2;
import q.e.b.g;

import w.w.c.i;

/**
 * Custom Tabs service that accepts every request without doing any work of its own.
 */
public final class DorlezoCustomTabsService extends d_2 {

    /**
     * Always answers with an empty bundle, so any extra command succeeds without effect.
     */
    @Override
    public Bundle a(String commandName, Bundle args) {
        Bundle result = Bundle.EMPTY;
        i.a((Object) result, "Bundle.EMPTY");
        return result;
    }

    @Override
    public int a(g session, String resourceUriAsString, Bundle optionsBundle) {
        // Returns 0 for every post-message request, with no resource handling.
        return 0;
    }

    /**
     * Always reports success, so callers never see a refusal from this service.
     */
    @Override
    public boolean a(long i) {
        return true;
    }

    @Override
    public boolean a(g session, Uri url) {
        return true;
    }

    @Override
    public boolean a(g session, Bundle extras) {
        return true;
    }

    @Override
    public boolean a(g session, int relation, Uri originAsUri, Bundle extras) {
        return true;
    }

    @Override
    public boolean b(g session) {
        return true;
    }

    @Override
    public boolean a(g session, Uri originAsUri, Bundle extras, List<Bundle> otherLikelyBundles) {
        return true;
    }
}
