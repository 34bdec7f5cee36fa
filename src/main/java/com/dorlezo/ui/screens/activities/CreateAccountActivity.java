/*
 * Hosts the two-step account creation flow in one content frame. onCreate places the step 1
 * fragment, and showStep2 replaces it with step 2, passing the entered username and password as
 * arguments. onBackPressed walks back from step 2 to step 1, or leaves for the login or welcome
 * screen. The static currentStepTag records which step is showing and drives that back logic.
 * onStart reads the page to return to on the welcome screen and attaches a layout listener to the
 * scroll view's parent.
 */
package com.dorlezo.ui.screens.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.logging.Logger;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.login.LoginActivity;
import com.dorlezo.ui.screens.fragments.accountcreation.CreateAccountFragment1;
import com.dorlezo.ui.screens.fragments.accountcreation.CreateAccountFragment2;
import com.dorlezo.util.AlphabetConstants;
import com.dorlezo.util.ColorUtils;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.welcome.WelcomeActivity;

public class CreateAccountActivity extends FragmentActivity
{
   /**
    * Intent extra key; its presence on the launching intent marks entry from login, and it is set
    * on the intent sent back to LoginActivity.
    */
   public static String FROM_LOGIN_EXTRA = "fromLogin";

   @InjectView(R.id.scroller)
   protected ScrollView mScrollView;
   /**
    * Static, so it is shared by every instance and outlives a recreated activity; only the three
    * fragment transactions here change it.
    */
   static String currentStepTag;
   private Fragment currentFragment;

   private String possibleUsername;
   private String possiblePassword;

   private boolean fromLogin = false;

   private int autoScrollPage = 0;



   public CreateAccountFragment1 getStep1Fragment()
   {
      // Returns null while step 2 is showing, since replace removes step 1 and no transaction here
      // adds to the back stack.
      return (CreateAccountFragment1)getSupportFragmentManager().findFragmentByTag("step1Fragment");
   }

   public void showStep2(String possibleUsername, String possiblePassword)
   {
      this.possibleUsername = possibleUsername;
      this.possiblePassword = possiblePassword;

      Bundle bundle = new Bundle();
      bundle.putString("possible_username", possibleUsername);
      bundle.putString("possible_password", possiblePassword);
      Fragment step2 = new CreateAccountFragment2();
      step2.setArguments(bundle);
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.content_holder, step2, "step2Fragment");
      if( !DeviceUtils.shouldSkipTransitions(getApplicationContext()) )
      {
         transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
      }
      transaction.commit();
      currentStepTag = "step2Fragment";
   }

   @Override
   public void finish()
   {
      super.finish();
      // The fade override follows super.finish so it applies to the closing transition, and only
      // when animations are enabled.
      if( AlphabetConstants.animationsEnabled )
      {
         overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
      }
   }

   @Override
   public void onBackPressed()
   {
      try
      {
         // Step 2 goes back to step 1, reusing a still-registered step 1 fragment or else building
         // a fresh one.
         if( currentStepTag != null && currentStepTag.equals("step2Fragment") )
         {
            currentFragment = getSupportFragmentManager().findFragmentByTag("step1Fragment");
            if( currentFragment == null )
            {
               currentFragment = new CreateAccountFragment1();
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.content_holder, currentFragment, "step1Fragment");
            if( !DeviceUtils.shouldSkipTransitions(getApplicationContext()) )
            {
               transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            }
            transaction.commit();
            currentStepTag = "step1Fragment";
         }
         else if( fromLogin )
         {
            Intent intent = new DorlezoIntent();
            intent.setClass(CreateAccountActivity.this, LoginActivity.class);
            intent.putExtra(FROM_LOGIN_EXTRA, true);
            startActivity(intent);
            finish();
         }
         else
         {
            // The welcome screen receives intents for login and for this activity, plus the page
            // it should scroll to, which is 0 unless one arrived.
            Intent intent = WelcomeActivity.newIntent(CreateAccountActivity.this, new Intent(CreateAccountActivity.this, LoginActivity.class),
                  new Intent(CreateAccountActivity.this, CreateAccountActivity.class));
            intent.putExtra("AutoScrollToPage", autoScrollPage);
            startActivity(intent);
            finish();
         }
      }
      catch (Exception e)
      {
         Logger.logError("Error on back pressed : " + e.getMessage());
         finish();
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.activity_create_account);
      ButterKnife.inject(this);

      DeviceUtils.setStatusBarColor(this, ColorUtils.darken(getResources().getColor(R.color.dorlezo_blue)));

      // Only on first creation; after recreation the fragment manager restores the shown fragment
      // and currentStepTag keeps its static value.
      if( savedInstanceState == null )
      {
         currentFragment = new CreateAccountFragment1();
         FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.content_holder, currentFragment, "step1Fragment");
         if( !DeviceUtils.shouldSkipTransitions(getApplicationContext()) )
         {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
         }
         transaction.commit();
         currentStepTag = "step1Fragment";
      }

      // Only the extra's presence counts, so an extra holding false still sets fromLogin.
      if( getIntent().hasExtra(FROM_LOGIN_EXTRA) )
      {
         fromLogin = true;
      }
   }

   @Override
   protected void onPostCreate(final Bundle savedInstanceState)
   {
      super.onPostCreate(savedInstanceState);
   }

   @Override
   protected void onStart()
   {
      super.onStart();

      if( getIntent().hasExtra("AutoScrollToPage") )
      {
         autoScrollPage = getIntent().getExtras().getInt("AutoScrollToPage");
      }

      if( mScrollView != null )
      {
         // The listener is built with the scroll view's parent and registered on that view's tree
         // observer, and it is added again on each onStart.
         final View activityRootView = (View)mScrollView.getParent();
         activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollerGlobalLayoutListener(this, activityRootView));
      }
   }

   @Override
   public void startActivityForResult(Intent intent, int requestCode)
   {
      super.startActivityForResult(intent, requestCode);
      if( AlphabetConstants.animationsEnabled )
      {
         overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
      }
   }
}
