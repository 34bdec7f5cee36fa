package com.dorlezo.locking.manager;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dorlezo.events.LockEvent;
import com.dorlezo.events.LockEvents;
import com.dorlezo.login.LoginActivity;
import com.dorlezo.login.UserStorage;

import dagger.hilt.android.EntryPointAccessors;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the vault is locked, and the lock screen that unlocks it. The vault starts locked;
 * a successful unlock opens it until the next lock, or until the user leaves the app (it goes to
 * the background), after which the app's screens show the lock screen first.
 */
public class LockManager implements DefaultLifecycleObserver {

    private static final String LOCK_ACTIVITY = "com.dorlezo.locking.activities.LockActivity";
    /** 0: master password, 1: PIN, 2: fingerprint, as the lock screen reads them. */
    public static final int LOCK_TYPE_MASTER_PASSWORD = 0;

    private static final LockManager INSTANCE = new LockManager();

    /** Wall-clock time of the last touch or key on a lock screen. */
    public long lastUserInteraction;
    /**
     * Set when the screen that the app last opened is another app's (a file picker, a browser): leaving
     * for that round trip keeps the vault open, as the first commit's loader does for skipLockOnExit.
     */
    public boolean skipLockOnExit;
    private boolean locked = true;
    /** Whether the vault was locked by the user leaving the app, and not unlocked since. */
    private boolean lockedOnExit;
    private final List<LockEvents.LockListener> listeners = new CopyOnWriteArrayList<>();

    public static LockManager getInstance() {
        return INSTANCE;
    }

    public static LockManager get() {
        return INSTANCE;
    }

    public void addListener(LockEvents.LockListener listener) {
        listeners.add(listener);
    }

    public void removeListener(LockEvents.LockListener listener) {
        listeners.remove(listener);
    }

    public boolean isUnlocked() {
        return !locked;
    }

    public void unlock() {
        setLocked(false);
    }

    public void lock() {
        setLocked(true);
    }

    /** The outcome of a lock screen asked for [reason]: unlocked, or left locked. */
    public void lock(LockEvent.LockReason reason, boolean unlocked) {
        setLocked(!unlocked);
    }

    /** The lock screen is done with its request. */
    public void clearLock() {
        for (LockEvents.LockListener listener : listeners) {
            listener.onLockCleared();
        }
    }

    private void setLocked(boolean locked) {
        this.locked = locked;
        lockedOnExit &= locked;
        LockEvent event = new LockEvent(locked);
        for (LockEvents.LockListener listener : listeners) {
            listener.onLockStatusChanged(event);
        }
    }

    /** Locks the vault and shows the lock screen over whatever is open. */
    public void lock(Context context) {
        lock();
        context.startActivity(lockIntent(context, getLockType(context), null, false)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The app went to the background: the user left it, which locks the vault, unless for a round trip. */
    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        if (isUnlocked() && !skipLockOnExit) {
            lock();
            lockedOnExit = true;
        }
        skipLockOnExit = false;
    }

    /** A screen of the app comes to the front: after the user left the app, the lock screen shows over it. */
    public void onScreenStarted(Context context) {
        if (lockedOnExit) {
            lock(context);
        }
    }

    /** Asks the user to unlock with the lock type that their lock setting picks; the message says what for. */
    public void requestUnlock(Context context, String message) {
        requestUnlock(context, getLockType(context), message);
    }

    /** Asks the user to unlock with the given lock type; the message says what for. */
    public void requestUnlock(Context context, int lockType, String message) {
        context.startActivity(lockIntent(context, lockType, message, true));
    }

    /**
     * The lock type of the last user's lock setting, as the first commit's actions/ActionFunction picks it:
     * biometric when it holds it, else the PIN when one is saved, else the master password.
     */
    private static int getLockType(Context context) {
        UserStorage userStorage = EntryPointAccessors.fromApplication(context, LoginActivity.LoginEntryPoint.class).userStorage();
        String login = userStorage.getLastLoggedInUser();
        if (login != null && userStorage.hasBiometricLock(login)) {
            return 2;
        } else if (login != null && userStorage.hasPin(login)) {
            return 1;
        }
        return LOCK_TYPE_MASTER_PASSWORD;
    }

    /** Opens the lock screen on its PIN setup; reset replaces a PIN that is set already. */
    public void startPinCodeSetup(Context context, boolean reset, boolean cancelable) {
        context.startActivity(lockIntent(context, 1, null, cancelable)
                .putExtra("extra_lock_type_is_pin_set", true)
                .putExtra("extra_lock_type_is_pin_reset", reset));
    }

    private static Intent lockIntent(Context context, int lockType, String message, boolean cancelable) {
        return new Intent().setClassName(context, LOCK_ACTIVITY)
                .putExtra("extra_lock_type", lockType)
                .putExtra("extra_topic_lock", message)
                .putExtra("extra_is_lock_cancelable", cancelable);
    }
}
