package com.dorlezo.preaccountcreationonboarding.ui;

import com.dorlezo.guidedonboarding.ScreenLogger;
import com.dorlezo.hermes.LogRepository;

/**
 * The usage log of the screen before account creation: its display, queued in the log repository.
 */
public final class PreCreateAccountLogger {

    private static final String SCREEN_NAME = "pre_create_account_premium_trial";

    private final ScreenLogger screenLogger;

    PreCreateAccountLogger(LogRepository logRepository) {
        this.screenLogger = new ScreenLogger(logRepository);
    }

    public void logDisplay() {
        screenLogger.logScreen(SCREEN_NAME);
    }
}
