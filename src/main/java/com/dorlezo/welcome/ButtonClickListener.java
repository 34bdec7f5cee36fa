package com.dorlezo.welcome;

import android.content.Intent;
import android.view.View;

/**
 * The buttons of {@link AlreadyHaveAccountPromptActivity}: 0 is login ("91.1.1"), 1 is create
 * account ("91.1.2"); each logs its event and starts the intent that the prompt was given for it.
 */
final class ButtonClickListener implements View.OnClickListener {
    private final int button;
    private final AlreadyHaveAccountPromptActivity activity;
    private final Intent intent;

    ButtonClickListener(int button, AlreadyHaveAccountPromptActivity activity, Intent intent) {
        this.button = button;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        activity.welcomeLogger.logEvent(button == 0 ? "91.1.1" : "91.1.2");
        activity.startActivity(intent);
    }
}
