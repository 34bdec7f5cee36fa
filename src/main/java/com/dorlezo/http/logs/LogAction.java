package com.dorlezo.http.logs;

/** The type of a usage log: the part of the app where it happened. */
public enum LogAction {
    BACK,
    Browser,
    HomePage,
    Labs,
    NEXT,
    OPEN,
    credential,
    goPremium,
    lock,
    passwordGenerator,
    previouslyGeneratedPasswords
}
