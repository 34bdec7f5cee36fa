package com.dorlezo.autofill.api

import com.dorlezo.autofill.formdetector.model.AutoFillFormSource
import java.time.Instant

/**
 * The apps and websites for which the user paused autofill, each until a given time.
 */
interface PausedFormSourcesRepository {
    fun isPaused(source: AutoFillFormSource): Boolean

    /** Pauses autofill for the source until [until]; null pauses it until the user resumes it. */
    fun pause(source: AutoFillFormSource, until: Instant?)

    fun resume(source: AutoFillFormSource)

    /** The sources paused now; a website's source names no app. */
    fun getPausedSources(): List<AutoFillFormSource>
}
