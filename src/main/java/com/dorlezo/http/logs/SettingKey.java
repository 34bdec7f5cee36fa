package com.dorlezo.http.logs;

/** The settings whose changes are logged (debug builds only). */
public enum SettingKey {
}
