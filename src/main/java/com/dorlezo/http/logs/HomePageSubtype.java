package com.dorlezo.http.logs;

/** The home page element that a home page usage log is about. */
public enum HomePageSubtype {
    securityBreach
}
