package com.dorlezo.m2w

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import javax.inject.Inject

/** Opens the connection screen; its answer is the result it finished with, null when left by back. */
class M2wActivityResultContract @Inject constructor() : ActivityResultContract<Unit?, M2WResult?>() {

    override fun createIntent(context: Context, input: Unit?): Intent = Intent(context, M2wConnectActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): M2WResult? =
        intent?.getStringExtra(EXTRA_RESULT)?.takeIf { resultCode == Activity.RESULT_OK }?.let { M2WResult.valueOf(it) }

    companion object {
        const val EXTRA_RESULT = "m2wResult"
    }
}
