/*
 * Adapts a dialog button click to an IdentityActionFunction by passing on the dialog and the index
 * of the clicked button.
 */
package com.dorlezo.ui.screens.settings.list;

import android.content.DialogInterface;

import com.dorlezo.item.subview.provider.id.IdentityActionFunction;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  public final int id;

  public final IdentityActionFunction clickHandler;

  public DialogClickListener(IdentityActionFunction clickHandler, int id) {
    this.id = id;
    this.clickHandler = clickHandler;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Every id value takes the same path: which is boxed to an Integer and handed to the handler
    // together with the dialog. For example, which 1 arrives as Integer 1.
    switch (this.id) {
      case 0:
        {
          Integer boxedWhich = which;
          this.clickHandler.invoke(dialog, boxedWhich);
          return;
        }
      default:
        {
          Integer boxedWhich = which;
          this.clickHandler.invoke(dialog, boxedWhich);
          return;
        }
    }
  }
}
