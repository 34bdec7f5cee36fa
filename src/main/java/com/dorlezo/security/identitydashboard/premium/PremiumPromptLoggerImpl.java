/*
 * Each click method calls log with type premium_prompt, no subtype, action click and a subaction
 * naming the button.
 */
package com.dorlezo.security.identitydashboard.premium;

import com.dorlezo.logging.usage.LogEventBuilder;

/**
 * Sends the prompt's usage logs through the program's usage log queue.
 */
public final class PremiumPromptLoggerImpl implements PremiumPromptLogger {

    /**
     * Builds one event from the four given fields, null ones included, and sends it.
     */
    public void log(String type, String subType, String action, String subaction) {
        LogEventBuilder.create().setType(type).setSubType(subType).setAction(action).setSubaction(subaction).send(false);
    }

    @Override
    public void logPositiveClicked() {
        log("premium_prompt", null, "click", "go_premium");
    }

    @Override
    public void logNegativeClicked() {
        log("premium_prompt", null, "click", "cancel");
    }
}
