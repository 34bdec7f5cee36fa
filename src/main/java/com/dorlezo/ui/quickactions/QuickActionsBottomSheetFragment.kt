package com.dorlezo.ui.quickactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.dorlezo.quickaction.QuickActionProvider
import javax.inject.Inject

/**
 * The quick actions of a vault item (home's go_to_quick_actions, with its "itemId"), one line each:
 * a tap closes the sheet and runs the action.
 */
class QuickActionsBottomSheetFragment : Hilt_QuickActionsBottomSheetFragment() {

    @Inject
    lateinit var quickActionProvider: QuickActionProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val itemId = requireArguments().getString("itemId").orEmpty()
        quickActionProvider.getQuickActions(itemId).forEach { action ->
            list.addView(TextView(context).apply {
                setText(action.text)
                action.color?.let { setTextColor(ContextCompat.getColor(context, it)) }
                setCompoundDrawablesRelativeWithIntrinsicBounds(action.icon, 0, 0, 0)
                compoundDrawablePadding = padding
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    // Off the back stack first: a sheet dismissed under the dialog that its action
                    // opened would take that dialog with it.
                    findNavController().popBackStack()
                    action.onClickAction(requireActivity() as AppCompatActivity)
                }
            })
        }
        return list
    }
}
