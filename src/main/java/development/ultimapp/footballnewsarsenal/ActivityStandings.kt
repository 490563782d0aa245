package development.ultimapp.footballnewsarsenal

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.json.JSONObject

/**
 * Shows the full table of one league at a time, starting at the team's league, with arrows
 * stepping through the leagues that have a table.
 */
class ActivityStandings : ActivityBase() {
    private var recycler: RecyclerView? = null
    private var adContainer1: FrameLayout? = null
    private var leagues = listOf<ClassLeague>()
    private var currentLeaguePos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_standings)
        adContainer1 = findViewById(R.id.standingAdViewContainerV5)

        recycler = findViewById(R.id.standingsRecyclerV5)
        recycler?.layoutManager = LinearLayoutManager(this)

        findViewById<View>(R.id.standingsLeftArrowV5).setOnClickListener { stepLeague(-1) }
        findViewById<View>(R.id.standingsRightArrowV5).setOnClickListener { stepLeague(1) }
    }

    override fun onResume() {
        isInBackground = false
        updateStandings()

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
        val params = AppEx.bannerView1?.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, (30 * resources.displayMetrics.density).toInt())
        AppEx.bannerView1?.layoutParams = params
    }

    private fun stepLeague(step: Int) {
        if (leagues.isEmpty()) return
        currentLeaguePos = (currentLeaguePos + step + leagues.size) % leagues.size
        setLeague()
    }

    private fun setLeague() {
        if (leagues.isEmpty()) return
        val league = leagues[currentLeaguePos]

        MethodsAdapter.setImageViewFromFile(
            findViewById<ImageView>(R.id.standingsBadgeV5),
            File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "league${league.id}.png")
        )
        // The name sits in "league" of the first details element, itself a JSON string.
        findViewById<TextView>(R.id.standingsLeagueTitleV5).text = try {
            val leagueJSON = MethodsJSON.convertStringToNullableJSONArray(league.details)?.get(0).toString()
            JSONObject(JSONObject(leagueJSON).getString("league")).getString("name")
        } catch (e: Exception) {
            ""
        }
        recycler?.adapter = AdapterStandings(league.standingsArray[0].standings, false)
    }

    override fun updateStandings() {
        // Skipped while paused, and onResume calls it again. The league on screen stays.
        if (!isInBackground) {
            val id = if (leagues.isEmpty()) Singleton.teamInfo.leagueId else leagues[currentLeaguePos].id
            // The team's own table is the one Singleton.teamLeague holds.
            leagues = Singleton.leagues.map { if (it.id == Singleton.teamLeague.id) Singleton.teamLeague else it }
                .filter { it.standingsArray.isNotEmpty() }
            currentLeaguePos = leagues.indexOfFirst { it.id == id }.coerceAtLeast(0)
            setLeague()
        }

        super.updateStandings()
    }
}
