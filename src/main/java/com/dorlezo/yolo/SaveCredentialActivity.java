/*
 * Stores a credential that another app sends through an OpenYOLO save request. It parses the
 * request extra and rejects any credential whose domain differs from the calling app's own. It
 * maps method a or c to login or email, derives a title, saves through the autofill database, and
 * links the package to the new item. Every exit goes through finishWithResult, which sets the
 * result and closes the activity.
 */
package com.dorlezo.yolo;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlezo.R;
import com.dorlezo.autofill.dagger.AutofillApiInternalEntryPoint;
import com.dorlezo.util.AppInfoProvider;
import com.dorlezo.vault.model.VaultItem;
import com.dorlezo.xml.domain.SyncObject;

import dagger.hilt.android.EntryPointAccessors;

import org.openyolo.a.l;
import org.openyolo.protocol.AuthenticationDomain;
import org.openyolo.protocol.AuthenticationMethod;
import org.openyolo.protocol.AuthenticationMethods;
import org.openyolo.protocol.Credential;
import org.openyolo.protocol.CredentialSaveRequest;
import org.openyolo.protocol.CredentialSaveResult;

/**
 * Saves a credential.
 */
public final class SaveCredentialActivity extends AppCompatActivity {
  public static final Companion Companion = new Companion((byte) 0);
  private Credential credential;
  private AuthDomainWrapper authDomainWrapper;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing extra is a BAD_REQUEST before any parsing.
    byte[] requestData = this.getIntent().getByteArrayExtra("org.openyolo.credential.save.request");
    if (requestData == null) {
      this.finishWithResult(CredentialSaveResult.BAD_REQUEST);
      return;
    }

    try {
      // If parsing throws l, the request is treated as BAD_REQUEST.
      CredentialSaveRequest credentialSaveRequest = CredentialSaveRequest.a(requestData);
      this.credential = credentialSaveRequest.getCredential();
    } catch (l e) {
      this.finishWithResult(CredentialSaveResult.BAD_REQUEST);
      return;
    }

    // Unlike the picker, the wrapper is given the credential being saved.
    this.authDomainWrapper = AuthDomainWrapper.create(this, this.credential);

    // Only credentials for the calling app's own domain are accepted
    boolean isOwnDomain;
    if (this.authDomainWrapper != null) {
      AuthenticationDomain appDomain = this.authDomainWrapper.getAuthDomainForApp();
      if (appDomain != null) {
        isOwnDomain = appDomain.equals(this.credential.getAuthenticationDomain());
      } else {
        isOwnDomain = false;
      }
    } else {
      isOwnDomain = false;
    }

    if (!isOwnDomain) {
      StringBuilder message = new StringBuilder("Rejecting attempt to forge save request for ");
      message.append(this.credential.getAuthenticationDomain());
      this.finishWithResult(CredentialSaveResult.BAD_REQUEST);
      return;
    }

    AuthenticationMethod method = this.credential.getAuthenticationMethod();
    String login;
    String email;
    // Method a stores the identifier as the login, and method c stores it as the email; any
    // other method is refused by the provider.
    if (method.equals(AuthenticationMethods.a)) {
      login = this.credential.getIdentifier();
      email = null;
    } else {
      if (!method.equals(AuthenticationMethods.c)) {
        this.finishWithResult(CredentialSaveResult.PROVIDER_REFUSED);
        return;
      }

      email = this.credential.getIdentifier();
      login = null;
    }

    // The title is e() when non-null, otherwise the app's label. If AppInfoProvider finds no
    // package, the package name is used, so an unknown "com.example.app" is titled
    // "com.example.app".
    String domain = this.credential.e();
    String packageName = this.credential.getAuthenticationDomain().getAndroidPackageName();
    if (domain == null) {
      PackageInfo app = AppInfoProvider.INSTANCE.getAppInfo(this, packageName);
      domain = app == null ? packageName : getPackageManager().getApplicationLabel(app.applicationInfo).toString();
    }

    // A null f() is stored as an empty password rather than null.
    String password = this.credential.f() == null ? "" : this.credential.f();

    // Stored as autofill stores an app's login: titled by the app, and linked to it, so that its
    // forms and its queries offer it.
    AutofillApiInternalEntryPoint vault = EntryPointAccessors.fromApplication(this, AutofillApiInternalEntryPoint.class);
    VaultItem<SyncObject.Authentifiant> saved = vault.getAutoFillDataBaseAccess().saveAuthentifiant(domain, null, login, email, password);

    // A failed save is reported as a user refusal, not as an error.
    if (saved == null) {
      this.finishWithResult(CredentialSaveResult.USER_REFUSED);
    } else {
      // Linking runs only after a successful save, using the new item's uid.
      vault.getApplicationLinker().link(packageName, saved.getUid());
      this.finishWithResult(CredentialSaveResult.SAVED);
    }
  }

  private final void finishWithResult(CredentialSaveResult result) {
    // Toasts appear only without a calling activity, so a caller that did not start for result
    // still sees the outcome; BAD_REQUEST and PROVIDER_REFUSED show no toast.
    if (this.getCallingActivity() == null) {
      if (CredentialSaveResult.SAVED.equals(result)) {
        Toast.makeText(this, R.string.extension_credential_saved, Toast.LENGTH_SHORT).show();
      } else if (CredentialSaveResult.USER_REFUSED.equals(result)) {
        Toast.makeText(this, R.string.browser_logout_title, Toast.LENGTH_SHORT).show();
      }
    }

    // b() supplies the int result code and a() the data Intent passed to setResult.
    this.setResult(result.b(), result.a());
    this.finish();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(byte constructorMarker) {
      this();
    }
  }
}
