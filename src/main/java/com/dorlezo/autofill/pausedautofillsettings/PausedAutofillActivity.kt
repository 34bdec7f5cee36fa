/*
 * Shows the pause setting of one app or website by hosting a ChangePauseFragment built from the
 * extras that newIntent packs, under a title chosen by a feature flag. The fragment is added only
 * on first creation, and the up button closes the screen.
 */
package com.dorlezo.autofill.pausedautofillsettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.dorlezo.R
import com.dorlezo.autofill.changepause.view.ChangePauseFragment
import com.dorlezo.autofill.formdetector.model.AutoFillFormSource
import com.dorlezo.featureflipping.UserFeaturesChecker
import javax.inject.Inject

/**
 * The pause setting of one app or website, where the user resumes autofill there.
 */
class PausedAutofillActivity : Hilt_PausedAutofillActivity() {

    @Inject
    lateinit var userFeaturesChecker: UserFeaturesChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paused_autofill)
        actionBarUtil.setup()
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            // The feature flag only switches the title text.
            it.title = if (userFeaturesChecker.has(UserFeaturesChecker.Feature.LINKED_WEBSITES_IN_CONTEXT)) {
                getString(R.string.autofill_actioned_sources_paused_title)
            } else {
                getString(R.string.autofill_actioned_sources_title)
            }
        }
        // After recreation, the fragment manager restores the fragment, so replacing it again
        // would make a fresh one.
        if (savedInstanceState == null) {
            // The extras must be present, as newIntent puts them; a start without extras throws
            // here.
            supportFragmentManager.beginTransaction()
                .replace(R.id.paused_autofill_container, ChangePauseFragment.newInstance(intent.extras!!))
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes this screen rather than going to a parent screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Packs the source and title as the fragment's arguments, which onCreate passes on
         * unchanged.
         */
        fun newIntent(context: Context, formSource: AutoFillFormSource, title: String): Intent =
            Intent(context, PausedAutofillActivity::class.java).putExtras(ChangePauseFragment.argumentsOf(formSource, title))
    }
}
