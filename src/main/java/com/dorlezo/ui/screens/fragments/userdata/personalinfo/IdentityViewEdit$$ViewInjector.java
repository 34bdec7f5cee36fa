/*
 * Binds the identity screen's views to the IdentityViewEdit fields and connects the title
 * spinner's selection to the fragment. inject looks up each view by resource id in the source
 * through the Finder and casts it into its field. For the spinner it also registers a listener
 * that passes the selected position to onIdentityTitleSelected. reset sets every bound field back
 * to null, so the fragment keeps no references to released views. inject must run before any bound
 * field is used.
 */
package com.dorlezo.ui.screens.fragments.userdata.personalinfo;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class IdentityViewEdit$$ViewInjector implements Injector<IdentityViewEdit> {
  @Override public void inject(final Finder finder, final IdentityViewEdit target, Object source) {
    View view;
    // The description names both the field and the handler method, so a failed lookup can report
    // which binding needed the view. findRequiredView fails rather than returning null when the id
    // is absent.
    view = finder.findRequiredView(source, R.id.identity_title_spinner, "field 'mSpinnerIdentityTitle' and method 'onIdentityTitleSelected'");
    target.mSpinnerIdentityTitle = finder.castView(view, R.id.identity_title_spinner, "field 'mSpinnerIdentityTitle'");
    ((AdapterView<?>) view).setOnItemSelectedListener(
      new AdapterView.OnItemSelectedListener() {
        @Override public void onItemSelected(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the position p2 is passed on. The handler has to map that position back through
          // its own label list to find the title.
          target.onIdentityTitleSelected(p2
          );
        }

        // Clearing the selection does nothing, so the fragment's title stays as it was.
        @Override public void onNothingSelected(
          AdapterView<?> p0
        ) {
        }
      }
    );
    view = finder.findRequiredView(source, R.id.identity_first_name, "field 'mFloatLabelIdentityFirstName'");
    target.mFloatLabelIdentityFirstName = finder.castView(view, R.id.identity_first_name, "field 'mFloatLabelIdentityFirstName'");
    view = finder.findRequiredView(source, R.id.identity_last_name, "field 'mFloatLabelIdentityLastName'");
    target.mFloatLabelIdentityLastName = finder.castView(view, R.id.identity_last_name, "field 'mFloatLabelIdentityLastName'");
    view = finder.findRequiredView(source, R.id.identity_middle_name, "field 'mFloatLabelIdentityMiddleName'");
    target.mFloatLabelIdentityMiddleName = finder.castView(view, R.id.identity_middle_name, "field 'mFloatLabelIdentityMiddleName'");
    view = finder.findRequiredView(source, R.id.identity_default_login, "field 'mFloatLabelIdentityDefaultLogin'");
    target.mFloatLabelIdentityDefaultLogin = finder.castView(view, R.id.identity_default_login, "field 'mFloatLabelIdentityDefaultLogin'");
    view = finder.findRequiredView(source, R.id.identity_birth_date, "field 'mFloatLabelIdentityBirthDate'");
    target.mFloatLabelIdentityBirthDate = finder.castView(view, R.id.identity_birth_date, "field 'mFloatLabelIdentityBirthDate'");
    view = finder.findRequiredView(source, R.id.identity_birth_place, "field 'mFloatLabelIdentityBirthPlace'");
    target.mFloatLabelIdentityBirthPlace = finder.castView(view, R.id.identity_birth_place, "field 'mFloatLabelIdentityBirthPlace'");
  }

  /**
   * Nulls the same seven fields that inject assigned.
   */
  @Override public void reset(IdentityViewEdit target) {
    target.mSpinnerIdentityTitle = null;
    target.mFloatLabelIdentityFirstName = null;
    target.mFloatLabelIdentityLastName = null;
    target.mFloatLabelIdentityMiddleName = null;
    target.mFloatLabelIdentityDefaultLogin = null;
    target.mFloatLabelIdentityBirthDate = null;
    target.mFloatLabelIdentityBirthPlace = null;
  }
}
