/*
 * Hosts the item editor: it picks a view model class by the "data_type" argument, listens for
 * results from the screens it opens, and draws itself from the view model's uiState in Compose.
 * Results from its own dialogs (deletion, generated password) arrive through childFragmentManager,
 * and results from navigated screens (collection, linked services) through parentFragmentManager.
 * Screens that may change the item set reloadOnReturn, so onResume reloads the view model once on
 * return. The state's closed and limitReached flags drive leaving the screen and showing the
 * password limit sheet.
 */
package com.dorlezo.item.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorlezo.R
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ButtonMedium
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.item.collection.CollectionSelectorFragment
import com.dorlezo.item.delete.DeleteVaultItemFragment
import com.dorlezo.item.delete.DeleteVaultItemFragmentArgs
import com.dorlezo.item.linkedwebsites.LinkedServicesFragment
import com.dorlezo.item.subview.ItemCollectionListSubView
import com.dorlezo.item.v3.data.CollectionData
import com.dorlezo.item.v3.data.CredentialFormData
import com.dorlezo.item.v3.display.fields.CollectionsField
import com.dorlezo.item.v3.display.fields.DeleteItemField
import com.dorlezo.item.v3.display.forms.CallaFenForm
import com.dorlezo.item.v3.display.forms.CredentialForm
import com.dorlezo.item.v3.display.forms.PasswordActions
import com.dorlezo.item.v3.display.forms.SecretForm
import com.dorlezo.item.v3.display.sections.AttachmentsSection
import com.dorlezo.item.v3.display.sections.ItemDateSection
import com.dorlezo.item.v3.display.sections.SharedAccessSection
import com.dorlezo.item.v3.viewmodels.CallaFenItemEditViewModel
import com.dorlezo.item.v3.viewmodels.CredentialItemEditViewModel
import com.dorlezo.item.v3.viewmodels.Data
import com.dorlezo.item.v3.viewmodels.ItemEditViewModel
import com.dorlezo.item.v3.viewmodels.SecretItemEditViewModel
import com.dorlezo.limitations.PasswordLimitBottomSheet
import com.dorlezo.ui.activities.DorlezoActivity
import com.dorlezo.ui.credential.passwordgenerator.PasswordGeneratorDialog
import com.dorlezo.xml.domain.SyncObjectType
import java.time.Clock

/**
 * Shows one vault item of the kind named by the "data_type" argument (a login, a secret or a
 * secure note), read-only with copy buttons, or in edit, with save, cancel and delete.
 */
class ItemEditFragment : Hilt_ItemEditFragment() {

    /**
     * Resolved once, lazily. Any data_type other than the secret and secure note names, including
     * a missing one, gives the login view model; requireArguments throws if the fragment has no
     * arguments.
     */
    val viewModel: ItemEditViewModel<*, *> by lazy {
        ViewModelProvider(this)[
            when (requireArguments().getString("data_type")) {
                SyncObjectType.SECRET.typeName -> SecretItemEditViewModel::class.java
                SyncObjectType.SECURE_NOTE.typeName -> CallaFenItemEditViewModel::class.java
                else -> CredentialItemEditViewModel::class.java
            }
        ]
    }

    /**
     * Listeners are registered in onCreate with this fragment as owner, so they are in place
     * before a result comes back and are dropped when the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A deleted item leaves the editor the same way the back button does.
        childFragmentManager.setFragmentResultListener(DeleteVaultItemFragment.RESULT_DELETED, this) { _, _ ->
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Only a login view model takes the generated password; a result without the key sets an
        // empty password.
        childFragmentManager.setFragmentResultListener(PasswordGeneratorDialog.RESULT_PASSWORD, this) { _, result ->
            (viewModel as? CredentialItemEditViewModel)?.updateForm { it.copy(password = result.getString("password").orEmpty()) }
        }
        // A result that carries no parcelable collection is ignored.
        parentFragmentManager.setFragmentResultListener(CollectionSelectorFragment.RESULT_COLLECTION, this) { _, result ->
            val collection = BundleCompat.getParcelable(result, "temporaryCollection", ItemCollectionListSubView.Collection::class.java)
                ?: return@setFragmentResultListener
            viewModel.onCollectionPicked(CollectionData(collection.id, collection.name, collection.shared))
        }
        // Missing arrays become empty lists, so the linked services are replaced by empty lists
        // rather than kept.
        parentFragmentManager.setFragmentResultListener(LinkedServicesFragment.RESULT_LINKED_SERVICES, this) { _, result ->
            (viewModel as? CredentialItemEditViewModel)?.onLinkedServicesChanged(
                CredentialFormData.LinkedServices(
                    result.getStringArray("temporaryWebsites").orEmpty().toList(),
                    result.getStringArray("temporaryApps").orEmpty().toList()
                )
            )
        }
    }

    /** Set while a screen that may change the item shows: the password history (a restored password) or the attachment list (files added or deleted). */
    private var reloadOnReturn = false

