package com.dorlezo.changemasterpassword.warning

import androidx.annotation.StringRes
import com.dorlezo.mvvm.State

/**
 * The warning shown before the master password changes: what the other devices need, and the two
 * ways out.
 */
sealed interface ChangeMasterPasswordWarningState : State {
    data class View(
        @StringRes val title: Int?,
        @StringRes val bodyText: Int?,
        @StringRes val message: Int,
        @StringRes val cancelButtonTextResId: Int,
        @StringRes val nextButtonTextResId: Int
    ) : ChangeMasterPasswordWarningState, State.View

    sealed interface SideEffect : ChangeMasterPasswordWarningState, State.SideEffect {
        data object Cancel : SideEffect
        data object GoToChangeMP : SideEffect
    }
}
