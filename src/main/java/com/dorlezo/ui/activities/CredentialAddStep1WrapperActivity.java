/*
 * Hosts an AddCredentialFragment inside the wrapper activity and carries a sender, a lite flag and
 * an optional success intent in its extras. openEditView hands those same extras to
 * ItemEditViewActivity with request code 42. onActivityResult then decides whether this activity
 * stays open or finishes.
 */
package com.dorlezo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorlezo.item.ItemEditViewActivity;

import app.modules.main.navigation.screens.WrappedFragment;
import app.modules.main.ui.credential.add.AddCredentialFragment;

public class CredentialAddStep1WrapperActivity extends DorlezoWrapperActivity {
    public static void start(Activity activity, String sender, boolean isLite, Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putString("_param_sender", sender);
        bundle.putBoolean("_param_is_lite", isLite);
        bundle.putParcelable("_param_success_intent", intent);
        // The wrapper intent is built by the base class's newIntent and then retargeted to this
        // subclass with setClass.
        Intent newIntentWrapper = DorlezoWrapperActivity.newIntent(activity, null, bundle, false);
        newIntentWrapper.setClass(activity, CredentialAddStep1WrapperActivity.class);
        activity.startActivity(newIntentWrapper);
    }

    @Override
    public WrappedFragment createFragment() {
        return getFragmentHelper().factory.wrap(new AddCredentialFragment(), true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Stays open only for request 42 with a result other than RESULT_OK (-1) and a stored
        // success intent. Any other result, including any other request code, finishes the
        // activity.
        if (requestCode == 42 && resultCode != -1 && getIntent().getExtras().getParcelable("_param_success_intent") != null) {
            return;
        }
        finish();
    }

    public void openEditView(String itemId) {
        Bundle extras = getIntent().getExtras();
        ItemEditViewActivity.start(this, itemId, false, extras.getString("_param_sender"), extras.getBoolean("_param_is_lite"), (Intent) extras.getParcelable("_param_success_intent"), Integer.valueOf(42));
    }
}
