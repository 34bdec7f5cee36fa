/*
 * Shows the app's unlock screen: it picks a master password, PIN, fingerprint or PIN-reset
 * fragment from the launching intent's extras and shows it full screen or as a sized dialog. While
 * started it listens to LockManager, and an unlock event closes a cancelable lock with
 * RESULT_CANCELED. finishWithLockResult instead reports the lock reason to LockManager and returns
 * RESULT_OK carrying that reason. Back presses go first to the current fragment, then either
 * cancel the lock or close the app's activities. The fragment manager owns the shown fragment; the
 * activity keeps only a weak handle to it.
 */
package com.dorlezo.locking.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorlezo.R;
import com.dorlezo.events.LockEvent;
import com.dorlezo.events.LockEvents;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.locking.fragments.FingerprintLockFragment;
import com.dorlezo.locking.fragments.MasterPasswordLockFragment;
import com.dorlezo.locking.fragments.PinLockFragment;
import com.dorlezo.locking.fragments.ResetLockFragment;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.locking.state.LockFragmentState;
import com.dorlezo.ui.WindowStyler;
import com.dorlezo.ui.fragments.BaseLockFragment;
import com.dorlezo.ui.util.FinishingActivity;
import com.dorlezo.util.InputUtils;
import com.dorlezo.util.StatusBarUtils;

import java.lang.ref.WeakReference;

public class LockActivity extends FragmentActivity implements LockEvents.LockListener {

    /**
     * Reason the lock was requested, read from the intent; null when the caller gave none, which
     * also makes cancelable come from its own extra.
     */
    private LockEvent.LockReason lockReason;

    /**
     * Weak handle to the fragment in lock_container; the fragment manager holds the real
     * reference, so get() may return null.
     */
    private WeakReference<Fragment> currentFragment;
    /**
     * Whether back and unlock events may close this screen without unlocking; false means back
     * closes the app's activities instead.
     */
    private boolean cancelable;
    /**
     * Lock page to show: 1 PIN, 2 fingerprint, anything else master password.
     */
    private int lockType;
    /**
     * When true, the PIN reset fragment replaces every other lock page, whatever lockType says.
     */
    private boolean pinSet;
    private boolean pinReset;
    private String loginCallSource;
    private String domain;
    private String topicLock;
    private boolean asDialog;

