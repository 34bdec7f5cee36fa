package com.dorlezo.csvimport;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dorlezo.common.android.content.intent.DorlezoIntent;
import com.dorlezo.csvimport.internal.CsvImportPresenter;
import com.dorlezo.csvimport.internal.CsvImportPresenterContract;
import com.dorlezo.csvimport.internal.CsvImportState;
import com.dorlezo.csvimport.internal.CsvImportStateProvider;
import com.dorlezo.csvimport.internal.CsvImportStateProviderImpl;
import com.dorlezo.csvimport.internal.CsvImportView;
import com.dorlezo.inject.component.ApplicationComponentImpl;
import com.dorlezo.ui.UiDependencies;
import com.dorlezo.ui.activities.BaseActivity;

import java.io.FileNotFoundException;
import java.io.InputStream;

import d.j.c.f.c0_2;

import n.a.g0;

import q.o.b0_2;
import q.o.n_2;

import w.c;

/**
 * Imports a CSV file from the URI in the intent. Import state is held by the view model's provider
 * and saved under "state" across recreation.
 */
public final class CsvImportActivity extends BaseActivity {

    public static final CsvImportIntentFactory intentFactory = new CsvImportIntentFactory();

    public CsvImportPresenterContract presenter;

    public CsvImportStateProvider provider;

    /**
     * The component is built lazily, on the first call to getComponent().
     */
    public final c component$delegate = c0_2.a(w.e.NONE, new w.w.b.a<CsvImportComponent>() {
        @Override
        public CsvImportComponent invoke() {
            return CsvImportComponent.Companion.create(CsvImportActivity.this);
        }
    });

    public final CsvImportComponent getComponent() {
        c lazy = this.component$delegate;
        return (CsvImportComponent) lazy.getValue();
    }

    /**
     * presenter is assigned only at the end of onCreate. When onCreate finishes early for a
     * missing URI, the presenter is never set.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        CsvImportPresenterContract csvImportPresenterContract = this.presenter;
        csvImportPresenterContract.onActivityResult(i, i2, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a "uri" extra there is nothing to import, so the activity closes before it sets
        // content or builds the presenter.
        final Uri uri = (Uri) getIntent().getParcelableExtra("uri");
        if (uri == null) {
            finish();
            return;
        }
        setContentView(Layouts.activity_csv_import);
        // A missing origin becomes an empty string, so the presenter never receives null.
        String origin = getIntent().getStringExtra("origin");
        if (origin == null) {
            origin = "";
        }
        Application application = getApplication();
        CsvImportState currentState;
        // Restores the state written by onSaveInstanceState. A fresh start, or a bundle without
        // that entry, begins from Initial.
        if (bundle == null || (currentState = (CsvImportState) bundle.getParcelable("state")) == null) {
            currentState = CsvImportState.Initial.INSTANCE;
        }
        // The provider comes from the view model and is shared by the presenter and
        // onSaveInstanceState.
        CsvImportViewModel.CsvImportViewModelFactory csvImportViewModelFactory = new CsvImportViewModel.CsvImportViewModelFactory(application, uri, currentState);
        CsvImportViewModel viewModel = p.a.b.b.h.j.a(this, csvImportViewModelFactory).a(CsvImportViewModel.class);
        this.provider = viewModel.getProvider();
        q.o.i lifecycle = n_2.a(this);
        UiDependencies dependencies = ((ApplicationComponentImpl) getComponent()).getUiDependencies();
        CsvImportPresenter csvImportPresenter = new CsvImportPresenter(lifecycle, dependencies, origin);
        CsvImportNavigator navigator = ((ApplicationComponentImpl) getComponent()).getCsvImportNavigator();
        CsvImportTracker tracker = ((ApplicationComponentImpl) getComponent()).csvImportTrackerProvider.get();
        // The view and provider are set before presenter.onCreate, which receives the saved
        // bundle.
        csvImportPresenter.setView(new CsvImportView(this, navigator, tracker));
        CsvImportStateProvider csvImportStateProvider = this.provider;
        csvImportPresenter.setProvider(csvImportStateProvider);
        csvImportPresenter.onCreate(bundle);
        this.presenter = csvImportPresenter;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        CsvImportStateProvider csvImportStateProvider = this.provider;
        // Writes the provider's current state under the same "state" key that onCreate reads back.
        bundle.putParcelable("state", (CsvImportState) ((CsvImportStateProviderImpl) csvImportStateProvider).state.b());
    }

    public static final class CsvImportIntentFactory {
        private CsvImportIntentFactory() {
        }

        /**
         * Sets the "uri" and "origin" extras that onCreate reads.
         */
        public final Intent createIntent(Context context, Uri uri, String str) {
            Intent putExtra = DorlezoIntent.newInstance(context, CsvImportActivity.class).putExtra("uri", uri).putExtra("origin", str);
            return putExtra;
        }
    }

    public static final class CsvImportViewModel extends b0_2 implements g0 {
        public final CsvImportComponent component;
        public final g0 scope = c0_2.a();
        public final CsvImportStateProviderImpl provider;

        /**
         * A URI with no authority passes "" to the provider. The stream supplier opens the URI
         * again on each call. A missing file rethrows the original FileNotFoundException, and a
         * null stream from the resolver becomes a NullPointerException.
         */
        public CsvImportViewModel(final Application application, final Uri uri, CsvImportState csvImportState) {
            super();
            String str;
            this.component = CsvImportComponent.Companion.create(application);
            CsvImportComponent csvImportComponent = this.component;
            CsvImportStateProviderImpl provider2 = new CsvImportStateProviderImpl(
                    csvImportState, application, this, ((ApplicationComponentImpl) csvImportComponent).getCsvImportRepository(),
                    ((ApplicationComponentImpl) csvImportComponent).csvImportTrackerProvider.get(),
                    (str = uri.getAuthority()) == null ? "" : str, new w.w.b.a<InputStream>() {
                @Override
                public InputStream invoke() {
                    InputStream openInputStream;
                    try {
                        openInputStream = application.getContentResolver().openInputStream(uri);
                    } catch (FileNotFoundException e) {
                        throw CsvImportViewModel.<RuntimeException>rethrow(e);
                    }
                    if (openInputStream != null) {
                        return openInputStream;
                    }
                    throw new NullPointerException();
                }
            });
            this.provider = provider2;
        }

        // Rethrows a checked exception unchanged from code that cannot declare it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public final CsvImportStateProviderImpl getProvider() {
            return this.provider;
        }

        @Override
        public void l1() {
            c0_2.a(this, null, 1);
        }

        @Override
        public w.t.e getCoroutineContext() {
            return this.scope.getCoroutineContext();
        }

        public static final class CsvImportViewModelFactory implements q.o.c0_2.b {
            public final Application application;
            public final Uri uri;
            public final CsvImportState currentState;

            public CsvImportViewModelFactory(Application application, Uri uri, CsvImportState csvImportState) {
                this.application = application;
                this.uri = uri;
                this.currentState = csvImportState;
            }

            @SuppressWarnings("unchecked")
            @Override
            public <T extends b0_2> T a(Class<T> cls) {
                // This factory builds only CsvImportViewModel. Any other requested class fails
                // with IllegalStateException.
                if (CsvImportViewModel.class.equals(cls)) {
                    return (T) new CsvImportViewModel(this.application, this.uri, this.currentState);
                }
                throw new IllegalStateException("Check failed.".toString());
            }
        }
    }
}
