/*
 * Binds the sharing people-selection fragment's view fields to views looked up by id in a source,
 * and wires two of those views to click handlers on the fragment. The typed inject fills ten
 * fields and attaches the listeners, and the typed reset nulls the same ten fields. The untyped
 * overloads, which implement the ButterKnife Injector interface, only cast the target and delegate
 * to the typed versions.
 */
package com.dorlezo.ui.screens.fragments.sharing;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.SharingContactAutocompleteTextView;

public class SharingPeopleSelectionFragment$$ViewInjector
  implements Injector
{
  /**
   * Every lookup here except the tablet toolbar is required, so a missing id makes the Finder fail
   * with the quoted field description. The description names the fragment field, and also the
   * click method when the view gets a listener.
   */
  public void inject(Finder finder, final SharingPeopleSelectionFragment target, Object source)
  {
    target.mTextViewEmailAddresses = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.email_addresses_label, "field 'mTextViewEmailAddresses'"), R.id.email_addresses_label, "field 'mTextViewEmailAddresses'"));
    target.mTokenEmailAddresses = ((SharingContactAutocompleteTextView)finder.castView((View)finder.findRequiredView(source, R.id.email_addresses_tokens, "field 'mTokenEmailAddresses'"), R.id.email_addresses_tokens, "field 'mTokenEmailAddresses'"));
    target.mTextViewPermissions = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.permission_label, "field 'mTextViewPermissions'"), R.id.permission_label, "field 'mTextViewPermissions'"));
    // One lookup serves both the field and the click listener, so the description names both.
    View view = (View)finder.findRequiredView(source, R.id.permission_change, "field 'mTextViewChangePermissions' and method 'showPermissionSelector'");
    target.mTextViewChangePermissions = ((TextView)finder.castView(view, R.id.permission_change, "field 'mTextViewChangePermissions'"));
    // The listener holds the final target and calls it on click, so the fragment must still be
    // alive when the view is clicked.
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        target.showPermissionSelector();
      }
    });
    target.mTextViewPermissionsValue = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.permission_value, "field 'mTextViewPermissionsValue'"), R.id.permission_value, "field 'mTextViewPermissionsValue'"));
    target.mPermissionsWrapper = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.permission_wrapper, "field 'mPermissionsWrapper'"), R.id.permission_wrapper, "field 'mPermissionsWrapper'"));
    target.mSeparatorEmails = ((View)finder.findRequiredView(source, R.id.email_section_separator, "field 'mSeparatorEmails'"));
    view = (View)finder.findRequiredView(source, R.id.permission_info, "field 'mButtonPermissionInfo' and method 'showPermissionInfo'");
    target.mButtonPermissionInfo = ((ImageButton)finder.castView(view, R.id.permission_info, "field 'mButtonPermissionInfo'"));
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        target.showPermissionInfo();
      }
    });
    target.mEditTextPersonalMessage = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.personal_message, "field 'mEditTextPersonalMessage'"), R.id.personal_message, "field 'mEditTextPersonalMessage'"));
    // An optional lookup that may give null when the layout has no tablet_toolbar, which leaves
    // mTabletToolbar null; the fragment checks that null to choose between tablet and phone
    // behaviour.
    target.mTabletToolbar = ((Toolbar)finder.castView((View)finder.findOptionalView(source, R.id.tablet_toolbar, null), R.id.tablet_toolbar, "field 'mTabletToolbar'"));
  }

  @Override
  public void inject(Finder finder, Object target, Object source)
  {
    inject(finder, (SharingPeopleSelectionFragment) target, source);
  }
  
  /**
   * Nulls every bound field, the optional toolbar included, so the fragment keeps no references to
   * views after its view is destroyed. The click listeners stay on the views.
   */
  public void reset(SharingPeopleSelectionFragment target)
  {
    target.mTextViewEmailAddresses = null;
    target.mTokenEmailAddresses = null;
    target.mTextViewPermissions = null;
    target.mTextViewChangePermissions = null;
    target.mTextViewPermissionsValue = null;
    target.mPermissionsWrapper = null;
    target.mSeparatorEmails = null;
    target.mButtonPermissionInfo = null;
    target.mEditTextPersonalMessage = null;
    target.mTabletToolbar = null;
  }

  @Override
  public void reset(Object target)
  {
    reset((SharingPeopleSelectionFragment) target);
  }
}
