/*
 * Lists billing products with their description and a formatted price, in the order of the given
 * list. Tapping the price starts a purchase through the hosting ActivityIAP.
 */
package development.ultimapp.footballnewsarsenal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.ProductDetails

class AdapterIAP(private val content: ArrayList<ProductDetails>, activity: ActivityIAP): RecyclerView.Adapter<AdapterIAP.ViewHolder>() {

    private val activityIAP: ActivityIAP? = activity

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val title = view.findViewById<TextView>(R.id.iapTitleV5)
        val price = view.findViewById<TextView>(R.id.iapPriceV5)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.holder_iap, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = content[position]

        holder.title?.text = data.description
        var price = data.oneTimePurchaseOfferDetails?.formattedPrice

        // A product with no one-time offer price falls back to the first pricing phase of its
        // first subscription offer; if neither exists, price stays null and the price view is set
        // from that null.
        if (price.isNullOrEmpty()) {
            price = data.subscriptionOfferDetails?.get(0)
                ?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
        }

        holder.price?.text = price

        // The last product is the permanent purchase, the others are subscriptions
        holder.price?.setOnClickListener {
            // With 3 products, position 2 calls loadPermBilling, and positions 0 and 1 call
            // loadSubscriptionBilling.
            if (position == content.size - 1) {
                activityIAP?.loadPermBilling(data)
            } else {
                activityIAP?.loadSubscriptionBilling(data)
            }
        }
    }

    override fun getItemCount(): Int {
        return content.size
    }
}
