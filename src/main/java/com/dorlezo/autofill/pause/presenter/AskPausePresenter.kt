package com.dorlezo.autofill.pause.presenter

import com.dorlezo.autofill.api.PausedFormSourcesRepository
import com.dorlezo.autofill.formdetector.model.AutoFillFormSource
import com.dorlezo.autofill.pause.view.AskPauseDialogContract
import java.time.Duration
import java.time.Instant
import javax.inject.Inject

/**
 * The pause sheet's options: autofill stops for the form's app or website for an hour, a day, or
 * until the user resumes it.
 */
class AskPausePresenter @Inject constructor(private val repository: PausedFormSourcesRepository) {

    var dialogContract: AskPauseDialogContract? = null

    fun onFirstPauseOptionClicked(source: AutoFillFormSource) = pause(source, Instant.now().plus(Duration.ofHours(1)))

    fun onSecondPauseOptionClicked(source: AutoFillFormSource) = pause(source, Instant.now().plus(Duration.ofDays(1)))

    fun onThirdPauseOptionClicked(source: AutoFillFormSource) = pause(source, null)

    private fun pause(source: AutoFillFormSource, until: Instant?) {
        repository.pause(source, until)
        dialogContract?.onPaused()
    }
}
