/*
 * Binds the enable-TOTP step container layout. inflate builds the view tree, looks up each
 * required child by ID and packs the children into a holder of public final fields. The lookups
 * run inside a labeled block, so a missing child jumps to one error path that names the absent ID,
 * and the holder is never built with a null child.
 */
package com.dorlezo.activatetotp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlezo.R;
import com.dorlezo.ui.activities.intro.IntroButtonBarLayout;

public final class EnableTotpStepContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextView title;

  public EnableTotpStepContainerBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNegative, @NonNull Button buttonPositive, @NonNull FrameLayout content,
      @NonNull TextView description, @NonNull Space space, @NonNull TextView step,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.content = content;
    this.description = description;
    this.space = space;
    this.step = step;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableTotpStepContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the inflated view is not added to parent. parent only supplies
    // layout parameters, and the caller must attach getRoot itself.
    View rootView = inflater.inflate(R.layout.enable_totp_step_container, parent, false);
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    // When several children are absent, the check order decides which ID is reported.
    missingId: {
      id = R.id.button_negative;
      Button buttonNegative = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      // This child must be present for inflate to succeed, but it is only checked and not passed
      // to the constructor, so the binding has no field for it.
      IntroButtonBarLayout buttonsLayout = (IntroButtonBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level view must be a LinearLayout or
      // this line throws ClassCastException.
      return new EnableTotpStepContainerBinding((LinearLayout) rootView, buttonNegative,
          buttonPositive, content, description, space, step, title);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
