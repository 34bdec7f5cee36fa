/*
 * Shows a paged onboarding screen that leads to login or account creation, and logs analytics
 * events about which page was seen or used. onCreate sets the layout, injects the views, attaches
 * the pager adapter and restores the page position, the auto-scroll flag and the record of pages
 * already logged. onStart posts a delayed runnable when auto-scrolling is still wanted, onPause
 * cancels it, and a user drag turns it off for good. While the pager scrolls, the root background
 * and the status bar blend between page colours. The two buttons reset the session, log the
 * current page for the install source, start the next screen and finish this one.
 */
package com.dorlezo.ui.activities.newUI.onboarding;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.dorlezo.R;
import com.dorlezo.installation.config.InstallerConfig;
import com.dorlezo.installation.config.source.InstallSource;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.http.logs.AccountCreationLogger;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.ui.activities.newUI.LoginActivity;
import com.dorlezo.ui.activities.newUI.onboarding.fragments.adapter.OnboardingPagerAdapter;
import com.dorlezo.ui.screens.activities.CreateAccountActivity;
import com.dorlezo.ui.widgets.pagedots.PageIndicator;
import com.dorlezo.util.AlphabetConstants;
import com.dorlezo.util.ColorUtils;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.PreferenceStore;

import java.util.HashMap;

public class OnboardingPreCreateActivity extends FragmentActivity implements ViewPager.OnPageChangeListener
{

    @InjectView(R.id.activity_onboarding_first_install_root)
    protected RelativeLayout mRootView;

    @InjectView(R.id.activity_onboarding_first_install_viewpager)
    protected ViewPager mPager;

    @InjectView(R.id.activity_onboarding_first_install_page_indicator)
    protected PageIndicator mPageIndicator;

    @InjectView(R.id.onboarding_preinstall_login)
    protected Button mLoginButton;

    @InjectView(R.id.onboarding_preinstall_create)
    protected Button mCreateButton;

    /**
     * Created afresh in each startAutoScroll call and cancelled through handler in stopAutoScroll.
     */
    Runnable autoScrollRunnable;

    Handler handler;

    /**
     * Means auto-scrolling is still wanted. It is cleared by a drag or by an AutoScrollToPage
     * extra, and it is saved across recreation, so a cleared flag keeps onStart from restarting
     * the timer.
     */
    private boolean autoScroll = true;

    OnboardingPagerAdapter adapter;

    // Page positions whose "screen displayed" log has already been sent
    private HashMap displayedLogScreens;

    private void applyButtonFonts()
    {
        FontUtils.applyFont(getApplicationContext(), mLoginButton);
        FontUtils.applyFont(getApplicationContext(), mCreateButton);
    }

    /**
     * Logs the display event for a page at most once per entry in displayedLogScreens, which is
     * keyed by the boxed position and survives recreation through onSaveInstanceState.
     */
    private void sendPageLogsOnce(int position)
    {
        Boolean hasBeenDisplayed = (Boolean) displayedLogScreens.get(position);

        // A null entry means this position has never been logged.
        if (hasBeenDisplayed == null || !hasBeenDisplayed.booleanValue())
        {
            switch(InstallerConfig.getInstance().getInstallSource())
            {
                case SWIFTKEY:
                    logFirstInstallPageSwiftkey(position);
                    break;
                case NONE:
                    logFirstInstallPageNone(position);
                    break;

            }

            // The position is marked as sent even when the install source matched neither case, so
            // sources without page logging are not checked again for this position.
            displayedLogScreens.put(position, true);
        }
    }

    @Override
    public void finish()
    {
        super.finish();
        // The slide-out animation is applied after super.finish so that it replaces the default
        // exit transition.
        if (AlphabetConstants.animationsEnabled) {overridePendingTransition(R.anim.activity_slide_in_from_bottom, R.anim.activity_slide_out_to_bottom);}
    }

    private void startAutoScroll()
    {
        // new Handler binds to the calling thread's looper; here that is the UI thread, since this
        // is only called from onStart.
        handler = new Handler();
        autoScrollRunnable = new AutoScrollRunnable(this);
        // The runnable is posted once, with a 5000 ms delay.
        handler.postDelayed(autoScrollRunnable, 5000);
    }

