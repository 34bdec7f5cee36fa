package com.dorlezo.hermes

import android.os.Build
import com.dorlezo.hermes.generated.definitions.Os
import javax.inject.Inject

/**
 * The operating system that the logs are sent from.
 */
class OsInfo @Inject constructor() {
    val os: Os
        get() = Os("android", Build.VERSION.RELEASE.orEmpty())
}
