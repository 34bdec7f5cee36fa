package com.dorlezo.m2w

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

/** Mobile to web: the user logs in on the web app, then tells so here (or skips it). */
@AndroidEntryPoint
class M2wConnectActivity : Hilt_M2wConnectActivity() {

    internal val viewModel: M2wConnectViewModel by viewModels()

    internal lateinit var viewProxy: M2wConnectViewProxy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewProxy = M2wConnectViewProxy(this, viewModel)
    }
}
