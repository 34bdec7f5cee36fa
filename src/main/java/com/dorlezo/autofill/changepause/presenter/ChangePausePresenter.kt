package com.dorlezo.autofill.changepause.presenter

import com.dorlezo.autofill.api.PausedFormSourcesRepository
import com.dorlezo.autofill.changepause.view.ChangePauseViewProxy
import com.dorlezo.autofill.formdetector.model.AutoFillFormSource
import javax.inject.Inject

/**
 * A click on the pause setting resumes autofill for a paused app or website, and pauses it again,
 * until resumed, for one that is not.
 */
class ChangePausePresenter @Inject constructor(private val repository: PausedFormSourcesRepository) {

    var view: ChangePauseViewProxy? = null

    fun isPaused(formSource: AutoFillFormSource) = repository.isPaused(formSource)

    fun onPauseSettingClicked(formSource: AutoFillFormSource) {
        if (repository.isPaused(formSource)) {
            repository.resume(formSource)
        } else {
            repository.pause(formSource, null)
        }
        view?.showPaused(repository.isPaused(formSource))
    }
}
