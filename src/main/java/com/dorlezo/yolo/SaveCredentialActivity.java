package com.dorlezo.yolo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlezo.R;
import com.dorlezo.core.domain.AppUrlResolver;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.util.PackageUtils;
import com.dorlezo.util.secure.SecureString;
import com.dorlezo.vault.model.Authentifiant;
import com.dorlezo.vault.model.DataIdentifier;
import com.dorlezo.vault.model.DataIdentifierImpl;
import com.dorlezo.vault.model.SyncState;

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
    // A missing payload is a bad request; it is never treated as an empty credential.
    byte[] requestData = this.getIntent().getByteArrayExtra("org.openyolo.credential.save.request");
    if (requestData == null) {
      this.finishWithResult(CredentialSaveResult.BAD_REQUEST);
      return;
    }

    try {
      CredentialSaveRequest credentialSaveRequest = CredentialSaveRequest.a(requestData);
      this.credential = credentialSaveRequest.getCredential();
    } catch (l e) {
      this.finishWithResult(CredentialSaveResult.BAD_REQUEST);
      return;
    }

    // The wrapper is built from the saved credential as well as from this activity.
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

    // Saves are accepted only when the credential's domain equals the domain of the calling app.
    // Anything else, including no resolvable domain, is a bad request.
    if (!isOwnDomain) {
      StringBuilder message = new StringBuilder("Rejecting attempt to forge save request for ");
      message.append(this.credential.getAuthenticationDomain());
      this.finishWithResult(CredentialSaveResult.BAD_REQUEST);
      return;
    }

    AuthenticationMethod method = this.credential.getAuthenticationMethod();
    String username;
    String password;
    // Method a stores the identifier as the username, and method c stores it as the password; any
    // other method is refused by the provider.
    if (method.equals(AuthenticationMethods.a)) {
      username = this.credential.getIdentifier();
      password = "";
    } else {
      if (!method.equals(AuthenticationMethods.c)) {
        this.finishWithResult(CredentialSaveResult.PROVIDER_REFUSED);
        return;
      }

      password = this.credential.getIdentifier();
      username = "";
    }

    String domain = this.credential.e();
    // With no display name from e(), the title comes from the app name of the domain's package.
    if (domain == null) {
      AuthenticationDomain domainHint = this.credential.getAuthenticationDomain();
      String packageName = domainHint.getAndroidPackageName();
      domain = PackageUtils.getAppName(this, packageName);
    }

    String title = Authentifiant.Companion.formatTitle(domain);
    SecureString secureValue = new SecureString((CharSequence) this.credential.f());

    AuthenticationDomain authenticationDomain = this.credential.getAuthenticationDomain();
    String urlDomain = new AppUrlResolver().resolveUrl(this, authenticationDomain.getAndroidPackageName());

    Authentifiant authentifiant = new Authentifiant(
        new DataIdentifierImpl(null, null, null, SyncState.Modified, null, null, null, 2015),
        title,
        null,
        null, false,
        username, password,
        null,
        secureValue,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        urlDomain,
        null,
        false,
        null,
        31454460);

    // A false return from save() is reported as a user refusal, not as an error.
    if (!SingletonProvider.getDataStorage().getDataSaver().save((DataIdentifier) authentifiant)) {
      this.finishWithResult(CredentialSaveResult.USER_REFUSED);
    } else {
      this.finishWithResult(CredentialSaveResult.SAVED);
    }
  }

  private final void finishWithResult(CredentialSaveResult result) {
    // Toasts are shown only when no activity waits for a result, since a waiting activity gets the
    // result itself.
    if (this.getCallingActivity() == null) {
      if (CredentialSaveResult.SAVED.equals(result)) {
        SingletonProvider.getToaster().show(this, R.string.extension_credential_saved);
      } else if (CredentialSaveResult.USER_REFUSED.equals(result)) {
        SingletonProvider.getToaster().show(this, R.string.browser_logout_title);
      }
    }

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
