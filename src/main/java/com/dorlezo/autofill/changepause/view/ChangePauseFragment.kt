/*
 * Hosts the pause setting of one app or website. Callers build its bundle with argumentsOf and
 * pass it to newInstance. onCreateView inflates the layout, takes ChangePausePresenter from the
 * application's entry point and gives both to ChangePauseViewProxy, which wires the switch.
 * formSourceOf reads the bundle back, and the presence of a web domain marks a website source.
 */
package com.dorlezo.autofill.changepause.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dorlezo.R
import com.dorlezo.autofill.dagger.AutofillApiInternalEntryPoint
import com.dorlezo.autofill.formdetector.model.ApplicationFormSource
import com.dorlezo.autofill.formdetector.model.AutoFillFormSource
import com.dorlezo.autofill.formdetector.model.WebDomainFormSource
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

/**
 * Shows whether autofill is paused for one app or website and lets the user change it.
 */
@AndroidEntryPoint(Fragment::class)
class ChangePauseFragment : Hilt_ChangePauseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_change_pause, container, false).also {
            // The presenter is fetched again each time the view is created, not injected into a
            // field.
            val presenter = EntryPointAccessors.fromApplication(requireContext(), AutofillApiInternalEntryPoint::class.java)
                .changePausePresenter
            val arguments = requireArguments()
            // The proxy is not stored here; the switch's click listener and the presenter's view
            // field keep it. A missing title shows as empty text.
            ChangePauseViewProxy(it, formSourceOf(arguments), arguments.getString(EXTRA_TITLE).orEmpty(), presenter)
        }

    companion object {
        private const val EXTRA_PACKAGE_NAME = "extra_package_name"
        private const val EXTRA_WEB_DOMAIN = "extra_web_domain"
        private const val EXTRA_TITLE = "extra_title"

        fun newInstance(arguments: Bundle) = ChangePauseFragment().apply { this.arguments = arguments }

        /**
         * An app source writes no web-domain entry, and that absence makes formSourceOf rebuild it
         * as an app source. A website source keeps both its package name and its domain, so it
         * round-trips whole.
         */
        fun argumentsOf(formSource: AutoFillFormSource, title: String): Bundle = when (formSource) {
            is ApplicationFormSource -> bundleOf(EXTRA_PACKAGE_NAME to formSource.packageName, EXTRA_TITLE to title)
            is WebDomainFormSource -> bundleOf(
                EXTRA_PACKAGE_NAME to formSource.packageName,
                EXTRA_WEB_DOMAIN to formSource.webDomain,
                EXTRA_TITLE to title
            )
        }

        private fun formSourceOf(arguments: Bundle): AutoFillFormSource {
            val packageName = arguments.getString(EXTRA_PACKAGE_NAME).orEmpty()
            return arguments.getString(EXTRA_WEB_DOMAIN)?.let { WebDomainFormSource(packageName, it) }
                ?: ApplicationFormSource(packageName)
        }
    }
}
