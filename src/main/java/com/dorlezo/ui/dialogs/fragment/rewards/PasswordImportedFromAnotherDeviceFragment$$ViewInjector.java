/*
 * Binds the dialog's text view and button from an inflated view through ButterKnife's Finder,
 * hooks a click listener onto the button, and on reset drops both references.
 */
package com.dorlezo.ui.dialogs.fragment.rewards;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class PasswordImportedFromAnotherDeviceFragment$$ViewInjector implements ButterKnife.Injector<PasswordImportedFromAnotherDeviceFragment>
{
    @Override
    public void inject(final ButterKnife.Finder finder, final PasswordImportedFromAnotherDeviceFragment target, final Object source)
    {
        target.mText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.text, "field 'mText'"), R.id.text, "field 'mText'");
        // One required lookup feeds both the button field and the click listener, and
        // ButterKnife's Finder throws with the given description if the id is missing.
        View view = (View)finder.findRequiredView(source, R.id.see, "field 'mButtonSee' and method 'showPasswordList'");
        target.mButtonSee = (Button)finder.castView(view, R.id.see, "field 'mButtonSee'");
        view.setOnClickListener(new ShowPasswordListClickListener(this, target));
    }

    @Override
    public void reset(final PasswordImportedFromAnotherDeviceFragment target)
    {
        target.mText = null;
        target.mButtonSee = null;
    }
}
