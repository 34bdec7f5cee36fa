/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.dorlezo.ui.screens.fragments.sharing.dialog;

public class SharingPermissionInfoDialogFragment {
}
