/*
 * Captures every argument of LoginEmailContent, so that calling this Function2 with a Composer
 * runs LoginEmailContent again. It passes the stored email text, enabled state, hint and four
 * callbacks. The fields are final and assigned only in the constructor, so each invocation passes
 * the same values.
 */
package com.dorlezo.login.pages.email.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginEmailScreenContentLambda implements Function2<Composer, Integer, Unit> {
  public final Modifier modifier;

  public final String email;

  public final boolean enabled;

  public final String hint;

  public final Function1<? super String, Unit> onEmailChange;

  public final Function0<Unit> onNext;

  public final Function0<Unit> onBack;

  public final Function0<Unit> onForgotPassword;

  /**
   * Changed mask. invoke forces its lowest bit on before updateChangedFlags, turning 2 into 3.
   */
  public final int changedFlags;

  /**
   * Defaults mask, passed to LoginEmailContent as stored.
   */
  public final int defaultFlags;

  public LoginEmailScreenContentLambda(Modifier modifier, String email, boolean enabled, String hint, Function1<? super String, Unit> onEmailChange, Function0<Unit> onNext, Function0<Unit> onBack, Function0<Unit> onForgotPassword, int changedFlags, int defaultFlags) {
    super();
    this.modifier = modifier;
    this.email = email;
    this.enabled = enabled;
    this.hint = hint;
    this.onEmailChange = onEmailChange;
    this.onNext = onNext;
    this.onBack = onBack;
    this.onForgotPassword = onForgotPassword;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * The Integer argument is ignored. The mask comes from the field, and only the Composer is taken
   * from the caller.
   */
  @Override
  public final Unit invoke(Composer composer, Integer changed) {
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    LoginEmailScreenKt.LoginEmailContent(modifier, email, enabled, hint, onEmailChange, onNext, onBack, onForgotPassword, composer, updateChangedFlags, defaultFlags);
    return Unit.INSTANCE;
  }
}
