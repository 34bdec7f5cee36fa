package com.dorlezo.ui.fragments;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The base of the program's dialogs: a DialogFragment that Hilt injects on attach.
 */
@AndroidEntryPoint
public class BaseDialogFragment extends Hilt_BaseDialogFragment {
}
