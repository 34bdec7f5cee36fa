/*
 * Presents the lock section of the settings screen. It binds nine row views from the header, wraps
 * each in its own item presenter, and routes refresh, clicks, activation and teardown to them.
 * Each item presenter is constructed with this section, and the public show, hide, disable and
 * activate helpers here each act on a single item. Fingerprint rows are settled at refresh time
 * from BiometricHelper: with fingerprint support, only the row for the first reported type is made
 * available, otherwise all three are hidden. destroy releases every item before the views are
 * unbound.
 */
package com.dorlezo.ui.screens.fragments.settings.lock;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.ui.screens.fragments.settings.SettingsFragment;
import com.dorlezo.ui.screens.fragments.settings.general.SettingSectionPresenter;
import com.dorlezo.ui.screens.fragments.settings.lock.item.AlcatelFingerprintPresenter;
import com.dorlezo.ui.screens.fragments.settings.lock.item.AutolockPresenter;
import com.dorlezo.ui.screens.fragments.settings.lock.item.AutolockTimePresenter;
import com.dorlezo.ui.screens.fragments.settings.lock.item.CurrentPincodePresenter;
import com.dorlezo.ui.screens.fragments.settings.lock.item.GoogleFingerprintPresenter;
import com.dorlezo.ui.screens.fragments.settings.lock.item.PinLockPresenter;
import com.dorlezo.ui.screens.fragments.settings.lock.item.RememberMasterPasswordPresenter;
import com.dorlezo.ui.screens.fragments.settings.lock.item.SamsungFingerprintPresenter;
import com.dorlezo.ui.screens.fragments.settings.lock.item.UnlockItemsWithPinPresenter;
import com.dorlezo.util.biometric.BiometricHelper;

public class SettingLockSectionPresenter extends SettingSectionPresenter {

    @InjectView(R.id.setting_pincode_lock)
    protected View mSettingViewPinLock;

    @InjectView(R.id.setting_current_pincode)
    protected View mSettingViewCurrentPincode;

    @InjectView(R.id.setting_unlock_items_with_pincode)
    protected View mSettingViewUnlockItemWithPin;

    @InjectView(R.id.setting_use_samsung_fingerprint)
    protected View mSettingViewUseSamsungFingerprint;

    @InjectView(R.id.setting_use_alcatel_fingerprint)
    protected View mSettingViewUseAlcatelFingerprint;

    @InjectView(R.id.setting_use_google_fingerprint)
    protected View mSettingViewUseGoogleFingerprint;

    @InjectView(R.id.setting_remember_master_password)
    protected View mSettingViewRememberMasterPassword;

    @InjectView(R.id.setting_autolock)
    protected View mSettingViewAutolock;

    @InjectView(R.id.setting_autolock_time)
    protected View mSettingViewAutolockTime;

    /**
     * One item presenter per bound row. Each is created in the constructor, is never reassigned in
     * this class, and is protected so subclasses can reach it.
     */
    protected PinLockPresenter pinLockPresenter;
    protected RememberMasterPasswordPresenter rememberMasterPasswordPresenter;
    protected UnlockItemsWithPinPresenter unlockItemsWithPinPresenter;
    protected CurrentPincodePresenter currentPincodePresenter;

    protected AutolockPresenter autolockPresenter;
    protected AutolockTimePresenter autolockTimePresenter;

    protected SamsungFingerprintPresenter samsungFingerprintPresenter;
    protected AlcatelFingerprintPresenter alcatelFingerprintPresenter;
    protected GoogleFingerprintPresenter googleFingerprintPresenter;

    public SettingLockSectionPresenter(Activity activity, SettingsFragment fragment, ViewGroup header) {
        super(activity, fragment, header);
        // Injection has to come before the item constructions below, since each one receives a
        // bound view field that would otherwise still be null.
        ButterKnife.inject(this, header);

        pinLockPresenter = new PinLockPresenter(activity, this, mSettingViewPinLock);
        rememberMasterPasswordPresenter = new RememberMasterPasswordPresenter(activity, this, mSettingViewRememberMasterPassword);
        unlockItemsWithPinPresenter = new UnlockItemsWithPinPresenter(activity, this, mSettingViewUnlockItemWithPin);
        currentPincodePresenter = new CurrentPincodePresenter(activity, this, mSettingViewCurrentPincode);

        autolockPresenter = new AutolockPresenter(activity, this, mSettingViewAutolock);
        autolockTimePresenter = new AutolockTimePresenter(activity, this, mSettingViewAutolockTime);

        samsungFingerprintPresenter = new SamsungFingerprintPresenter(activity, this, mSettingViewUseSamsungFingerprint);
        alcatelFingerprintPresenter = new AlcatelFingerprintPresenter(activity, this, mSettingViewUseAlcatelFingerprint);
        googleFingerprintPresenter = new GoogleFingerprintPresenter(activity, this, mSettingViewUseGoogleFingerprint);
    }

