/*
 * Screen listing ad-removal products for purchase. onCreate builds the list from product details
 * held in AppEx: the 1-, 3- and 6-month subscriptions in that order, then every permanent product.
 * It hands the list to AdapterIAP together with this activity, or shows an empty-state view when
 * the list is empty. The two load methods start a Play Billing purchase flow through
 * AppEx.billingClient. A subscription needs an offer token, while a one-time product does not.
 */
package development.ultimapp.footballnewsarsenal

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.ProductDetails

class ActivityIAP : ActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iap)

        // The dismiss view simply closes the screen.
        findViewById<View>(R.id.iapDismiss).setOnClickListener { finish() }
        val iapRecycler = findViewById<RecyclerView>(R.id.iapRecyclerV5)
        iapRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Three separate passes fix the order to 1, 3, then 6 months, whatever order
        // AppEx.productDetails has. For example, a stored list of [6m, 1m] becomes [1m, 6m]. An id
        // that appears twice is added twice.
        val data = ArrayList<ProductDetails>()
        if (AppEx.productDetails != null) {
            for (productDetails in AppEx.productDetails!!) {
                if (productDetails.productId == resources.getString(R.string.inAppRemoveAds1MonthV5)) {
                    data.add(productDetails)
                }
            }

            for (productDetails in AppEx.productDetails!!) {
                if (productDetails.productId == resources.getString(R.string.inAppRemoveAds3MonthsV5)) {
                    data.add(productDetails)
                }
            }

            for (productDetails in AppEx.productDetails!!) {
                if (productDetails.productId == resources.getString(R.string.inAppRemoveAds6MonthsV5)) {
                    data.add(productDetails)
                }
            }
        }

        // Permanent products are added after the subscriptions, unfiltered and in their stored
        // order.
        if (AppEx.permProductDetails != null) {
            for (productDetails in AppEx.permProductDetails!!) {
                data.add(productDetails)
            }
        }

        if (data.size > 0)
            iapRecycler.adapter = AdapterIAP(data, this)
        else
            findViewById<View>(R.id.iapNoneFinding).visibility = View.VISIBLE
    }

    fun loadSubscriptionBilling(productDetails: ProductDetails) {
        // Subscriptions are bought with the token of their first offer
        val offerDetails = productDetails.subscriptionOfferDetails?.get(0)
        // The flow is built from a one-element list for this single product.
        val productDetailsParamsList = listOf(
            if (offerDetails != null)
                ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                    .setOfferToken(offerDetails.offerToken).build()
            else null
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList).build()
        // If billingClient is null, no flow starts and nothing is shown to the user.
        AppEx.billingClient?.launchBillingFlow(this, billingFlowParams)
    }

    /**
     * One-time products are launched without an offer token.
     */
    fun loadPermBilling(productDetails: ProductDetails) {
        val productDetailsParamsList = listOf(
            ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList).build()
        AppEx.billingClient?.launchBillingFlow(this, billingFlowParams)
    }
}
