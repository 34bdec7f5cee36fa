/*
 * Hosts the password history screen in Compose. The view model comes from this fragment's
 * ViewModelProvider and the clipboard from the host activity; the view model's entries become a
 * heading plus one PasswordHistoryItem each. A copy click goes straight to the clipboard. A
 * restore click goes to the view model, and once its restored flag turns true the host activity
 * finishes.
 */
package com.dorlezo.item.passwordhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.dorlezo.R
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.util.clipboard.ClipboardCopy
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The password history of a login: its earlier passwords, newest first, each copied or restored;
 * a restore ends the screen.
 */
class PasswordHistoryFragment : Hilt_PasswordHistoryFragment() {

    /**
     * Created lazily on first access and kept in this fragment's ViewModelStore, so it survives
     * recomposition and configuration changes.
     */
    val viewModel: PasswordHistoryViewModel by lazy { ViewModelProvider(this)[PasswordHistoryViewModel::class.java] }

    /** The clipboard of the activity that shows the history. */
    val clipboardCopy: ClipboardCopy get() = (requireActivity() as PasswordHistoryActivity).clipboardCopy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                DorlezoTheme {
                    // Entries stay null until the view model's load finishes; orEmpty below shows
                    // only the heading meanwhile.
                    val entries by viewModel.entries.collectAsState()
                    val restored by viewModel.restored.collectAsState()
                    // Keyed on restored, so the effect reruns when the flag flips. It finishes the
                    // activity only on true; on false it does nothing.
                    LaunchedEffect(restored) { if (restored) activity?.finish() }
                    // The medium localized style needs a zone, so each Instant is first placed in
                    // the device's default zone below. A bare Instant cannot be formatted by a
                    // localized date-time formatter.
                    val format = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)
                    LazyColumn(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        item { Text(stringResource(R.string.vault_password_history), isHeading = true) }
                        items(entries.orEmpty()) { entry ->
                            PasswordHistoryItem(
                                Modifier.fillMaxWidth(), entry.password, entry.date.atZone(ZoneId.systemDefault()).format(format),
                                onCopyClick = { clipboardCopy.copyToClipboard(entry.password, true, feedback = R.string.feedback_copy_password) },
                                onRestoreClick = { viewModel.onRestore(entry) }
                            )
                        }
                    }
                }
            }
        }
}
