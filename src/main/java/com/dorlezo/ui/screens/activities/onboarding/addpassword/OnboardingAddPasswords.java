/*
 * Runs the add-first-passwords onboarding flow in one content frame, swapping fragments as the
 * user moves from a first screen to a list and then to a password entry screen. The first screen
 * depends on the installer's partner and referrer. Unless it is the origin-app incentive screen, a
 * runnable posted in onStart runs after 3000 ms; onResume reposts it and onPause cancels it while
 * step is 0 and shouldSwitchScreen is true. Both flags are saved and restored across recreation,
 * so the timer is not restarted once the list is shown. Password screens go on the back stack, and
 * back presses go first to a fragment that handles them.
 */
package com.dorlezo.ui.screens.activities.onboarding.addpassword;

import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import com.dorlezo.R;
import com.dorlezo.installation.config.InstallerConfig;
import com.dorlezo.core.PopularWebsite;
import com.dorlezo.logging.usage.SwiftKeyUsageEvent;
import com.dorlezo.logging.usage.UsageLogBuilder;
import com.dorlezo.ui.navigation.BackPressHandler;
import com.dorlezo.ui.screens.fragments.onboarding.addpassword.OnboardingAddPasswordFragment;
import com.dorlezo.ui.screens.fragments.onboarding.addpassword.OnboardingAddPasswordList;
import com.dorlezo.ui.screens.fragments.onboarding.addpassword.OnboardingAddPasswordOriginAppIncentiveFragment;
import com.dorlezo.ui.screens.fragments.onboarding.transitionscreen.OnboardingTransitionFragment;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.ObjectHistoryListener;
import com.dorlezo.util.FormatLangs;
import com.dorlezo.util.WebsiteUtils;
import com.dorlezo.util.StringUtils;
import com.dorlezo.util.ColorUtils;

public class OnboardingAddPasswords extends FragmentActivity {
   /**
    * Created in onStart only when the auto-advance condition holds; onPause and onResume
    * dereference it under that same condition, relying on onStart having run first with the same
    * field values.
    */
   private Handler autoAdvanceHandler;
   private Runnable autoAdvanceRunnable;
   /**
    * 0 while the first screen is showing, and set to 1 by showPasswordList; any nonzero value
    * stops the timer from being scheduled, resumed or cancelled.
    */
   private int step = 0;
   /**
    * Cleared when the first screen is the origin-app incentive fragment, so that screen stays
    * until something else replaces it.
    */
   private boolean shouldSwitchScreen = true;

   private Fragment createPasswordFragment(PopularWebsite popularWebsite, int count, String key) {
      // A non-blank key passes the key itself and always reads popularWebsite. A blank key drops
      // the key; with no website it builds the first-argument-true variant with no domain.
      return !StringUtils.isBlank(key) ? OnboardingAddPasswordFragment.newInstance(false, popularWebsite.isSecure(), popularWebsite.getDomain(), count, key) : (popularWebsite != null ? OnboardingAddPasswordFragment.newInstance(false, popularWebsite.isSecure(), popularWebsite.getDomain(), count, null) : OnboardingAddPasswordFragment.newInstance(true, false, null, count, null));
   }

   /**
    * Keys must match those written in onSaveInstanceState; with a null bundle on a fresh start,
    * the current field values are kept, including one cleared by createFirstScreenFragment.
    */
   private void restoreSavedState(Bundle savedState) {
      if (savedState != null) {
         this.step = savedState.getInt("saved_state_step");
         this.shouldSwitchScreen = savedState.getBoolean("saved_state_should_switch_screen");
      }

   }

   /**
    * For the SWIFTKEY partner, a referrer that maps to a popular website gives the incentive
    * screen and disables auto-advance; otherwise the splash event is logged and a transition
    * screen with SwiftKey-specific text is used. Other partners get the generic transition screen.
    */
   private Fragment createFirstScreenFragment() {
      Fragment transitionFragment;
      switch(InstallerConfig.getInstance().getPartner()) {
         case SWIFTKEY:
            PopularWebsite popularWebsite = WebsiteUtils.findPopularWebsite(this.getApplicationContext(), InstallerConfig.getInstance().getReferrer());
            if (popularWebsite != null) {
               this.shouldSwitchScreen = false;
               transitionFragment = OnboardingAddPasswordOriginAppIncentiveFragment.newInstance(popularWebsite);
            } else {
               UsageLogBuilder.create().setType(SwiftKeyUsageEvent.SK_SPLASH_DISPLAYED).send(false);
               transitionFragment = OnboardingTransitionFragment.newInstance(R.color.dorlezo_blue, R.drawable.menu_icon_passwords, this.getString(R.string.onboarding_transition_screen_add_first_passwords_sk));
            }
            break;
         default:
            transitionFragment = OnboardingTransitionFragment.newInstance(R.color.dorlezo_blue, R.drawable.menu_icon_passwords, this.getString(R.string.onboarding_transition_screen_add_first_passwords));
      }
      return transitionFragment;
   }