    // Shows only the fingerprint setting matching the given type and hides the others
    private void selectFingerprintMethod(int method, boolean activeFingerprint) {
        // A type outside 0 to 2 matches no case, so no fingerprint row is hidden or shown. In each
        // case the other two rows are hidden first, the chosen row's state is updated only when
        // activeFingerprint is true, and makeAvailable is called on it either way. For example,
        // method 1 hides Alcatel and Google, then updates and makes Samsung available.
        switch (method) {
            case 0: // Google fingerprint
                alcatelFingerprintPresenter.hide();
                samsungFingerprintPresenter.hide();
                if (activeFingerprint) {
                    googleFingerprintPresenter.updateState();
                }
                googleFingerprintPresenter.makeAvailable();
                break;
            case 1: // Samsung fingerprint
                alcatelFingerprintPresenter.hide();
                googleFingerprintPresenter.hide();
                if (activeFingerprint) {
                    samsungFingerprintPresenter.updateState();
                }
                samsungFingerprintPresenter.makeAvailable();
                break;
            case 2: // Alcatel fingerprint
                samsungFingerprintPresenter.hide();
                googleFingerprintPresenter.hide();
                if (activeFingerprint) {
                    alcatelFingerprintPresenter.updateState();
                }
                alcatelFingerprintPresenter.makeAvailable();
                break;
        }
    }

    public void refresh() {

        // Items follow a fixed sequence. Pin lock is refreshed and then gets updateState, remember
        // master password gets updateState and then refresh, and fingerprint rows are settled
        // last.
        pinLockPresenter.refresh();

        rememberMasterPasswordPresenter.updateState();

        unlockItemsWithPinPresenter.refresh();

        currentPincodePresenter.refresh();

        autolockPresenter.refresh();
        // Autolock time is enabled here, but its refresh waits until near the end, so it runs on
        // an enabled item.
        autolockTimePresenter.enable();

        pinLockPresenter.updateState();
        rememberMasterPasswordPresenter.refresh();
        autolockTimePresenter.refresh();
        refreshFingerprintSettings();
    }



    /**
     * Dispatches a click by the row's layout id to the matching item's onClick. Ids not listed
     * fall through and are ignored.
     */
    public void onSettingClicked(int resId) {
        switch (resId) {
            case R.id.setting_pincode_lock:
                pinLockPresenter.onClick();
                break;
            case R.id.setting_use_samsung_fingerprint:
                samsungFingerprintPresenter.onClick();
                break;
            case R.id.setting_use_alcatel_fingerprint:
                alcatelFingerprintPresenter.onClick();
                break;
            case R.id.setting_use_google_fingerprint:
                googleFingerprintPresenter.onClick();
                break;
            case R.id.setting_unlock_items_with_pincode:
                unlockItemsWithPinPresenter.onClick();
                break;
            case R.id.setting_current_pincode:
                currentPincodePresenter.onClick();
                break;
            case R.id.setting_remember_master_password:
                rememberMasterPasswordPresenter.onClick();
                break;
            case R.id.setting_autolock:
                autolockPresenter.onClick();
                break;
            case R.id.setting_autolock_time:
                autolockTimePresenter.onClick();
                break;
        }
    }

    /**
     * Pin lock and remember master password are activated, while the current PIN code row is only
     * enabled.
     */
    public void activateSettings() {
        pinLockPresenter.activate();
        currentPincodePresenter.enable();
        rememberMasterPasswordPresenter.activate();
    }



    /**
     * Mirror of activateSettings: it undoes the same three items in the same order.
     */
    public void deactivateSettings() {
        pinLockPresenter.deactivate();
        currentPincodePresenter.disable();
        rememberMasterPasswordPresenter.deactivate();
    }

    /**
     * This helper and the ones below each forward a single show, hide or disable call to one item
     * presenter, with no check of the current state.
     */
    public void hideUnlockItemsWithPin() {
        unlockItemsWithPinPresenter.hide();
    }

    public void disablePinLock() {
        pinLockPresenter.disable();
    }

    public void disableRememberMasterPassword() {
        rememberMasterPasswordPresenter.disable();
    }

    public void disableUnlockItemsWithPin() {
        unlockItemsWithPinPresenter.disable();
    }

    public void showUnlockItemsWithPin() {
        unlockItemsWithPinPresenter.show();
    }

    public void hideCurrentPincode() {
        currentPincodePresenter.hide();
    }

    public void showCurrentPincode() {
        currentPincodePresenter.show();
    }

    public void hidePinLock() {
        pinLockPresenter.hide();
    }

    public void showPinLock() {
        pinLockPresenter.show();
    }

    public void refreshFingerprintSettings() {
        // Both calls read the activity from mActivityRef. Only the first entry of
        // getFingerprintTypes, unboxed from Integer, picks the row. A list starting with 2
        // therefore leads to selectFingerprintMethod(2, true), which shows the Alcatel row.
        if (BiometricHelper.isFingerprintAvailable((Context) mActivityRef.get())) {
            int fingerprintType = ((Integer) BiometricHelper.getFingerprintTypes((Context) mActivityRef.get()).get(0)).intValue();
            selectFingerprintMethod(fingerprintType, true);
        } else {
            // Without fingerprint support all three rows are hidden and none is made available.
            alcatelFingerprintPresenter.hide();
            samsungFingerprintPresenter.hide();
            googleFingerprintPresenter.hide();
        }
    }

    /**
     * Lets a caller update the pin lock row's state alone, without a full refresh.
     */
    public void updatePinLockState() {
        pinLockPresenter.updateState();
    }

    public void destroy() {

        // Every item presenter is destroyed before ButterKnife.reset nulls the nine view fields,
        // so items tear down while their views are still bound. The item presenter fields
        // themselves are left set.
        pinLockPresenter.destroy();
        rememberMasterPasswordPresenter.destroy();
        unlockItemsWithPinPresenter.destroy();
        currentPincodePresenter.destroy();
        autolockPresenter.destroy();
        autolockTimePresenter.destroy();
        samsungFingerprintPresenter.destroy();
        alcatelFingerprintPresenter.destroy();
        googleFingerprintPresenter.destroy();

        ButterKnife.reset(this);
    }

}
