/*
 * Base class for AutofillPauseActivity whose inject method performs Hilt injection at most once,
 * using the injected flag to skip any later call.
 */
package com.dorlezo.autofill.pause.view;

import com.dorlezo.autofill.ui.AutoFillResponseActivity;

public abstract class Hilt_AutofillPauseActivity extends AutoFillResponseActivity {
    public boolean injected;

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AutofillPauseActivity_GeneratedInjector)this.generatedComponent()).inject((AutofillPauseActivity)this);
        }
    }
}
