package com.dorlezo.createaccount.compose.email

import androidx.compose.ui.text.input.TextFieldValue
import com.dorlezo.mvvm.State
import com.dorlezo.udf.StateMachine
import com.dorlezo.udf.UDFViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class CreateAccountEmailViewModel @Inject constructor(
    // The type that CreateAccountEmailModule provides: its use cases take a Flow<? extends View>.
    useCases: List<@JvmSuppressWildcards (Flow<@JvmWildcard CreateAccountEmailState.View>) -> Flow<CreateAccountEmailEvent>>,
    defaultDispatcher: CoroutineDispatcher
) : UDFViewModel<CreateAccountEmailState.View, CreateAccountEmailState.SideEffect, CreateAccountEmailEvent>(
    useCases = useCases,
    defaultDispatcher = defaultDispatcher
) {

    init {
        setStateMachine(StateMachine.create { CreateAccountEmailState.View.Initial(TextFieldValue("")) })
    }

    /**
     * The events that no part of the program sends here (the server's answer names neither a
     * doubtful email nor a single sign-on account, and the step has no help or dialog) leave the
     * state as it is.
     */
    override fun reduce(state: CreateAccountEmailState.View, event: CreateAccountEmailEvent): State? = when (event) {
        is CreateAccountEmailEvent.EmailChanged -> CreateAccountEmailState.View.Initial(event.email)
        CreateAccountEmailEvent.ContinueClicked ->
            if (state is CreateAccountEmailState.View.Loading) null else CreateAccountEmailState.View.Loading(state.email)
        is CreateAccountEmailEvent.EmailValid -> CreateAccountEmailState.SideEffect.GoToPassword(event.email, event.isB2B)
        is CreateAccountEmailEvent.Error -> CreateAccountEmailState.View.Initial(state.email, event.error)
        else -> null
    }
}
