/*
 * Wraps the CardView root of a Dorlezo Labs list item and returns it through getRoot. No child
 * views are bound, so any lookup inside the card has to go through the root.
 */
package com.dorlezo.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("deprecation")
public final class ItemDorlezoLabsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  public ItemDorlezoLabsBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
