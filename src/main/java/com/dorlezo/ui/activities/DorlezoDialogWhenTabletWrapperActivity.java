package com.dorlezo.ui.activities;

/**
 * Adds nothing over DorlezoWrapperActivity; exists as a distinct class name to be referenced on
 * its own.
 */
public class DorlezoDialogWhenTabletWrapperActivity
  extends DorlezoWrapperActivity
{
}
