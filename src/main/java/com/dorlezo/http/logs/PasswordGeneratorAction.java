package com.dorlezo.http.logs;

/** What was done with the password generator. */
public enum PasswordGeneratorAction {
}
