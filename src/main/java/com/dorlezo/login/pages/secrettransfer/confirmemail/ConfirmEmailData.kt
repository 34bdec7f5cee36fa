/*
 * Wraps one email string; as a data class, equality compares that email.
 */
package com.dorlezo.login.pages.secrettransfer.confirmemail

data class ConfirmEmailData(val email: String)
