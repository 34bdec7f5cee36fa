/*
 * Shows an intro screen that leads the user to pick a CSV file of passwords and hands that file on
 * to CsvImportActivity. The Presenter fills the intro view with a title, an icon, three
 * description lines and two button labels. It switches to a second set of texts when the launching
 * intent's "from_competitor" extra is true. The positive button opens a system picker with request
 * code 42, and onActivityResult forwards the chosen Uri with the source tag "fromApp". Meanwhile a
 * local broadcast receiver, alive from onCreate to onDestroy, opens the "passwords" deep link once
 * an import reports "success". Usage events are logged when the screen is shown, when a file is
 * picked and when the user cancels.
 */
package com.dorlezo.csvimport;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorlezo.R;
import com.dorlezo.csvimport.logging.UsageLogger;
import com.dorlezo.deeplink.DeepLinkBuilder;
import com.dorlezo.ui.activities.BaseActivity;
import com.dorlezo.ui.activities.intro.IntroScreenPresenter;
import com.dorlezo.ui.activities.intro.IntroScreenView;
import com.dorlezo.ui.activities.intro.IntroScreenViewProxy;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CsvFileImportIntroActivity extends BaseActivity {

    /**
     * The null argument only fills the constructor's marker parameter; the factory holds no state.
     */
    public static final IntentFactory INTENT_FACTORY = new IntentFactory(null);

    /**
     * Intrinsics.areEqual tolerates null, so a missing "result" extra is treated like any other
     * non-success value and ignored.
     */
    public final BroadcastReceiver csvImportReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(intent, "intent");
            if (Intrinsics.areEqual(intent.getStringExtra("result"), "success")) {
                Activity activity = CsvFileImportIntroActivity.this;
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                // With CLEAR_TOP, an activity that already handles the deep link in this task is
                // brought forward with the activities above it removed, instead of a second copy
                // being stacked on top.
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                DeepLinkBuilder deepLinkBuilder = new DeepLinkBuilder();
                deepLinkBuilder.setHost("passwords");
                viewIntent.setData(deepLinkBuilder.build());
                activity.startActivity(viewIntent);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 42 must match the request code passed by onClickPositiveButton. Cancelled picks and
        // other request codes fall through without logging or starting the import.
        if (requestCode == 42 && resultCode == RESULT_OK) {
            UsageLogger.INSTANCE.log("android_import_multiple_passwords", "pick_file_csv_file_import");
            Uri path = data != null ? data.getData() : null;
            // A RESULT_OK result that carries no Uri ends in a NullPointerException rather than
            // launching the import with nothing.
            if (path == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(path, "data?.data!!");
            startActivity(CsvImportActivity.intentFactory.createIntent(this, path, "fromApp"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        IntroScreenViewProxy view = new IntroScreenViewProxy(this);
        new Presenter().a(view);
        // Registration happens on every creation and is paired with the unregister in onDestroy,
        // so a recreated activity does not leave an earlier registration behind.
        LocalBroadcastManager.getInstance(this).registerReceiver(csvImportReceiver, new IntentFilter("com.dorlezo.chromeimport.action.CSV_IMPORT"));
        // savedInstanceState is null only on a fresh start, so recreation after a configuration
        // change does not log the screen a second time.
        if (savedInstanceState == null) {
            UsageLogger.INSTANCE.log("android_import_multiple_passwords", "show_csv_file_import");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any Throwable from unregistering is wrapped in a failure value that is discarded, so
        // onDestroy always completes.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(csvImportReceiver);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
    }

    public static final class Presenter extends d.o.b.c.b<Object, IntroScreenView> implements IntroScreenPresenter {
        @Override
        public void onClickNegativeButton() {
            UsageLogger.INSTANCE.log("android_import_multiple_passwords", "click_cancel_csv_file_import");
            Activity activity = a();
            if (activity != null) {
                // RESULT_CANCELED tells whoever started this screen that the import was declined,
                // before the screen closes.
                activity.setResult(RESULT_CANCELED);
                activity.finish();
            }
        }

        @Override
        public void onClickPositiveButton() {
            Activity activity = a();
            if (activity != null) {
                Intent action = new Intent(Intent.ACTION_GET_CONTENT).setType("text/*").addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                activity.startActivityForResult(action, 42);
            }
        }

        @Override
        public void onViewChanged() {
            IntroScreenView view = g_4();
            if (view != null) {
                Activity activity = a();
                Intent intent;
                // This is false when there is no activity or intent, so the default texts are
                // used.
                boolean booleanExtra = (activity == null || (intent = activity.getIntent()) == null) ? false : intent.getBooleanExtra("from_competitor", false);
                // Both branches fill all three slots, so joinToString never meets a null. Its
                // limit of -1 means no truncation, so "..." is never appended; the three ids
                // become "line1\nline2\nline3".
                Integer[] descriptionLines = new Integer[3];
                if (booleanExtra) {
                    descriptionLines[0] = Integer.valueOf(R.string.csv_file_import_description_competitor_line1);
                    descriptionLines[1] = Integer.valueOf(R.string.csv_file_import_description_competitor_line2);
                    descriptionLines[2] = Integer.valueOf(R.string.csv_file_import_description_competitor_line3);
                } else {
                    descriptionLines[0] = Integer.valueOf(R.string.csv_file_import_description_line1);
                    descriptionLines[1] = Integer.valueOf(R.string.csv_file_import_description_line2);
                    descriptionLines[2] = Integer.valueOf(R.string.csv_file_import_description_line3);
                }
                // joins the resolved description lines with line breaks
                String description = CollectionsKt.joinToString(ArraysKt.asList(descriptionLines), "\n", "", "", -1, "...", new ResourceStringMapper(view));
                int iconRes = booleanExtra ? R.drawable.ic_csv_file_import_competitor : R.drawable.ic_csv_file_import;
                // The cast requires the view to be an IntroScreenViewProxy; any other
                // IntroScreenView implementation throws a ClassCastException here.
                IntroScreenViewProxy viewProxy = (IntroScreenViewProxy) view;
                viewProxy.setImage(iconRes);
                int i2 = booleanExtra ? R.string.csv_file_import_title_competitor : R.string.csv_file_import_title;
                viewProxy.setText(R.id.title_textview, i2);
                Intrinsics.checkParameterIsNotNull(description, "text");
                // The description is a built string rather than a resource id, so it is set on the
                // TextView directly. If that view is missing, a NullPointerException follows.
                TextView textView = (TextView) viewProxy.e(R.id.description_textview);
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(textView, "findViewByIdEfficient<Te\u2026d.description_textview)!!");
                textView.setText(description);
                int i3 = booleanExtra ? R.string.csv_file_import_competitor_primary_cta : R.string.csv_file_import_primary_cta;
                viewProxy.setText(R.id.positive_button_textview, i3);
                int i4 = booleanExtra ? R.string.csv_file_import_competitor_secondary_cta : R.string.csv_file_import_secondary_cta;
                viewProxy.setText(R.id.negative_button_textview, i4);
            }
        }

        /**
         * Link clicks do nothing on this screen.
         */
        @Override
        public void onClickLink() {
        }

        /**
         * Turns each string resource id into its text through the view's context. It is the
         * transform that joinToString applies to every description line.
         */
        private static final class ResourceStringMapper extends Lambda<String> implements Function1<Integer, String> {
            private final IntroScreenView view;

            ResourceStringMapper(IntroScreenView view) {
                super(1);
                this.view = view;
            }

            @Override
            public String invoke(Integer resId) {
                int intValue = resId.intValue();
                String string = this.view.getContext().getString(intValue);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(it)");
                return string;
            }
        }
    }

    public static final class IntentFactory {
        /**
         * A null context throws a NullPointerException naming "context". fromCompetitor becomes
         * the "from_competitor" extra that onViewChanged reads to choose the texts.
         */
        public final Intent createIntent(Context context, boolean fromCompetitor) {
            if (context != null) {
                Intent putExtra = new Intent(context, CsvFileImportIntroActivity.class).putExtra("from_competitor", fromCompetitor);
                Intrinsics.checkExpressionValueIsNotNull(putExtra, "Intent(context, CsvFileI\u2026MPETITOR, fromCompetitor)");
                return putExtra;
            }
            Intrinsics.throwNpe("context");
            throw null;
        }

        public IntentFactory(DefaultConstructorMarker marker) {
        }
    }
}
