/*
 * Function0 callback whose id selects one of two backup actions on a SettingsGeneralBackupList,
 * then returns Unit.
 */
package com.dorlezo.ui.screens.settings.list.general;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackupListAction implements Function0 {
  public final int id;

  public final SettingsGeneralBackupList list;

  public BackupListAction(SettingsGeneralBackupList list, int id) {
    this.id = id;
    this.list = list;
  }

  @Override
  public final Object invoke() {
    // Id 0 calls the list navigator's goToBackup; any other id, such as 1 or -1, starts the list's
    // backupHelper.
    switch (this.id) {
      case 0:
        {
          this.list.navigator.goToBackup();
          return Unit.INSTANCE;
        }
      default:
        {
          this.list.backupHelper.start();
          return Unit.INSTANCE;
        }
    }
  }
}