   /**
    * Animates sharedView and the toolbar as shared elements and adds the change to the back stack,
    * so back returns to the previous screen.
    */
   private void replaceWithPasswordFragment(View sharedView, PopularWebsite popularWebsite, int count, String key) {
      Fragment fragment = this.createPasswordFragment(popularWebsite, count, key);
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      Fragment currentFragment = this.getSupportFragmentManager().findFragmentById(R.id.content_frame);
      Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
      // The exit transition and its two targets are set only when leaving the list; from other
      // screens only the fades and shared-element setup apply.
      if (currentFragment instanceof OnboardingAddPasswordList) {
         FormatLangs.setExitTransition(this, currentFragment, R.transition.onboarding_add_password_fragment_list_exit);
         currentFragment.setAllowEnterTransitionOverlap(true);
         FormatLangs.addTransitionTarget(currentFragment.getExitTransition(), sharedView, true);
         FormatLangs.addTransitionTarget(currentFragment.getExitTransition(), toolbar, true);
      }

      ObjectHistoryListener.addSharedElement(transaction, sharedView);
      // The casts below rely on createPasswordFragment always building
      // OnboardingAddPasswordFragment instances.
      ObjectHistoryListener.addSharedElement(transaction, toolbar);
      ((OnboardingAddPasswordFragment)fragment).saveCardTransitionName(sharedView);
      ((OnboardingAddPasswordFragment)fragment).saveToolbarTransitionName(toolbar);
      FormatLangs.setEnterTransition(this, fragment, R.transition.onboarding_add_password_fragment_enter);
      FormatLangs.setSharedEnterTransition(this, fragment, R.transition.onboarding_add_password_fragment_shared_enter);
      FormatLangs.setReturnExitTransition(this, fragment, R.transition.onboarding_add_password_fragment_exit);
      ObjectHistoryListener.setCustomAnimations(transaction, R.anim.fadein_fragment, R.anim.fadeout_fragment, R.anim.fadein_fragment, R.anim.fadeout_fragment);
      transaction.replace(R.id.content_frame, fragment).addToBackStack(null).commit();
   }

   public void showPasswordList() {
      // Setting step to 1 keeps onStart, onResume and onPause from touching the timer again. The
      // list is not added to the back stack, so back from it is not popped to the first screen.
      this.step = 1;
      this.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_slide_in_from_bottom, R.anim.fragment_slide_out_to_top, 0, 0).replace(R.id.content_frame, OnboardingAddPasswordList.newInstance()).commit();
   }

   public void showPasswordFragment(View sharedView, PopularWebsite popularWebsite, int count) {
      this.replaceWithPasswordFragment(sharedView, popularWebsite, count, null);
   }

   public void showPasswordFragmentWithSuggestion(View sharedView, PopularWebsite popularWebsite, int count, String keyword) {
      this.replaceWithPasswordFragment(sharedView, popularWebsite, count, keyword);
   }

   /**
    * Unlike the other password screens, this passes -1 as the count and an extra true argument,
    * and uses no custom animations or shared elements.
    */
   public void showPasswordFragmentForAccount(PopularWebsite popularWebsite) {
      this.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, OnboardingAddPasswordFragment.newInstance(false, popularWebsite.isSecure(), popularWebsite.getDomain(), -1, null, true)).addToBackStack(null).commit();
   }

   /**
    * Builds the same fragment as showPasswordFragment but with only a fade and no shared elements,
    * so no source view is needed.
    */
   public void showAnimatedPasswordFragment(PopularWebsite popularWebsite, int count) {
      Fragment fragment = this.createPasswordFragment(popularWebsite, count, null);
      this.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fadein_fragment, R.anim.fadeout_fragment, R.anim.fadein_fragment, R.anim.fadeout_fragment).replace(R.id.content_frame, fragment).addToBackStack(null).commit();
   }

   @Override
   public void onBackPressed() {
      Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.content_frame);
      // A BackPressHandler fragment returns true when it consumed the press; otherwise, or for any
      // other fragment, the default back handling runs.
      if (fragment instanceof BackPressHandler) {
         if (!((BackPressHandler)fragment).onBackPressed()) {
            super.onBackPressed();
         }
      } else {
         super.onBackPressed();
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_onboarding_add_passwords);
      DeviceUtils.setStatusBarColor(this, ColorUtils.darken(this.getResources().getColor(R.color.dorlezo_blue)));
      // On recreation the fragment manager restores the shown fragment itself, so the first screen
      // is added only on a fresh start.
      if (savedInstanceState == null) {
         this.getSupportFragmentManager().beginTransaction().add(R.id.content_frame, this.createFirstScreenFragment()).commit();
      }

      this.restoreSavedState(savedInstanceState);
   }

   @Override
   protected void onPause() {
      super.onPause();
      // Cancels the pending auto-advance so it cannot fire while paused; onResume posts it again.
      if (this.shouldSwitchScreen && this.step == 0) {
         this.autoAdvanceHandler.removeCallbacks(this.autoAdvanceRunnable);
      }

   }

   @Override
   protected void onResume() {
      super.onResume();
      if (this.shouldSwitchScreen && this.step == 0) {
         // Removing before posting keeps one callback queued, since onStart has just posted one
         // before onResume; the 3000 ms delay restarts on every resume.
         this.autoAdvanceHandler.removeCallbacks(this.autoAdvanceRunnable);
         this.autoAdvanceHandler.postDelayed(this.autoAdvanceRunnable, 3000L);
      }

   }

   @Override
   protected void onSaveInstanceState(Bundle bundle) {
      super.onSaveInstanceState(bundle);
      // Saving step keeps a recreated activity that already shows the list from restarting the
      // timer.
      bundle.putInt("saved_state_step", this.step);
      bundle.putBoolean("saved_state_should_switch_screen", this.shouldSwitchScreen);
   }

   @Override
   protected void onStart() {
      super.onStart();
      if (this.shouldSwitchScreen && this.step == 0) {
         // Leave the first screen automatically after a short delay
         this.autoAdvanceHandler = new Handler();
         // A new handler and runnable are made on each start, replacing those from the previous
         // start.
         this.autoAdvanceRunnable = new AuthenticationServiceConnection(this);
         this.autoAdvanceHandler.postDelayed(this.autoAdvanceRunnable, 3000L);
      }

   }
}
