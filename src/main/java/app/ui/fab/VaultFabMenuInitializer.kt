/*
 * Runs one of four floating action button menu actions on a VaultFabViewProxy, chosen by kind each
 * time it is invoked as a no-argument function. Kind 0 rebuilds the menu: it clears fabMenuHolder
 * and inflates a fresh list into it, then attaches click listeners to item views found in the
 * proxy's root view. It binds each item's label, accessibility text and icon, may add a secret
 * item, and then notifies fabMenuListener. Kind 1 toggles the menu, kind 2 runs the secondary
 * action and any other kind the tertiary one; all but the hide path then call refreshFabButton.
 */
package app.ui.fab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorlezo.R
import com.dorlezo.featureflipping.isUserFeatureEnabled
import com.dorlezo.ui.fab.VaultFabViewProxy
import com.dorlezo.ui.fab.bindFabMenuItem

class VaultFabMenuInitializer(
    val proxy: VaultFabViewProxy,
    val kind: Int
) : kotlin.jvm.functions.Function0<Unit> {

    override fun invoke() {
        when (this.kind) {
            0 -> {
                // Clearing first keeps repeated invocations from stacking a second copy of the
                // menu list inside the holder.
                proxy.fabMenuHolder.removeAllViews()
                // Inflated with attachToRoot false and added by hand below; passwordsGroup is
                // taken from this layout to host the optional secret item.
                val layout: View =
                    LayoutInflater.from(proxy.context).inflate(
                        R.layout.fab_menu_list_recent_item, proxy.fabMenuHolder, false
                    )
                val passwordsGroup = layout.findViewById(R.id.fab_menu_items_holder) as ViewGroup
                proxy.fabMenuHolder.addView(layout)
                val rootView = proxy.rootView
                // Lookups go through proxy.rootView and any of them can be null. Listeners are
                // attached only to views that exist, while bindFabMenuItem receives each nullable
                // view as it is.
                val passwordsLayout: View? = rootView.findViewById(R.id.fab_menu_item_password)
                val secureNotesLayout: View? = rootView.findViewById(R.id.fab_menu_item_secure_note)
                val paymentsLayout: View? = rootView.findViewById(R.id.fab_menu_item_payment)
                if (paymentsLayout != null) {
                    // Only the payments, personal info and ids items get a
                    // VaultFabMenuClickListener here, with indices 0, 1 and 2; passwords and
                    // secure notes get none in this method.
                    paymentsLayout.setOnClickListener(VaultFabMenuClickListener(proxy, 0))
                }
                val personalInfoLayout: View? = rootView.findViewById(R.id.fab_menu_item_personal_info)
                if (personalInfoLayout != null) {
                    personalInfoLayout.setOnClickListener(VaultFabMenuClickListener(proxy, 1))
                }
                val idsLayout: View? = rootView.findViewById(R.id.fab_menu_item_ids)
                if (idsLayout != null) {
                    idsLayout.setOnClickListener(VaultFabMenuClickListener(proxy, 2))
                }
                // Only the password item takes its last argument from rededicationFeature; every
                // other item passes false.
                bindFabMenuItem(
                    R.string.menu_v2_password_button, R.string.and_accessibility_add_password,
                    R.drawable.ic_fab_menu_passwords, passwordsLayout, proxy.rededicationFeature.isEnabled()
                )
                bindFabMenuItem(
                    R.string.menu_v2_secure_notes_button,
                    R.string.and_accessibility_add_secure_note,
                    R.drawable.ic_fab_menu_secure_notes, secureNotesLayout, false
                )
                bindFabMenuItem(
                    R.string.menu_v2_payments_button,
                    R.string.and_accessibility_add_payments,
                    R.drawable.ic_fab_menu_payments, paymentsLayout, false
                )
                bindFabMenuItem(
                    R.string.menu_v2_contact_button, R.string.and_accessibility_add_contact,
                    R.drawable.ic_fab_menu_name, personalInfoLayout, false
                )
                bindFabMenuItem(
                    R.string.menu_v2_ids_button, R.string.and_accessibility_add_ids,
                    R.drawable.ic_fab_menu_id, idsLayout, false
                )
                // The secret item exists only when this user feature check passes. It is inflated
                // into passwordsGroup, given the fab_menu_item_secret id and bound like the
                // others, but gets no click listener here.
                if (isUserFeatureEnabled(proxy.userFeaturesChecker)) {
                    val secretsLayout: View =
                        LayoutInflater.from(proxy.context)
                            .inflate(R.layout.include_fab_menu_item, passwordsGroup, false)
                    secretsLayout.setId(R.id.fab_menu_item_secret)
                    bindFabMenuItem(
                        R.string.menu_v2_secret_button,
                        R.string.and_accessibility_add_secret,
                        R.drawable.ic_item_secret_outlined, secretsLayout, false
                    )
                    passwordsGroup.addView(secretsLayout)
                }
                // Called after every item is bound and added, so the listener sees the finished
                // menu.
                proxy.fabMenuListener.onMenuUpdated()
            }

            1 -> {
                val proxy = proxy
                // The holder's visibility stands for the open state. VISIBLE hides with
                // hideFabMenu(true) and skips refreshFabButton; INVISIBLE or GONE shows the menu
                // and then refreshes the button.
                if (proxy.fabMenuHolder.visibility == View.VISIBLE) {
                    proxy.hideFabMenu(true)
                } else {
                    proxy.showFabMenu()
                    proxy.refreshFabButton()
                }
            }

            2 -> {
                val proxy = proxy
                proxy.onSecondaryFabAction()
                proxy.refreshFabButton()
            }

            else -> {
                val proxy = proxy
                proxy.onTertiaryFabAction()
                proxy.refreshFabButton()
            }
        }
    }
}
