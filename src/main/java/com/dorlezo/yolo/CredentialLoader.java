/*
 * Finds the vault logins that match an OpenYOLO authentication domain and turns them into OpenYOLO
 * credentials. The domain becomes an AutofillSummary: for an app's domain it is the app's package,
 * and for any other domain it is this app's own package plus the host parsed from the domain's
 * string form. The ItemLoader uses that summary to select the matching items. Each usable item
 * then becomes one credential carrying the same domain it was asked for.
 */
package com.dorlezo.yolo;

import android.content.Context;
import android.net.Uri;

import com.dorlezo.autofill.model.summary.AutofillSummary;
import com.dorlezo.autofill.request.autofill.database.ItemLoader;
import com.dorlezo.vault.model.VaultItem;
import com.dorlezo.xml.domain.SyncObject;

import org.openyolo.protocol.AuthenticationDomain;
import org.openyolo.protocol.AuthenticationMethods;
import org.openyolo.protocol.Credential;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The vault's credentials of an authentication domain, as OpenYOLO hands them: the same ones that
 * autofill offers that app (or website).
 */
final class CredentialLoader {

    private final Context context;
    private final ItemLoader itemLoader;

    CredentialLoader(Context context, ItemLoader itemLoader) {
        this.context = context;
        this.itemLoader = itemLoader;
    }

    /** A login gives an identifier-and-password credential, an email alone an email one. */
    List<Credential> loadCredentials(AuthenticationDomain authDomain) {
        String packageName = authDomain.getAndroidPackageName();
        AutofillSummary summary = packageName != null
                ? new AutofillSummary(packageName, null, Collections.emptyList())
                : new AutofillSummary(context.getPackageName(), Uri.parse(authDomain.toString()).getHost(), Collections.emptyList());
        List<Credential> credentials = new ArrayList<>();
        for (VaultItem<SyncObject.Authentifiant> item : itemLoader.loadAuthentifiants(summary)) {
            SyncObject.Authentifiant authentifiant = item.getSyncObject();
            String login = authentifiant.getLogin();
            // The login is preferred over the email. An item that has neither gives no credential
            // and is skipped.
            String identifier = login != null ? login : authentifiant.getEmail();
            if (identifier == null) {
                continue;
            }
            // A missing password stays null in the credential instead of becoming a string.
            String password = authentifiant.getPassword() == null ? null : authentifiant.getPassword().toString();
            // The method is chosen from the login alone: an item with only an email gets
            // AuthenticationMethods.c even when it also has a password.
            credentials.add(new Credential(identifier, authDomain, login != null ? AuthenticationMethods.a : AuthenticationMethods.c,
                    authentifiant.getTitle(), password));
        }
        return credentials;
    }
}