    /**
     * Path for a successful unlock, called from outside this class: unlike back, it passes true to
     * LockManager.lock and returns RESULT_OK.
     */
    public final void finishWithLockResult() {
        Intent returnIntent = new Intent();
        if (lockReason != null) {
            // Only a known reason is forwarded to LockManager and sent back in the result; with
            // none, the result intent has no extras.
            LockManager.get().lock(lockReason, true);
            returnIntent.putExtra("extra_lock_reason", lockReason);
        }
        // The pending lock request is cleared on every exit path that leaves this screen, here and
        // on cancelable back.
        LockManager.get().clearLock();
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * The lock goes on with the master password page, as lock type 0 shows it (after the fingerprint
     * prompt's error, which also comes when the user leaves the screen, past its saved state).
     */
    public final void showMasterPasswordLock() {
        // A fresh master password fragment, built with the same options as the first one.
        currentFragment = new WeakReference<>(MasterPasswordLockFragment.newInstance(cancelable, topicLock, loginCallSource, domain));
        getSupportFragmentManager().beginTransaction().replace(R.id.lock_container, currentFragment.get()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowStyler.styleWindow(getWindow(), SingletonProvider.getStatusBarColor());
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        if (intent != null) {
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                lockReason = extras.getParcelable("extra_lock_reason");
                //We manage a special case for the locks that has a PIN setup
                pinSet = extras.getBoolean("extra_lock_type_is_pin_set", false);
                pinReset = extras.getBoolean("extra_lock_type_is_pin_reset", false);
                lockType = extras.getInt("extra_lock_type", 0);
                // The first flag found true wins, in order bubble, browser, Yolo: with both
                // browser and Yolo set, the source is "loginCallFromBrowser"; with none set it is
                // null.
                loginCallSource = extras.getBoolean("loginCallFromInAppLoginBubble", false) ? "loginCallFromInAppLoginBubble" :
                        extras.getBoolean("loginCallFromBrowser", false) ? "loginCallFromBrowser" :
                                extras.getBoolean("loginCallFromYolo", false) ? "loginCallFromYolo" : null;
                domain = extras.getString("extra_domain");
                topicLock = extras.getString("extra_topic_lock", null);
                asDialog = extras.getBoolean("extra_as_dialog", false);

                // Without a lock reason the caller decides; with one, only a PIN lock reason makes
                // the screen non-cancelable, so any other reason allows cancelling.
                if (lockReason == null) {
                    cancelable = extras.getBoolean("extra_is_lock_cancelable", false);
                } else {
                    cancelable = !(lockReason instanceof LockEvent.LockReason.PinLockReason);
                }
            }
        }

        int layoutId = R.layout.activity_lock;
        // Theme must be set before setContentView so the chosen layout inflates with it.
        if (asDialog) {
            setTheme(R.style.Theme_Dorlezo_Dialog);
            layoutId = R.layout.activity_lock_as_dialog;
            // Colour 0 is fully transparent, so only the sized container shows as the dialog.
            ColorDrawable colorDrawable = new ColorDrawable(0);
            getWindow().setBackgroundDrawable(colorDrawable);
        } else {
            setTheme(R.style.Theme_Dorlezo);
        }

        setContentView(layoutId);

        if (asDialog) {
            FrameLayout lockContainer = findViewById(R.id.lock_container);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) lockContainer.getLayoutParams();
            // A lockType outside 0 to 2 keeps width 0 and a full-height container, so the dialog
            // then takes its size from the layout alone.
            int width = 0;
            int height = FrameLayout.LayoutParams.FILL_PARENT;
            // 0: master password, 1: PIN, 2: fingerprint
            switch (lockType) {
                case 0:
                    width = getResources().getDimensionPixelSize(R.dimen.activity_lock_as_dialog_mp_width);
                    height = getResources().getDimensionPixelSize(R.dimen.activity_lock_as_dialog_mp_height);
                    break;
                case 1:
                    width = getResources().getDimensionPixelSize(R.dimen.activity_lock_as_dialog_pin_width);
                    height = getResources().getDimensionPixelSize(R.dimen.activity_lock_as_dialog_pin_height);
                    break;
                case 2:
                    width = getResources().getDimensionPixelSize(R.dimen.activity_lock_as_dialog_fp_width);
                    height = getResources().getDimensionPixelSize(R.dimen.activity_lock_as_dialog_fp_height);
                    break;
            }
            // Width is applied as a minimum on the view, while height goes through its layout
            // params.
            lockContainer.setMinimumWidth(width);
            params.height = height;
            lockContainer.setLayoutParams(params);
        }

        // We set the status bar color.
        StatusBarUtils.setStatusBarColor(this, StatusBarUtils.getContrastColor(ContextCompat.getColor(this, R.color.dorlezo_lock_dialogs_background)));

        // Fragments are created only on a first start; after recreation the fragment manager has
        // already restored them.
        if (savedInstanceState == null) {
            // Create fragment that handles the lock
            Fragment fragment;
            if (pinSet) {
                fragment = ResetLockFragment.newInstance(pinReset);
            } else {
                // Builds the fragment matching lockType; every branch passes cancelable,
                // loginCallSource and domain, and only the master password page also gets
                // topicLock.
                if (currentFragment == null || ((LockFragmentState) currentFragment.get()).getLockType() != lockType) {
                    switch (lockType) {
                        case 1:
                            fragment = PinLockFragment.newInstance(cancelable, loginCallSource, domain);
                            break;
                        case 2:
                            fragment = FingerprintLockFragment.newInstance(cancelable, loginCallSource, domain);
                            break;
                        default:
                            fragment = MasterPasswordLockFragment.newInstance(cancelable, topicLock, loginCallSource, domain);
                            break;
                    }
                } else {
                    fragment = currentFragment.get();
                }
            }
            currentFragment = new WeakReference<>(fragment);
            // add rather than replace, as the container is empty on a first start.
            getSupportFragmentManager().beginTransaction().add(R.id.lock_container,
                    currentFragment.get()).commit();
        } else {
            // Restored fragment is looked up again only to rebuild the weak handle, since fields
            // are not kept across recreation.
            Fragment fragment = getSupportFragmentManager()
                    .findFragmentById(R.id.lock_container);
            currentFragment = new WeakReference<>(fragment);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so lock events reach this screen only while it is
        // visible.
        LockManager.get().addListener(this);
        // Only the PIN setup page, back after the user left the app, shows the lock first as the app's other screens
        // do; the pages that unlock must not, or they would start another lock over themselves.
        if (pinSet) {
            LockManager.get().onScreenStarted(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LockManager.get().removeListener(this);
    }

    @Override
    public void finish() {
        // Keyboard is hidden before finishing so it does not stay over the screen underneath.
        InputUtils.hideKeyboard(getWindow().getDecorView());
        super.finish();
        // No enter animation for the screen that returns, and the lock screen fades out.
        overridePendingTransition(0, R.anim.fadeout_fragment);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back press first; a true from handleBackPressed stops all other
        // handling.
        Fragment fragment = currentFragment == null ? null : currentFragment.get();
        if (fragment instanceof BaseLockFragment && ((BaseLockFragment) fragment).handleBackPressed()) {
            return;
        } else {
            // A known reason is passed with false, unlike finishWithLockResult; with no reason and
            // no cancelling allowed, LockManager gets no lock call at all.
            if (lockReason != null) {
                LockManager.get().lock(lockReason, false);
            } else if (cancelable) {
                // otherwise append no lock reason
                LockManager.get().lock(new LockEvent.LockReason.NoLockReason(), false);
            }
            if (!cancelable) {
                // When the activity can't be cancelled, back closes the app's activities
                FinishingActivity.finish(this);
            } else {
                // Left locked: the lock request ends, and the caller gets RESULT_CANCELED.
                LockManager.get().clearLock();
                finish();
            }
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Every touch or key press while this screen is shown stamps LockManager with the time in
        // milliseconds.
        LockManager.get().lastUserInteraction = System.currentTimeMillis();
    }

    @Override
    public final void onLockStatusChanged(LockEvent lockStatusChanged) {
        // Only an unlock on a cancelable screen closes it; a non-cancelable one stays until
        // finishWithLockResult or back.
        if (!lockStatusChanged.locked && cancelable) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public final void onLockCleared() {
        // nothing to do
    }

}
