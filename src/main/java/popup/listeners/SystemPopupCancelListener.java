/*
 * Handles the cancelling of a system popup, for example by the back key. It calls onCancel on the
 * content's popup callback when one is set, then tells the displayer's popup listener, by the
 * announcement's id, that the popup is done. The three references are fixed at construction and
 * read on each cancel.
 */
package popup.listeners;

import android.content.DialogInterface;

import com.dorlezo.announcements.Announcement;
import com.dorlezo.announcements.contents.SystemPopupContent;
import com.dorlezo.announcements.displayers.SystemPopupDisplayer;

public final class SystemPopupCancelListener implements DialogInterface.OnCancelListener {
    public final Announcement announcement;
    public final SystemPopupContent content;
    public final SystemPopupDisplayer displayer;

    public SystemPopupCancelListener(SystemPopupContent systemPopupContent, SystemPopupDisplayer systemPopupDisplayer, Announcement announcement) {
        this.content = systemPopupContent;
        this.displayer = systemPopupDisplayer;
        this.announcement = announcement;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        SystemPopupContent systemPopupContent = this.content;
        SystemPopupContent.PopupCallback popupCallback = systemPopupContent.popupCallback;
        if (popupCallback != null) {
            popupCallback.onCancel();
        }
        // Runs whether or not a callback was set, matching the button paths in
        // AnnouncementClickListener, so every way of closing the popup is reported as done.
        this.displayer.popupListener.onPopupDone(this.announcement.id);
    }
}
