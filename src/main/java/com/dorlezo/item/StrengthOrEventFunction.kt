/*
 * Runs one of two callbacks chosen by id, using the captured values first, second and third, whose
 * types differ per branch. Id 0 handles a replaced-item event and re-registers the presenter for
 * events. Any other id cancels the proxy's pending strength job, then renders a password strength
 * score into a text view and a progress bar.
 */
package com.dorlezo.item

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import com.dorlezo.events.DataIdentifierReplacedEvent
import com.dorlezo.passwordstrength.PasswordStrength
import com.dorlezo.passwordstrength.getColorRes
import com.dorlezo.passwordstrength.getShortTitle
import com.dorlezo.passwordstrength.getTextColorRes
import com.dorlezo.ui.widgets.view.setProgressTint
import kotlinx.coroutines.launch

// Either reacts to a replaced item or shows a password strength, selected by [id].
internal class StrengthOrEventFunction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val id: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val event = p1 as DataIdentifierReplacedEvent
                val setupOptions = first as ItemEditViewSetupOptions
                // Events for other items are ignored; only a matching uid launches the
                // re-registration coroutine on the presenter's scope.
                if (event.uid == setupOptions.uid) {
                    val presenter = second as ItemEditViewPresenter
                    val context = third as Context
                    presenter.coroutineScope.launch {
                        presenter.registerForEventsCoroutine(context, setupOptions, event)
                    }
                }
            }
            else -> {
                val strength = p1 as PasswordStrength
                (first as ItemEditViewViewProxy).passwordStrengthJob?.cancel()
                val textView = second as TextView
                val score = strength.score
                textView.text = score.getShortTitle(textView.context)
                textView.setTextColor(textView.context.getColor(score.getTextColorRes()))
                val progressBar = third as ProgressBar
                // Switches the bar out of indeterminate mode so the score percentage is shown as a
                // fixed fill.
                progressBar.isIndeterminate = false
                // An empty bar gets a small minimum so it stays visible
                progressBar.progress = if (score.percent == 0) 2 else score.percent
                progressBar.setProgressTint(progressBar.context.getColor(score.getColorRes()))
            }
        }
    }
}
