/*
 * Acts as one two-argument callback whose behavior kind picks: 0 maps a selected label back to a
 * gender and updates an item, 1 pops the back stack and passes an email to one of two callbacks,
 * and any other value runs logout. The untyped fields are cast per kind, so their types must match
 * it.
 */
package com.dorlezo.item.subview.provider.id

import android.content.Context
import android.content.DialogInterface
import androidx.navigation.NavHostController
import com.dorlezo.common.logger.DorlezoLogger
import com.dorlezo.hermes.LogRepository
import com.dorlezo.hermes.generated.events.user.Logout
import com.dorlezo.ui.screens.settings.list.RootSettingsList
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.getLabelResId
import com.dorlezo.xml.domain.SyncObject

class IdentityActionFunction(
    val target: Any?,
    val context: Any?,
    val settings: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
  /**
   * Always builds the logout kind, with the repository in target, the context in context and the
   * settings list in settings.
   */
  constructor(
      logRepository: LogRepository,
      settingsList: RootSettingsList,
      currentContext: Context
  ) : this(logRepository, currentContext, settingsList, 2)

  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    return when (kind) {
      0 -> {
        val item = p1 as VaultItem<*>
        val value = p2 as String
        // Picks the first gender whose displayed label matches the selected value
        val gender = (settings as Set<SyncObject.Gender>).firstOrNull {
          (context as Context).getString(it.getLabelResId()) == value
        }
        val adapter = target as IdentityAdapter
        // With no matching label, gender is null; withGender runs only when the gender differs,
        // otherwise the item is returned as is.
        if (adapter.getGender(item) != gender) adapter.withGender(item, gender) else item
      }
      1 -> {
        val email = p1 as String
        // The back stack is popped first; flag true sends the email to context, false to settings.
        val flag = p2 as Boolean
        (target as NavHostController).popBackStack()
        ((if (flag) context else settings) as Function1<String, Any?>).invoke(email)
        Unit
      }
      else -> {
        val dialogInterface = p1 as DialogInterface
        dialogInterface.dismiss()
        (target as LogRepository).queueEvent(Logout())
        DorlezoLogger.logInfo("Logout click from settings", 2, null, true)
        (settings as RootSettingsList).logoutHandler.logout(context as Context)
        Unit
      }
    }
  }
}
