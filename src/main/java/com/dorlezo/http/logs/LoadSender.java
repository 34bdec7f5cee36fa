package com.dorlezo.http.logs;

/** Who started the vault load that a load usage log reports. */
public enum LoadSender {
}
