package com.dorlezo.authentication.login

/**
 * Where a single sign-on account logs in. The account creation's email step carries it in an
 * event; the server's answer to the email check names no such account type, so nothing makes one.
 */
class SsoInfo
