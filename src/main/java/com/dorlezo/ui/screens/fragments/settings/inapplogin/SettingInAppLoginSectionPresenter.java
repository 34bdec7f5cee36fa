/*
 * Presents the in-app login section of the settings screen by binding three row views from the
 * header and handing each one to its own item presenter. The section methods fan out to those
 * items. refresh reloads all three, updateState touches only the enabled and SwiftKey items, and
 * the dependent-settings pair shows or hides the SwiftKey and autolock time rows together. destroy
 * tears the items down before the views are unbound.
 */
package com.dorlezo.ui.screens.fragments.settings.inapplogin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.ui.screens.fragments.settings.SettingsFragment;
import com.dorlezo.ui.screens.fragments.settings.general.SettingSectionPresenter;
import com.dorlezo.ui.screens.fragments.settings.inapplogin.item.InAppLoginAutolockTimePresenter;
import com.dorlezo.ui.screens.fragments.settings.inapplogin.item.InAppLoginEnabledPresenter;
import com.dorlezo.ui.screens.fragments.settings.inapplogin.item.InAppLoginSwiftKeyPresenter;

public class SettingInAppLoginSectionPresenter extends SettingSectionPresenter {

    @InjectView(R.id.settings_in_app_login_enabled)
    protected View mSettingInappLoginEnabledView;

    @InjectView(R.id.settings_in_app_swiftkey_enabled)
    protected View mSettingInAppLoginWithSwiftKeyView;

    @InjectView(R.id.settings_lock_in_app_login)
    protected View mSettingInAppLoginAutolockTimeView;

    private InAppLoginEnabledPresenter inAppLoginEnabledPresenter;
    private InAppLoginSwiftKeyPresenter swiftKeyPresenter;
    private InAppLoginAutolockTimePresenter autolockTimePresenter;

    public SettingInAppLoginSectionPresenter(Activity activity, SettingsFragment fragment, ViewGroup header) {
        super(activity, fragment, header);
        // Must run before the item presenters are built, because each one is handed an injected
        // view field. Reordering would pass them null views.
        ButterKnife.inject(this, header);
        inAppLoginEnabledPresenter = new InAppLoginEnabledPresenter(activity, this, mSettingInappLoginEnabledView);
        swiftKeyPresenter = new InAppLoginSwiftKeyPresenter(activity, this, mSettingInAppLoginWithSwiftKeyView);
        autolockTimePresenter = new InAppLoginAutolockTimePresenter(activity, this, mSettingInAppLoginAutolockTimeView);
    }


    /**
     * Items are destroyed while their views are still bound. ButterKnife.reset then nulls the
     * three view fields, but the item presenter fields stay set.
     */
    public void destroy() {

        autolockTimePresenter.destroy();
        inAppLoginEnabledPresenter.destroy();
        swiftKeyPresenter.destroy();

        ButterKnife.reset(this);
    }

    public void refresh() {
        // The autolock time item is enabled before any refresh, so its own refresh, which comes
        // last, runs on an enabled item.
        autolockTimePresenter.enable();
        inAppLoginEnabledPresenter.refresh();
        swiftKeyPresenter.refresh();
        autolockTimePresenter.refresh();
    }

    /**
     * Only the enabled and SwiftKey items get updateState. The autolock time item is not updated
     * here.
     */
    public void updateState() {
        inAppLoginEnabledPresenter.updateState();
        swiftKeyPresenter.updateState();
    }


    /**
     * Shows the two rows that depend on in-app login. hideDependentSettings is its exact inverse
     * over the same two items.
     */
    public void showDependentSettings() {
        autolockTimePresenter.show();
        swiftKeyPresenter.show();
    }

    public void hideDependentSettings(){
        autolockTimePresenter.hide();
        swiftKeyPresenter.hide();
    }


}
