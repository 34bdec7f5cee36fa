/*
 * Hosts the login flow with two fragments: a content fragment shown in the login container, and a
 * logic fragment added without a container and found by its tag. onCreate adds both on a fresh
 * start, or re-adds only what the fragment manager did not restore. showFragment swaps the content
 * fragment and records it in currentFragment. Back presses go to the logic fragment first, then
 * either pop normally or hand the user over to onboarding when no login is saved. Activity starts
 * and finish apply a fade transition when animations are enabled.
 */
package com.dorlezo.ui.activities.newUI;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.Dorlezo;
import com.dorlezo.R;
import com.dorlezo.core.NDK;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.ui.activities.newUI.fragments.login.FragmentWithoutBack;
import com.dorlezo.ui.activities.newUI.fragments.login.LogicFragment;
import com.dorlezo.ui.activities.newUI.fragments.login.LoginStartFragment;
import com.dorlezo.ui.activities.newUI.host.LoginHost;
import com.dorlezo.ui.activities.newUI.onboarding.OnboardingPreCreateActivity;
import com.dorlezo.util.AlphabetConstants;
import com.dorlezo.util.AnalyticsUtils;
import com.dorlezo.util.ColorUtils;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.PreferenceStore;
import com.dorlezo.util.StringUtils;

public class LoginActivity extends FragmentActivity implements LoginHost {

	@InjectView(R.id.login_activity_scrollview)
	ScrollView mScrollView;

	Fragment currentFragment;
	
	/**
	 * Tag under which the logic fragment is added in onCreate; getLogicFragment finds it only
	 * through this exact value.
	 */
	private String logicTag = "logic";

	static {
		// Runs once when the class is loaded, before any LoginActivity instance exists.
		NDK.init();
	}

	private void setDebugLogoVisibility() {
		// Any exception here is swallowed, for example the NullPointerException if the layout has
		// no debug logo view, so the logo never stops onCreate.
		try {
			if (DebugUtils.isDebug()) {
				findViewById(R.id.dorlezo_debug_logo).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.dorlezo_debug_logo).setVisibility(View.GONE);
			}

		} catch (Exception e) {}
	}

	private void initTracking() {
        AnalyticsUtils.init();
        AnalyticsUtils.init(Dorlezo.getAppContext());
	}

	/**
	 * Passing a null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, so the new
	 * fragment becomes the first screen. executePendingTransactions runs the commit at once, so
	 * the fragment is attached when this method returns.
	 */
	public void showFragment(Fragment fragment, boolean addBackStack, boolean clearCurrentBackStack) {
		if(clearCurrentBackStack) {
			getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
		currentFragment = fragment;
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.replace(R.id.login_content_holder, fragment);

		if (addBackStack) {
			fragmentTransaction.addToBackStack(null);
		}

		fragmentTransaction.commit();
		getSupportFragmentManager().executePendingTransactions();
	}

	@Override
	public LogicFragment getLogicFragment() {
		// Returns null if nothing was added under the tag; the cast assumes the tagged fragment is
		// a LogicFragment.
		return (LogicFragment) getSupportFragmentManager().findFragmentByTag(logicTag);
	}

	@Override
	public void finish() {
		// overridePendingTransition takes effect only when called right after finish, so it
		// follows super.finish.
		super.finish();
		if (AlphabetConstants.animationsEnabled) {
			overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
		}
	}

	@Override
	public Fragment getCurrentFragment() {
		return currentFragment;
	}

	@Override
	public void onBackPressed() {
		// Fragments marked FragmentWithoutBack get the default back handling. Otherwise the logic
		// fragment decides first. If it does not consume the press and a login is saved, the
		// default handling runs; with no saved login, onboarding is marked as left and the
		// onboarding activity is started with the current intent as the "startedWithIntent" extra.
		// finish comes before startActivity, and the overridden startActivity then applies the
		// fade.
		if (currentFragment instanceof FragmentWithoutBack) {
			super.onBackPressed();
		} else {
			LogicFragment fragment = getLogicFragment();
			if (!fragment.handleBackPressed()) {
				if (StringUtils.isNotEmpty(PreferenceStore.getSavedLogin(getApplicationContext()))) {
					super.onBackPressed();
				} else {
					PreferenceStore.setLeftOnboarding(getApplicationContext());

					Intent intent = new DorlezoIntent();
					intent.putExtra("startedWithIntent", getIntent());
					intent.setClass(this, OnboardingPreCreateActivity.class);
					finish();
					startActivity(intent);
				}
			}
		}

        // A pop may have changed what the container shows, so currentFragment is read again from
        // the container.
        currentFragment = getSupportFragmentManager().findFragmentById(R.id.login_content_holder);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.login_activity);
		ButterKnife.inject(this);
		DeviceUtils.setStatusBarColor(this, ColorUtils.darken(getResources().getColor(R.color.dorlezo_blue)));
		DebugUtils.init(getApplicationContext());
		setDebugLogoVisibility();
		// On a fresh start both fragments are added. After recreation the fragment manager
		// restores them, so only a missing fragment is added again.
		if (savedInstanceState == null) {
			currentFragment = new LoginStartFragment();
			getSupportFragmentManager().beginTransaction().replace(R.id.login_content_holder, currentFragment).commit();
			
			// No container id is given, so this fragment has no place in the layout and is reached
			// only by its tag.
			getSupportFragmentManager().beginTransaction().add(new LogicFragment(), logicTag).commit();
		} else {
			// The fragment manager has already restored the fragments, so the shown one is read
			// back instead of being created.
			currentFragment = getSupportFragmentManager().findFragmentById(R.id.login_content_holder);
			
			if(getSupportFragmentManager().findFragmentByTag(logicTag)==null) {
				getSupportFragmentManager().beginTransaction().add(new LogicFragment(), logicTag).commit();
			}
			
			// With no restored content fragment, the start fragment is shown in the container.
			if (currentFragment == null) {
				currentFragment = new LoginStartFragment();
				getSupportFragmentManager().beginTransaction().replace(R.id.login_content_holder, currentFragment).commit();
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the newest intent, so later getIntent calls, such as the onboarding hand-off in
		// onBackPressed, see it instead of the first one.
		setIntent(intent);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// The logic fragment gets the restored state after onCreate; its boolean result changes
		// nothing here.
		if(getLogicFragment().handlePostCreate(savedInstanceState)) {
			
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, not only on the first one.
		initTracking();

		if (mScrollView != null) {
			// The layout listener watches the scroll view's parent, which receives both the
			// activity and that parent view.
			View rootView = (View) mScrollView.getParent();
			rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollLayoutListener(this, rootView));
		}
	}

	@Override
	public void startActivity(Intent intent) {
		// Same fade as in finish, applied right after the start so that it takes effect.
		super.startActivity(intent);
		if (AlphabetConstants.animationsEnabled) {
			overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
		}
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		if (AlphabetConstants.animationsEnabled) {
			overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
		}
	}
}
