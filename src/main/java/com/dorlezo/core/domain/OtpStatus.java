package com.dorlezo.core.domain;

/**
 * How the user's account is protected by one-time passwords: YES for none asked, else at each login
 * or only on a new device.
 */
public enum OtpStatus {
    YES,
    YES_OTP_LOGIN,
    YES_OTP_NEWDEVICE
}
