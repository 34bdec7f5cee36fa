/*
 * Floating window that asks for a biometric unlock of a picked item and offers the master password
 * as an alternative. onCreate builds the inflater and BiometricController, the content method
 * inflates BiometricUnlockView and wires it, and each start command hands both listeners to the
 * controller and restarts it. Success stops and clears the controller, shows success and hides the
 * window after 400 ms; failures only raise a counter shown in the view; choosing the master
 * password passes pickedItemUid to LockManager.
 */
package com.dorlezo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.dorlezo.accessibility.DimenResources;
import com.dorlezo.accessibility.DrawableResources;
import com.dorlezo.accessibility.IdResources;
import com.dorlezo.accessibility.LayoutResources;
import com.dorlezo.accessibility.StringResources;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.logging.Logger;
import com.dorlezo.ui.widgets.view.hardware.BiometricUnlockListener;
import com.dorlezo.ui.widgets.view.hardware.BiometricUnlockView;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.biometric.BiometricController;
import com.dorlezo.util.biometric.BiometricHelper;
import com.dorlezo.util.biometric.listener.BiometricListener;

import wei.mark.standout.StandOutWindow;
import wei.mark.standout.StandOutWindow.StandOutLayoutParams;

public class BiometricUnlockWindow extends StandOutWindow implements BiometricUnlockListener,
      BiometricListener {

    final static String logTag = BiometricUnlockWindow.class.getSimpleName();
    /**
     * A Class hashCode stays the same for the life of the process; this value is passed to s in
     * onUseMasterPassword.
     */
    public final static int windowId = BiometricUnlockWindow.class.hashCode();

    private LayoutInflater layoutInflater;
    String pickedItemUid;
    private int failedAttempts;
    private BiometricUnlockView unlockView;

    private BiometricController biometricController;

    @Override
    public int a(int id) {
        // The base flags plus the f, o and l constants.
        return super.a(id) |
                wei.mark.standout.a.a_2.f |
                wei.mark.standout.a.a_2.o |
                wei.mark.standout.a.a_2.l;
    }

    @Override
    public String a() {
        return getString(StringResources.dorlezo_main_app_name);
    }

    @Override
    public StandOutLayoutParams a(int id, wei.mark.standout.b.b window) {
        int[] screenSize = DeviceUtils.getScreenSize(this);

        int width = getResources().getDimensionPixelSize(DimenResources.dorlezo_window_biometric_unlock_width);
        int height = getResources().getDimensionPixelSize(DimenResources.dorlezo_window_biometric_unlock_height);

        int screenWidth = screenSize[0];

        // Width is the dimension resource capped at screen width: a 360 px resource on a 320 px
        // wide screen gives 320.
        return new StandOutLayoutParams(this, id, Math.min(width, screenWidth), height, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public void a(int id, int requestCode, Bundle data, Class fromCls, int fromId) {
        super.a(id, requestCode, data, fromCls, fromId);
        // Stays null when the Bundle lacks the key, and that null is later passed to
        // LockManager.unlock.
        pickedItemUid = data.getString("data_picked_item_uid", null);
    }

    @Override
    public void a(int id, final FrameLayout frame) {

        // layoutInflater is set in onCreate, so this relies on onCreate having run first.
        View window =
                layoutInflater.inflate(LayoutResources.window_biometric_unlock, frame, true);

        unlockView = ButterKnife.findById(window, IdResources.biometric_unlock_view);
        unlockView.setHardwareModuleType(BiometricHelper.getHardwareModuleType(this));
        unlockView.setAlternativeButtonClickedListener(this);

        // A failure to read the username goes to handleError, and the view keeps the settings
        // already applied.
        try {
            unlockView.setUserName(CredentialsManager.getUsername());
        } catch (DorlezoException e){
            e.handleError();
        }
    }

    @Override
    public void onError(int errorType) {
        Logger.info(logTag, "Error "+errorType);
        // Needs unlockView to exist, which is set when the content frame is built.
        unlockView.showError(errorType);
    }

    @Override
    public int b() {
        return DrawableResources.dorlezo_ico;
    }

    @Override
    public String b(int id) {
        return getString(StringResources.in_app_login_persistent_notification_message);
    }

    @Override
    public String e(int id) {
        return getString(StringResources.in_app_login_persistent_notification_title);
    }

    @Override
    public Intent c(int id) {
        return StandOutWindow.b(this, BiometricUnlockWindow.class);
    }

    @Override
    public void onUseMasterPassword() {
        Logger.info(logTag, "Clicked Use MP");

        // Hands pickedItemUid to LockManager.unlock, then calls s with windowId, and only then
        // resets the controller.
        LockManager.getInstance().unlock(this, pickedItemUid, true);
        s(windowId);

        /* Reset the fingerprint scanner */
        biometricController.reset();
    }

    @Override
    public void onSuccess() {
        biometricController.stop();
        biometricController.clear();
        unlockView.showSuccess();

        // HideWindowTask runs 400 ms later on the current thread's Looper, after the success state
        // is shown.
        new Handler().postDelayed(new HideWindowTask(this), 400L);
    }

    @Override
    public void onFailure() {
        Logger.info(logTag, "Fail");
        // The count only grows here; it returns to zero on each start command, not on success.
        failedAttempts += 1;
        unlockView.setFailedAttempts(failedAttempts);
        unlockView.showFailure();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        biometricController = BiometricHelper.create(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        biometricController.setListener(this);
        biometricController.setViewListener(unlockView);
        // Stops before starting on every start command and zeroes failedAttempts, so each start
        // begins with a fresh count.
        biometricController.stop();
        biometricController.start(this);
        failedAttempts = 0;
        return result;
    }

    @Override
    public void onDestroy() {
        // Stop and clear run before super.onDestroy, in the same order as onSuccess.
        biometricController.stop();
        biometricController.clear();
        super.onDestroy();
    }
}
