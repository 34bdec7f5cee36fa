/*
 * Starts a CSV import screen: onCreate builds a CsvImportPresenter from the component's UI
 * dependencies, two ViewModel-held tasks and a view proxy and data provider. It then stores the
 * result in a field that onResume depends on. When the screen was opened by a SEND intent,
 * onCreate also starts a read of the shared stream and records it in a static pair on the
 * presenter class, so a later instance can reach it. The dependency component is created lazily on
 * the first getComponent call, and every use comes from lifecycle callbacks in this class.
 */
package com.dorlezo.chromeimport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.dorlezo.chromeimport.internal.csvimport.CsvImportContract;
import com.dorlezo.chromeimport.internal.csvimport.CsvImportDataProvider;
import com.dorlezo.chromeimport.internal.csvimport.CsvImportPresenter;
import com.dorlezo.chromeimport.internal.csvimport.CsvImportPresenter.StreamReadJob;
import com.dorlezo.chromeimport.internal.csvimport.CsvImportViewProxy;
import com.dorlezo.deeplink.DeepLinkBuilder;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.ui.UiDependencies;
import com.dorlezo.ui.activities.BaseActivity;
import com.dorlezo.util.coroutines.ViewModelTask;
import com.dorlezo.util.coroutines.ViewModelTasks;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.SafePublicationLazyImpl;
import kotlin.SynchronizedLazyImpl;
import kotlin.TuplesKt;
import kotlin.UnsafeLazyImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

public final class CsvImportActivity extends BaseActivity {

    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Throws if DorlezoIntent.newInstance returns null, so callers always get a non-null Intent
     * aimed at this activity.
     */
    public static final Intent newIntent(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = DorlezoIntent.newInstance(context, CsvImportActivity.class);
        Intrinsics.checkExpressionValueIsNotNull(intent, "DorlezoIntent.newInstan…portActivity::class.java)");
        return intent;
    }

    /**
     * The mode is fixed to NONE, so the switch always builds an UnsafeLazyImpl with no locking;
     * getComponent must therefore only be called from one thread, as the lifecycle callbacks here
     * are.
     */
    public CsvImportActivity() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Function0<ChromeImportComponent> initializer = new ComponentInitializer();
        Intrinsics.checkParameterIsNotNull(mode, "mode");
        Intrinsics.checkParameterIsNotNull(initializer, "initializer");
        Lazy<ChromeImportComponent> lazy;
        switch (mode) {
            case SYNCHRONIZED:
                lazy = new SynchronizedLazyImpl<>(initializer);
                break;
            case PUBLICATION:
                lazy = new SafePublicationLazyImpl<>(initializer);
                break;
            case NONE:
                lazy = new UnsafeLazyImpl<>(initializer);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        componentLazy = lazy;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_csv_import);
        CoroutineScope scope = this.coroutineScope;
        FragmentActivity fragmentActivity = this;
        // Both tasks come from providers of this same activity and are told apart only by their
        // keys, "read" and "save"; reusing a key would hand back the same task.
        ViewModelProvider readProvider = ViewModelProviders.of(fragmentActivity);
        Intrinsics.checkExpressionValueIsNotNull(readProvider, "ViewModelProviders.of(this)");
        ViewModelTask readTask = ViewModelTasks.getTask(readProvider, "read");
        ViewModelProvider saveProvider = ViewModelProviders.of(fragmentActivity);
        Intrinsics.checkExpressionValueIsNotNull(saveProvider, "ViewModelProviders.of(this)");
        ViewModelTask saveTask = ViewModelTasks.getTask(saveProvider, "save");
        UiDependencies uiDependencies = getComponent().getUiDependencies();
        CsvImportPresenter presenter = new CsvImportPresenter(scope, readTask, saveTask, uiDependencies);
        Activity activity = this;
        // The view proxy and data provider draw on two separate dependency sets from the same
        // lazily built component, so the component is created by the first getComponent call above
        // at the latest.
        ImportViewDependencies dependencies = getComponent().getImportViewDependencies();
        presenter.a(new CsvImportViewProxy(activity, dependencies));
        Context applicationContext = getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
        ImportDataDependencies store = getComponent().getImportDataDependencies();
        presenter.a((com.b.b.a.a_2.a_3) new CsvImportDataProvider(applicationContext, store));
        // A null bundle means a fresh start rather than a recreation, so the display is logged
        // once per screen and not again after a configuration change.
        if (savedInstanceState == null) {
            presenter.logger.logDisplay();
        }
        Activity activity1 = presenter.t();
        Intent intent = activity1 != null ? activity1.getIntent() : null;
        // Only a SEND action triggers a read; for any other action, or when the intent is null,
        // pendingRead is left untouched.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.SEND")) {
            // Cancel any read still running before reading the shared file
            Pair previousRead = CsvImportPresenter.pendingRead;
            if (previousRead != null) {
                Deferred previousJob = (Deferred) previousRead.getSecond();
                if (previousJob != null) previousJob.n();
            }
            // If the intent carries no stream extra, the Uri is null and the recorded pair holds
            // null with the new job.
            Uri parcelableExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
            // pendingRead is static, so it outlives this activity; the next SEND-started instance
            // finds this pair and handles its Deferred before replacing it.
            CsvImportPresenter.pendingRead = TuplesKt.to(parcelableExtra, kotlinx.coroutines.g_2.a(GlobalScope.INSTANCE, null, (Function2) new StreamReadJob(presenter, parcelableExtra, null), 3));
        }
        // The presenter is stored only after the read has been started; onResume throws an
        // uninitialized-property error if this assignment has not happened.
        this.presenter = (CsvImportContract.Presenter) presenter;
        // The session check comes after the presenter is fully wired, so a SEND read may already
        // have been started when the screen is closed here.
        if (getComponent().getSessionManager().getSession() == null) {
            // Reopen the import through its deep link and close this screen
            Intent intent1 = new Intent("android.intent.action.VIEW");
            intent1.setData(new DeepLinkBuilder().appendPath("csv-import").uriBuilder.build());
            startActivity(intent1);
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When BaseActivity reports resume as blocked, the presenter's onResume is skipped for
        // this resume.
        if (!this.isResumeBlocked()) {
            CsvImportContract.Presenter presenter = this.presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            presenter.onResume();
        }
    }

    /**
     * The first call runs ComponentInitializer, and later calls return the same cached component.
     */
    private final ChromeImportComponent getComponent() {
        return (ChromeImportComponent) this.componentLazy.getValue();
    }

    private final Lazy<ChromeImportComponent> componentLazy;

    private CsvImportContract.Presenter presenter;

    static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CsvImportActivity.class), "component", "getComponent()Lcom/dorlezo/chromeimport/ChromeImportComponent;"))};

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    /**
     * Arity 0 (the super(0) call) matches Function0; it builds the component using the enclosing
     * activity as the Context.
     */
    private final class ComponentInitializer extends Lambda implements Function0<ChromeImportComponent> {
        @Override
        public final ChromeImportComponent invoke() {
            return ChromeImportComponent.Companion.from((Context) CsvImportActivity.this);
        }

        ComponentInitializer() {
            super(0);
        }
    }
}
