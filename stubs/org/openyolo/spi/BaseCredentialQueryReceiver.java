/*
 * Stand-in for OpenYOLO's provider SPI (org.openyolo:spi), which no registry serves: the receiver
 * of the apps' credential queries. It reads the query broadcast and hands it on with the
 * authentication domain of the asking app (its package and signing certificate).
 */
package org.openyolo.spi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.bbq.a_2;

import org.openyolo.a.e_2;
import org.openyolo.a.l;
import org.openyolo.protocol.AuthenticationDomain;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseCredentialQueryReceiver extends BroadcastReceiver {

    private final String logTag;

    protected BaseCredentialQueryReceiver(String logTag) {
        this.logTag = logTag;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        byte[] bytes = intent.getByteArrayExtra(a_2.EXTRA_QUERY);
        if (!a_2.ACTION_QUERY.equals(intent.getAction()) || bytes == null) {
            return;
        }
        try {
            a_2.Query request = a_2.Query.a(bytes);
            e_2 query = e_2.a(request.queryMessage);
            Set<AuthenticationDomain> eligibleAuthDomains = new HashSet<>();
            AuthenticationDomain appDomain = AuthenticationDomain.fromPackageName(context, request.requestingApp);
            if (appDomain != null) {
                eligibleAuthDomains.add(appDomain);
            }
            a(context, request, query, eligibleAuthDomains);
        } catch (l e) {
            Log.w(logTag, "Unreadable credential query", e);
        }
    }

    /** Answers a query of the asking app, whose credentials may come from the eligible domains. */
    public abstract void a(Context context, a_2.Query request, e_2 query, Set<AuthenticationDomain> eligibleAuthDomains);
}