    private void logFirstInstallPageNone(int position)
    {
        // Positions 0 to 2 map to the first, second and third screen events; any higher position
        // logs nothing.
        switch (position)
        {

            case 0:
                AccountCreationLogger.logFirstInstallScreen(getApplicationContext(), InstallSource.NONE);
                break;

            case 1:
                AccountCreationLogger.logSecondInstallScreen(getApplicationContext(), InstallSource.NONE);
                break;

            case 2:
                AccountCreationLogger.logThirdInstallScreen(getApplicationContext(), InstallSource.NONE);
                break;

        }
    }

    private void stopAutoScroll()
    {
        // Guarding on the flag means removeCallbacks only runs when onStart will have created
        // handler, because onStart starts the timer whenever the flag is true.
        if (autoScroll)
        {
            handler.removeCallbacks(autoScrollRunnable);
            autoScroll = false;
        }
    }

    private void logFirstInstallPageSwiftkey(int position)
    {
        // The SwiftKey flow has an extra leading page with its own event, so the shared events
        // move up by one. For example, position 1 logs the first screen and position 3 logs the
        // third.
        switch (position)
        {

            case 0:
                AccountCreationLogger.logFirstInstallScreenSwiftkey(getApplicationContext());
                break;

            case 1:
                AccountCreationLogger.logFirstInstallScreen(getApplicationContext(), InstallSource.SWIFTKEY);
                break;

            case 2:
                AccountCreationLogger.logSecondInstallScreen(getApplicationContext(), InstallSource.SWIFTKEY);
                break;

            case 3:
                AccountCreationLogger.logThirdInstallScreen(getApplicationContext(), InstallSource.SWIFTKEY);
                break;

        }
    }

    private void logLoginPage(int position)
    {
        // Sources other than SWIFTKEY and NONE log nothing for a login tap.
        switch (InstallerConfig.getInstance().getInstallSource())
        {
            case SWIFTKEY:
                logLoginPageSwiftkey(position);
                break;

            case NONE:
                logLoginPageNone(position);
                break;
        }

    }

    private void logLoginPageNone(int position)
    {

        switch (position)
        {

            case 0:
                AccountCreationLogger.logLoginScreen(getApplicationContext(), InstallSource.NONE);
                break;

            case 1:
                AccountCreationLogger.logSecondLoginScreen(getApplicationContext(), InstallSource.NONE);
                break;

            case 2:
                AccountCreationLogger.logThirdLoginScreen(getApplicationContext(), InstallSource.NONE);
                break;

        }

    }

    private void logLoginPageSwiftkey(int position)
    {
        // Uses the same one-page offset as the first-install mapping: position 0 has a
        // SwiftKey-only event, and positions 1 to 3 log the first, second and third login screens.
        switch (position)
        {

            case 0:
                AccountCreationLogger.logFirstLoginScreenSwiftkey(getApplicationContext());
                break;

            case 1:
                AccountCreationLogger.logLoginScreen(getApplicationContext(), InstallSource.SWIFTKEY);
                break;

            case 2:
                AccountCreationLogger.logSecondLoginScreen(getApplicationContext(), InstallSource.SWIFTKEY);
                break;

            case 3:
                AccountCreationLogger.logThirdLoginScreen(getApplicationContext(), InstallSource.SWIFTKEY);
                break;

        }
    }

    private void logCreatePage(int position)
    {
        // Sources other than SWIFTKEY and NONE log nothing for a create tap.
        switch (InstallerConfig.getInstance().getInstallSource())
        {
            case SWIFTKEY:
                logCreatePageSwiftkey(position);
                break;

            case NONE:
                logCreatePageNone(position);
                break;
        }

    }

    private void logCreatePageNone(int position)
    {
        switch (position)
        {

            case 0:
                AccountCreationLogger.logCreateScreen(getApplicationContext(), InstallSource.NONE);
                break;

            case 1:
                AccountCreationLogger.logSecondCreateScreen(getApplicationContext(), InstallSource.NONE);
                break;

            case 2:
                AccountCreationLogger.logThirdCreateScreen(getApplicationContext(), InstallSource.NONE);
                break;

        }
    }

