/*
 * Serves as a single Function2 for two composables, LoginEmailScreen and LoginPasswordScreen. It
 * stores the arguments of whichever one its constructor was called for and replays that call on
 * invoke. The email constructor sets classId to 0 and the password one sets it to 1. invoke casts
 * viewModel and secondaryArg back to the types that constructor accepted. Both branches handle the
 * mask the same way, forcing bit 0 on, and neither passes a defaults mask.
 */
package com.dorlezo.login.pages.email.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import com.dorlezo.lock.LockSetting;
import com.dorlezo.login.pages.password.compose.LoginPasswordScreenKt;
import com.dorlezo.login.pages.password.compose.LoginPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginEmailScreenSwitchLambda implements Function2<Composer, Integer, Unit> {
  // 0 recomposes the email screen, 1 the password screen; set by the constructor used.
  public final int classId;

  public final Modifier modifier;

  /**
   * Typed as ViewModel so it can hold either a LoginEmailViewModel or a LoginPasswordViewModel.
   * invoke casts it according to classId.
   */
  public final ViewModel viewModel;

  public final Function2<? super Composer, ? super Integer, Unit> content;

  public final Function1<? super String, Unit> onEmailChange;

  public final Function0<Unit> onNext;

  // A Function2 for the email screen, the LockSetting for the password screen.
  public final Object secondaryArg;

  public final Function1<? super String, Unit> onPasswordChange;

  public final Function0<Unit> onBack;

  public final Function0<Unit> onForgotPassword;

  /**
   * Changed mask. Both branches set bit 0 before updateChangedFlags, so a stored 8 becomes 9.
   */
  public final int changedFlags;

  /**
   * Email variant. Parameters follow LoginEmailScreen's order, with the sixth one, a Function2,
   * kept in secondaryArg.
   */
  public LoginEmailScreenSwitchLambda(Modifier modifier, LoginEmailViewModel viewModel, Function2<? super Composer, ? super Integer, Unit> content, Function1<? super String, Unit> onEmailChange, Function0<Unit> onNext, Function2<? super Composer, ? super Integer, Unit> secondaryArg, Function1<? super String, Unit> onPasswordChange, Function0<Unit> onBack, Function0<Unit> onForgotPassword, int changedFlags) {
    super();
    this.classId = 0;
    this.modifier = modifier;
    this.viewModel = viewModel;
    this.content = content;
    this.onEmailChange = onEmailChange;
    this.onNext = onNext;
    this.secondaryArg = secondaryArg;
    this.onPasswordChange = onPasswordChange;
    this.onBack = onBack;
    this.onForgotPassword = onForgotPassword;
    this.changedFlags = changedFlags;
  }

  /**
   * Password variant. Parameters follow LoginPasswordScreen's order, with the LockSetting third
   * and the two Function1 callbacks after the Function0 ones. Both Function1 callbacks take a
   * String, so passing them in the other order would still compile but would swap them.
   */
  public LoginEmailScreenSwitchLambda(Modifier modifier, LoginPasswordViewModel viewModel, LockSetting secondaryArg, Function2<? super Composer, ? super Integer, Unit> content, Function0<Unit> onNext, Function0<Unit> onBack, Function0<Unit> onForgotPassword, Function1<? super String, Unit> onEmailChange, Function1<? super String, Unit> onPasswordChange, int changedFlags) {
    super();
    this.classId = 1;
    this.modifier = modifier;
    this.viewModel = viewModel;
    this.secondaryArg = secondaryArg;
    this.content = content;
    this.onNext = onNext;
    this.onBack = onBack;
    this.onForgotPassword = onForgotPassword;
    this.onEmailChange = onEmailChange;
    this.onPasswordChange = onPasswordChange;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Unit invoke(Composer composer, Integer changed) {
    // classId is final and set only by the two constructors. So each branch's casts below match
    // the types that same constructor accepted.
    switch (classId) {
      case 0:
        {
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
          // secondaryArg goes back out as a raw Function2, in the same sixth position it came in.
          LoginEmailScreenKt.LoginEmailScreen(modifier, (LoginEmailViewModel) viewModel, content, onEmailChange, onNext, (Function2) secondaryArg, onPasswordChange, onBack, onForgotPassword, composer, updateChangedFlags);
          return Unit.INSTANCE;
        }
      default:
        {
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
          // The LockSetting returns to third position, and the two String callbacks are passed
          // last, email before password.
          LoginPasswordScreenKt.LoginPasswordScreen(modifier, (LoginPasswordViewModel) viewModel, (LockSetting) secondaryArg, content, onNext, onBack, onForgotPassword, onEmailChange, onPasswordChange, composer, updateChangedFlags);
          return Unit.INSTANCE;
        }
    }
  }
}
