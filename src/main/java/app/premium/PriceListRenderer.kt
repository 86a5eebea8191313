/*
 * Rebuilds the price list in the premium activity. It clears priceLayout, then for each option
 * inflates a row, subscribes it to theme changes, fills its month, price and description, attaches
 * a payment click listener, and adds it at full width and 56 dp height.
 */
package app.premium

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.core.dpToPx
import app.permission.ThemeDisplay
import com.milerix.app.ui.person.other.PremiumActivity
import com.lastcube.app.R

internal class PriceListRenderer(private val activity: PremiumActivity) :
    (
    List<PremiumChildModel>
) -> Unit {
    override fun invoke(value: List<PremiumChildModel>) {
        // Clearing first stops repeated renders from stacking duplicate rows.
        activity.findViewById<LinearLayout>(R.id.priceLayout).removeAllViews()
        for ((index, item) in value.withIndex()) {
            val view = LayoutInflater.from(activity)
                .inflate(
                    R.layout.include_item_purchase, null
                )

            // Each row observes the theme with its own index, so rows 0, 2 and 4 get the shaded
            // background.
            ThemeDisplay.observeTheme(
                action = PriceItemThemer(
                    view = view,
                    index = index
                )
            )
            view.findViewById<TextView>(R.id.month).text = item.month
            view.findViewById<TextView>(R.id.price).text = item.price
            view.findViewById<TextView>(R.id.save).text = item.description
            view.setOnClickListener(PaymentOptionClickListener(activity, item))
            activity.findViewById<LinearLayout>(R.id.priceLayout).addView(view)
            // Layout params are read only after addView, because inflating with a null parent
            // leaves none and adding the view supplies the container's defaults.
            val layoutParams = view.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = dpToPx(56)
            view.layoutParams = layoutParams
        }
    }
}