    private void logCreatePageSwiftkey(int position)
    {
        // Position 0 is the SwiftKey-only page; positions 1 to 3 reuse the shared create events
        // tagged with SWIFTKEY.
        switch (position)
        {

            case 0:
                AccountCreationLogger.logFirstCreateScreenSwiftkey(getApplicationContext());
                break;

            case 1:
                AccountCreationLogger.logCreateScreen(getApplicationContext(), InstallSource.SWIFTKEY);
                break;

            case 2:
                AccountCreationLogger.logSecondCreateScreen(getApplicationContext(), InstallSource.SWIFTKEY);
                break;

            case 3:
                AccountCreationLogger.logThirdCreateScreen(getApplicationContext(), InstallSource.SWIFTKEY);
                break;

        }
    }


    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Only a fresh launch starts with an empty log map and may run the one-time install
        // logging; a recreation takes everything from the saved bundle.
        if (savedInstanceState == null)
        {
            displayedLogScreens = new HashMap();

            if (!PreferenceStore.getBoolean(getApplicationContext(), "initialRunFinished"))
            {
                AccountCreationLogger.logInstallStarted(getApplicationContext());

                InstallSource installSource = InstallerConfig.getInstance().getInstallSource();

                AccountCreationLogger.logInstallDetails(getApplicationContext(),
                        installSource.getSourceName(),
                        installSource.getCampaign(getApplicationContext()),
                        installSource.getContent(getApplicationContext()),
                        installSource.getTerm(getApplicationContext()));

                AccountCreationLogger.logInitialRunFinished(getApplicationContext());
                // The preference is written after the install events are sent, so later launches
                // skip this whole block.
                PreferenceStore.putBoolean(getApplicationContext(), "initialRunFinished", true);
            }

        }
        else
        {
            displayedLogScreens = (HashMap) savedInstanceState.getSerializable("saved_state_installer_log_screen_displayed_sent");

        }

        // The window feature must be requested before setContentView, or the request is not
        // honoured.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_onboarding_first_install);
        // Injection needs the inflated layout, so it must follow setContentView; every field used
        // below depends on it.
        ButterKnife.inject(this);

        adapter = new OnboardingPagerAdapter(this, getSupportFragmentManager());
        mPager.setAdapter(adapter);

        if (savedInstanceState == null)
        {
            // Page 0 is logged by hand on a fresh launch, because the pager starts on page 0
            // without a page change; after recreation the restored map already holds the entry.
            sendPageLogsOnce(0);
        }

        mPageIndicator.setDotCount(adapter.getCount());

        mPager.setOnPageChangeListener(this);

        // The restored position defaults to page 0 when the key is absent.
        int position = savedInstanceState != null ? savedInstanceState.getInt("saved_state_pager_position", 0) : 0;
        mPager.setCurrentItem(position);

        autoScroll = savedInstanceState == null ? true : savedInstanceState.getBoolean("saved_state_pager_autoscroll", true);

        // An AutoScrollToPage extra overrides the restored position, jumping to the given page (0
        // if the value is missing) and disabling auto-scroll.
        if (this.getIntent().hasExtra("AutoScrollToPage"))
        {
            mPager.setCurrentItem(this.getIntent().getExtras().getInt("AutoScrollToPage", 0));
            autoScroll = false;
        }

        applyButtonFonts();
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
        // Only a user drag stops auto-scrolling; the settling and idle states caused by the timer
        // itself leave it running.
        switch (state)
        {
            case ViewPager.SCROLL_STATE_DRAGGING:
                stopAutoScroll();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        ArgbEvaluator evaluator = new ArgbEvaluator();
        int currentColor;

        int count = adapter.getCount();
        // A non-negative offset blends toward the next page, clamped to the last index. For
        // example, with count 4, position 1 and offset 0.25, next is 2 and the colour sits a
        // quarter of the way from page 1's colour to page 2's. On the last page, next equals
        // position, so the colour stays fixed.
        int next = (positionOffset >= 0.0f) ? Math.min(position + 1, count - 1) : Math.max(position - 1, 0);
        int currentClr = getResources().getColor(adapter.getPage(position).getBackgroundColorRes());
        int nextClr = getResources().getColor(adapter.getPage(next).getBackgroundColorRes());
        currentColor = (Integer) evaluator.evaluate(positionOffset, currentClr, nextClr);
        mRootView.setBackgroundColor(currentColor);
        // The status bar gets the contrast colour of the blended background rather than the
        // background itself.
        DeviceUtils.setStatusBarColor(this, ColorUtils.getContrastColor(currentColor));
    }