    /**
     * The flag is cleared before load, so one return causes exactly one reload.
     */
    override fun onResume() {
        super.onResume()
        if (reloadOnReturn) {
            reloadOnReturn = false
            viewModel.load()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { DorlezoTheme { ItemEditScreen(viewModel) } } }

    /**
     * The unchecked casts below assume the data's form type matches the view model kind chosen in
     * viewModel.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ItemEditScreen(viewModel: ItemEditViewModel<*, *>) {
        val state by viewModel.uiState.collectAsState()
        // Keyed on both flags, so the effect reruns whenever either changes. Each rerun with
        // limitReached true shows the sheet again.
        LaunchedEffect(state.closed, state.limitReached) {
            if (state.closed) activity?.onBackPressedDispatcher?.onBackPressed()
            if (state.limitReached) PasswordLimitBottomSheet().show(childFragmentManager, null)
        }
        // Nothing is drawn until the view model has data.
        val data = state.data ?: return
        val editMode = state.editMode
        Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // In edit mode, cancel and save show. Otherwise edit shows only for an editable item,
            // so a read-only item gets no buttons here.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (editMode) {
                    ButtonMedium(onClick = viewModel::onCancelClicked, intensity = Intensity.Quiet, layout = ButtonLayout.TextOnly(stringResource(R.string.cancel)))
                    ButtonMedium(onClick = viewModel::onSaveClicked, layout = ButtonLayout.TextOnly(stringResource(R.string.vault_save)))
                } else if (data.commonData.isEditable) {
                    ButtonMedium(onClick = viewModel::onEditClicked, layout = ButtonLayout.TextOnly(stringResource(R.string.vault_edit)))
                }
            }
            // Each view model kind gets its own form. The login form also navigates to linked
            // services, passing true as the second argument outside edit mode, and receives the
            // password actions.
            when (viewModel) {
                is CredentialItemEditViewModel -> CredentialForm(viewModel, data as Data<Nothing>, editMode, onLinkedServicesClick = {
                    val form = (data as Data<CredentialFormData>).formData
                    findNavController().navigate(
                        ItemEditFragmentDirections.newLinkedServicesAction(
                            data.commonData.id, !editMode, form.linkedServices.addedByUserDomains.toTypedArray(),
                            form.linkedServices.addedByUserApps.toTypedArray(), form.url
                        )
                    )
                }, passwordActions = PasswordActions(
                    onGeneratePassword = { PasswordGeneratorDialog().show(childFragmentManager, null) },
                    onRestorePassword = viewModel::onRestorePassword,
                    onShowPasswordHistory = {
                        reloadOnReturn = true
                        findNavController().navigate(ItemEditFragmentDirections.newPasswordHistoryAction(data.commonData.id))
                    }
                ))
                is SecretItemEditViewModel -> SecretForm(viewModel, data as Data<Nothing>, editMode)
                is CallaFenItemEditViewModel -> CallaFenForm(viewModel, data as Data<Nothing>, editMode)
            }
            // Private collections are passed by name and shared ones by id, and shared ones
            // without an id are dropped. The two flags after the team id are true outside edit
            // mode and for a non-editable item.
            CollectionsField(data, onClick = {
                val collections = data.commonData.collections
                findNavController().navigate(
                    ItemEditFragmentDirections.newCollectionSelectorAction(
                        collections.filter { !it.shared }.map { it.name }.toTypedArray(),
                        collections.filter { it.shared }.mapNotNull { it.id }.toTypedArray(),
                        !editMode, data.commonData.space?.teamId, !data.commonData.isEditable
                    )
                )
            }, onValueChange = viewModel::onCollectionsChanged)
            // Hidden in edit mode; opening the attachments marks the item for a reload on return.
            AttachmentsSection(data, isHidden = editMode, onViewAttachments = {
                reloadOnReturn = true
                (requireActivity() as DorlezoActivity).navigator.goToAttachments(data.commonData.id, data.commonData.id, null)
            })
            SharedAccessSection(data.commonData, editMode) {}
            ItemDateSection(Clock.systemDefaultZone(), data, editMode)
            // Shown only in edit mode on an item that already exists; canDelete is passed on as
            // its own argument.
            DeleteItemField(editMode && !state.isNew, data.commonData.canDelete, stringResource(R.string.vault_delete_item)) {
                // Shown through childFragmentManager, the manager whose RESULT_DELETED listener
                // was set in onCreate.
                DeleteVaultItemFragment().apply {
                    arguments = DeleteVaultItemFragmentArgs(data.commonData.id, data.commonData.isShared).toBundle()
                }.show(childFragmentManager, null)
            }
        }
    }
}
