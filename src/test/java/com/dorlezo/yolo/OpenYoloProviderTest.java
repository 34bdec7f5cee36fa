/*
 * Robolectric tests of the app's OpenYOLO provider side. They cover the credential query
 * broadcast, the entry and picker screens that hand a chosen login back to the asking app, and the
 * save screen. setUp takes the vault's Hilt entry point and installs two fake packages, each with
 * a label and a signature, so that the package manager knows them when the code under test looks
 * them up. The tests put a login into the vault through that entry point and link it to the shop
 * package. query and save then play the asking app's side of each exchange. The picker test sets a
 * session and unlocks the LockManager before opening the screens, and locks it again at its end.
 */
package com.dorlezo.yolo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlezo.R;
import com.dorlezo.autofill.dagger.AutofillApiInternalEntryPoint;
import com.dorlezo.autofill.model.summary.AutofillSummary;
import com.dorlezo.crypto.keys.AppKey;
import com.dorlezo.crypto.keys.LocalKey;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.session.Session;
import com.dorlezo.user.Username;
import com.dorlezo.vault.model.VaultItem;
import com.dorlezo.xml.domain.SyncObject;
import com.google.bbq.a_2;

import dagger.hilt.android.EntryPointAccessors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.openyolo.a.e_2;
import org.openyolo.a.o;
import org.openyolo.protocol.AuthenticationDomain;
import org.openyolo.protocol.AuthenticationMethods;
import org.openyolo.protocol.Credential;
import org.openyolo.protocol.CredentialSaveRequest;
import org.openyolo.protocol.CredentialSaveResult;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OpenYoloProviderTest {

    /**
     * SHOP is the asking app in most tests. The news package is installed too, as an app with no
     * linked login and as a caller other than the shop.
     */
    private static final String SHOP = "com.example.shop";

    private Application app;
    /**
     * This is not the vault data but the Hilt entry point whose accessors give the autofill
     * database, the application linker and the item loader.
     */
    private AutofillApiInternalEntryPoint vault;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        vault = EntryPointAccessors.fromApplication(app, AutofillApiInternalEntryPoint.class);
        install(SHOP, "Shop");
        install("com.example.news", "News");
    }

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Both packages get the same signature bytes, so only the package name and the label tell
        // them apart.
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // ShadowPackageManager.installPackage makes the package known to package lookups inside
        // this test's process.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Sends the asking app's credential query to the receiver that the manifest names; returns its answer's message. */
    private byte[] query(String askingApp) throws Exception {
        // The broadcast is limited to this app's package. Its query extra is built from the asking
        // package, the category and the number 7, which the answer's request id must echo back.
        Intent broadcast = new Intent(a_2.ACTION_QUERY).addCategory("org.openyolo.credential").setPackage(app.getPackageName())
                .putExtra(a_2.EXTRA_QUERY, new a_2.Query(askingApp, "org.openyolo.credential", 7L,
                        new e_2(new HashSet<>(Collections.singletonList(AuthenticationMethods.a))).f()).f());
        // The receiver is found through the manifest's filter, the way the system would find it,
        // and then instantiated and called directly. The test fails if no receiver matches or if
        // the match is not a CredentialQueryReceiver.
        String receiver = app.getPackageManager().queryBroadcastReceivers(broadcast, 0).get(0).activityInfo.name;
        ((CredentialQueryReceiver) Class.forName(receiver).newInstance()).onReceive(app, broadcast);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The answer is taken as the last broadcast the application sent, so onReceive must send
        // it before returning. The answer's package must be the asking app.
        Intent answer = sent.get(sent.size() - 1);
        assertEquals(askingApp, answer.getPackage());
        a_2.Response response = a_2.Response.a(answer.getByteArrayExtra(a_2.EXTRA_RESPONSE));
        assertEquals(7L, response.requestId);
        return response.responseMessage;
    }

    /** An app asks for its logins: the vault has one linked to it, so the answer is the screen to pick it; another app gets none. */
    @Test
    public void aQueryIsAnsweredWithThePickerOnlyWhenTheVaultHasTheAppsLogins() throws Exception {
        VaultItem<SyncObject.Authentifiant> stored = vault.getAutoFillDataBaseAccess().saveAuthentifiant("Shop", null, "ann", null, "s3cret");
        vault.getApplicationLinker().link(SHOP, stored.getUid());

        // retrieveIntent holds the bytes of a marshalled Parcel. unmarshall leaves the read
        // position at the end, so setDataPosition(0) is needed before the Intent can be read.
        byte[] intentBytes = o.i_2.a(query(SHOP)).retrieveIntent.toByteArray();
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(intentBytes, 0, intentBytes.length);
        parcel.setDataPosition(0);
        Intent picker = parcel.readParcelable(Intent.class.getClassLoader(), Intent.class);
        parcel.recycle();
        assertEquals(ExtensionEntryActivity.class.getName(), picker.getComponent().getClassName());

        // The news package has no linked login, so its answer carries no message at all rather
        // than an empty one.
        assertNull(query("com.example.news"));
    }

    /** The asking app starts the answer's screen: with the vault open it lists the app's login, and the one tapped goes back to the app. */
    @Test
    public void thePickedLoginGoesBackToTheAskingApp() throws Exception {
        // The session and the unlock put the app in the open-vault state that the test's name
        // describes. The lock at the end undoes the unlock.
        SingletonProvider.getSessionManager().setSession(new Session(Username.of("ann@example.com"), "access", "secret",
                new AppKey(new byte[] {1}), new LocalKey(new byte[32])));
        VaultItem<SyncObject.Authentifiant> stored = vault.getAutoFillDataBaseAccess().saveAuthentifiant("Shop", null, "ann", null, "s3cret");
        vault.getApplicationLinker().link(SHOP, stored.getUid());
        LockManager.get().unlock();

        ActivityController<ExtensionEntryActivity> entry = Robolectric.buildActivity(ExtensionEntryActivity.class,
                new Intent(app, ExtensionEntryActivity.class));
        // This is set before setup, because by the time setup returns, the entry screen has
        // already started the picker and finished.
        shadowOf(entry.get()).setCallingPackage(SHOP);
        entry.setup();
        Intent next = shadowOf(entry.get()).getNextStartedActivity();
        assertEquals(CredentialPickerActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_FORWARD_RESULT sends the picker's result to whoever started the entry
        // screen, which is why the entry screen can finish at once.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(entry.get().isFinishing());

        ActivityController<CredentialPickerActivity> controller = Robolectric.buildActivity(CredentialPickerActivity.class, next);
        // The picker gets the same calling package, as the forwarded caller would have.
        shadowOf(controller.get()).setCallingPackage(SHOP);
        CredentialPickerActivity screen = controller.setup().get();
        RecyclerView list = screen.findViewById(R.id.available_credentials);
        // Robolectric gives the list no size by itself. Measuring and laying it out at 1000 by
        // 1000, then idling the main looper, binds the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("ann", ((TextView) row.itemView.findViewById(R.id.credential_primary_label)).getText().toString());
        row.itemView.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        o.m result = o.m.a(shadowOf(screen).getResultIntent().getByteArrayExtra("org.openyolo.credential.retrieve.result"));
        Credential picked = Credential.a(result.credential);
        assertEquals("ann", picked.getIdentifier());
        assertEquals("s3cret", picked.f());
        // The returned credential's domain must equal the one built from the shop package, which
        // ties the picked login to the asking app.
        assertEquals(AuthenticationDomain.fromPackageName(app, SHOP), picked.getAuthenticationDomain());
        LockManager.get().lock();
    }

    /**
     * Resolves the save action through the manifest with MATCH_DEFAULT_ONLY and checks that it
     * lands on SaveCredentialActivity. It then builds that activity with the save request in an
     * extra and the given calling package, and returns it after setup.
     */
    private Activity save(String callingPackage, Credential credential) {
        Intent intent = new Intent("org.openyolo.save").addCategory("org.openyolo").setPackage(app.getPackageName());
        String screen = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name;
        assertEquals(SaveCredentialActivity.class.getName(), screen);
        ActivityController<SaveCredentialActivity> controller = Robolectric.buildActivity(SaveCredentialActivity.class,
                new Intent(intent).setClassName(app, screen)
                        .putExtra("org.openyolo.credential.save.request", new CredentialSaveRequest(credential).f()));
        shadowOf(controller.get()).setCallingPackage(callingPackage);
        return controller.setup().get();
    }

    /** An app saves its login: the vault holds it under the app's name, offered to that app. */
    @Test
    public void anAppsLoginIsSavedToTheVault() {
        // The credential's domain is built from the shop package. Across the two save tests, only
        // the calling package differs.
        Credential credential = new Credential("bob", AuthenticationDomain.fromPackageName(app, SHOP), AuthenticationMethods.a, null, "pw");

        Activity screen = save(SHOP, credential);

        // The loader, asked for the shop package, must then find exactly one login. Its title is
        // the shop's label installed in setUp.
        assertEquals(CredentialSaveResult.SAVED.b(), shadowOf(screen).getResultCode());
        List<VaultItem<SyncObject.Authentifiant>> offered =
                vault.getItemLoader().loadAuthentifiants(new AutofillSummary(SHOP, null, Collections.emptyList()));
        assertEquals(1, offered.size());
        SyncObject.Authentifiant login = offered.get(0).getSyncObject();
        assertEquals("Shop", login.getTitle());
        assertEquals("bob", login.getLogin());
        assertEquals("pw", login.getPassword().toString());
    }

    /** Another app cannot save a login under the app's domain. */
    @Test
    public void aSaveForAnotherAppsDomainIsRefused() {
        Credential credential = new Credential("bob", AuthenticationDomain.fromPackageName(app, SHOP), AuthenticationMethods.a, null, "pw");

        // The news package asks to save a login under the shop's domain. The screen must answer
        // with the BAD_REQUEST code, and the shop must get nothing in the vault.
        Activity screen = save("com.example.news", credential);

        assertEquals(CredentialSaveResult.BAD_REQUEST.b(), shadowOf(screen).getResultCode());
        assertTrue(vault.getItemLoader().loadAuthentifiants(new AutofillSummary(SHOP, null, Collections.emptyList())).isEmpty());
    }
}
