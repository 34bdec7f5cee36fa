/*
 * Stand-in for Google's broadcast query library (BBQ, which OpenYOLO ships and no registry serves),
 * under the name that its callers use: a provider's answer to a query, sent to the asking app.
 */
package com.google.bbq;

import android.content.Context;
import android.content.Intent;

public final class b_2 {

    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    /** Answers the query with the message (null: nothing to offer) by a broadcast to the asking app. */
    public void a(a_2.Query request, byte[] responseMessage) {
        a_2.Response response = new a_2.Response(request.requestId, context.getPackageName(), responseMessage);
        context.sendBroadcast(new Intent(a_2.ACTION_RESPONSE)
                .setPackage(request.requestingApp)
                .putExtra(a_2.EXTRA_RESPONSE, response.f()));
    }
}
