package com.dorlezo.ui.screens.fragments.accountcreation;

import androidx.fragment.app.FragmentActivity;

import com.dorlezo.async.broadcasts.BackgroundTaskFragment;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.logging.Logger;
import com.dorlezo.server.api.Response;
import com.dorlezo.server.api.endpoints.account.AccountExistsService;
import com.dorlezo.ui.screens.activities.CreateAccountActivity;
import com.dorlezo.ui.widgets.AlertDialogs;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Asks the server whether an account already holds the email (the task's first string; the
 * password is the second): a free email goes on to the second step with the password, a taken one
 * shows the email error, and no answer the no-connection dialog.
 */
public class Step1VerifyUserTask extends BackgroundTaskFragment<Boolean> {

    private final CreateAccountFragment1 fragment;
    private String email;
    private String password;

    Step1VerifyUserTask(CreateAccountFragment1 fragment) {
        this.fragment = fragment;
    }

    /**
     * Whether an account holds the email, or null when the server could not answer.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected Boolean doInBackground(String... params) {
        email = params[0];
        password = params[1];
        try {
            Response<AccountExistsService.Data> response = (Response<AccountExistsService.Data>) BuildersKt.runBlocking(
                    EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> SingletonProvider.getAccountExistsService()
                            .execute(new AccountExistsService.Request(email), continuation));
            return response.getData().getExists();
        } catch (Exception e) {
            Logger.logError("Unable to verify the account's email: " + e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(Boolean exists) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        fragment.dismissLoadingDialog(activity);
        if (exists == null) {
            AlertDialogs.showNoConnectionDialog(activity);
            fragment.setNextStepEnabled(true);
        } else if (exists) {
            fragment.showUsernameError();
            fragment.setNextStepEnabled(true);
        } else {
            ((CreateAccountActivity) activity).showStep2(email, password);
        }
    }
}
