/*
 * Answers an OpenYOLO credential query. It loads credentials only when the requested methods
 * include AuthenticationMethods.a or .c. Each eligible domain with at least one credential is
 * logged and collected. With none, it responds with null; otherwise the response carries a
 * marshalled Intent for ExtensionEntryActivity, which later shows the picker.
 */
package com.dorlezo.yolo;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.dorlezo.autofill.dagger.AutofillApiInternalEntryPoint;
import com.google.protobuf.ByteString;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import dagger.hilt.android.EntryPointAccessors;

import org.hamcrest.CoreMatchers;
import org.openyolo.a.e_2;
import org.openyolo.a.o;
import org.openyolo.protocol.AuthenticationDomain;
import org.openyolo.protocol.AuthenticationMethod;
import org.openyolo.protocol.AuthenticationMethods;
import org.openyolo.protocol.Credential;
import org.openyolo.spi.BaseCredentialQueryReceiver;
import org.valid4j.Assertive;

public class CredentialQueryReceiver extends BaseCredentialQueryReceiver {
    public CredentialQueryReceiver() {
        super("CredentialQueryReceiver");
    }

    @Override
    public final void a(Context context, com.google.bbq.a_2.Query request, e_2 query, Set<AuthenticationDomain> eligibleAuthDomains) {
        Context appContext = context.getApplicationContext();
        com.google.bbq.b_2 responder = new com.google.bbq.b_2(appContext);
        Set<AuthenticationMethod> authMethods = query.b;
        // A query asking for neither method gets a null response without touching the vault.
        if (!authMethods.contains(AuthenticationMethods.a) && !authMethods.contains(AuthenticationMethods.c)) {
            responder.a(request, null);
        } else {
            // Being a TreeSet, it keeps each domain once, in natural order.
            Set<AuthenticationDomain> credentials = new TreeSet<>();

            CredentialLoader loader = new CredentialLoader(context, EntryPointAccessors.fromApplication(appContext, AutofillApiInternalEntryPoint.class).getItemLoader());

            // Only domains that have credentials count: with two eligible domains where one has a
            // single credential, one domain is added and two field logs are sent.
            for (AuthenticationDomain authDomain : eligibleAuthDomains) {
                List<Credential> domainCredentials = loader.loadCredentials(authDomain);
                if (!domainCredentials.isEmpty()) {
                    String domain = YoloTracker.getWebsite(authDomain);
                    new YoloTracker.FieldLog(domain, "username").send();
                    new YoloTracker.FieldLog(domain, "password").send();
                    credentials.add(authDomain);
                }
            }

            // No matching credentials gets the same null response as an unsupported method set.
            if (credentials.isEmpty()) {
                responder.a(request, null);
            } else {
                Intent credentialPicker = new Intent(context, ExtensionEntryActivity.class);
                o.i_2.b_2 builder = o.i_2.b().g();
                Assertive.require(credentialPicker, CoreMatchers.notNullValue());
                Assertive.require(credentialPicker, CoreMatchers.notNullValue());
                // The Intent is written into a Parcel with flags 0 and marshalled to raw bytes.
                // The Parcel is recycled only after marshall(), since its data is gone once
                // recycled, and the bytes are copied into a ByteString for the response builder.
                Parcel parcel = Parcel.obtain();
                parcel.writeParcelable(credentialPicker, 0);
                byte[] intentBytes = parcel.marshall();
                parcel.recycle();
                ByteString credentialsPendingIntent = ByteString.copyFrom(intentBytes);
                o.i_2 response = (o.i_2) builder.a(credentialsPendingIntent).d();
                responder.a(request, response.f());
            }
        }
    }
}
