/*
 * Drives the autofill service directly, as the framework would, against forms built in plain
 * activities. fill builds a FillRequest from the form's AssistStructure and a focused id, makes
 * this service the selected one, and captures the FillResponse through a proxy callback. save does
 * the same for a SaveRequest, then runs the save screen named in the answer, which stores the
 * form. show lays out one EditText per autofill hint. The cases chain these calls: save then fill
 * to see a stored login offered first, pick from all logins then fill to see it linked, and lock,
 * pause or the plan limit to see what is held back.
 */
package com.dorlezo.autofillapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.os.CancellationSignal;
import android.os.Looper;
import android.service.autofill.Dataset;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.IFillCallback;
import android.service.autofill.ISaveCallback;
import android.service.autofill.SaveCallback;
import android.service.autofill.SaveRequest;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlezo.R;
import com.dorlezo.autofill.api.passwordlimit.view.PasswordLimitActivity;
import com.dorlezo.autofill.dagger.AutofillApiInternalEntryPoint;
import com.dorlezo.autofill.pause.view.AutofillPauseActivity;
import com.dorlezo.autofill.unlockfill.AutofillAuthActivity;
import com.dorlezo.crypto.keys.AppKey;
import com.dorlezo.crypto.keys.LocalKey;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.session.Session;
import com.dorlezo.user.Username;
import com.dorlezo.limitations.PasswordLimiter;
import com.dorlezo.autofill.request.save.SaveRequestActivity;
import com.dorlezo.autofill.viewallaccounts.view.AutofillViewAllItemsActivity;
import com.dorlezo.autofill.viewallaccounts.view.ViewAllItemsDialogFragment;
import com.dorlezo.autofill.viewallaccounts.view.ViewAllItemsViewProxy;
import com.dorlezo.storage.userdata.accessor.DataSaverImpl;
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule;
import com.dorlezo.vault.model.VaultItem;
import com.dorlezo.vault.model.VaultItemKt;
import com.dorlezo.xml.XmlData;
import com.dorlezo.xml.domain.SyncObject;

