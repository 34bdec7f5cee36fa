/*
 * Binds the plans activity's views and fills them with what the presenter loads. Each offer button
 * sends its click back to the presenter, which PlansPresenter.setView assigns. The views are
 * looked up once, when this object is built, so the activity's layout must already be set by then.
 */
package com.dorlezo.plans.ui

import android.app.Activity
import android.text.format.DateFormat
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dorlezo.R
import com.dorlezo.plans.ui.navigation.PlansNavigator
import com.dorlezo.premium.offer.common.model.OfferDetails
import com.dorlezo.premium.offer.common.model.OfferType
import java.util.Date

/** The plans screen's views: the user's plan, its end, and a button for each plan for sale. */
class PlansViewProxy(private val activity: Activity, val navigator: PlansNavigator) {

    /**
     * Assigned by PlansPresenter.setView; a button click before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: PlansPresenter

    /**
     * The !! makes construction fail at once if the layout lacks the view.
     */
    private val currentPlan: TextView = activity.findViewById<TextView>(R.id.plans_current_plan)!!
    private val endDate: TextView = activity.findViewById<TextView>(R.id.plans_end_date)!!
    private val offers: LinearLayout = activity.findViewById<LinearLayout>(R.id.plans_offers)!!

    fun showCurrentPlan(plan: PlansDataProvider.CurrentPlan) {
        currentPlan.text = activity.getString(R.string.plans_current_plan, plan.title)
        // With no end date the text is set to empty, so a date shown earlier does not stay on
        // screen.
        endDate.text = plan.endDate?.let {
            // Formats the date with the device's locale date format.
            activity.getString(R.string.plans_end_date, DateFormat.getDateFormat(activity).format(Date.from(it)))
        }.orEmpty()
    }

    fun showOffers(products: Map<OfferType, List<OfferDetails.Product>>) {
        // Clears the list first, so calling this again replaces the buttons rather than adding
        // more.
        offers.removeAllViews()
        products.forEach { (offerType, productList) ->
            val prices = productList.joinToString(" · ") { it.priceInfo.formatPrice(activity) }
            offers.addView(Button(activity).apply {
                text = activity.getString(R.string.plans_offer, activity.getString(title(offerType)), prices)
                setOnClickListener { presenter.onOfferClicked(offerType) }
            })
        }
    }

    /**
     * The when covers every OfferType, so a new plan type will not compile until it is given a
     * title.
     */
    private fun title(offerType: OfferType) = when (offerType) {
        OfferType.FREE -> R.string.plan_details_free_title
        OfferType.ADVANCED -> R.string.plan_details_advanced_title
        OfferType.PREMIUM -> R.string.plan_details_premium_title
        OfferType.FAMILY -> R.string.plan_details_family_title
    }

    /**
     * Only the plan label shows the error; offer buttons already shown stay as they are.
     */
    fun showError() {
        currentPlan.setText(R.string.plans_error)
    }
}
