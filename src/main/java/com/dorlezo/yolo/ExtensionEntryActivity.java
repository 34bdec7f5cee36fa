/*
 * Routes an OpenYOLO request from a calling app. onCreate logs the caller's website and requests
 * an unlock when no session exists. onResume waits until LockManager reports unlocked, then
 * forwards to HintActivity for the "org.openyolo.hint" action, or to CredentialPickerActivity
 * otherwise, and finishes.
 */
package com.dorlezo.yolo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.logging.usage.LogEventBuilder;
import com.dorlezo.util.SessionUtils;
import com.dorlezo.util.StringUtils;
import com.dorlezo.yolo.hint.HintActivity;

/**
 * Entry point of the OpenYOLO extension: checks the caller and the session, then forwards
 * to the hint screen or the credential picker.
 */
public class ExtensionEntryActivity extends Activity {

     /**
      * Set true in onCreate and false in onPause, so onResume requests an unlock only before the
      * first pause and cancels if still locked on any later resume.
      */
     private boolean isVisible;
     private AuthDomainWrapper authDomainWrapper;

     @Override
     protected void onCreate(final Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);

        String applicationId = getCallingPackage();
        if (applicationId == null) {
            setResult(RESULT_CANCELED);
            finish();
        }

         isVisible = true;
         authDomainWrapper = AuthDomainWrapper.create(this, null);
         LogEventBuilder usageLog = LogEventBuilder.create();
         // The website is derived from the wrapper's domain and sent as a usage event of type "2".
         usageLog.put("app_website", YoloTracker.getWebsite(YoloTracker.getAuthDomain(authDomainWrapper)));
         usageLog.setType("2").send(false);

         if (!SessionUtils.hasSession()) {
             startLogin();
             setResult(RESULT_CANCELED);
         }
     }

    @Override
    protected void onResume() {
        super.onResume();

        // getCallingPackage is non-null only for a start for result, so there is no one to answer
        // and the activity just closes.
        if (!StringUtils.isNotEmpty(getCallingPackage())) {
            finish();
            return;
        }

        if (!LockManager.getInstance().isUnlocked()) {
            if (isVisible) {
                startLogin();
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        } else {
            Intent intent = getIntent();
            Intent authenticate;
            // A missing Intent or any other action goes to the picker; the hint path passes the
            // original extras along.
            if (intent == null || !"org.openyolo.hint".equals(intent.getAction())) {
                authenticate = CredentialPickerActivity.createIntent(this);
            } else {
                 authenticate = HintActivity.createIntent(this, intent.getExtras());
            }
            // Because this activity finishes immediately, the forwarded target's setResult goes
            // straight to the original caller.
            authenticate.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(authenticate);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        isVisible = false;
    }

    private void startLogin() {
        LockManager.getInstance().requestUnlock(this, null);
    }
}
