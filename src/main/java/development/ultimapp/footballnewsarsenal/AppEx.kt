/*
 * Keeps process-wide state in a companion object that every screen reads directly. onCreate fills
 * it once: preferences, the database, the screen width, and one banner whose ad starts loading at
 * once. It then connects billing. After a successful billing connection, product details for the
 * three subscriptions and the permanent purchase are queried into two lists. Past purchases of
 * both types go through the same listener as new purchases, so either path turns showAdsV5 off.
 * Fields such as preferences and database stay null until onCreate has run.
 */
package development.ultimapp.footballnewsarsenal

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.os.IBinder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Holds what every screen shares: the database, preferences, the banner, billing, the ready
 * interstitials and the binding to the data service.
 */
class AppEx : Application() {

    companion object {
        var instance: AppEx? = null
        var activity: ActivityBase? = null
        var database: DatabaseHandler? = null
        var preferences: SharedPreferences? = null
        /**
         * Set in onCreate to the display width in pixels at that moment.
         */
        var frameWidth = 0
        var running = false

        /**
         * A single AdView shared by all screens. Each screen adds it to its container in onResume
         * and removes it in onPause, because a view can have only one parent.
         */
        var bannerView1: AdView? = null
        var interstitialImage: InterstitialAd? = null
        var interstitialImageReady = false
        var interstitialVideo: InterstitialAd? = null
        var interstitialVideoReady = false

        var billingClient: BillingClient? = null
        /**
         * The subscription offers, set only when the query returns OK. The list stays null until
         * then.
         */
        var productDetails: List<ProductDetails>? = null
        /**
         * The permanent purchase offer, filled the same way as productDetails.
         */
        var permProductDetails: List<ProductDetails>? = null

        /**
         * Any purchase that went through removes the ads.
         */
        val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK &&
                purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true
            ) preferences?.edit()?.putBoolean("showAdsV5", false)?.apply()
        }

        /**
         * Follows the connection callbacks only. The binder passed to onServiceConnected is not
         * used.
         */
        var isBound = false
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                isBound = true
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                isBound = false
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // All preference keys used in these files, such as showAdsV5 and the gap values, live in
        // this one file.
        preferences = getSharedPreferences("preferencesV5", Context.MODE_PRIVATE)
        database = DatabaseHandler()
        frameWidth = resources.displayMetrics.widthPixels

        bannerView1 = AdView(this)
        bannerView1?.setAdUnitId(getString(R.string.admobBannerIdV5))
        bannerView1?.setAdSize(AdSize.BANNER)
        // Loading starts here so the banner may already hold an ad when the first screen adds it.
        bannerView1?.loadAd(AdRequest.Builder().build())

        setUpBilling()
    }

    private fun setUpBilling() {
        // New purchases reach purchasesUpdatedListener, which edits preferences. This works
        // because preferences is set earlier in onCreate.
        val client = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener)
            .enablePendingPurchases().build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // On a failed setup nothing is queried, so both product lists stay null.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
                // The three subscription lengths are queried in one request of type SUBS.
                queryProducts(
                    listOf(R.string.inAppRemoveAds1MonthV5, R.string.inAppRemoveAds3MonthsV5, R.string.inAppRemoveAds6MonthsV5),
                    BillingClient.ProductType.SUBS
                ) { productDetails = it }
                queryProducts(listOf(R.string.inAppRemoveAdsPermanentV5), BillingClient.ProductType.INAPP) {
                    permProductDetails = it
                }
                // Purchases made earlier, on this or another device, also remove the ads.
                for (type in listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP))
                    // One query per product type, and each result is replayed through the same
                    // listener as a new purchase.
                    client.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(type).build()
                    ) { result, purchases -> purchasesUpdatedListener.onPurchasesUpdated(result, purchases) }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Maps each string resource id to a product id of the given type, queries all of them
     * together, and passes the list to store only when the response is OK.
     */
    private fun queryProducts(ids: List<Int>, type: String, store: (List<ProductDetails>) -> Unit) {
        val products = ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(getString(it))
                .setProductType(type).build()
        }
        billingClient?.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(products).build()
        ) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) store(details)
        }
    }
}
