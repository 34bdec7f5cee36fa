/*
 * Hosts the CSV import screen for a content URI given in the launching intent. onCreate restores
 * or creates an import state, then gets a CsvImportViewModel whose state provider reads the file
 * and outlives configuration changes. It then builds a new CsvImportPresenter wired to a view,
 * navigator, tracker and that provider. Activity results go to the presenter. The provider's
 * current state is saved under "state" so the next onCreate can resume from it.
 */
package com.dorlezo.csvimport;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dorlezo.csvimport.internal.CsvImportPresenter;
import com.dorlezo.csvimport.internal.CsvImportPresenterContract;
import com.dorlezo.csvimport.internal.CsvImportState;
import com.dorlezo.csvimport.internal.CsvImportStateProvider;
import com.dorlezo.csvimport.internal.CsvImportStateProviderImpl;
import com.dorlezo.csvimport.internal.CsvImportView;
import com.dorlezo.inject.component.ApplicationComponentImpl;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.ui.UiDependencies;
import com.dorlezo.ui.activities.BaseActivity;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.io.FileNotFoundException;
import java.io.InputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CsvImportActivity extends BaseActivity {

    public static final CsvImportIntentFactory intentFactory = new CsvImportIntentFactory();

    public CsvImportPresenterContract presenter;

    public CsvImportStateProvider provider;

    /**
     * Built from this activity on first use. The NONE mode takes no lock, so it is read only from
     * lifecycle callbacks on one thread.
     */
    public final Lazy<CsvImportComponent> component$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<CsvImportComponent>() {
        @Override
        public CsvImportComponent invoke() {
            return CsvImportComponent.Companion.create(CsvImportActivity.this);
        }
    });

    public final CsvImportComponent getComponent() {
        Lazy<CsvImportComponent> lazy = this.component$delegate;
        return (CsvImportComponent) lazy.getValue();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        CsvImportPresenterContract csvImportPresenterContract = this.presenter;
        csvImportPresenterContract.onActivityResult(i, i2, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a uri there is nothing to import, so the activity closes before setting a layout
        // or building the presenter.
        final Uri uri = (Uri) getIntent().getParcelableExtra("uri");
        if (uri == null) {
            finish();
            return;
        }
        setContentView(Layouts.activity_csv_import);
        String origin = getIntent().getStringExtra("origin");
        if (origin == null) {
            origin = "";
        }
        Application application = getApplication();
        CsvImportState currentState;
        // A state saved by onSaveInstanceState takes precedence. A fresh launch, or a bundle
        // without that key, starts from CsvImportState.Initial.
        if (bundle == null || (currentState = (CsvImportState) bundle.getParcelable("state")) == null) {
            currentState = CsvImportState.Initial.INSTANCE;
        }
        CsvImportViewModel.CsvImportViewModelFactory csvImportViewModelFactory = new CsvImportViewModel.CsvImportViewModelFactory(application, uri, currentState);
        // After a configuration change ViewModelProvider returns the existing view model. The
        // factory, with its uri and state, is therefore only used the first time.
        CsvImportViewModel viewModel = new ViewModelProvider(this, csvImportViewModelFactory).get(CsvImportViewModel.class);
        this.provider = viewModel.getProvider();
        LifecycleCoroutineScope lifecycle = LifecycleOwnerKt.getLifecycleScope(this);
        UiDependencies dependencies = ((ApplicationComponentImpl) getComponent()).getUiDependencies();
        // The presenter runs in the activity's lifecycle scope, so its coroutines end with this
        // activity while the provider in the view model lives on.
        CsvImportPresenter csvImportPresenter = new CsvImportPresenter(lifecycle, dependencies, origin);
        CsvImportNavigator navigator = ((ApplicationComponentImpl) getComponent()).getCsvImportNavigator();
        CsvImportTracker tracker = ((ApplicationComponentImpl) getComponent()).csvImportTrackerProvider.get();
        // View and provider are set before presenter.onCreate, which receives the saved bundle.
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
        // Saves the provider's current state value under the key onCreate reads back. The cast
        // requires the provider to be the CsvImportStateProviderImpl taken from the view model.
        bundle.putParcelable("state", (CsvImportState) ((CsvImportStateProviderImpl) csvImportStateProvider).getState().getValue());
    }

    public static final class CsvImportIntentFactory {
        private CsvImportIntentFactory() {
        }

        /**
         * Writes the "uri" and "origin" extras that onCreate reads. A null origin becomes an empty
         * string there.
         */
        public final Intent createIntent(Context context, Uri uri, String str) {
            return DorlezoIntent.newInstance(context, CsvImportActivity.class).putExtra("uri", uri).putExtra("origin", str);
        }
    }

    /**
     * Outlives configuration changes and owns the state provider plus a main-thread coroutine
     * scope. It passes itself to the provider as a CoroutineScope and cancels that scope in
     * onCleared.
     */
    public static final class CsvImportViewModel extends ViewModel implements CoroutineScope {
        public final CsvImportComponent component;
        public final CoroutineScope scope = CoroutineScopeKt.MainScope();
        public final CsvImportStateProviderImpl provider;

        public CsvImportViewModel(final Application application, final Uri uri, CsvImportState csvImportState) {
            super();
            String str;
            this.component = CsvImportComponent.Companion.create(application);
            CsvImportComponent csvImportComponent = this.component;
            // The provider receives the URI authority, or "" when there is none. It also gets a
            // function that opens a new stream for the URI each time it is invoked, rather than a
            // stream opened up front.
            CsvImportStateProviderImpl provider2 = new CsvImportStateProviderImpl(
                    csvImportState, application, this, ((ApplicationComponentImpl) csvImportComponent).getCsvImportRepository(),
                    ((ApplicationComponentImpl) csvImportComponent).csvImportTrackerProvider.get(),
                    (str = uri.getAuthority()) == null ? "" : str, new Function0<InputStream>() {
                @Override
                public InputStream invoke() {
                    InputStream openInputStream;
                    try {
                        openInputStream = application.getContentResolver().openInputStream(uri);
                    } catch (FileNotFoundException e) {
                        // Since Function0 cannot declare checked exceptions, a missing file
                        // surfaces as the original FileNotFoundException, not wrapped.
                        throw CsvImportViewModel.<RuntimeException>rethrow(e);
                    }
                    if (openInputStream != null) {
                        return openInputStream;
                    }
                    // A null stream from the content resolver reaches the caller as a
                    // NullPointerException.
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
        public void onCleared() {
            // Cancels the main scope when the view model is discarded, stopping coroutines
            // launched in it.
            CoroutineScopeKt.cancel(this, null);
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return this.scope.getCoroutineContext();
        }

        public static final class CsvImportViewModelFactory implements ViewModelProvider.Factory {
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
            public <T extends ViewModel> T create(Class<T> cls) {
                // Only CsvImportViewModel can be created; any other class fails with
                // IllegalStateException.
                if (CsvImportViewModel.class.equals(cls)) {
                    return (T) new CsvImportViewModel(this.application, this.uri, this.currentState);
                }
                throw new IllegalStateException("Check failed.".toString());
            }
        }
    }
}
