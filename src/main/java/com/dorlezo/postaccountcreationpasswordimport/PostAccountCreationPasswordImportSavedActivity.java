/*
 * Shows a confirmation screen after a password is saved during post-account-creation import,
 * reusing the intro layout through an IntroViewProxy. onCreate requires a next-intent extra, logs
 * the display once and wires a SavedPresenter to the view. The presenter fills the image and
 * texts, and its two buttons either start another add-password flow or continue to the next
 * intent. Adding another passes a fresh intent for this same activity that carries the same next
 * intent. The user can therefore loop through save and add-another until choosing Next.
 */
package com.dorlezo.postaccountcreationpasswordimport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.modules.core.di.AppComponent;
import app.modules.main.AddPasswordCoordinator;
import app.modules.main.AddPasswordCoordinatorImpl;
import app.modules.main.Ids;
import app.modules.main.activities.BaseActivity;
import app.modules.main.activities.intro.IntroPresenter;
import app.modules.main.activities.intro.IntroView;
import app.modules.main.activities.intro.IntroViewProxy;
import app.modules.passwordimport.Drawables;
import app.modules.passwordimport.Layouts;
import app.modules.passwordimport.PasswordImportLogger;
import app.modules.passwordimport.PasswordImportLoggerImpl;
import app.modules.passwordimport.Strings;
import app.modules.passwordimport.di.PasswordImportComponent;
import app.modules.util.android.content.intents.IntentUtils;
import d.o.b.b.e;
import d.o.b.c.b;
import w.w.c.i;

public final class PostAccountCreationPasswordImportSavedActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent parcelableExtra = getIntent().getParcelableExtra("param_next_intent");
        if (parcelableExtra == null) {
            throw new IllegalStateException("nextIntent not provided");
        }
        Intent nextIntent = parcelableExtra;
        setContentView(Layouts.activity_intro);

        // Skipped when restoring from saved state, so a recreation does not log a second display.
        if (savedInstanceState == null) {
            ((PasswordImportLoggerImpl) PasswordImportLogger.Companion.get()).logSavedDisplayed();
        }

        AddPasswordCoordinator coordinator = ((AppComponent) PasswordImportComponent.Companion.get(this)).getAddPasswordCoordinator();
        IntroViewProxy view = new IntroViewProxy(this);
        // Passing null with mask 4 makes the constructor fetch the logger from
        // PasswordImportLogger.Companion.get().
        SavedPresenter presenter = new SavedPresenter(coordinator, nextIntent, null, 4);
        presenter.a(view);
    }

    /**
     * Back is disabled, so the screen is left only through its buttons.
     */
    @Override
    public void onBackPressed() {}

    public static final class Companion {
        public Companion(w.w.c.f marker) {}

        /**
         * Builds an intent targeting this activity with the next intent under param_next_intent,
         * the key onCreate requires. A null context or nextIntent ends in the NullPointerException
         * from throw null.
         */
        public final Intent createIntent(Context context, Intent nextIntent) {
            if (context == null) {
                i.a("context");
                throw null;
            }
            if (nextIntent == null) {
                i.a("nextIntent");
                throw null;
            }
            Intent putExtra = IntentUtils.newInstance(context, PostAccountCreationPasswordImportSavedActivity.class).putExtra("param_next_intent", nextIntent);
            i.a((Object) putExtra, "DorlezoIntent.newInstan\u2026_NEXT_INTENT, nextIntent)");
            return putExtra;
        }
    }

    /**
     * Its coordinator, next intent and logger are fixed at construction and are non-null from then
     * on, so the click handlers use them without checks.
     */
    public static final class SavedPresenter extends b<Object, IntroView> implements IntroPresenter {
        public final AddPasswordCoordinator addPasswordCoordinator;
        public final Intent nextIntent;
        public final PasswordImportLogger logger;

        public SavedPresenter(AddPasswordCoordinator addPasswordCoordinator, Intent nextIntent, PasswordImportLogger logger, int defaultsMask) {

            // Kotlin default-argument mask: bit 4 means the logger was not given
            if ((defaultsMask & 4) != 0) {
                logger = PasswordImportLogger.Companion.get();
            }
            // These checks run after the default is applied. For example, (coordinator, intent,
            // null, 4) passes because the logger was filled in, while (coordinator, intent, null,
            // 0) reaches throw null at the logger check.
            if (addPasswordCoordinator == null) {
                i.a("addPasswordCoordinator");
                throw null;
            }
            if (nextIntent == null) {
                i.a("nextIntent");
                throw null;
            }
            if (logger == null) {
                i.a("logger");
                throw null;
            }
            this.addPasswordCoordinator = addPasswordCoordinator;
            this.nextIntent = nextIntent;
            this.logger = logger;
        }

        @Override
        public void bindView() {
            // The value from p1() is cast to IntroViewProxy, so any other IntroView type there
            // throws a ClassCastException.
            e view = p1();
            IntroViewProxy viewProxy = (IntroViewProxy) view;
            viewProxy.setImage(Drawables.post_account_creation_password_import_saved_illustration);
            viewProxy.setText(Ids.title_textview, Strings.post_account_creation_password_import_saved_title);
            viewProxy.setText(Ids.description_textview, Strings.post_account_creation_password_import_saved_description);
            viewProxy.setText(Ids.negative_button_textview, Strings.post_account_creation_password_import_saved_add_another);
            viewProxy.setText(Ids.positive_button_textview, Strings.post_account_creation_password_import_saved_next);
        }

        /**
         * Logs the click first. Only when a() yields an activity does it start the add-password
         * flow with origin customizedOnboarding and true, passing a new intent for this screen
         * built by createIntent with the same next intent.
         */
        @Override
        public void onNegativeClicked() {
            PasswordImportLogger logger = this.logger;
            ((PasswordImportLoggerImpl) logger).logAddAnotherClicked();

            Activity activity = a();
            if (activity != null) {
                AddPasswordCoordinator coordinator = this.addPasswordCoordinator;
                i.a((Object) activity, "this");
                Intent intent = PostAccountCreationPasswordImportSavedActivity.Companion.createIntent(activity, this.nextIntent);
                ((AddPasswordCoordinatorImpl) coordinator).startAddPassword(activity, "customizedOnboarding", true, intent);
            }
        }

        /**
         * The click is logged even when a() gives null, in which case nothing is started. This
         * screen is not finished here after the next intent starts.
         */
        @Override
        public void onPositiveClicked() {
            PasswordImportLogger logger = this.logger;
            ((PasswordImportLoggerImpl) logger).logNextClicked();

            Activity activity = a();
            if (activity != null) {
                activity.startActivity(this.nextIntent);
            }
        }

        @Override
        public void unbindView() {}

    }
}
