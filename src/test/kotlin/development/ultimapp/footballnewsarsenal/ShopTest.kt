/*
 * Covers the ad removal shop and the interstitial ad. The purchase test walks from Home's shop row
 * into ActivityIAP. It first taps with the app's own billing client, which leaves ads on, then
 * swaps in a client that reports a purchase at once, then goes back to check the banner. The
 * interstitial test waits on AppEx.interstitialImageReady and then toggles the state that
 * shouldIShowInterstitial reads.
 */
package development.ultimapp.footballnewsarsenal

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInBillingClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShopTest : AppTestBase() {

    @Test
    fun shopSellsAdRemovalAndAPurchaseHidesTheBanner() {
        val home = startApp()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.homeAdViewContainerV5).visibility)
        val websites = home.findViewById<RecyclerView>(R.id.homeRecyclerWebsites)
        // The shop row is located by its type in Singleton.websites rather than by a fixed
        // position.
        val shop = Singleton.websites.indexOfFirst { it.type == "shop" }
        websites.scrollToPosition(shop)
        idleUntil { websites.findViewHolderForAdapterPosition(shop) != null }
        websites.findViewHolderForAdapterPosition(shop)!!.itemView.performClick()
        val iap = follow(home, ActivityIAP::class.java)
        val list = iap.findViewById<RecyclerView>(R.id.iapRecyclerV5)
        // Products arrive asynchronously, so the test waits for all four rows.
        idleUntil { list.childCount == 4 }
        val products = listOf(R.string.inAppRemoveAds1MonthV5, R.string.inAppRemoveAds3MonthsV5,
            R.string.inAppRemoveAds6MonthsV5, R.string.inAppRemoveAdsPermanentV5).map { iap.getString(it) }
        assertEquals(products, (0 until 4).map { list.getChildAt(it).findViewById<TextView>(R.id.iapTitleV5).text.toString() })
        list.getChildAt(0).findViewById<View>(R.id.iapPriceV5).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With the default billing client, a tap must not turn ads off.
        assertTrue(AppEx.preferences!!.getBoolean("showAdsV5", true))
        // launchBillingFlow is replaced to hand a purchase with purchaseState 1 straight to the
        // app's own listener. The preference change is therefore visible without idling.
        AppEx.billingClient = object : StandInBillingClient(AppEx.purchasesUpdatedListener) {
            override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
                val paid = listOf(Purchase("{\"purchaseState\":1}", ""))
                AppEx.purchasesUpdatedListener.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK), paid)
                return BillingResult(BillingClient.BillingResponseCode.OK)
            }
        }
        // Row 3 is the permanent removal.
        list.getChildAt(3).findViewById<View>(R.id.iapPriceV5).performClick()
        assertFalse(AppEx.preferences!!.getBoolean("showAdsV5", true))
        back(iap, home)
        // The closed screen lets its background thread go.
        assertTrue(iap.executor.isShutdown)
        // Home hides its banner when it resumes after the purchase.
        assertEquals(View.GONE, home.findViewById<View>(R.id.homeAdViewContainerV5).visibility)
    }

    @Test
    fun shopWithoutProductsSaysSo() {
        // Runs the posted startup work first, so that it cannot fill the product details again
        // after they are cleared.
        shadowOf(Looper.getMainLooper()).idle()
        AppEx.productDetails = null
        AppEx.permProductDetails = null
        val iap = Robolectric.buildActivity(ActivityIAP::class.java).setup().get()
        assertEquals(View.VISIBLE, iap.findViewById<View>(R.id.iapNoneFinding).visibility)
    }

    /**
     * The first tap shows the ad and the screen opens once it closes; then the gap, the
     * preference and readiness each keep the next ad back.
     */
    @Test
    fun interstitialShowsWhenDueAndThenOpensTheTappedScreen() {
        val home = startApp()
        idleUntil { AppEx.interstitialImageReady }
        home.findViewById<View>(R.id.moreNewsV5).performClick()
        // No screen has started yet, because the ad is showing. follow idles, and News starts only
        // then.
        assertNull(shadowOf(home).peekNextStartedActivity())
        follow(home, ActivityNews::class.java)
        Singleton.loadImageInterstitial()
        idleUntil { AppEx.interstitialImageReady }
        // The image is ready again, yet the recent check still keeps the next ad back.
        assertFalse(home.shouldIShowInterstitial())
        val preferences = AppEx.preferences!!
        // Clearing the last check alone would allow an ad, so the ads preference off must block
        // it.
        preferences.edit().putLong("lastInterstitialCheck", 0).putBoolean("showAdsV5", false).apply()
        assertFalse(home.shouldIShowInterstitial())
        preferences.edit().putBoolean("showAdsV5", true).apply()
        AppEx.interstitialImageReady = false
        assertFalse(home.shouldIShowInterstitial())
    }
}
