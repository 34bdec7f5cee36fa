/*
 * Follows a paused website through settings. The pause presenter from the autofill entry point
 * pauses example.com as seen in Chrome. The paused-sources list opened from settings then shows it
 * in one row, a tap opens its pause setting, and unchecking the switch resumes it. After a restart
 * the list shows its empty state.
 */
package com.dorlezo.autofill.actionssources.view

import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.dorlezo.R
import com.dorlezo.autofill.dagger.AutofillApiInternalEntryPoint
import com.dorlezo.autofill.formdetector.model.WebDomainFormSource
import com.dorlezo.autofill.pausedautofillsettings.PausedAutofillActivity
import com.dorlezo.item.v3.openHome
import com.dorlezo.ui.screens.settings.clickSetting
import com.dorlezo.ui.screens.settings.openSettings
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionsSourcesActivityTest {

    @Test
    fun aPausedWebsiteIsListedAndResumedFromItsPauseSetting() {
        val home = openHome()
        val entryPoint = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AutofillApiInternalEntryPoint::class.java)
        val source = WebDomainFormSource("com.android.chrome", "example.com")
        // The pause goes straight through the presenter and not through the autofill UI, so only
        // its stored effect is checked here.
        entryPoint.askPausePresenter.onThirdPauseOptionClicked(source)

        home.openSettings()
        home.clickSetting(R.string.autofill_actioned_sources_title)
        val listController = Robolectric.buildActivity(ActionsSourcesActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val list = listController.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, list.itemsListView.visibility)
        assertEquals(1, list.listPausesAdapter.itemCount)
        // Row 0 is created and bound directly from the adapter, giving a view holder whose text
        // and click can be checked directly.
        val row = list.listPausesAdapter.createViewHolder(list.itemsListView, 0)
        list.listPausesAdapter.bindViewHolder(row, 0)
        assertEquals("example.com", row.textView.text.toString())

        row.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settingIntent = shadowOf(list).nextStartedActivity
        assertEquals(PausedAutofillActivity::class.java.name, settingIntent.component!!.className)
        val setting = Robolectric.buildActivity(PausedAutofillActivity::class.java, settingIntent).setup().get()
        val pauseSwitch = setting.findViewById<SwitchCompat>(R.id.change_pause_setting)!!
        assertEquals(true, pauseSwitch.isChecked)
        pauseSwitch.performClick()
        assertFalse(pauseSwitch.isChecked)
        assertFalse(entryPoint.changePausePresenter.isPaused(source))

        // The lifecycle goes through restart, so the list reads its data again after the pause is
        // removed.
        listController.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, list.layoutEmptyStateViewGroup.visibility)
        assertEquals(View.GONE, list.itemsListView.visibility)
    }
}
