/*
 * Runs a pager of onboarding pages with login and create buttons, and blends the root background
 * and status bar colour between pages as they scroll. onCreate builds the views and adapter, and
 * restores four values from saved state: pager position, auto-scroll flag, per-page log record and
 * tracking id. onSaveInstanceState writes those same four keys back. Auto scroll is posted on a
 * handler five seconds after each start, paused in onPause, and turned off for good once the user
 * drags. Each page's screen log is sent at most once while its saved map lasts.
 */
package com.dorlezo.ui.activities.onboarding;

import android.animation.ArgbEvaluator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dorlezo.R;
import com.dorlezo.ui.activities.onboarding.pager.adapter.OnboardingPagerAdapter;
import com.dorlezo.ui.widgets.pagedots.PageIndicator;
import com.dorlezo.useractivity.logs.usage.session.ActivitySession;
import com.dorlezo.util.ButtonUtils;
import com.dorlezo.util.StatusBarUtils;
import com.dorlezo.util.tracking.Tracker;

import java.util.HashMap;
import java.util.UUID;

public class OnboardingPreCreateActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {

    Handler handler;
    Runnable autoScrollRunnable;
    /**
     * Cleared by the first drag and saved with the state, so a recreated activity stays without
     * auto scroll once the user has dragged.
     */
    private boolean autoScrollEnabled = true;
    /**
     * Generated once and carried through saved state, so it survives recreation.
     */
    String trackingSessionId;
    protected Tracker tracker = new Tracker();
    /**
     * Maps page position to whether its screen log was sent, which keeps trackScreen from logging
     * a page twice, including after recreation.
     */
    private HashMap<Integer, Boolean> loggedScreens;

    OnboardingPagerAdapter pagerAdapter;
    ViewPager viewPager;