import dagger.hilt.android.EntryPointAccessors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AutoFillAPIServiceTest {

    /** The vault starts locked; these fills are out of an unlocked one, but for the test that locks it. */
    @Before
    public void unlockTheVault() {
        LockManager.get().unlock();
    }

    @After
    public void lockTheVault() {
        // Locking after every case puts the shared lock manager back in the state that the next
        // case's setup unlocks, including after the case that locked it itself.
        LockManager.get().lock();
    }

    /** The service answers the form of another app, as the autofill framework hands it over. */
    private FillResponse fill(Activity form, AutofillId focused) {
        // A fresh service for each request, so only stored data carries over from one fill to the
        // next.
        AutoFillAPIService service = Robolectric.setupService(AutoFillAPIService.class);
        AutofillManager manager = form.getSystemService(AutofillManager.class);
        ComponentName ours = new ComponentName(service, AutoFillAPIService.class);
        // The shadow manager is told that this service is the selected one, and the assertion
        // checks that the manager reports it.
        shadowOf(manager).setAutofillServiceComponentName(ours);
        assertEquals(ours, manager.getAutofillServiceComponentName());

        // Built through the framework's constructor, with request id 1 and a single context
        // holding the form's structure and the focused field.
        FillRequest request = new FillRequest(1, Collections.singletonList(new FillContext(1, structureOf(form), focused)),
                Collections.emptyList(), null, 0, null, null);
        AtomicReference<FillResponse> answer = new AtomicReference<>();
        // IFillCallback is a binder interface, so a dynamic proxy implements it: only onSuccess is
        // recorded, and every call returns null. If the service never calls onSuccess, or passes
        // null, fill returns null, and the no-answer cases rely on this.
        IFillCallback callback = (IFillCallback) Proxy.newProxyInstance(IFillCallback.class.getClassLoader(),
                new Class<?>[]{IFillCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onSuccess")) answer.set((FillResponse) args[0]);
                    return null;
                });
        // The answer is read right after the call, so the service has to answer on this thread
        // before returning for it to be seen.
        service.onFillRequest(request, new CancellationSignal(), new FillCallback(callback, 1));
        return answer.get();
    }

    private static AssistStructure structureOf(Activity form) {
        // Built from the form's current view tree, so the fields must be shown before each fill or
        // save.
        AssistStructure structure = new AssistStructure(form, true, 0);
        // The system stamps the structure with the activity that asks.
        structure.setActivityComponent(form.getComponentName());
        return structure;
    }

    /** Shows the form's fields, one for each autofill hint, in order. */
    private static EditText[] show(Activity form, String... hints) {
        LinearLayout layout = new LinearLayout(form);
        EditText[] fields = new EditText[hints.length];
        // Each field gets one hint and is added in order, so index i of the result matches hint i.
        for (int i = 0; i < hints.length; i++) {
            fields[i] = new EditText(form);
            fields[i].setAutofillHints(hints[i]);
            layout.addView(fields[i]);
        }
        // Setting the layout replaces any earlier content of the form.
        form.setContentView(layout);
        return fields;
    }

    @Test
    public void whatWasTypedInALoginFormIsSavedOrUpdatedThenOffered() {
        Activity form = Robolectric.setupActivity(Activity.class);
        EditText[] fields = show(form, View.AUTOFILL_HINT_USERNAME, View.AUTOFILL_HINT_PASSWORD);
        EditText login = fields[0];
        EditText password = fields[1];

        // Nothing is stored for this app yet: the answer offers only all logins and to pause, and asks to save the form once sent.
        FillResponse first = fill(form, login.getAutofillId());
        // The datasets are read through the hidden getter; a size of 2 means no stored login has
        // joined the two fixed entries.
        assertEquals(2, ((List<?>) ReflectionHelpers.callInstanceMethod(first, "getDatasets")).size());
        assertNotNull(ReflectionHelpers.callInstanceMethod(first, "getSaveInfo"));

        login.setText("ann");
        password.setText("s3cret");
        // After the save, the stored login comes first, ahead of the two fixed entries, and fills
        // both fields in hint order.
        save(form, login.getAutofillId());
        List<Dataset> datasets = ReflectionHelpers.callInstanceMethod(fill(form, login.getAutofillId()), "getDatasets");
        assertEquals(3, datasets.size());
        assertEquals(Arrays.asList(AutofillValue.forText("ann"), AutofillValue.forText("s3cret")),
                ReflectionHelpers.callInstanceMethod(datasets.get(0), "getFieldValues"));

        // The same login typed with another password updates that credential.
        password.setText("n3w");
        save(form, login.getAutofillId());
        datasets = ReflectionHelpers.callInstanceMethod(fill(form, login.getAutofillId()), "getDatasets");
        // Still three: the update changed the stored credential and did not add a second one.
        assertEquals(3, datasets.size());
        assertEquals(Arrays.asList(AutofillValue.forText("ann"), AutofillValue.forText("n3w")),
                ReflectionHelpers.callInstanceMethod(datasets.get(0), "getFieldValues"));
    }

    @Test
    public void anEmailTypedInALoginFormIsSavedThenFilledThere() {
        Activity form = Robolectric.setupActivity(Activity.class);
        // An email hint on the first field is still taken as the login, both when saving and when
        // filling.
        EditText[] fields = show(form, View.AUTOFILL_HINT_EMAIL_ADDRESS, View.AUTOFILL_HINT_PASSWORD);
        fields[0].setText("ann@example.com");
        fields[1].setText("s3cret");
        save(form, fields[0].getAutofillId());

        List<Dataset> datasets = ReflectionHelpers.callInstanceMethod(fill(form, fields[0].getAutofillId()), "getDatasets");
        // Field ids come back in form order, email then password, so each value lands on its own
        // field.
        assertEquals(Arrays.asList(fields[0].getAutofillId(), fields[1].getAutofillId()),
                ReflectionHelpers.callInstanceMethod(datasets.get(0), "getFieldIds"));
        assertEquals(Arrays.asList(AutofillValue.forText("ann@example.com"), AutofillValue.forText("s3cret")),
                ReflectionHelpers.callInstanceMethod(datasets.get(0), "getFieldValues"));
    }

    @Test
    public void aNewLoginPastThePlansLimitIsNotSaved() {
        Activity form = Robolectric.setupActivity(Activity.class);
        List<VaultItem<?>> stored = new ArrayList<>();
        // Fills the vault with exactly the plan's limit of empty logins, so one more login would
        // pass it.
        for (int i = 0; i < PasswordLimiter.FREE_PASSWORD_LIMIT; i++) {
            stored.add(VaultItemKt.newVaultItem(new SyncObject.Authentifiant.Builder().build()));
        }
        // Saved through the table directly, without any screen.
        new DataSaverImpl(UserDataAccessorModule.Companion.provideVaultItemTable(form)).save(stored);
        EditText[] fields = show(form, View.AUTOFILL_HINT_USERNAME, View.AUTOFILL_HINT_PASSWORD);
        EditText login = fields[0];
        EditText password = fields[1];

        login.setText("bob");
        password.setText("s3cret");
        save(form, login.getAutofillId());

        // Saving past the limit starts the limit screen from the application; its intent is taken
        // from the app's started activities.
        Intent limit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PasswordLimitActivity screen = Robolectric.buildActivity(PasswordLimitActivity.class, limit).setup().get();
        // The screen shows its dialog fragment through posted work, so the main looper is idled
        // before the fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("password_limit_dialog");
        // The dialog tells the plan's count, as the screen's presenter holds it.
        assertEquals(screen.getString(R.string.password_limit_reached_title, PasswordLimiter.FREE_PASSWORD_LIMIT),
                ((TextView) dialog.requireDialog().findViewById(android.R.id.message)).getText().toString());
        // Only all logins and the pause suggestion: the login was not stored.
        assertEquals(2, ((List<?>) ReflectionHelpers.callInstanceMethod(fill(form, login.getAutofillId()), "getDatasets")).size());
    }

    /** The service answers the save request, and the screen that it names stores the form. */
    private void save(Activity form, AutofillId focused) {
        // The save callback is proxied in the same way as the fill one, keeping the IntentSender
        // that onSuccess receives.
        AtomicReference<IntentSender> saveScreen = new AtomicReference<>();
        ISaveCallback callback = (ISaveCallback) Proxy.newProxyInstance(ISaveCallback.class.getClassLoader(),
                new Class<?>[]{ISaveCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onSuccess")) saveScreen.set((IntentSender) args[0]);
                    return null;
                });
        // SaveCallback has no public constructor, so it is created by reflection around the proxy.
        Robolectric.setupService(AutoFillAPIService.class).onSaveRequest(
                new SaveRequest(new ArrayList<>(Collections.singletonList(new FillContext(1, structureOf(form), focused))), null, null),
                ReflectionHelpers.callConstructor(SaveCallback.class, ReflectionHelpers.ClassParameter.from(ISaveCallback.class, callback)));
        // Robolectric's IntentSender wraps a PendingIntent whose saved intent opens the save
        // screen; building that activity is what stores the form.
        Intent intent = shadowOf(((RoboIntentSender) saveScreen.get()).getPendingIntent()).getSavedIntent();
        // setup runs create through resume, and nothing else is called on the screen, so the form
        // is stored within that setup.
        Robolectric.buildActivity(SaveRequestActivity.class, intent).setup();
    }

    @Test
    public void aLoginPickedFromAllLoginsIsFilledThenOfferedByThatApp() {
        Activity form = Robolectric.setupActivity(Activity.class);
        // The login is saved with a website but no app link, so the form's app sees only the fixed
        // entries.
        EntryPointAccessors.fromApplication(form, AutofillApiInternalEntryPoint.class).getAutoFillDataBaseAccess()
                .saveAuthentifiant("Bank", "bank.example", "ann", null, "s3cret");
        EditText[] fields = show(form, View.AUTOFILL_HINT_USERNAME, View.AUTOFILL_HINT_PASSWORD);
        EditText login = fields[0];
        EditText password = fields[1];

        // The app is linked to no login: all logins and the pause suggestion are offered.
        List<Dataset> datasets = ReflectionHelpers.callInstanceMethod(fill(form, login.getAutofillId()), "getDatasets");
        assertEquals(2, datasets.size());
        // The first dataset is the all-logins entry; picking from it returns a Dataset filled with
        // the login's values.
        Dataset picked = pickBankFromAllLogins(datasets.get(0));
        assertEquals(Arrays.asList(AutofillValue.forText("ann"), AutofillValue.forText("s3cret")),
                ReflectionHelpers.callInstanceMethod(picked, "getFieldValues"));
        // The app now offers the login picked, first.
        datasets = ReflectionHelpers.callInstanceMethod(fill(form, login.getAutofillId()), "getDatasets");
        assertEquals(3, datasets.size());
        assertEquals(Arrays.asList(AutofillValue.forText("ann"), AutofillValue.forText("s3cret")),
                ReflectionHelpers.callInstanceMethod(datasets.get(0), "getFieldValues"));
    }

    /** Opens the list of all logins that the dataset names, searches "bank" and picks the one found. */
    private static Dataset pickBankFromAllLogins(Dataset allLogins) {
        // The all-logins dataset opens a screen through its authentication IntentSender, and the
        // activity is started from the saved intent.
        IntentSender screenSender = ReflectionHelpers.callInstanceMethod(allLogins, "getAuthentication");
        Intent intent = shadowOf(((RoboIntentSender) screenSender).getPendingIntent()).getSavedIntent();
        AutofillViewAllItemsActivity screen = Robolectric.buildActivity(AutofillViewAllItemsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is taken as the screen's first fragment.
        ViewAllItemsDialogFragment sheet = (ViewAllItemsDialogFragment) screen.getSupportFragmentManager().getFragments().get(0);
        ((EditText) sheet.requireDialog().findViewById(R.id.view_all_items_search)).setText("bank");
        shadowOf(Looper.getMainLooper()).idle();
        ViewAllItemsViewProxy.Adapter adapter = sheet.getViewProxy().getAdapter();
        // Exactly one item must match "bank".
        assertEquals(1, adapter.getItemCount());
        RecyclerView list = sheet.requireDialog().findViewById(R.id.view_all_items_list);
        // Row 0 is created and bound directly, then clicked, which picks that login.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder((ViewAllItemsViewProxy.Adapter.ViewHolder) row, 0);
        row.itemView.performClick();

        // Picking finishes the screen with RESULT_OK and puts the filled Dataset in the
        // authentication result extra, the place the framework reads it from.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent().getParcelableExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, Dataset.class);
    }

    @Test
    public void aLoginPickedFromAllLoginsIsOfferedByThatWebsiteNextTime() {
        Activity form = Robolectric.setupActivity(Activity.class);
        EntryPointAccessors.fromApplication(form, AutofillApiInternalEntryPoint.class).getAutoFillDataBaseAccess()
                .saveAuthentifiant("Bank", "bank.example", "ann", null, "s3cret");
        // The page is built by hand so that its login field can report a web domain.
        LinearLayout page = new LinearLayout(form);
        // The form of a page of another website, as a browser tells it.
        EditText login = new EditText(form) {
            @Override
            public void onProvideAutofillStructure(ViewStructure structure, int flags) {
                super.onProvideAutofillStructure(structure, flags);
                // The override sets a web domain on the field's node, the way a browser names the
                // site, and this domain differs from the stored bank.example.
                structure.setWebDomain("login.bankportal.example");
            }
        };
        login.setAutofillHints(View.AUTOFILL_HINT_USERNAME);
        EditText password = new EditText(form);
        password.setAutofillHints(View.AUTOFILL_HINT_PASSWORD);
        page.addView(login);
        page.addView(password);
        form.setContentView(page);

        List<Dataset> datasets = ReflectionHelpers.callInstanceMethod(fill(form, login.getAutofillId()), "getDatasets");
        assertEquals(2, datasets.size());
        pickBankFromAllLogins(datasets.get(0));

        datasets = ReflectionHelpers.callInstanceMethod(fill(form, login.getAutofillId()), "getDatasets");
        // After the pick, the next fill of the same page offers the login first, ahead of the two
        // fixed entries.
        assertEquals(3, datasets.size());
        assertEquals(Arrays.asList(AutofillValue.forText("ann"), AutofillValue.forText("s3cret")),
                ReflectionHelpers.callInstanceMethod(datasets.get(0), "getFieldValues"));
    }

    @Test
    public void outOfALockedVaultALoginIsFilledOnlyOnceUnlocked() {
        Activity form = Robolectric.setupActivity(Activity.class);
        AutofillApiInternalEntryPoint graph = EntryPointAccessors.fromApplication(form, AutofillApiInternalEntryPoint.class);
        // A session for the account is set before the login is saved and linked.
        SingletonProvider.getSessionManager().setSession(new Session(Username.of("ann@example.com"), "access", "secret",
                new AppKey(new byte[] {1}), new LocalKey(new byte[32])));
        VaultItem<SyncObject.Authentifiant> stored =
                graph.getAutoFillDataBaseAccess().saveAuthentifiant("Bank", null, "ann", null, "s3cret");
        // Linking the app's package to the login's uid makes the login offered directly for this
        // form.
        graph.getApplicationLinker().link(form.getPackageName(), stored.getUid());
        EditText[] fields = show(form, View.AUTOFILL_HINT_USERNAME, View.AUTOFILL_HINT_PASSWORD);
        EditText login = fields[0];
        EditText password = fields[1];
        // The vault is locked after the form is shown, right before the fill.
        LockManager.get().lock();

        // The login is offered without its values: it opens the unlock-then-fill screen.
        Dataset offered = ReflectionHelpers.<List<Dataset>>callInstanceMethod(fill(form, login.getAutofillId()), "getDatasets").get(0);
        // Both field values are null: while the vault is locked, the values stay out of the
        // dataset.
        assertEquals(Arrays.asList(null, null), ReflectionHelpers.callInstanceMethod(offered, "getFieldValues"));
        IntentSender unlockFirst = ReflectionHelpers.callInstanceMethod(offered, "getAuthentication");
        Intent intent = shadowOf(((RoboIntentSender) unlockFirst).getPendingIntent()).getSavedIntent();

        // Back from the lock screen still locked: nothing is filled.
        ActivityController<AutofillAuthActivity> left = Robolectric.buildActivity(AutofillAuthActivity.class, intent).setup();
        // Opened while locked, the screen starts the lock screen first.
        assertEquals("com.dorlezo.locking.activities.LockActivity",
                shadowOf(left.get()).getNextStartedActivity().getComponent().getClassName());
        // Pausing and resuming plays the return from the lock screen; still locked, the screen
        // finishes with RESULT_CANCELED.
        left.pause().resume();
        assertTrue(left.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(left.get()).getResultCode());

        // A second screen built from the same intent stays open until the vault is unlocked.
        ActivityController<AutofillAuthActivity> unlocked = Robolectric.buildActivity(AutofillAuthActivity.class, intent).setup();
        assertFalse(unlocked.get().isFinishing());
        LockManager.get().unlock();
        // Unlocking, then resuming as on a return, makes the screen finish with RESULT_OK and the
        // values.
        unlocked.pause().resume();
        assertTrue(unlocked.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(unlocked.get()).getResultCode());
        Dataset filled = shadowOf(unlocked.get()).getResultIntent()
                .getParcelableExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, Dataset.class);
        assertEquals(Arrays.asList(AutofillValue.forText("ann"), AutofillValue.forText("s3cret")),
                ReflectionHelpers.callInstanceMethod(filled, "getFieldValues"));
    }

    @Test
    public void aCardFormGetsTheCardsOfTheVault() {
        Activity form = Robolectric.setupActivity(Activity.class);
        SyncObject.PaymentCreditCard.Builder card = new SyncObject.PaymentCreditCard.Builder();
        // Card fields are set as raw XML item nodes keyed by name.
        card.data.put("CardNumber", new XmlData.ItemNode("4111111111111111"));
        card.data.put("ExpireMonth", new XmlData.ItemNode("3"));
        card.data.put("ExpireYear", new XmlData.ItemNode("2031"));
        new DataSaverImpl(UserDataAccessorModule.Companion.provideVaultItemTable(form))
                .save(Collections.singletonList(VaultItemKt.newVaultItem(card.build())));
        EditText number = show(form, View.AUTOFILL_HINT_CREDIT_CARD_NUMBER, View.AUTOFILL_HINT_CREDIT_CARD_EXPIRATION_DATE)[0];

        List<Dataset> datasets = ReflectionHelpers.callInstanceMethod(fill(form, number.getAutofillId()), "getDatasets");
        assertEquals(1, datasets.size());
        // Month 3 and year 2031 fill the expiry field as "03/31": the month is padded to two
        // digits and the year cut to its last two.
        assertEquals(Arrays.asList(AutofillValue.forText("4111111111111111"), AutofillValue.forText("03/31")),
                ReflectionHelpers.callInstanceMethod(datasets.get(0), "getFieldValues"));
    }

    @Test
    public void autofillPausedForAnAppOffersNothingThere() {
        Activity form = Robolectric.setupActivity(Activity.class);
        EditText password = new EditText(form);
        password.setAutofillHints(View.AUTOFILL_HINT_PASSWORD);
        form.setContentView(password);

        List<Dataset> datasets = ReflectionHelpers.callInstanceMethod(fill(form, password.getAutofillId()), "getDatasets");
        // The pause entry is the last dataset, and its authentication sender opens the pause
        // screen.
        IntentSender pauseScreen = ReflectionHelpers.callInstanceMethod(datasets.get(datasets.size() - 1), "getAuthentication");
        Intent intent = shadowOf(((RoboIntentSender) pauseScreen).getPendingIntent()).getSavedIntent();
        AutofillPauseActivity screen = Robolectric.buildActivity(AutofillPauseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // Choosing the one-hour pause finishes the screen, and the next fill of the same app gets
        // no answer at all.
        sheet.requireDialog().findViewById(R.id.autofill_pause_one_hour).performClick();

        assertTrue(screen.isFinishing());
        assertNull(fill(form, password.getAutofillId()));
    }

    @Test
    public void aCodeFieldGetsTheSmsCodeDataset() {
        Activity form = Robolectric.setupActivity(Activity.class);
        LinearLayout layout = new LinearLayout(form);
        EditText name = new EditText(form);
        EditText code = new EditText(form);
        // Only the second field gets the "smsOTPCode" hint; the first has none.
        code.setAutofillHints("smsOTPCode");
        layout.addView(name);
        layout.addView(code);
        form.setContentView(layout);

        FillResponse response = fill(form, code.getAutofillId());

        List<Dataset> datasets = ReflectionHelpers.callInstanceMethod(response, "getDatasets");
        // One dataset naming only the code field, carrying an authentication sender, so it fills
        // only after a screen answers.
        assertEquals(1, datasets.size());
        List<AutofillId> ids = ReflectionHelpers.callInstanceMethod(datasets.get(0), "getFieldIds");
        assertEquals(Collections.singletonList(code.getAutofillId()), ids);
        assertNotNull(ReflectionHelpers.callInstanceMethod(datasets.get(0), "getAuthentication"));
    }

    @Test
    public void aFormWithNothingToFillGetsNoAnswer() {
        Activity form = Robolectric.setupActivity(Activity.class);
        EditText name = new EditText(form);
        form.setContentView(name);

        // A single field without a hint gives nothing to fill, so the service sends no response
        // and fill returns null.
        assertNull(fill(form, name.getAutofillId()));
    }
}
