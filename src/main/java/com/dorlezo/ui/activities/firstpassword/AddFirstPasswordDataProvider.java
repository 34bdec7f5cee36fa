/*
 * Saves a credential through the autofill database access and reports success when that call
 * returns non-null.
 */
package com.dorlezo.ui.activities.firstpassword;

import android.net.Uri;

import com.dorlezo.autofill.core.AutoFillDataBaseAccess;

import javax.inject.Inject;

/**
 * Saves the first password in the vault, titled by its website's host.
 */
public class AddFirstPasswordDataProvider {
    private final AutoFillDataBaseAccess dataBaseAccess;

    @Inject
    public AddFirstPasswordDataProvider(AutoFillDataBaseAccess dataBaseAccess) {
        this.dataBaseAccess = dataBaseAccess;
    }

    public boolean save(String url, String password) {
        // Text without a scheme, such as "example.com", parses with a null host, so the typed text
        // itself becomes the title.
        String host = Uri.parse(url).getHost();
        return dataBaseAccess.saveAuthentifiant(host != null ? host : url, url, null, null, password) != null;
    }
}
