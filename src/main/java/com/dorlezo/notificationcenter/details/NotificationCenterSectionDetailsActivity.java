/*
 * Lists the notifications of one Section. onCreate reads the section name from the intent, titles
 * the toolbar with that section's title resource, and builds a NotificationCenterComponent from
 * the singleton component. That component supplies the data providers, user repository, timer
 * provider and usage tracker, which are wired into a NotificationCenterSectionPresenter bound to
 * the root view. Resume, destroy and activity-result callbacks are then forwarded to that
 * presenter, which relies on onCreate having run first as the Android lifecycle ensures.
 */
package com.dorlezo.notificationcenter.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.dorlezo.R;

import app.core.common.activity.BaseActivity;
import app.core.common.logging.usage.tracker.UsageTracker;
import app.core.injection.component.AppComponent;
import app.core.injection.component.SingletonComponent;
import com.dorlezo.dagger.singleton.SingletonProvider;
import app.core.notification.NotificationCenterComponent;
import app.core.notification.NotificationCenterDataProvider;
import app.core.notification.NotificationCenterSectionPresenter;
import app.core.notification.SectionViewModel;
import app.core.notification.SectionViewModelImpl;
import app.core.notification.SectionViewProxy;
import app.core.notification.alert.AlertDataProvider;
import app.core.notification.section.Section;
import app.core.storage.userdata.accessor.DataQuery;
import app.core.timer.ActivityTimerProvider;
import app.core.util.user.UserRepository;

import dagger.internal.Preconditions;

import q.o.n_2;

public class NotificationCenterSectionDetailsActivity extends BaseActivity {

    /**
     * Created in onCreate; every later callback dereferences it without a null check.
     */
    public NotificationCenterSectionPresenter presenter;

    /**
     * Handed to the presenter through setProvider rather than through its constructor.
     */
    public NotificationCenterDataProvider sectionPresenter;
    public SectionViewModel sectionViewModel;
    public AlertDataProvider sectionDataProvider;
    public UserRepository userRepository;
    public ActivityTimerProvider preferences;
    public UsageTracker sectionTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_center_details);

        // The "extra_section" extra must hold a name that Section.valueOf accepts; a missing or
        // unknown name fails here before any view is wired.
        Section section = Section.valueOf(getIntent().getStringExtra("extra_section"));
        int title = section.titleResId;

        getActionBarHelper().setupToolbar();
        q.b.k.a actionBar = O();

        if (actionBar != null) {
            actionBar.c(true);
        }

        if (actionBar != null) {
            actionBar.d(true);
        }

        if (actionBar != null) {
            actionBar.c(title);
        }

        // The screen cannot start without the root singleton component: a null component throws
        // NullPointerException before the builder check.
        SingletonComponent rootComponent = SingletonProvider.holder.instance.component;
        if (rootComponent == null) {
            throw new NullPointerException();
        }
        Preconditions.checkBuilderRequirement(rootComponent, SingletonComponent.class);
        // Every collaborator below is taken from this component or built from what it returns.
        // Each component lookup that returns null throws with the message given.
        NotificationCenterComponent componentBuilder = new NotificationCenterComponent(rootComponent, null);
        sectionPresenter = componentBuilder.getDataProvider();
        sectionViewModel = new SectionViewModelImpl();
        // Alert data is read through the component's DataQuery, wrapped in a new
        // AlertDataProvider.
        DataQuery dataQuery = ((AppComponent) componentBuilder.appComponent).getDataQuery();
        Preconditions.checkNotNull(dataQuery, "Cannot return null from a non-@Nullable component method");
        sectionDataProvider = new AlertDataProvider(dataQuery);
        userRepository = ((AppComponent) componentBuilder.appComponent).getUserRepository();
        Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
        preferences = ((AppComponent) componentBuilder.appComponent).getActivityTimerProvider();
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable component method");
        sectionTracker = componentBuilder.getUsageTracker();

        // The presenter gets the section and every collaborator built above. The data provider
        // follows via setProvider and the view comes last, so both are in place before onResume
        // calls onViewResumed.
        presenter = new NotificationCenterSectionPresenter(n_2.a(this), sectionViewModel, section, sectionDataProvider, userRepository, preferences, sectionTracker);
        presenter.setProvider(sectionPresenter);

        presenter.setView(new SectionViewProxy(findViewById(R.id.root), false));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate.
        presenter.onViewResumed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A rotation also builds a new presenter in onCreate, so this one is released every time.
        presenter.onViewDestroyed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes this screen and reports the item as handled; other items go to
        // the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and data reach the presenter; the result code is not passed on.
        presenter.onActivityResult(requestCode, data);
    }
}
