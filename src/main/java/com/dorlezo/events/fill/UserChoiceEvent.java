package com.dorlezo.events.fill;

import com.dorlezo.core.domain.Authentifiant;

/**
 * The credential that the user picked to fill the login form on screen, posted on the session's
 * event bus.
 */
public class UserChoiceEvent {

    private final Authentifiant choice;

    public UserChoiceEvent(Authentifiant choice) {
        this.choice = choice;
    }

    public Authentifiant getChoice() {
        return choice;
    }
}
