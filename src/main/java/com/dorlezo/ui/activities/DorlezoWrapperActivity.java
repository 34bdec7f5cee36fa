/*
 * Shows one fragment full screen inside the wrapper layout. newIntent puts the fragment's class
 * name and its arguments into the same extras bundle, and onCreate reads them back through
 * createFragment. The wrapped result decides whether the toolbar is set up with an up arrow or
 * hidden.
 */
package com.dorlezo.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dorlezo.R;
import com.dorlezo.navigation.Navigator;
import com.dorlezo.navigation.screens.WrappedFragment;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts one screen's fragment in an activity of its own. The fragment's class and its arguments
 * travel in the intent's extras; a subclass may build its fragment itself.
 */
@AndroidEntryPoint
public class DorlezoWrapperActivity extends Hilt_DorlezoWrapperActivity {
    static final String EXTRA_FRAGMENT_CLASS = "_wrapped_fragment_class";

    /**
     * Hands each screen the factory that wraps its fragment.
     */
    public static final class FragmentHelper {
        public final WrappedFragment.Factory factory = new WrappedFragment.Factory();
    }

    @Inject
    Navigator navigator;

    private final FragmentHelper fragmentHelper = new FragmentHelper();

    public static Intent newIntent(Context context, Class<? extends Fragment> fragmentClass, Bundle args, boolean dialogWhenTablet) {
        // When dialogWhenTablet is true, the intent starts DorlezoDialogWhenTabletWrapperActivity
        // instead, with the same extras.
        Intent intent = new Intent(context, dialogWhenTablet ? DorlezoDialogWhenTabletWrapperActivity.class : DorlezoWrapperActivity.class);
        if (fragmentClass != null) {
            intent.putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.getName());
        }
        if (args != null) {
            // The arguments share the bundle with the class-name extra, so an argument stored
            // under that key would overwrite it.
            intent.putExtras(args);
        }
        return intent;
    }

    public FragmentHelper getFragmentHelper() {
        return fragmentHelper;
    }

    public WrappedFragment createFragment() {
        Bundle extras = getIntent().getExtras();
        // The activity's fragment factory builds the fragment from its class name. The fragment
        // then receives all the extras, including the class name, as its arguments.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), extras.getString(EXTRA_FRAGMENT_CLASS));
        fragment.setArguments(extras);
        return fragmentHelper.factory.wrap(fragment, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrapper);
        // The fragment is built on every creation, restores included, because the toolbar choice
        // depends on it. After a restore this fresh fragment is never added.
        WrappedFragment wrapped = createFragment();
        if (wrapped.withToolbar) {
            getActionBarUtil().setup();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            findViewById(R.id.toolbar).setVisibility(View.GONE);
        }
        if (savedInstanceState != null) {
            // The fragment manager restores the wrapped fragment itself.
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, wrapped.fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes back through the navigator rather than by finishing this activity
            // directly.
            navigator.goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
