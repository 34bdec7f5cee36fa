/*
 * Runs the settings screen by splitting it into ten sections, each a container view driven by its
 * own presenter. onCreate restores navigation flags. onCreateView inflates and binds the
 * containers, builds every presenter and starts each one. onResume registers with the session
 * event bus and resumes the lock and in-app login sections, and onPause undoes the bus
 * registration. A MasterPasswordEvent clears the master-password requirement and replays the
 * chosen setting to the lock and misc presenters. The three flags survive recreation through the
 * saved-instance bundle.
 */
package com.dorlezo.ui.screens.fragments.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.locking.event.LockEvent;
import com.dorlezo.locking.event.MasterPasswordEvent;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.activities.newUI.fragments.BaseDataFragment;
import com.dorlezo.ui.screens.fragments.settings.about.SettingAboutSectionPresenter;
import com.dorlezo.ui.screens.fragments.settings.browser.SettingBrowserSectionPresenter;
import com.dorlezo.ui.screens.fragments.settings.debug.SettingDebugSectionPresenter;
import com.dorlezo.ui.screens.fragments.settings.inapplogin.SettingInAppLoginSectionPresenter;
import com.dorlezo.ui.screens.fragments.settings.lock.SettingLockSectionPresenter;
import com.dorlezo.ui.screens.fragments.settings.logout.SettingLogoutSectionPresenter;
import com.dorlezo.ui.screens.fragments.settings.misc.SettingMiscSectionPresenter;
import com.dorlezo.ui.screens.fragments.settings.premium.SettingPremiumSectionPresenter;
import com.dorlezo.ui.screens.fragments.settings.ratings.SettingRatingsSectionPresenter;
import com.dorlezo.ui.screens.fragments.settings.sync.SettingSyncSectionPresenter;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.biometric.BiometricHelper;

