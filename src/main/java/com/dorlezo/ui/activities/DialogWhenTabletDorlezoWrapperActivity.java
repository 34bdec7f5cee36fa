package com.dorlezo.ui.activities;

/**
 * Adds no behaviour to DorlezoWrapperActivity; it differs only in being a separate class.
 */
public class DialogWhenTabletDorlezoWrapperActivity extends DorlezoWrapperActivity {}
