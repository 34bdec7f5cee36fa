/*
 * Copies a login's field through the quick actions on home and checks the follow-up notification
 * that the copy posts. The notification's first action is a PendingIntent whose saved intent
 * starts FollowUpNotificationCopyReceiver, built here as an activity, which copies the item's
 * other field to the clipboard. The notification's delete intent targets the dismiss receiver,
 * which removes the notification. When notifications are disabled, nothing is posted.
 */
package com.dorlezo.followupnotification

import android.app.Notification
import android.app.NotificationManager
import com.dorlezo.followupnotification.services.FollowUpNotificationCopyReceiver
import com.dorlezo.followupnotification.services.FollowUpNotificationDismissReceiver
import com.dorlezo.quickaction.click
import com.dorlezo.quickaction.clipboardText
import com.dorlezo.quickaction.openHomeWith
import com.dorlezo.quickaction.openQuickActions
import com.dorlezo.quickaction.vaultItem
import com.dorlezo.ui.activities.HomeActivity
import com.dorlezo.xml.domain.SyncObjectType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** After a field of an item is copied, a notification offers to copy its other fields. */
@RunWith(RobolectricTestRunner::class)
class FollowUpNotificationTest {

    /**
     * A single login item: its title becomes the notification title, and its password is the field
     * offered as the follow-up.
     */
    private val login = vaultItem(SyncObjectType.AUTHENTIFIANT, "Title" to "Mail", "Login" to "ana", "Password" to "pw-1")

    private fun HomeActivity.notifications() = shadowOf(getSystemService(NotificationManager::class.java))

    private fun HomeActivity.tapAction(notification: Notification) {
        // Robolectric does not fire PendingIntents, so the first action's saved intent is built
        // into the receiver activity to act as the tap.
        Robolectric.buildActivity(FollowUpNotificationCopyReceiver::class.java, shadowOf(notification.actions[0].actionIntent).savedIntent).setup()
    }

    @Test
    fun copiedLoginIsFollowedByItsPassword() {
        val home = openHomeWith(login)
        home.openQuickActions(login.uid).click("Copy login")

        // single() also checks that one copy posts exactly one notification.
        val notification = home.notifications().allNotifications.single()
        assertEquals("Mail", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(listOf("Copy password"), notification.actions.map { it.title.toString() })
        home.tapAction(notification)
        assertEquals("pw-1", home.clipboardText())
    }

    @Test
    fun swipedNotificationIsForgotten() {
        val home = openHomeWith(login)
        home.openQuickActions(login.uid).click("Copy login")
        val notification = home.notifications().allNotifications.single()

        val swipe = shadowOf(notification.deleteIntent).savedIntent
        assertEquals(FollowUpNotificationDismissReceiver::class.java.name, swipe.component!!.className)
        // Delivered directly, the way the system would on a swipe.
        FollowUpNotificationDismissReceiver().onReceive(home, swipe)

        assertTrue(home.notifications().allNotifications.isEmpty())
        home.tapAction(notification)
        // After dismissal the action no longer copies, so the clipboard still holds the login
        // copied earlier.
        assertEquals("ana", home.clipboardText())
    }

    @Test
    fun noFollowUpWhenTheAppMayNotNotify() {
        val home = openHomeWith(login)
        // Turning notifications off on the shadow acts as the user refusing them.
        home.notifications().setNotificationsEnabled(false)

        home.openQuickActions(login.uid).click("Copy login")

        assertTrue(home.notifications().allNotifications.isEmpty())
    }
}
