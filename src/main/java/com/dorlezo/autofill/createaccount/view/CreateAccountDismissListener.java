package com.dorlezo.autofill.createaccount.view;

import android.widget.AutoCompleteTextView;

/**
 * Notifies the fragment when the drop-down of an {@link AutoCompleteTextView} is dismissed.
 */
public final class CreateAccountDismissListener implements AutoCompleteTextView.OnDismissListener {
  public final CreateAccountDialogFragment fragment;

  public CreateAccountDismissListener(CreateAccountDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss() {
    fragment.onDropDownVisibilityChanged(false);
  }
}
