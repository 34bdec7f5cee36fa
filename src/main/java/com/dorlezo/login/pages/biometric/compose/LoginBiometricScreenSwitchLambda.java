/*
 * Holds one set of arguments shared by BiometricMessageContent and BiometricPromptContent: a
 * modifier, three strings, two click callbacks and two masks. On invoke it calls one of the two
 * with those values. Both composables take the same parameter list, so one class can stand in for
 * either, and classId alone decides which runs.
 */
package com.dorlezo.login.pages.biometric.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginBiometricScreenSwitchLambda implements Function2<Composer, Integer, Unit> {
  // Selects the composable to recompose: 0 for BiometricMessageContent, anything else for BiometricPromptContent.
  public final int classId;

  public final Modifier modifier;

  public final String titleText;

  public final String subtitleText;

  public final String buttonText;

  public final Function0<Unit> onPrimaryClick;

  public final Function0<Unit> onSecondaryClick;

  /**
   * Changed mask. Each branch sets its lowest bit before updateChangedFlags, so a stored 4 goes in
   * as 5.
   */
  public final int changedFlags;

  /**
   * Defaults mask, forwarded unchanged to whichever composable runs.
   */
  public final int defaultFlags;

  public LoginBiometricScreenSwitchLambda(Modifier modifier, String titleText, String subtitleText, String buttonText, Function0<Unit> onPrimaryClick, Function0<Unit> onSecondaryClick, int changedFlags, int defaultFlags, int classId) {
    super();
    this.classId = classId;
    this.modifier = modifier;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.buttonText = buttonText;
    this.onPrimaryClick = onPrimaryClick;
    this.onSecondaryClick = onSecondaryClick;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Unit invoke(Composer composer, Integer changed) {
    // The Integer passed to invoke is not read. Only the stored masks and the supplied Composer
    // reach the composable.
    switch (classId) {
      case 0:
        {
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
          LoginBiometricScreenKt.BiometricMessageContent(modifier, titleText, subtitleText, buttonText, onPrimaryClick, onSecondaryClick, composer, updateChangedFlags, defaultFlags);
          return Unit.INSTANCE;
        }
      default:
        {
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
          LoginBiometricScreenKt.BiometricPromptContent(modifier, titleText, subtitleText, buttonText, onPrimaryClick, onSecondaryClick, composer, updateChangedFlags, defaultFlags);
          return Unit.INSTANCE;
        }
    }
  }
}
