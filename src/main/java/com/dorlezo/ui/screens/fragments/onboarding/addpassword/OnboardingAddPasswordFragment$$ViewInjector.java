/*
 * Binds the add-password fragment's view fields to views in an inflated layout, and clears them
 * again. The typed inject looks up each id through the finder as a required view, casts it to the
 * field's type and stores it on the target. The Object overloads only cast the target and
 * delegate, so a target of any other type fails with a ClassCastException.
 */
package com.dorlezo.ui.screens.fragments.onboarding.addpassword;

import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.FloatLabel;

public class OnboardingAddPasswordFragment$$ViewInjector implements ButterKnife.Injector
{
   public void inject(ButterKnife.Finder finder, OnboardingAddPasswordFragment target, Object source)
   {
      // The same description string is passed to both lookup and cast, so an error from either
      // names the field that could not be bound.
      target.mToolbar = ((Toolbar)finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'"));
      target.mCardView = ((CardView)finder.castView(finder.findRequiredView(source, R.id.cardview, "field 'mCardView'"), R.id.cardview, "field 'mCardView'"));
      target.mIcon = ((ImageView)finder.castView(finder.findRequiredView(source, R.id.icon, "field 'mIcon'"), R.id.icon, "field 'mIcon'"));
      target.mTitle = ((TextView)finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'"));
      target.mUrlInput = ((FloatLabel)finder.castView(finder.findRequiredView(source, R.id.url_input, "field 'mUrlInput'"), R.id.url_input, "field 'mUrlInput'"));
      target.mLoginInput = ((FloatLabel)finder.castView(finder.findRequiredView(source, R.id.login_input, "field 'mLoginInput'"), R.id.login_input, "field 'mLoginInput'"));
      target.mPasswordInput = ((FloatLabel)finder.castView(finder.findRequiredView(source, R.id.password_input, "field 'mPasswordInput'"), R.id.password_input, "field 'mPasswordInput'"));
   }

   @Override
   public void inject(ButterKnife.Finder finder, Object target, Object source)
   {
      inject(finder, (OnboardingAddPasswordFragment) target, source);
   }
   
   /**
    * Nulls exactly the seven fields that inject sets, so the fragment keeps no references to views
    * from a layout it no longer shows.
    */
   public void reset(OnboardingAddPasswordFragment target)
   {
      target.mToolbar = null;
      target.mCardView = null;
      target.mIcon = null;
      target.mTitle = null;
      target.mUrlInput = null;
      target.mLoginInput = null;
      target.mPasswordInput = null;
   }

   @Override
   public void reset(Object target)
   {
      reset((OnboardingAddPasswordFragment) target);
   }
}
