/*
 * Drives single sign-on through two server calls. On creation it asks the server to start the
 * login, which gives the identity provider's authorize URL and the callback URL. The identity
 * provider's answer, passed in by the screen, is then confirmed with the team and domain from that
 * first reply. Each call's outcome becomes the next value of state, and server errors turn into
 * Error.
 */
package com.dorlezo.login.sso

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.server.api.DorlezoApi
import com.dorlezo.server.api.endpoints.authentication.ConfirmLogin2Service
import com.dorlezo.server.api.endpoints.authentication.RequestLogin2Service
import com.dorlezo.server.api.exceptions.DorlezoApiException
import com.dorlezo.server.api.exceptions.DorlezoApiHttpException
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Single sign-on of the login that the screen was opened with: the server gives the identity
 * provider's page, whose answer ends the login; an error of the server is shown with its code.
 */
@HiltViewModel
class RemoteLoginSsoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dorlezoApi: DorlezoApi
) : ViewModel() {

    /**
     * Loading is the start and the value between the two calls. Complete carries what the activity
     * returns.
     */
    sealed class State {
        object Loading : State()
        data class IdentityProvider(val authorizeUrl: String, val callbackUrl: String) : State()
        data class Error(val errorCode: String?) : State()
        data class Complete(val result: RemoteLoginSsoActivity.Result) : State()
    }

    /**
     * The SavedStateHandle of an activity-scoped view model holds the activity's intent extras. A
     * missing login becomes an empty string, which is still sent to the server.
     */
    private val login: String = savedStateHandle[RemoteLoginSsoActivity.EXTRA_LOGIN] ?: ""

    /**
     * Set only once the first request has succeeded. The confirm step needs its team and domain.
     */
    private var started: RequestLogin2Service.Data? = null

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state

    init {
        // Starts as soon as the view model is created, and only once, because the view model
        // outlives recreations of the activity.
        viewModelScope.launch {
            _state.value = attempt {
                val data = dorlezoApi.endpoints.authentication.requestLogin2Service.execute(RequestLogin2Service.Request(login)).data
                started = data
                State.IdentityProvider(data.idpAuthorizeUrl, data.spCallbackUrl)
            }
        }
    }

    /** The identity provider's answer, as it came back to the callback URL. */
    fun onSamlResponse(samlResponse: String) {
        // An answer that comes before the first request has succeeded is dropped.
        val data = started ?: return
        _state.value = State.Loading
        viewModelScope.launch {
            _state.value = attempt {
                val confirmed = dorlezoApi.endpoints.authentication.confirmLogin2Service
                    .execute(ConfirmLogin2Service.Request(data.teamUuid, data.domainName, samlResponse)).data
                State.Complete(RemoteLoginSsoActivity.Result(login, confirmed.ssoToken, confirmed.userServiceProviderKey, confirmed.exists))
            }
        }
    }

    /**
     * HTTP errors keep the server's error code, and other DorlezoApiException errors carry none.
     * Any other exception is not caught here.
     */
    private suspend fun attempt(block: suspend () -> State): State = try {
        block()
    } catch (e: DorlezoApiHttpException) {
        State.Error(e.errorCode)
    } catch (e: DorlezoApiException) {
        State.Error(null)
    }
}
