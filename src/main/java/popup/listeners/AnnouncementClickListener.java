/*
 * A single dialog button listener covers three uses, chosen by kind, and casts its three untyped
 * fields differently for each. Kinds 0 and 1 treat content as system popup content, displayer as
 * the popup displayer and payload as the announcement. They run the primary or the secondary popup
 * callback if one is set, then report the announcement's id as done. Any other kind treats the
 * fields as a backup settings list, a Context and a Function0, and runs a sensible click through
 * the list's click helper.
 */
package popup.listeners;

import android.content.Context;
import android.content.DialogInterface;

import com.dorlezo.announcements.Announcement;
import com.dorlezo.announcements.contents.SystemPopupContent;
import com.dorlezo.announcements.displayers.SystemPopupDisplayer;
import com.dorlezo.ui.screens.settings.item.SensibleSettingsClickHelper;
import com.dorlezo.ui.screens.settings.list.general.SettingsGeneralBackupList;

import kotlin.jvm.functions.Function0;

public final class AnnouncementClickListener implements DialogInterface.OnClickListener {
    public final Object displayer;
    public final Object payload;
    public final int kind;
    public final Object content;

    public AnnouncementClickListener(Object content, Object displayer, Object payload, int i) {
        this.kind = i;
        this.content = content;
        this.displayer = displayer;
        this.payload = payload;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object displayer = this.displayer;
        Object payload = this.payload;
        Object content = this.content;
        // The fields are cast inside each branch, so a kind built with the wrong object types
        // fails with ClassCastException only when the button is clicked.
        switch (kind) {
            case 0:
                SystemPopupContent systemPopupContent = (SystemPopupContent) content;
                SystemPopupContent.PopupCallback popupCallback = systemPopupContent.popupCallback;
                if (popupCallback != null) {
                    popupCallback.onPrimaryClick();
                }
                ((SystemPopupDisplayer) displayer).popupListener.onPopupDone(((Announcement) payload).id);
                return;
            case 1:
                SystemPopupContent systemPopupContent2 = (SystemPopupContent) content;
                SystemPopupContent.PopupCallback popupCallback2 = systemPopupContent2.popupCallback;
                if (popupCallback2 != null) {
                    popupCallback2.onSecondaryClick();
                }
                ((SystemPopupDisplayer) displayer).popupListener.onPopupDone(((Announcement) payload).id);
                return;
            default:
                SettingsGeneralBackupList settingsGeneralBackupList = (SettingsGeneralBackupList) content;
                SensibleSettingsClickHelper sensibleSettingsClickHelper = settingsGeneralBackupList.sensibleSettingsClickHelper;
                Context context = (Context) displayer;
                Function0 function0 = (Function0) payload;
                // The dialog's button index is not passed on, so the same action runs whichever
                // button fired.
                SensibleSettingsClickHelper.performSensibleClick(sensibleSettingsClickHelper, context, null, false, true, function0, 6);
                return;
        }
    }
}
