/*
 * Copies a text with clipboard clearing turned on, then checks the text is on the system clipboard
 * and exactly one enqueued work is tagged for clearing it.
 */
package com.dorlezo.util;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClipboardUtilsTest {

    @Test
    public void copyPutsTheTextOnTheClipboardAndSchedulesItsClearing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Turns on the preference under which a copy also schedules the clearing.
        PreferenceStore.putBoolean(context, "clearclipboard", true);

        ClipboardUtils.copyToClipboard("s3cret", null);

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("s3cret", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The clearing work is found by its tag, so exactly one match shows one copy scheduled one
        // clearing.
        List<WorkInfo> clears = WorkManager.getInstance(context).getWorkInfosByTag("clear_clipboard").get();
        assertEquals(1, clears.size());
        assertEquals(WorkInfo.State.ENQUEUED, clears.get(0).getState());
    }
}
