/*
 * Lists Singleton.teamFixtures in a grid whose column count comes from the newsColumnsV5 resource,
 * then refreshes that one adapter whenever updateFixtures runs. onResume clears the inherited
 * isInBackground flag, pushes the current fixtures into the adapter, and then either adds the
 * shared banner or hides its container. onPause sets the flag and detaches the banner. The adapter
 * must be created in onCreate before any updateFixtures call, because updateFixtures casts it to
 * AdapterTeamFixtures.
 */
package development.ultimapp.footballnewsarsenal

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows all of the team's fixtures.
 */
class ActivityTeamFixtures : ActivityBase() {
    private var recycler: RecyclerView? = null
    private var adContainer1: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_team_fixtures)
        adContainer1 = findViewById(R.id.teamFixturesAdViewContainerV5)

        recycler = findViewById(R.id.teamFixturesRecyclerV5)
        recycler?.layoutManager =
            GridLayoutManager(this, resources.getInteger(R.integer.newsColumnsV5))
        // The flag is true here, while FragmentH2h passes false for meetings that need not involve
        // the team.
        recycler?.adapter = AdapterTeamFixtures(Singleton.teamFixtures, true)
    }

    override fun onResume() {
        isInBackground = false
        updateFixtures()

        // Ads show only while showAdsV5 is still true and the showAdsTest resource is false. A
        // purchase seen by AppEx's listener sets showAdsV5 to false.
        if (AppEx.preferences!!.getBoolean("showAdsV5", true) && !resources.getBoolean(R.bool.showAdsTest)) {
            showAds()
        } else {
            adContainer1?.visibility = View.GONE
        }

        super.onResume()
    }

    override fun onPause() {
        isInBackground = true

        // The shared banner may have only one parent, so it is detached before another screen
        // adds it.
        adContainer1?.removeAllViews()
        super.onPause()
    }

    private fun showAds() {
        adContainer1?.addView(AppEx.bannerView1)
        // After addView into a FrameLayout the banner carries FrameLayout params, which are
        // MarginLayoutParams, so this cast holds.
        val params = AppEx.bannerView1?.layoutParams as ViewGroup.MarginLayoutParams
        // The bottom margin is 30 dp converted to pixels. For example, density 2.0 gives 60 px.
        params.setMargins(0, 0, 0, (30 * resources.displayMetrics.density).toInt())
        AppEx.bannerView1?.layoutParams = params
    }

    override fun updateFixtures() {
        // Skipped while paused, and onResume calls it again.
        if (!isInBackground) {
            (recycler?.adapter as AdapterTeamFixtures).updateData(Singleton.teamFixtures)
        }

        super.updateFixtures()
    }
}
