package com.dorlezo.contacts.model;

/**
 * Where a sharing contact was found; the contact book is the one the app reads.
 */
public enum SharingContactSource {
    CONTACT_BOOK
}
