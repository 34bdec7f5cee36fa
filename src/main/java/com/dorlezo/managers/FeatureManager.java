package com.dorlezo.managers;

/**
 * The features that the server turned on for the user; they are read again for each user.
 */
public class FeatureManager {

    private static FeatureManager instance;

    /** Forgets the last user's features. */
    public static void reset() {
        instance = null;
    }
}
