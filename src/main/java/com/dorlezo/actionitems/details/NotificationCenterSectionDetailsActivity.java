/*
 * Lists the action items of one ActionItemSection, named in the launch intent by its enum constant
 * name under extraSection. onCreate sets the layout and a section-specific title, injects the
 * factory, store and repository, then builds a SectionPresenter on them with an ActionItemsView
 * over the root view. Resume, destroy and activity results are forwarded to that presenter, so
 * they rely on onCreate having built it.
 */
package com.dorlezo.actionitems.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.dorlezo.R;
import com.dorlezo.actionitems.ActionItemsView;
import com.dorlezo.actionitems.ActionItemsInjector;
import com.dorlezo.actionitems.SectionPresenter;
import com.dorlezo.actionitems.alerts.AlertsFactory;
import com.dorlezo.actionitems.SectionRepository;
import com.dorlezo.actionitems.ActionItemsStore;
import com.dorlezo.actionitems.section.ActionItemSection;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.ui.activities.BaseActivity;

public class NotificationCenterSectionDetailsActivity extends BaseActivity {
    public static String extraSection = "extra_section";

    /**
     * These public fields stay null until the inject call in onCreate fills them.
     */
    public AlertsFactory alertsFactory;
    public ActionItemsStore actionItemsStore;
    public SectionRepository sectionRepository;
    SectionPresenter presenter;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and the data reach the presenter; resultCode is not passed on.
        presenter.onActivityResult(requestCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_center_details);

        // Enum.valueOf throws NullPointerException when the extra is missing and
        // IllegalArgumentException for a name that is not a constant.
        final ActionItemSection section = ActionItemSection.valueOf(getIntent().getStringExtra(
                extraSection));
        int title = section.titleResId;

        getActionBarUtil().setup();
        ActionBar actionBar = getDelegate().getSupportActionBar();
        if (actionBar != null) {
            actionBar.a(true);
            actionBar.a();
            actionBar.a(title);
        }

        // Must run before the presenter is built, because the presenter and its provider take the
        // injected fields.
        ActionItemsInjector.builder().singletonComponent(SingletonProvider.Holder.getInstance().component).build().inject(this);

        presenter = new SectionPresenter(activityScope, sectionRepository, section, alertsFactory);
        presenter.setProvider(actionItemsStore);
        presenter.setView(new ActionItemsView(findViewById(R.id.root), false));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A rotation also builds a new presenter in onCreate, so this one is torn down every time.
        presenter.onDestroy();
    }
}
