/*
 * Packs every argument of LoginBiometricScreen into one Function2, including both changed masks
 * and the defaults mask. Calling it with a Composer runs LoginBiometricScreen again with the same
 * inputs. The fields are final and set only by the constructor, so repeat invocations pass
 * identical values. Only the Composer comes from the caller.
 */
package com.dorlezo.login.pages.biometric.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.lock.LockSetting;
import com.dorlezo.user.UserAccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginBiometricScreenContentLambda implements Function2<Composer, Integer, Unit> {
  public final Modifier modifier;

  public final LoginBiometricViewModel viewModel;

  public final UserAccountInfo userAccountInfo;

  public final LockSetting lockSetting;

  public final boolean enabled;

  public final Function1 onResult;

  public final Function0<Unit> onBack;

  public final Function0<Unit> onForgotPassword;

  public final Function1 onUnlock;

  public final Function1 onError;

  public final Function2<? super Composer, ? super Integer, Unit> content;

  /**
   * First changed mask. invoke sets its lowest bit before passing it through updateChangedFlags.
   */
  public final int changedFlags;

  /**
   * Second changed mask. It goes through updateChangedFlags as stored, without the lowest bit
   * forced on.
   */
  public final int changedFlags1;

  /**
   * Defaults mask, passed to LoginBiometricScreen unchanged as its last argument.
   */
  public final int defaultFlags;

  public LoginBiometricScreenContentLambda(Modifier modifier, LoginBiometricViewModel viewModel, UserAccountInfo userAccountInfo, LockSetting lockSetting, boolean enabled, Function1 onResult, Function0<Unit> onBack, Function0<Unit> onForgotPassword, Function1 onUnlock, Function1 onError, Function2<? super Composer, ? super Integer, Unit> content, int changedFlags, int changedFlags1, int defaultFlags) {
    super();
    this.modifier = modifier;
    this.viewModel = viewModel;
    this.userAccountInfo = userAccountInfo;
    this.lockSetting = lockSetting;
    this.enabled = enabled;
    this.onResult = onResult;
    this.onBack = onBack;
    this.onForgotPassword = onForgotPassword;
    this.onUnlock = onUnlock;
    this.onError = onError;
    this.content = content;
    this.changedFlags = changedFlags;
    this.changedFlags1 = changedFlags1;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Unit invoke(Composer composer, Integer changed) {
    // Only the first mask gets bit 0 set: a stored value of 6 becomes 7 before updateChangedFlags
    // sees it. The second mask on the next line is passed untouched.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
    LoginBiometricScreenKt.LoginBiometricScreen(modifier, viewModel, userAccountInfo, lockSetting, enabled, onResult, onBack, onForgotPassword, onUnlock, onError, content, composer, updateChangedFlags, updateChangedFlags1, defaultFlags);
    return Unit.INSTANCE;
  }
}
