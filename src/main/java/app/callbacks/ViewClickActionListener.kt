/*
 * Implements one click listener whose behaviour is picked by kind, with two constructor objects
 * that each branch casts to the types it needs. Branches finish an activity with a result, refresh
 * OTP views, start activities or update flows, forward clicks to other callbacks, and delegate to
 * helpers of the card and in-app message widgets. The clicked view is used only by some branches.
 * A mismatch between kind and the object types fails with ClassCastException.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.braze.models.cards.BannerImageCard
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.braze.ui.widget.BannerImageCardView
import com.braze.ui.widget.CaptionedImageCardView
import com.braze.ui.widget.ShortNewsCardView
import com.braze.ui.widget.TextAnnouncementCardView
import com.dorlezo.authenticator.AuthenticatorEnterActivationKey
import com.dorlezo.authenticator.Hotp
import com.dorlezo.authenticator.UriParser
import com.dorlezo.authenticator.item.AuthenticatorViewProxy
import com.dorlezo.autofill.model.OtpItemToFill
import com.dorlezo.autofill.securitywarnings.data.SecurityWarningAction
import com.dorlezo.autofill.securitywarnings.view.BottomSheetMismatchSecurityWarningDialogFragment
import com.dorlezo.autofill.ui.SmsOtpAutofillBottomSheet
import com.dorlezo.hermes.generated.definitions.MatchType
import com.dorlezo.item.subview.ViewFactory
import com.dorlezo.item.subview.view.CustomItemSelectSpinner
import com.dorlezo.notificationcenter.NotificationCenterViewProxy
import com.dorlezo.notificationcenter.view.NotificationItem
import com.dorlezo.security.darkwebmonitoring.IxroLixMonitoringPresenter
import com.dorlezo.ui.activities.HomeActivity
import com.dorlezo.ui.activities.HomeState
import com.dorlezo.ui.activities.fragments.list.action.ListItemAction
import com.dorlezo.ui.activities.fragments.list.wrapper.VaultItemWrapper
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateOptions
import kotlin.jvm.internal.Ref

// Shared click listener; [kind] selects the behaviour applied to [one] and [two]
class ViewClickActionListener(
    val kind: Int,
    val one: Any,
    val two: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (two as ViewFactory).activity
                throw NullPointerException()
            }
            1 -> {
                one as ListItemAction
                two as VaultItemWrapper
                // v!! makes this branch require a non-null clicked view.
                one.onClickItemAction(v!!, two.summaryObject)
            }
            2 -> InAppMessageFullView.c(one as InAppMessageFullView, two as View, v)
            3 -> BannerImageCardView.c(one as BannerImageCardView, two as BannerImageCard, v)
            4 -> CaptionedImageCardView.c(one as CaptionedImageCardView, two as CaptionedImageCard, v)
            5 -> ShortNewsCardView.c(one as ShortNewsCardView, two as ShortNewsCard, v)
            6 -> TextAnnouncementCardView.c(one as TextAnnouncementCardView, two as TextAnnouncementCard, v)
            7 -> {
                one as EditText
                two as AuthenticatorEnterActivationKey
                val text = one.text.toString()
                val intent = Intent()
                // The entered text is returned under the result_otp_secret extra with RESULT_OK
                // before the activity finishes.
                intent.putExtra("result_otp_secret", text)
                two.setResult(Activity.RESULT_OK, intent)
                two.finish()
            }
            8 -> {
                one as Hotp
                two as AuthenticatorViewProxy
                // The item returned by incrementCounter is shown first and then passed to
                // onHotpUpdated, so listeners receive the same item the view displays.
                val item = UriParser.incrementCounter(one)
                two.showOtp(item)
                two.onHotpUpdated.invoke(item)
            }
            // two is the OTP code string, which is wrapped for filling with a regular match type.
            9 -> (one as SmsOtpAutofillBottomSheet).callback.fillOtp(OtpItemToFill(two as String), MatchType.REGULAR)
            10 -> {
                one as Ref.BooleanRef
                // The shared flag is set before performClick, so anything reading it during that
                // click already sees true.
                one.element = true
                (two as CustomItemSelectSpinner).performClick()
            }
            11 -> {
                one as NotificationCenterViewProxy
                // Nothing happens when presenter is null. Otherwise the click is reported, the
                // adapter is refreshed with the current items, and the item is added to
                // clickedItems only when it is absent, so it is not added twice.
                one.presenter?.let {
                    two as NotificationItem
                    it.onItemClicked(two)
                    one.adapter.update(one.items)
                    if (two !in one.clickedItems) {
                        one.updateClickedItems(one.clickedItems + two)
                    }
                }
            }
            12 -> {
                one as Context
                two as IxroLixMonitoringPresenter
                one.startActivity(two.intent)
            }
            13 -> {
                one as HomeActivity
                one.appUpdateManager.a(
                    (two as HomeState.SideEffect.InstallUpdate).appUpdateInfo,
                    one.updateLauncher,
                    AppUpdateOptions.newBuilder(1).build()
                )
            }
            // one is a view callback invoked with two, not with the clicked view.
            14 -> (one as ((View) -> Unit)).invoke(two as View)
            15 -> {
                one as () -> Unit
                // The callback runs, then the button's click listener is cleared, so later clicks
                // on that button do nothing.
                one.invoke()
                (two as Button).setOnClickListener(null)
            }
            16 -> {
                one as Snackbar
                two as View.OnClickListener
                // The wrapped listener receives the original clicked view before the snackbar
                // call.
                two.onClick(v)
                one.b(1)
            }
            else -> {
                // Every kind without its own branch ends here: the positive action is reported
                // together with the checkbox's current state.
                two as CheckBox
                one as BottomSheetMismatchSecurityWarningDialogFragment
                val action = SecurityWarningAction.POSITIVE
                one.onActionSelected(action, two.isChecked)
                one.I()
            }
        }
    }
}
