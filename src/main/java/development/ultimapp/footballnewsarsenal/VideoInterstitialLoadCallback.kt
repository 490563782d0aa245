/*
 * Handles the outcome of loading a video interstitial ad. A failed load schedules
 * Singleton.loadVideoInterstitial on the main thread after 2000 ms. A successful load stores the
 * ad in interstitialVideo, sets interstitialVideoReady and attaches a full-screen callback. That
 * callback records the time under lastInterstitialCheck, and on dismissal or show failure it calls
 * launchIntent and clears the ready flag.
 */
package development.ultimapp.footballnewsarsenal

import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import development.ultimapp.footballnewsarsenal.AppEx.Companion.interstitialVideo
import development.ultimapp.footballnewsarsenal.AppEx.Companion.interstitialVideoReady
import development.ultimapp.footballnewsarsenal.AppEx.Companion.preferences
import development.ultimapp.footballnewsarsenal.Singleton.launchIntent

class VideoInterstitialLoadCallback : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        // The retry is posted to the main looper, so it runs on the UI thread whichever thread
        // reported the failure.
        Handler(Looper.getMainLooper()).postDelayed({
            Singleton.loadVideoInterstitial()
        }, 2000)
    }
    override fun onAdLoaded(p0: InterstitialAd) {
        interstitialVideoReady = true
        interstitialVideo = p0
        interstitialVideo?.fullScreenContentCallback = object : FullScreenContentCallback() {
            @Suppress("CommitPrefEdits")
            override fun onAdShowedFullScreenContent() {
                // The time is written when the ad appears, so the showing counts even if dismissal
                // never arrives.
                preferences?.edit()
                    ?.putLong("lastInterstitialCheck", System.currentTimeMillis())
                    ?.apply()
                super.onAdShowedFullScreenContent()
            }
            @Suppress("CommitPrefEdits")
            override fun onAdDismissedFullScreenContent() {
                // Unlike the image callback, dismissal runs launchIntent before clearing the flag
                // and writing the timestamp, so code reached through launchIntent still sees the
                // flag set.
                launchIntent()
                interstitialVideoReady = false
                preferences?.edit()
                    ?.putLong("lastInterstitialCheck", System.currentTimeMillis())
                    ?.apply()
                super.onAdDismissedFullScreenContent()
            }
            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                launchIntent()
                interstitialVideoReady = false
                super.onAdFailedToShowFullScreenContent(p0)
            }
        }
    }
}
