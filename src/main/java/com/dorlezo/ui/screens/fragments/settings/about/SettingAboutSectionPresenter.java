/*
 * Drives the about part of the settings screen as three item presenters, one per bound view,
 * acting together. The constructor binds the views inside its root and wraps each in its item
 * presenter. SettingsFragment calls start from onCreateView to refresh all three, and destroy from
 * onDestroyView to release them and unbind.
 */
package com.dorlezo.ui.screens.fragments.settings.about;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.ui.screens.fragments.settings.SettingsFragment;
import com.dorlezo.ui.screens.fragments.settings.about.items.AboutVersionCodePresenter;
import com.dorlezo.ui.screens.fragments.settings.about.items.AboutVersionPresenter;
import com.dorlezo.ui.screens.fragments.settings.about.items.LabsPresenter;
import com.dorlezo.ui.screens.fragments.settings.general.SettingSectionPresenter;

public class SettingAboutSectionPresenter extends SettingSectionPresenter
{
   @InjectView(R.id.settings_about_version) protected View mAboutVersionView;
   @InjectView(R.id.settings_about_version_code) protected View mAboutVersionCodeView;

   @InjectView(R.id.settings_labs) protected View mLabsView;

   private AboutVersionPresenter versionPresenter;
   private AboutVersionCodePresenter versionCodePresenter;
   private LabsPresenter labsPresenter;

   public SettingAboutSectionPresenter(
         Activity mActivity, SettingsFragment mFragment, ViewGroup rootView)
   {
      super(mActivity, mFragment, rootView);
      // Binding must follow the base constructor and come before the item presenters are built,
      // since each presenter receives one of these fields.
      ButterKnife.inject(this, rootView);
      versionPresenter = new AboutVersionPresenter(mActivity, this, mAboutVersionView);
      versionCodePresenter = new AboutVersionCodePresenter(mActivity, this, mAboutVersionCodeView);
      labsPresenter = new LabsPresenter(mActivity, this, mLabsView);
   }

   /**
    * Item presenters are released before ButterKnife.reset nulls the views they were given.
    */
   public void destroy()
   {
      versionPresenter.release();
      versionCodePresenter.release();
      labsPresenter.release();
      ButterKnife.reset(this);
   }

   public void start()
   {
      versionPresenter.refresh();
      versionCodePresenter.refresh();
      labsPresenter.refresh();
   }

   /**
    * Refreshes only the labs item; the two version items keep what start showed.
    */
   public void stop()
   {
      labsPresenter.refresh();
   }
}