    @Override
    public void onPageSelected(int position)
    {
        mPageIndicator.setActiveDot(position);
        adapter.getPage(position).onSelected();
        // Page selection, whether by the user or by the timer, logs the page's display event once.
        sendPageLogsOnce(position);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Stop the timer but keep the flag so that onStart resumes auto scrolling
        boolean wasAutoScrolling = autoScroll;
        stopAutoScroll();
        autoScroll = wasAutoScrolling;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // These three keys match the ones read back in onCreate; the log map is a HashMap and can
        // therefore be stored as a Serializable.
        outState.putInt("saved_state_pager_position", mPager.getCurrentItem());
        outState.putBoolean("saved_state_pager_autoscroll", autoScroll);
        outState.putSerializable("saved_state_installer_log_screen_displayed_sent", displayedLogScreens);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Each start posts a fresh timer with the full 5000 ms delay, so returning from the
        // background does not advance the page at once.
        if (autoScroll)
        {
            startAutoScroll();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Touches that no view consumed are forwarded to the pager, so swipes outside it still
        // page.
        return mPager.onTouchEvent(event);
    }

    @Override
    public void startActivity(Intent intent)
    {
        super.startActivity(intent);
        // Every activity started from here through this method gets the slide-in and slide-out
        // animation when animations are enabled.
        if (AlphabetConstants.animationsEnabled) {overridePendingTransition(R.anim.activity_slide_in_from_bottom, R.anim.activity_slide_out_to_bottom);}
    }


    @Override
    public void startActivityForResult(Intent intent, int requestCode)
    {
        super.startActivityForResult(intent, requestCode);
        // Starts made with a request code get a fade animation instead of the slide.
        if (AlphabetConstants.animationsEnabled) {overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);}
    }

    @Optional
    @OnClick(R.id.onboarding_preinstall_create)
    public void startCreateAccountScreen()
    {
        // The session is reset before anything else, and the page is logged while the pager still
        // shows the page the user tapped from.
        PreferenceStore.resetSession(CurrentSession.getContext());

        logCreatePage(mPager.getCurrentItem());

        DorlezoIntent createAccountIntent = new DorlezoIntent();

        createAccountIntent.setClass(this, CreateAccountActivity.class);

        // The startedWithIntent parcelable that launched this screen is forwarded unchanged, and
        // the current page goes along as AutoScrollToPage.
        createAccountIntent.putExtra("startedWithIntent", (Parcelable) getIntent().getParcelableExtra("startedWithIntent"));
        createAccountIntent.putExtra("AutoScrollToPage", mPager.getCurrentItem());
        startActivity(createAccountIntent);

        AccountCreationLogger.logCreateAccountButtonTapped(CurrentSession.getContext());

        // The screen finishes after starting the next one, so it is not left behind it in the back
        // stack.
        finish();
    }

    @Optional
    @OnClick(R.id.onboarding_preinstall_login)
    public void startLoginScreen()
    {
        // Follows the same order as the create path, but logs the button tap and the opened screen
        // before the per-page event, and does not pass the current page on.
        PreferenceStore.resetSession(CurrentSession.getContext());

        AccountCreationLogger.logLoginButtonTapped(CurrentSession.getContext());
        AccountCreationLogger.logLoginScreenOpened(getApplicationContext());

        logLoginPage(mPager.getCurrentItem());
        DorlezoIntent loginIntent = new DorlezoIntent();
        loginIntent.setClass(this, LoginActivity.class);
        loginIntent.putExtra("startedWithIntent", (Parcelable) getIntent().getParcelableExtra("startedWithIntent"));

        startActivity(loginIntent);

        finish();
    }

}
