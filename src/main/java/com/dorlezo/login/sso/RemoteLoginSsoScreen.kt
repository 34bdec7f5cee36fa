/*
 * Draws the single sign-on screen from the view model's state. While the server is being asked, a
 * loading text shows; an error shows with its code and a close button. Once the identity provider
 * is known, its page opens in a WebView. When that page heads for the service's callback URL, the
 * load is stopped and the SAML answer is passed to the view model.
 */
package com.dorlezo.login.sso

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.dorlezo.R
import com.dorlezo.design.component.Button
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.Text

/**
 * Recomposes on each new state. onCancel is called only from the error state's close button.
 */
@Composable
fun RemoteLoginSsoScreen(
    modifier: Modifier,
    viewModel: RemoteLoginSsoViewModel,
    onCancel: () -> Unit
) {
    val state by viewModel.state.collectAsState()
    when (val current = state) {
        // Complete shows the same loading text, since the activity finishes as soon as it sees
        // that state.
        RemoteLoginSsoViewModel.State.Loading -> RemoteLoginSsoContent(modifier, stringResource(R.string.sso_login_loading))
        is RemoteLoginSsoViewModel.State.Error -> Column(modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.sso_login_error))
            // The code is present only for HTTP errors of the server.
            current.errorCode?.let { Text(it) }
            Button(onCancel, ButtonLayout.TextOnly(stringResource(R.string.sso_login_close)))
        }
        is RemoteLoginSsoViewModel.State.IdentityProvider -> AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // JavaScript is on so the identity provider's login page can run.
                    settings.javaScriptEnabled = true
                    webViewClient = object : WebViewClient() {
                        // Pages that don't start with callbackUrl load as usual (false). A
                        // callback URL is never loaded: the query parameter SAMLResponse, if
                        // present, goes to the view model, and without it nothing happens.
                        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                            val url = request.url
                            if (!url.toString().startsWith(current.callbackUrl)) return false
                            url.getQueryParameter("SAMLResponse")?.let(viewModel::onSamlResponse)
                            return true
                        }
                    }
                    // The factory runs once, when the view is first created, so the page comes
                    // from the IdentityProvider state seen at that time.
                    loadUrl(current.authorizeUrl)
                }
            },
            modifier = modifier.fillMaxSize()
        )
        is RemoteLoginSsoViewModel.State.Complete -> RemoteLoginSsoContent(modifier, stringResource(R.string.sso_login_loading))
    }
}

/**
 * One padded text, used for both loading states.
 */
@Composable
fun RemoteLoginSsoContent(modifier: Modifier = Modifier, text: String) =
    Column(modifier.padding(24.dp)) { Text(text) }
