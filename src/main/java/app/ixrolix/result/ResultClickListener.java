/*
 * Handles a click on the setup result screen by either finishing the given activity with a success
 * result or launching its stored continue intent, depending on an integer action fixed at
 * construction.
 */
package app.ixrolix.result;

import android.content.Intent;
import android.view.View;

import com.dorlezo.ixrolix.ui.result.IxroLixSetupResultActivity;

public final class ResultClickListener implements View.OnClickListener {
    public final IxroLixSetupResultActivity activity;

    public ResultClickListener(IxroLixSetupResultActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent continueIntent;
        IxroLixSetupResultActivity ixroLixSetupResultActivity = this.activity;
        int currentAction = this.action;
        // Action 0 closes the screen with RESULT_OK, any other action opens the follow-up intent.
        switch (currentAction) {
            case 0:
                int stability = IxroLixSetupResultActivity.stability;
                ixroLixSetupResultActivity.setResult(-1);
                ixroLixSetupResultActivity.finish();
                return;
            default:
                // The intent is read at click time, so whatever the activity holds then is
                // launched, and this branch leaves the activity unfinished.
                continueIntent = ixroLixSetupResultActivity.continueIntent;
                ixroLixSetupResultActivity.startActivity(continueIntent);
                return;
        }
    }

    /**
     * Only 0 is tested, so every other value, including negatives, takes the continue branch.
     */
    public final int action;
}
