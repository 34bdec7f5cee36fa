package com.dorlezo.ui.dialogs.fragments;

import com.dorlezo.ui.fragments.BaseDialogFragment;

/**
 * The dialogs of this package stand on the program's dialog base.
 */
public abstract class AbstractDialogFragment extends BaseDialogFragment {
}
