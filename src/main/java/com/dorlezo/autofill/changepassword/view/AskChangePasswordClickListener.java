/*
 * Handles a click in a change-password dialog fragment, branching on the type given at
 * construction. The send branch pairs the view proxy's item with its option, passes that pair to
 * the proxy's results, then calls I() on the fragment. The other branch calls the proxy's cancel()
 * before the same I() call.
 */
package com.dorlezo.autofill.changepassword.view;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class AskChangePasswordClickListener implements View.OnClickListener {
  public final int type;

  public final AskChangePasswordDialogFragment fragment;

  public AskChangePasswordClickListener(AskChangePasswordDialogFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
      // type 0 sends the result, any other type cancels
      switch (type) {
          case 0:
              AskChangePasswordDialogFragment fragment = this.fragment;
              AskChangePasswordViewProxy viewProxy2 = fragment.viewProxy;
              DialogFragment dialog2 = viewProxy2.dialog;
              // The proxy's dialog may be null, and then I() is skipped for it.
              if (dialog2 != null) dialog2.I();
              Boolean option = viewProxy2.option;
              Pair reason = TuplesKt.to(viewProxy2.item, option);
              viewProxy2.results.a(reason, null);
              fragment.I();
              break;
          default:
              AskChangePasswordDialogFragment fragment2 = this.fragment;
              fragment2.viewProxy.cancel();
              fragment2.I();
              break;
      }
  }
}
