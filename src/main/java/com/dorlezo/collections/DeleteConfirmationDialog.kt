package com.dorlezo.collections

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorlezo.R
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.Dialog
import com.dorlezo.design.component.Text

@Composable
fun DeleteConfirmationDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // onDismiss handles both the dialog's dismiss request and the cancel button, so both exits
    // behave the same. The dismiss action is elevated (the main button), not the destructive
    // confirm.
    Dialog(
        onDismissRequest = onDismiss,
        title = stringResource(id = R.string.collections_list_delete_popup_title),
        mainActionLayout = ButtonLayout.TextOnly(
            text = stringResource(id = R.string.collections_list_delete_popup_button_cancel)
        ),
        mainActionClick = onDismiss,
        additionalActionLayout = ButtonLayout.TextOnly(
            text = stringResource(id = R.string.collections_list_delete_popup_button_confirm)
        ),
        additionalActionClick = onConfirm,
        content = {
            Text(text = stringResource(id = R.string.collections_list_delete_popup_text))
        }
    )
}
