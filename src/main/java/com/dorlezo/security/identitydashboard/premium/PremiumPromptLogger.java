package com.dorlezo.security.identitydashboard.premium;

/**
 * Usage logs of the dark web monitoring premium prompt: its display and its two buttons.
 */
public interface PremiumPromptLogger {
    void logPositiveClicked();

    void logNegativeClicked();
}
