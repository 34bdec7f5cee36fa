/*
 * The work runs in two phases through BackgroundTaskFragment. doInBackground waits on the account
 * creator's suspending call and turns success or any exception into a Boolean. onPostExecute turns
 * that Boolean into either the success screen or an error dialog.
 */
package com.dorlezo.ui.screens.fragments.accountcreation;

import androidx.fragment.app.FragmentActivity;

import com.dorlezo.R;
import com.dorlezo.async.broadcasts.BackgroundTaskFragment;
import com.dorlezo.createaccount.CreateAccountSuccessIntentFactory;
import com.dorlezo.cryptography.ObfuscatedByteArray;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.logging.Logger;
import com.dorlezo.ui.widgets.AlertDialogs;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Creates the account of the email and password (the task's first two strings) on the server and
 * registers this device for it, then opens home; a failure says so and enables the create button
 * again.
 */
public class Step2CreateUserTask extends BackgroundTaskFragment<Boolean> {

    private final CreateAccountFragment2 fragment;

    Step2CreateUserTask(CreateAccountFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        String username = params[0];
        ObfuscatedByteArray password = new ObfuscatedByteArray(params[1].getBytes(StandardCharsets.UTF_8));
        try {
            // runBlocking waits for createAccount to finish and its result is ignored, so reaching
            // the return means success; any exception thrown inside lands in the catch as false.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> SingletonProvider.getAccountCreator()
                            .createAccount(username, password, Collections.<String, Boolean>emptyMap(), continuation));
            return true;
        } catch (Exception e) {
            Logger.logError("Unable to create the account: " + e.getMessage());
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean created) {
        FragmentActivity activity = fragment.getActivity();
        // When the fragment is no longer attached, the result is dropped, including the loading
        // dialog's dismissal.
        if (activity == null) {
            return;
        }
        fragment.dismissLoadingDialog(activity);
        // doInBackground returns only true or false, so unboxing here never meets null.
        if (created) {
            activity.startActivity(new CreateAccountSuccessIntentFactory().createIntent(activity));
            // finish takes the account-creation activity off the back stack once the success
            // screen has been started.
            activity.finish();
        } else {
            AlertDialogs.show(activity, activity.getString(R.string.create_account_error));
            // Only the failure path enables the button again, because on success the activity is
            // finishing.
            fragment.setCreateEnabled(true);
        }
    }
}
