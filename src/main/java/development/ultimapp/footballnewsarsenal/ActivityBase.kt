/*
 * Base class for the app's screens. It gives each screen a single background thread and a
 * main-thread handler, so work can run off the UI thread and post results back. It decides whether
 * an interstitial ad may be shown, using preference flags, a resource flag and a minimum time gap.
 * On resume it binds the data-collection service if it is not bound, registers itself in
 * AppEx.activity and starts an interstitial load when none is ready. Any restore of saved state
 * sends the user back to the welcome screen in a fresh task.
 */
package development.ultimapp.footballnewsarsenal

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

open class ActivityBase:AppCompatActivity() {


    /**
     * One background thread per activity, so tasks submitted here run one at a time in submission
     * order. It is shut down when the activity is destroyed.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Handler on the main looper, used to post results from executor tasks back to the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Subclasses set this in onResume and onPause. ActivityLeagueFixtures checks it to skip
     * refreshes while paused.
     */
    var isInBackground = false

    private var ignoreInterstitial = false
    /**
     * Returns true only when the interstitial is shown here. The checks run in order: the
     * showAdsV5 preference (default true), the showAdsTest resource, ignoreInterstitial, the time
     * gap, then readiness.
     */
    fun shouldIShowInterstitial(): Boolean {
        if (!AppEx.preferences!!.getBoolean(
                "showAdsV5",
                true
            )
        ) return false
        if (resources.getBoolean(R.bool.showAdsTest)) return false
        if (ignoreInterstitial) return false

        val now = System.currentTimeMillis()
        val lastCheck = AppEx.preferences!!.getLong("lastInterstitialCheck", 0)
        // The gap defaults to 60000 ms. With the default lastCheck of 0 any current time passes,
        // but a lastCheck 30000 ms ago gives a difference below 60000, so this returns false.
        if (now - lastCheck < AppEx.preferences!!.getLong("interstitialGapV5", 60 * 1000)) return false

        if (AppEx.interstitialImageReady) {
            AppEx.interstitialImage?.show(this)
            return true
        }
        return false
    }

    /**
     * These hooks do nothing here, and subclasses override the ones they support.
     */
    open fun updateNews() {}
    open fun loadHome() {}
    open fun updateFixtures() {}
    open fun updateStandings() {}
    open fun updateLoadingText(text: String) {}

    open fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    open fun switchActivity(intent: Intent, options: Bundle?) {
        startActivity(intent, options)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // A restored activity restarts the app from the welcome screen
        if (savedInstanceState != null) {
            val intent = Intent(this, ActivityWelcomeScreen::class.java);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            finish();
        }
        // super.onCreate still runs after finish(), because Android requires it in every onCreate.
        super.onCreate(savedInstanceState)

        // Keeps AppEx.activity pointing at the screen currently being created or resumed.
        AppEx.activity = this
    }

    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?, persistentState: PersistableBundle?
    ) {
        // Same redirect as in onCreate, so restored screens never show stale state.
        val intent = Intent(this, ActivityWelcomeScreen::class.java);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        finish();
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        val intent = Intent(this, ActivityWelcomeScreen::class.java);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        finish();
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        // BIND_AUTO_CREATE starts the service if it is not running. The intent is built on the
        // application instance rather than this activity.
        if (!AppEx.isBound)
            bindService(
                Intent(AppEx.instance, ServiceDataCollection::class.java),
                AppEx.connection,
                BIND_AUTO_CREATE
            )
        AppEx.activity = this

        // Preloads the next interstitial, so shouldIShowInterstitial can find it ready later.
        if (!AppEx.interstitialImageReady) Singleton.loadImageInterstitial()

        super.onResume()
    }

    override fun onDestroy() {
        // shutdown lets queued tasks finish but rejects new ones. An execute call after destroy
        // throws RejectedExecutionException.
        executor.shutdown()
        super.onDestroy()
    }
}
