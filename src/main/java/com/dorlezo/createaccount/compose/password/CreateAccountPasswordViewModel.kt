package com.dorlezo.createaccount.compose.password

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.dorlezo.createaccount.compose.CreateAccountDestination
import com.dorlezo.udf.StateMachine
import com.dorlezo.udf.UDFUseCase
import com.dorlezo.udf.UDFViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class CreateAccountPasswordViewModel(
    useCases: List<@JvmSuppressWildcards UDFUseCase<CreateAccountPasswordState.View, CreateAccountPasswordEvent>>,
    defaultDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : UDFViewModel<CreateAccountPasswordState.View, CreateAccountPasswordState.SideEffect, CreateAccountPasswordEvent>(
    useCases = useCases,
    defaultDispatcher = defaultDispatcher
) {

    init {
        // Email and the B2B flag come from the navigation route arguments; both password fields
        // start empty.
        val args = savedStateHandle.toRoute<CreateAccountDestination.Password>()

        val initialState = CreateAccountPasswordState.View.Initial(
            data = CreateAccountPasswordData(
                email = args.email,
                isB2B = args.isB2B,
                password = TextFieldValue(""),
                confirmPassword = TextFieldValue(""),
                null,
                null,
                false,
                false,
                null,
                false,
                false
            )
        )
        // The state machine starts from Initial built from the route, so this init must run before
        // any event is handled.
        setStateMachine(StateMachine.create { initialState })
    }
}
