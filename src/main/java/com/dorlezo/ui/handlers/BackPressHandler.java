package com.dorlezo.ui.handlers;

/**
 * A fragment that wants the back key first. Its activity hands it the press and goes back itself
 * only when the fragment answers false.
 */
public interface BackPressHandler {

    /**
     * @return true when the fragment consumed the press
     */
    boolean onBackPressed();
}
