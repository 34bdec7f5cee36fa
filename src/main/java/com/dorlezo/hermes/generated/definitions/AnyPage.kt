package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

/**
 * A page of the app where a log happens, written as its code.
 */
interface AnyPage : TrackingLog.Enum
