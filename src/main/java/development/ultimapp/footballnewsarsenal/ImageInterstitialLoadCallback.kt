/*
 * Handles the outcome of loading an image interstitial ad. A failed load schedules another
 * Singleton.loadImageInterstitial call on the main thread after 2000 ms. A successful load stores
 * the ad in AppEx's interstitialImage, sets interstitialImageReady and attaches a full-screen
 * callback. That callback records the current time under lastInterstitialCheck, and on dismissal
 * or show failure it runs launchIntent and clears the ready flag.
 */
package development.ultimapp.footballnewsarsenal

import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import development.ultimapp.footballnewsarsenal.AppEx.Companion.interstitialImage
import development.ultimapp.footballnewsarsenal.AppEx.Companion.interstitialImageReady
import development.ultimapp.footballnewsarsenal.AppEx.Companion.preferences
import development.ultimapp.footballnewsarsenal.Singleton.launchIntent

class ImageInterstitialLoadCallback : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        // The retry is posted to the main looper, so it runs on the UI thread whichever thread
        // reported the failure.
        Handler(Looper.getMainLooper()).postDelayed({
            Singleton.loadImageInterstitial()
        }, 2000)
    }
    override fun onAdLoaded(p0: InterstitialAd) {
        interstitialImageReady = true
        interstitialImage = p0
        interstitialImage?.fullScreenContentCallback = object : FullScreenContentCallback() {
            @Suppress("CommitPrefEdits")
            override fun onAdShowedFullScreenContent() {
                // Stamping the time as soon as the ad appears records the showing even if it is
                // never dismissed.
                preferences?.edit()
                    ?.putLong("lastInterstitialCheck", System.currentTimeMillis())
                    ?.apply()
                super.onAdShowedFullScreenContent()
            }
            @Suppress("CommitPrefEdits")
            override fun onAdDismissedFullScreenContent() {
                preferences?.edit()
                    ?.putLong("lastInterstitialCheck", System.currentTimeMillis())
                    ?.apply()
                // Both dismissal and show failure continue with launchIntent, so the next step
                // runs whether or not the ad was seen. The flag is cleared so this used ad is not
                // offered again.
                launchIntent()
                interstitialImageReady = false
                super.onAdDismissedFullScreenContent()
            }
            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                launchIntent()
                interstitialImageReady = false
                super.onAdFailedToShowFullScreenContent(p0)
            }
        }
    }
}
