package com.dorlezo.login

import javax.inject.Inject

/**
 * Handed to the single sign-on screen (RemoteLoginSsoActivity's injector); nothing in the program
 * asks it for an intent yet: the screen returns its result to the one that opened it.
 */
class LoginSuccessIntentFactory @Inject constructor()
