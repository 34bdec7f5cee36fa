/*
 * Listener that writes a toggled button's new state into a setting item, then notifies the
 * setting's optional checked-change callback.
 */
package com.dorlezo.ui.screens.settings;

import android.content.Context;
import android.widget.CompoundButton;

import com.dorlezo.login.pages.pin.CheckedChangeCallback;
import com.dorlezo.ui.screens.settings.item.SettingCheckable;
import com.dorlezo.ui.screens.settings.item.SettingItem;

/**
 * The item must be a SettingCheckable, otherwise the cast in onCheckedChanged throws
 * ClassCastException.
 */
public final class SettingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final SettingItem item;

  public final Context context;

  public final SettingInRecyclerView setting;

  public SettingCheckedChangeListener(SettingItem item, Context context, SettingInRecyclerView setting) {
    this.item = item;
    this.context = context;
    this.setting = setting;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    int layoutResId = SettingInRecyclerView.ViewHolder.layoutResId;
    ((SettingCheckable) this.item).setChecked(this.context, isChecked);
    // The callback is read from the setting at each change; when it is null, only the item is
    // updated.
    CheckedChangeCallback callback = this.setting.checkedChangeCallback;
    if (callback != null) callback.invoke();
  }
}
