package com.dorlezo.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no members of its own, so callers can use it only through the ViewBinding interface.
 */
public final class DialogBottomSheetPasswordHelpBinding implements ViewBinding {
}
