/*
 * Runs the onboarding step that offers to send a download link. On first creation it shows the
 * incentive fragment, logs that step 1 was seen and asks the server for an M2D code. A
 * CodeReceivedEvent from the session event bus sets hasToken, and an EmailLinkEvent clears it.
 * onSendNow then shows the view pager when a token exists and otherwise falls back to the email
 * fragment. Back and remind-me-later both send the download link, then continue to adding
 * passwords unless only this flow was requested. The activity sees those events only while
 * registered on the bus, which onStart and onResume ensure and onPause undoes.
 */
package com.dorlezo.ui.screens.activities.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.events.dashlaneconnect.CodeReceivedEvent;
import com.dorlezo.events.dashlaneconnect.DorlezoConnectInstallEvent;
import com.dorlezo.events.dashlaneconnect.DorlezoConnectStepEvent;
import com.dorlezo.events.dashlaneconnect.EmailLinkEvent;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.http.request.HttpMethod;
import com.dorlezo.http.request.HttpRequest;
import com.dorlezo.managers.ActivityNavigator;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.ui.listeners.BackPressHandler;
import com.dorlezo.ui.screens.activities.onboarding.addpassword.OnboardingAddPasswords;
import com.dorlezo.ui.screens.activities.onboarding.base.OnboardingActivity;
import com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments.OnboardingDorlezoConnectEmailFragment;
import com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments.OnboardingDorlezoConnectIncentiveFragment;
import com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments.OnboardingDorlezoConnectViewPagerFragment;
import com.dorlezo.usagelog.onboarding.DorlezoConnectPopupAction;
import com.dorlezo.usagelog.onboarding.DorlezoConnectUsageLogBuilder;
import com.dorlezo.usagelog.onboarding.OnboardingStep;
import com.dorlezo.util.ColorUtils;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class OnboardingDorlezoConnectActivity extends FragmentActivity implements OnboardingActivity
{
   /**
    * Boolean extra; when true, the flow finishes instead of continuing to OnboardingAddPasswords.
    */
   public static final String EXTRA_ONLY_DORLEZO_CONNECT = "extra_only_dorlezo_connect";

   private boolean onlyDorlezoConnect = false;
   /**
    * Starts false, so pressing send now before any code event arrives takes the email route.
    */
   private boolean hasToken = false;

   @Override
   public void goToAddPasswords()
   {
      //Go to AddPassword Activity
      Intent addPasswordIntent = new DorlezoIntent();
      addPasswordIntent.setClass(OnboardingDorlezoConnectActivity.this, OnboardingAddPasswords.class);
      // Passes on whatever startedWithIntent the activity was launched with, null included.
      Parcelable startedWithIntent = getIntent().getParcelableExtra("startedWithIntent");
      addPasswordIntent.putExtra("startedWithIntent", startedWithIntent);
      startActivity(addPasswordIntent);
      finish();
   }

   /**
    * Posts the stored login and uki to the download-link endpoint, and SendDownloadLinkCallback
    * receives the reply; a DorlezoException from building or sending is passed to its own handle
    * method.
    */
   public void sendDownloadLink()
   {
      try
      {
         HttpRequest request = new HttpRequest(HttpMethod.Post, "https://ws1.vault.example/6/authentication/sendM2DDownloadlink");

         List<NameValuePair> parameters = new ArrayList<NameValuePair>();
         parameters.add(new BasicNameValuePair("login", CredentialsManager.getLogin()));
         parameters.add(new BasicNameValuePair("uki", CredentialsManager.getUki()));

         request.execute(parameters, new SendDownloadLinkCallback(OnboardingDorlezoConnectActivity.this));
      }
      catch (DorlezoException e)
      {
         e.handle();
      }
   }

   /**
    * Read by onDorlezoConnectChoice to choose between adding passwords and finishing.
    */
   public boolean isOnlyDorlezoConnect()
   {
      return onlyDorlezoConnect;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      // Extras are read before the initial fragment is set up, as later choices depend on
      // onlyDorlezoConnect.
      readExtras();
      setContentView(R.layout.activity_onboarding_dorlezo_connect);
      setupInitialFragment(savedInstanceState);
      DeviceUtils.setStatusBarColor(this, ColorUtils.darken(getResources().getColor(R.color.dorlezo_blue)));
   }

   private void setupInitialFragment(Bundle savedInstanceState)
   {
      // Only on first creation, so a recreated activity neither adds a second incentive fragment
      // nor logs or requests the code again.
      if( savedInstanceState == null )
      {
         Fragment fragment = OnboardingDorlezoConnectIncentiveFragment.newInstance();
         getSupportFragmentManager().beginTransaction().add(R.id.activity_onboarding_dorlezo_connect_content_frame, fragment).commit();

         DorlezoConnectUsageLogBuilder.create().setStep(OnboardingStep.STEP1).setAction(DorlezoConnectPopupAction.SEE).send(false);

         requestM2DCode();
      }
   }

   private void readExtras()
   {
      if( getIntent() != null )
      {
         onlyDorlezoConnect = getIntent().getBooleanExtra(EXTRA_ONLY_DORLEZO_CONNECT, false);
      }
   }

   /**
    * Posts login and uki for an M2D code, and RequestM2DCodeCallback gets the reply.
    */
   private void requestM2DCode()
   {
      try
      {
         HttpRequest request = new HttpRequest(HttpMethod.Post, "https://ws1.vault.example/6/authentication/getM2DCode");

         List<NameValuePair> parameters = new ArrayList<NameValuePair>();
         parameters.add(new BasicNameValuePair("login", CredentialsManager.getLogin()));
         parameters.add(new BasicNameValuePair("uki", CredentialsManager.getUki()));

         request.execute(parameters, new RequestM2DCodeCallback(this));
      }
      catch (DorlezoException e)
      {
         e.handle();
      }
   }

   @Override
   public void onSendNow()
   {
      // With a token, this logs the click, slides in the view pager and lets ActivityNavigator
      // take over; without one it behaves like choosing send now without a token.
      if( hasToken )
      {
         DorlezoConnectUsageLogBuilder.create().setStep(OnboardingStep.STEP1).setAction(DorlezoConnectPopupAction.CLICSENDNOW).send(false);

         Fragment fragment = OnboardingDorlezoConnectViewPagerFragment.newInstance();
         getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
               .replace(R.id.activity_onboarding_dorlezo_connect_content_frame, fragment).commit();

         ActivityNavigator.handleSendNow(this);
      }
      else
      {
         onDorlezoConnectChoice(true);
      }
   }

   @Override
   public void onDorlezoConnectChoice(boolean sendNow)
   {
      // Drops a stale sticky EmailLinkEvent so it is not replayed to a subscriber that registers
      // later.
      CurrentSession.getEventBus().removeStickyEvent(EmailLinkEvent.class);
      // The link is requested for both choices, before the branch.
      sendDownloadLink();
      if( sendNow )
      {
         DorlezoConnectUsageLogBuilder.create().setStep(OnboardingStep.STEP1).setAction(DorlezoConnectPopupAction.CLICKSENDNOWBUTNOTOKEN).send(false);

         Fragment fragment = OnboardingDorlezoConnectEmailFragment.newInstance();
         getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_from_right,
               R.anim.slide_out_to_left).replace(R.id.activity_onboarding_dorlezo_connect_content_frame, fragment).commit();
      }
      else
      {
         DorlezoConnectUsageLogBuilder.create().setStep(OnboardingStep.STEP1).setAction(DorlezoConnectPopupAction.CLICREMINDMELATER).send(false);

         // Remind-me-later continues to adding passwords, or just closes when only this flow was
         // requested.
         if( !isOnlyDorlezoConnect() )
         {
            goToAddPasswords();
         }
         else
         {
            finish();
         }
      }
   }

   @Override
   public void onBackPressed()
   {
      Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_onboarding_dorlezo_connect_content_frame);
      // A fragment that handles back itself stops the rest, leaving the sticky events and
      // navigator state untouched.
      if( fragment instanceof BackPressHandler )
      {
         if( ((BackPressHandler)fragment).handleBackPressed() )
         {
            return;
         }
      }

      // Clears all four sticky events so a later run of this flow starts without stale codes,
      // links or steps.
      CurrentSession.getEventBus().removeStickyEvent(CodeReceivedEvent.class);
      CurrentSession.getEventBus().removeStickyEvent(EmailLinkEvent.class);
      CurrentSession.getEventBus().removeStickyEvent(DorlezoConnectInstallEvent.class);
      CurrentSession.getEventBus().removeStickyEvent(DorlezoConnectStepEvent.class);

      // ActivityNavigator gets the exit before its state is reset.
      ActivityNavigator.handleExit(this);
      ActivityNavigator.resetState(this);

      // Back also requests the download link, then leaves the same way as remind-me-later, but
      // without its usage log.
      sendDownloadLink();

      if( !onlyDorlezoConnect )
      {
         goToAddPasswords();
      }
      else
      {
         finish();
      }
   }

   /**
    * An email link event clears the token flag, so send now takes the email route.
    */
   public void onEvent(EmailLinkEvent event)
   {
      hasToken = false;
   }

   /**
    * A received code sets the token flag that onSendNow checks.
    */
   public void onEvent(CodeReceivedEvent event)
   {
      hasToken = true;
   }

   @Override
   protected void onPause()
   {
      super.onPause();
      // Unregisters in onPause; registration happens again in onStart and onResume.
      if( CurrentSession.getEventBus().isRegistered(this) )
      {
         CurrentSession.getEventBus().unregister(this);
      }
   }

   @Override
   protected void onResume()
   {
      super.onResume();
      // The isRegistered check avoids registering twice, since onStart and onResume both run on a
      // normal start.
      if( !CurrentSession.getEventBus().isRegistered(this) )
      {
         CurrentSession.getEventBus().register(this);
      }
   }

   @Override
   protected void onStart()
   {
      super.onStart();
      if( !CurrentSession.getEventBus().isRegistered(this) )
      {
         CurrentSession.getEventBus().register(this);
      }
   }
}
