/*
 * Binds the selection fragment's views and clicks with ButterKnife once the parent list binder has
 * run. The two switch buttons are required, and each click is forwarded to the fragment's matching
 * switch method. The tablet toolbar is optional and may stay null. reset clears the same three
 * fields after the parent reset.
 */
package com.dorlezo.ui.screens.fragments.sharing;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorlezo.R;
import com.dorlezo.ui.screens.fragments.AbstractDataListListViewFragment$$ViewInjector;

public class SharingItemSelectionFragment$$ViewInjector<T extends SharingItemSelectionFragment> extends AbstractDataListListViewFragment$$ViewInjector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    // The parent binding runs first so the inherited list fields are set before this class's
    // fields.
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails with this description if the layout has no btn_passwords, so the
    // fragment's click handler can rely on the button existing.
    view = (View) finder.findRequiredView(source, R.id.btn_passwords, "field 'mBtnPasswords' and method 'onSwitchToPasswords'");
    target.mBtnPasswords = (Button) finder.castView(view, R.id.btn_passwords, "field 'mBtnPasswords'");
    // The debouncing listener keeps a burst of taps from firing onSwitchToPasswords several times
    // in a row.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSwitchToPasswords();
        }
      });
    // Same pattern as the passwords button, wired to onSwitchToSecureNotes.
    view = (View) finder.findRequiredView(source, R.id.btn_securenotes, "field 'mBtnSecureNotes' and method 'onSwitchToSecureNotes'");
    target.mBtnSecureNotes = (Button) finder.castView(view, R.id.btn_securenotes, "field 'mBtnSecureNotes'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSwitchToSecureNotes();
        }
      });
    // An optional lookup does not fail when the layout lacks the view, and mTabletToolbar is then
    // null; the fragment null-checks it before use.
    view = (View) finder.findOptionalView(source, R.id.tablet_toolbar, null);
    target.mTabletToolbar = (Toolbar) finder.castView(view, R.id.tablet_toolbar, "field 'mTabletToolbar'");
  }

  @Override public void reset(T target) {
    // The parent fields are reset first, then this class's three references are cleared.
    super.reset(target);

    target.mBtnPasswords = null;
    target.mBtnSecureNotes = null;
    target.mTabletToolbar = null;
  }
}