    private RelativeLayout rootLayout;
    private PageIndicator pageIndicator;
    private Button loginButton;
    private Button createButton;

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Activities started without a result slide in from the bottom, while
        // startActivityForResult below uses the fade pair instead.
        overridePendingTransition(R.anim.activity_slide_in_from_bottom, R.anim.activity_slide_out_to_bottom);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
    }

    @Override
    public void finish() {
        super.finish();
        // Leaving uses the same slide pair as startActivity.
        overridePendingTransition(R.anim.activity_slide_in_from_bottom, R.anim.activity_slide_out_to_bottom);
    }

    /**
     * Blends the background colour between the current page and its neighbour while scrolling.
     */
    @Override
    public final void onPageScrolled(int pagePosition, float relativeOffset, int positionOffsetPixels) {
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();

        int nextPosition;
        // For example, page 0 at offset 0.5 blends halfway between the colours of pages 0 and 1.
        // On the last page the index is clamped, so the start and target colours match.
        if (relativeOffset >= 0) {
            nextPosition = Math.min(pagePosition + 1, pagerAdapter.pages.size() - 1);
        } else {
            nextPosition = Math.max(pagePosition - 1, 0);
        }

        int startColor = ContextCompat.getColor(this, pagerAdapter.getPage(pagePosition).getColorRes());
        int targetColor = ContextCompat.getColor(this, pagerAdapter.getPage(nextPosition).getColorRes());

        int evaluatedColor = (int) argbEvaluator.evaluate(relativeOffset, startColor, targetColor);

        rootLayout.setBackgroundColor(evaluatedColor);

        // The status bar colour is derived from the blended background through StatusBarUtils, so
        // it changes on every scroll frame.
        int textColor = StatusBarUtils.getLuminanceColor(evaluatedColor);
        StatusBarUtils.setStatusBarColor(this, textColor);
    }

    @Override
    public final void onPageSelected(int position) {
        pageIndicator.setActiveDot(position);

        // Each selection notifies the page and then logs it, and trackScreen skips pages already
        // logged.
        pagerAdapter.getPage(position).onSelected();
        trackScreen(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Only a user drag stops auto scroll; settling and idle states leave it running.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            stopAutoScroll();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Touches not consumed by any child view are handed to the pager, so it also receives
        // swipes made outside its bounds.
        return viewPager.onTouchEvent(motionEvent);
    }

    @Override
    @SuppressLint("UseSparseArrays")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            loggedScreens = new HashMap<>();
        } else { //Activity Recreated, we retrieve from savedState parameter
            // Restores the map saved under the same key in onSaveInstanceState.
            loggedScreens = (HashMap<Integer, Boolean>) savedInstanceState.getSerializable("saved_state_installer_log_screen_displayed_sent");
            trackingSessionId = savedInstanceState.getString("trackingSessionId");
        }
        // Covers a fresh start and a saved state without an id alike.
        if (trackingSessionId == null) {
            trackingSessionId = UUID.randomUUID().toString();
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_onboarding_first_install);

        rootLayout = (RelativeLayout) findViewById(R.id.activity_onboarding_first_install_root);
        // Instantiate a ViewPager and a PagerAdapter.
        viewPager = (ViewPager) findViewById(R.id.activity_onboarding_first_install_viewpager);
        pageIndicator = (PageIndicator) findViewById(R.id.activity_onboarding_first_install_page_indicator);
        loginButton = (Button) findViewById(R.id.onboarding_preinstall_login);
        createButton = (Button) findViewById(R.id.onboarding_preinstall_create);
        if (loginButton != null) {
            loginButton.setOnClickListener(new LoginClickListener(this));
        }
        if (createButton != null) {
            createButton.setOnClickListener(new CreateClickListener(this));
        }

        pagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // On a fresh start the first page is logged here, because the page change listener is
        // attached only below. On recreation the restored map already holds it.
        if(savedInstanceState == null) {
            trackScreen(0);
        }

        pageIndicator.setDotCount(pagerAdapter.pages.size());
        // A single page needs no dots.
        if (pagerAdapter.pages.size() <= 1) {
            pageIndicator.setVisibility(View.GONE);
        }

        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(savedInstanceState != null ? savedInstanceState.getInt("saved_state_pager_position", 0) : 0);

        // Defaults to on for a fresh start or when the saved flag is absent.
        autoScrollEnabled = (savedInstanceState == null || savedInstanceState.getBoolean("saved_state_pager_autoscroll", true));
        ButtonUtils.applyStyle(getApplicationContext(), loginButton);
        ButtonUtils.applyStyle(getApplicationContext(), createButton);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new handler and runnable are made on each start, with the first run due 5000 ms later.
        if (autoScrollEnabled) {
            handler = new Handler();
            autoScrollRunnable = new AutoScrollRunnable(this);

            handler.postDelayed(autoScrollRunnable, 5000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // stopAutoScroll clears the flag along with the pending callback, so the flag is put back
        // afterwards. That lets onStart resume auto scroll and keeps a pause from counting as a
        // drag.
        boolean enabled = autoScrollEnabled;
        stopAutoScroll();
        autoScrollEnabled = enabled;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Each key written here is read back in onCreate.
        outState.putInt("saved_state_pager_position", viewPager.getCurrentItem());
        outState.putBoolean("saved_state_pager_autoscroll", autoScrollEnabled);
        outState.putSerializable("saved_state_installer_log_screen_displayed_sent", loggedScreens);
        outState.putString("trackingSessionId", trackingSessionId);
    }

    /**
     * Stop auto scrolling the view pager
     */
    private void stopAutoScroll() {
        // The handler exists only once onStart has found the flag set, so removal is guarded by
        // the same flag.
        if (autoScrollEnabled) {
            handler.removeCallbacks(autoScrollRunnable);
            autoScrollEnabled = false;
        }
    }

    private void trackScreen(int position) {
        Boolean screenSent = loggedScreens.get(position);
        if (screenSent == null || !screenSent) {
            // The logged order is 1-based, so position 2 is sent as order 3; the entry is then
            // marked true so later selections skip it.
            int order = position + 1;
            Tracker.logScreen(ActivitySession.getCurrent(), order);
            loggedScreens.put(position, true);
        }
    }
}
