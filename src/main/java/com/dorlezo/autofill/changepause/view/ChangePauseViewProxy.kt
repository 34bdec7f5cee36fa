package com.dorlezo.autofill.changepause.view

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.dorlezo.R
import com.dorlezo.autofill.changepause.presenter.ChangePausePresenter
import com.dorlezo.autofill.formdetector.model.AutoFillFormSource

/**
 * The pause setting's view: the app or website's name and a switch that is on while autofill is
 * paused there.
 */
class ChangePauseViewProxy(
    view: View,
    val formSource: AutoFillFormSource,
    title: String,
    val presenter: ChangePausePresenter
) {
    private val pauseSetting: CompoundButton = ViewCompat.requireViewById(view, R.id.change_pause_setting)

    init {
        ViewCompat.requireViewById<TextView>(view, R.id.change_pause_title).text = title
        presenter.view = this
        showPaused(presenter.isPaused(formSource))
        pauseSetting.setOnClickListener { presenter.onPauseSettingClicked(formSource) }
    }

    fun showPaused(paused: Boolean) {
        pauseSetting.isChecked = paused
    }
}