public class SettingsFragment
      extends BaseDataFragment
{
   @InjectView(R.id.settings_lock_section) protected ViewGroup             mSettingsLockSection;
   @InjectView(R.id.settings_premium_section) protected ViewGroup mSettingsPremiumSection;
   @InjectView(R.id.settings_sync_section) protected ViewGroup             mSettingsSyncSection;
   @InjectView(R.id.settings_browser_section) protected ViewGroup          mSettingsBrowserSection;
   @InjectView(R.id.settings_misc_section) protected ViewGroup             mSettingsMiscSection;
   @InjectView(R.id.settings_ratings_section) protected ViewGroup mSettingsRatingsSection;
   @InjectView(R.id.settings_logout_section) protected ViewGroup mSettingsLogoutSection;
   @InjectView(R.id.settings_about_section) protected ViewGroup   mSettingsAboutSection;
   @InjectView(R.id.settings_debug_section) protected ViewGroup   mSettingsDebugSection;
   @InjectView(R.id.settings_in_app_login_section) protected ViewGroup mSettingsInAppLoginSection;
   private SettingLockSectionPresenter lockSectionPresenter;
   private SettingPremiumSectionPresenter premiumSectionPresenter;
   private SettingSyncSectionPresenter                 syncSectionPresenter;
   private SettingBrowserSectionPresenter              browserSectionPresenter;
   private SettingMiscSectionPresenter                 miscSectionPresenter;
   private SettingRatingsSectionPresenter ratingsSectionPresenter;
   private SettingLogoutSectionPresenter logoutSectionPresenter;
   private SettingAboutSectionPresenter aboutSectionPresenter;
   private SettingDebugSectionPresenter debugSectionPresenter;
   private SettingInAppLoginSectionPresenter inAppLoginSectionPresenter;
   /**
    * Starts true and is cleared only when a MasterPasswordEvent arrives. It is saved and restored,
    * so a recreated fragment does not ask again.
    */
   private boolean masterPasswordRequired = true;
   /**
    * Taken from HomeActivity on first creation and restored afterwards. In this class it is only
    * exposed through isComingFromRmp.
    */
   private boolean comingFromRmp;
   /**
    * A one-shot flag. onResume consumes it to open the fingerprint setting once, then sets it
    * false.
    */
   private boolean comingFromPin = false;

   private static final String SAVED_STATE_COMING_FROM_PIN = "saved_state_coming_from_pin";
   private static final String SAVED_STATE_COMING_FROM_RMP = "saved_state_coming_from_rmp";
   private static final String SAVED_STATE_MASTER_PASSWORD_REQUIRED = "saved_state_master_password_required";

   /**
    * Falls back to the pin-code lock setting when no fingerprint is available or the manager type
    * is not one of the three handled codes. For example, an available fingerprint with type 1
    * returns the Samsung fingerprint setting id, while type 5 returns the pin-code id.
    */
   private int getFingerprintSettingId(Context context)
   {
      int settingId = R.id.setting_pincode_lock;
      if (BiometricHelper.isFingerprintAvailable(context))
      {
         // Pick the setting matching the device's fingerprint manager type
         switch (BiometricHelper.getFingerprintManagerType(context))
         {
         case 0:
            settingId = R.id.setting_use_google_fingerprint;
            break;
         case 1:
            settingId = R.id.setting_use_samsung_fingerprint;
            break;
         case 2:
            settingId = R.id.setting_use_alcatel_fingerprint;
            break;
         default:
            break;
         }
      }
      return settingId;
   }

   /**
    * With no bundle this is a fresh creation, so both navigation flags are read from HomeActivity
    * and masterPasswordRequired keeps its default of true. With a bundle, all three flags come
    * from the values onSaveInstanceState wrote.
    */
   private void restoreState(Bundle savedInstanceState)
   {
      if (savedInstanceState == null)
      {
         comingFromRmp = HomeActivity.isComingFromRmp();
         comingFromPin = HomeActivity.isComingFromPin();
      }
      else
      {
         comingFromPin = savedInstanceState.getBoolean(SAVED_STATE_COMING_FROM_PIN);
         comingFromRmp = savedInstanceState.getBoolean(SAVED_STATE_COMING_FROM_RMP);
         masterPasswordRequired = savedInstanceState.getBoolean(SAVED_STATE_MASTER_PASSWORD_REQUIRED);
      }
   }

   public static SettingsFragment newInstance()
   {
      return new SettingsFragment();
   }

   public boolean isMasterPasswordRequired()
   {
      return masterPasswordRequired;
   }

   public boolean isComingFromRmp()
   {
      return comingFromRmp;
   }

   @Override
   public void onAttach(Activity activity)
   {
      super.onAttach(activity);
      // Sets the inherited title resource in onAttach, which runs before the view is created.
      actionBarTitleRes = R.string.action_bar_settings;
   }

   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      restoreState(savedInstanceState);
   }

   @Override
   public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      View view = inflater.inflate(R.layout.fragment_settings, container, false);
      // Binding must happen before the presenters are built, because each one is handed a section
      // field that is null until inject fills it.
      ButterKnife.inject(this, view);
      lockSectionPresenter = new SettingLockSectionPresenter(getActivity(), this, mSettingsLockSection);
      premiumSectionPresenter = new SettingPremiumSectionPresenter(getActivity(), this, mSettingsPremiumSection);
      syncSectionPresenter = new SettingSyncSectionPresenter(getActivity(), this, mSettingsSyncSection);
      browserSectionPresenter = new SettingBrowserSectionPresenter(getActivity(), this, mSettingsBrowserSection);
      miscSectionPresenter = new SettingMiscSectionPresenter(getActivity(), this, mSettingsMiscSection);
      ratingsSectionPresenter = new SettingRatingsSectionPresenter(getActivity(), this, mSettingsRatingsSection);
      logoutSectionPresenter = new SettingLogoutSectionPresenter(getActivity(), this, mSettingsLogoutSection);
      aboutSectionPresenter = new SettingAboutSectionPresenter(getActivity(), this, mSettingsAboutSection);
      debugSectionPresenter = new SettingDebugSectionPresenter(getActivity(), this, mSettingsDebugSection);
      inAppLoginSectionPresenter = new SettingInAppLoginSectionPresenter(getActivity(), this, mSettingsInAppLoginSection);
      // Each presenter has its own start method name, so they are started one by one after all ten
      // exist.
      lockSectionPresenter.initSections();
      inAppLoginSectionPresenter.resumeSections();
      premiumSectionPresenter.refresh();
      syncSectionPresenter.refresh();
      browserSectionPresenter.resume();
      miscSectionPresenter.refresh();
      ratingsSectionPresenter.refresh();
      logoutSectionPresenter.refresh();
      aboutSectionPresenter.start();
      debugSectionPresenter.refresh();

      return view;
   }

   @Override
   public void onDestroyView()
   {
      // Presenters are released while their views are still bound. ButterKnife.reset runs last,
      // nulling the section fields.
      super.onDestroyView();
      lockSectionPresenter.destroySections();
      premiumSectionPresenter.release();
      syncSectionPresenter.release();
      browserSectionPresenter.destroy();
      miscSectionPresenter.release();
      ratingsSectionPresenter.release();
      logoutSectionPresenter.release();
      aboutSectionPresenter.destroy();
      debugSectionPresenter.destroy();
      inAppLoginSectionPresenter.destroySections();
      ButterKnife.reset(this);
   }

   /**
    * Removing the sticky LockEvent stops the bus from delivering it again on the next register in
    * onResume.
    */
   public void onEventMainThread(LockEvent lockEvent)
   {
      CurrentSession.getEventBus().removeStickyEvent(lockEvent);
   }

   /**
    * Removes the sticky event first so it is not replayed on a later resume. It then records that
    * the master password was given and passes the same setting id to both the lock and misc
    * presenters.
    */
   public void onEventMainThread(MasterPasswordEvent masterPasswordEvent)
   {
      CurrentSession.getEventBus().removeStickyEvent(masterPasswordEvent);
      masterPasswordRequired = false;
      lockSectionPresenter.onItemClicked(masterPasswordEvent.getSettingId());
      miscSectionPresenter.onSettingClicked(masterPasswordEvent.getSettingId());
   }

   @Override
   public void onPause()
   {
      // The isRegistered check keeps pause and resume balanced even if one of them runs without
      // the other.
      if (CurrentSession.getEventBus().isRegistered(this))
      {
         CurrentSession.getEventBus().unregister(this);
      }
      lockSectionPresenter.pauseSections();
      super.onPause();
   }

   @Override
   public void onResume()
   {
      super.onResume();
      if (!CurrentSession.getEventBus().isRegistered(this))
      {
         CurrentSession.getEventBus().register(this);
      }
      // Lock-section restore steps run on every resume, after the bus registration, so the sticky
      // events handled above can reach the fragment.
      lockSectionPresenter.resumeSections();
      inAppLoginSectionPresenter.resumeSections();
      lockSectionPresenter.restoreFingerprintSelection();
      lockSectionPresenter.updatePinLock();
      // Hides the in-app login section whenever the debug switch reports it disabled. Nothing here
      // makes it visible again.
      if (DebugUtils.isInAppLoginDisabled())
      {
         mSettingsInAppLoginSection.setVisibility(View.GONE);
      }

      // Arriving from the pin screen opens the fingerprint setting that fits this device once. The
      // flag is then cleared so later resumes and saved state do not repeat it.
      if (comingFromPin)
      {
         lockSectionPresenter.onItemClicked(getFingerprintSettingId(getActivity()));
         comingFromPin = false;
      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState)
   {
      // Writes all three flags under the keys restoreState reads, so recreation keeps the current
      // navigation and password state.
      super.onSaveInstanceState(outState);
      outState.putBoolean(SAVED_STATE_COMING_FROM_PIN, comingFromPin);
      outState.putBoolean(SAVED_STATE_COMING_FROM_RMP, comingFromRmp);
      outState.putBoolean(SAVED_STATE_MASTER_PASSWORD_REQUIRED, masterPasswordRequired);
   }
}
