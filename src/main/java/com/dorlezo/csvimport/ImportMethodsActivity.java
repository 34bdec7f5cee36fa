/*
 * Shows the list of import methods, with an up button in the action bar. onCreate builds an
 * ImportMethodsView and an ImportMethodsPresenter from the CSV import component's source,
 * preferences and logger, plus the launch origin. It attaches the view and then starts the
 * presenter with the saved bundle.
 */
package com.dorlezo.csvimport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.dorlezo.csvimport.internal.importmethods.ImportMethodsPresenter;
import com.dorlezo.csvimport.internal.importmethods.ImportMethodsView;
import com.dorlezo.inject.component.ApplicationComponentImpl;
import com.dorlezo.ui.activities.BaseActivity;

import androidx.appcompat.app.ActionBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ImportMethodsActivity extends BaseActivity {

    public static final ImportMethodsIntentFactory intentFactory = new ImportMethodsIntentFactory();
    /**
     * Kotlin's default lazy mode synchronizes the first creation of the component from this
     * activity.
     */
    public final Lazy<CsvImportComponent> component$delegate = LazyKt.lazy(new Function0<CsvImportComponent>() {
        @Override
        public CsvImportComponent invoke() {
            return CsvImportComponent.Companion.create(ImportMethodsActivity.this);
        }
    });

    public final CsvImportComponent getComponent() {
        Lazy<CsvImportComponent> lazy = this.component$delegate;
        return (CsvImportComponent) lazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String origin = getIntent().getStringExtra("origin");
        if (origin == null) {
            origin = "";
        }
        setContentView(Layouts.activity_import_methods);
        ActionBar actionBar = getSupportActionBar();
        // View and presenter are built only when an action bar exists. Without one, onCreate
        // throws NullPointerException after the layout is set.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            ImportMethodsView importMethodsView = new ImportMethodsView(this);
            ImportMethodsPresenter importMethodsPresenter = new ImportMethodsPresenter(
                    ((ApplicationComponentImpl) getComponent()).getImportMethodsSource(), origin,
                    ((ApplicationComponentImpl) getComponent()).getImportMethodsPreferences(),
                    ((ApplicationComponentImpl) getComponent()).importMethodsLoggerProvider.get());
            // The presenter lives only in this local variable, so the activity forwards no later
            // lifecycle events to it.
            importMethodsPresenter.setView(importMethodsView);
            importMethodsPresenter.onCreate(bundle);
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The item with this id finishes the activity, and the event is still passed to the
        // superclass afterwards.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public static final class ImportMethodsIntentFactory {
        private ImportMethodsIntentFactory() {
        }

        /**
         * The origin goes under the "origin" extra that onCreate reads back, where null becomes an
         * empty string.
         */
        public final Intent createIntent(Context context, String str) {
            return new Intent(context, ImportMethodsActivity.class).putExtra("origin", str);
        }
    }
}
