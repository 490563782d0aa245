/*
 * Builds a home screen from data kept in Singleton: windows of team and league fixtures, standings
 * rows around the team, team statistics, live fixtures, news and websites. onCreate finds the
 * views and fills each block once, while onResume refreshes news, fixtures, standings and websites
 * and adds the shared banner that onPause removes. Fixture windows are cut around the fixture
 * nearest the current time, and the count fields carry its place from the get* builders to the
 * scroll calls. A block whose data is empty, or whose building throws, is hidden, and the fixture
 * and standings overrides then refetch on the executor and rebuild through the handler.
 */
package development.ultimapp.footballnewsarsenal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.io.File

import jp.wasabeef.glide.transformations.BlurTransformation

import org.json.JSONObject

import kotlin.math.abs
import kotlin.math.absoluteValue

/**
 * Home screen activity; every block reads shared Singleton data, and isInBackground (cleared in
 * onResume, set in onPause) decides whether the update* overrides touch the views or only call the
 * base class.
 */
class ActivityHome : ActivityBase() {
    /**
     * Index of the centre fixture in the list built by getTeamFixtures, which setTeamFixtures uses
     * to scroll; setCurrentFixtures reuses the same field for the index of the live fixture
     * nearest now.
     */
    private var countTeamFixtures = 0
    /**
     * Number of leading league fixtures counted by getLeagueFixtures, used as the index of the
     * centre fixture in Singleton.leagueFixtures.
     */
    private var countLeagueFixtures = 0
    /**
     * Last index of Singleton.leagueFixtures included in the window built by getLeagueFixtures;
     * setLeagueFixtures needs it to turn countLeagueFixtures into a position inside that window.
     */
    private var leagueFixturesUpperPosition = 0
    private var teamFixtureRecycler: RecyclerView? = null
    private var standingsRecycler: RecyclerView? = null
    private var leagueFixturesRecycler: RecyclerView? = null
    private var liveScoreRecycler: RecyclerView? = null
    private var newsRecycler: RecyclerView? = null
    private var websiteRecycler: RecyclerView? = null
    /**
     * Holds the shared AppEx.bannerView1 while the activity is in the foreground.
     */
    private var adContainer1: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag is already true while the base class's onCreate
        // runs.
        AppEx.running = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // setViews assigns the recycler and container fields that the later set* calls use, so it
        // has to run first.
        setViews()
        setTeamFixtures()
        setStandings()
        setLeagueFixtures()
        setStatistics()
        setCurrentFixtures()
        setNews()
    }

    override fun onResume() {
        // Cleared first so the update* overrides below refresh the views rather than only calling
        // the base class.
        isInBackground = false

        updateNews()
        updateFixtures()
        updateStandings()
        // setViews never looks up websiteRecycler; setWebsites assigns it and a fresh adapter on
        // each resume, and this has to happen before the cast below, which would fail on a null
        // adapter.
        setWebsites()

        // Ads show only when the stored showAdsV5 preference (default true) is on and the
        // showAdsTest resource is false; otherwise the container is collapsed.
        if(AppEx.preferences?.getBoolean("showAdsV5", true)!!
            && !this.resources.getBoolean(R.bool.showAdsTest)){
            showAds()
        } else {
            adContainer1?.visibility = View.GONE
        }

        // Reparses the websites file and pushes the result into the adapter just created by
        // setWebsites.
        ParseFile.parseWebsitesFile()
        (websiteRecycler?.adapter as AdapterHomeWebsites).updateData(Singleton.websites)

        super.onResume()
    }

    override fun onPause() {
        // Detaches the shared banner; a view can have only one parent, so leaving it attached here
        // would make the next addView of it throw.
        adContainer1?.removeAllViews()
        // Marks the activity as hidden so update* calls that arrive while paused skip the view
        // work.
        isInBackground = true
        super.onPause()
    }

    private fun showAds() {
        // After addView the banner carries layout params from the container, which the cast below
        // expects to be margin params.
        adContainer1?.addView(AppEx.bannerView1)

        val params = (AppEx.bannerView1?.layoutParams as ViewGroup.MarginLayoutParams)
        // 30 dp converted to pixels; at a density of 2.0 this is a 60 px bottom margin.
        val margin = (resources.displayMetrics.density*30).toInt()
        params.setMargins(0,0,0, margin)

        // Reassigning the params makes the banner lay out again with the new margin.
        AppEx.bannerView1?.layoutParams = params
    }

    // Sets view variables by assigning the corresponding resource ids
    private fun setViews(){
        teamFixtureRecycler = findViewById(R.id.recyclerLastMatchV5)
        standingsRecycler = findViewById(R.id.homeRecyclerStandingsV5)
        leagueFixturesRecycler = findViewById(R.id.recyclerLeagueFixtures)
        liveScoreRecycler = findViewById(R.id.recyclerLiveMatchV5)
        newsRecycler = findViewById(R.id.homeNewsRecyclerV5)
        adContainer1 = findViewById(R.id.homeAdViewContainerV5)
        // Singleton.intent is stored before the interstitial check, so the target is set even when
        // switchActivity is not called here.
        findViewById<TextView>(R.id.otherLeaguesV5).setOnClickListener {
            Singleton.intent = Intent(AppEx.instance, ActivityLeagueFixtures::class.java)
            val activity = AppEx.activity
            if (activity != null && !activity.shouldIShowInterstitial())
                AppEx.activity?.switchActivity(Singleton.intent, null)
        }
    }

    private fun setTeamFixtures(){
        // Any exception from building the window, the adapter or the scroll lands in the catch and
        // hides the block instead of stopping onCreate.
        try {
            // The adapter gets its list from getTeamFixtures, which also sets countTeamFixtures
            // for the scroll further down.
            teamFixtureRecycler?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            teamFixtureRecycler?.adapter = AdapterHomeFixtures(getTeamFixtures(), true)

            // get the block width and subtract the block card view margins.
            // divide by 2 to scroll to the center
            val offset = (AppEx.frameWidth
                    - resources.getDimensionPixelSize(R.dimen.lastMatchWidthV5)
                    - resources.getDimensionPixelSize(R.dimen.lastMatchCardViewMarginV5)*2)/2

            // Position countTeamFixtures in the shortened list is the fixture at index
            // fixturesToClosest of teamFixtures. It is raised to at least 1 and capped at N before
            // scrolling.
            if (countTeamFixtures == 0)
                countTeamFixtures = 1

            (teamFixtureRecycler?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                countTeamFixtures.coerceAtMost(resources.getInteger(R.integer.numberOfAdditionalFixturesHomeV5)), offset
            )

            teamFixtureRecycler?.visibility = View.VISIBLE
        } catch (e: Exception){
            teamFixtureRecycler?.visibility = View.GONE
        }
    }

    private fun setStandings(){
        // The layout manager is set outside the try, so it stays attached even if getStandings
        // throws and the block is hidden.
        standingsRecycler?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        try {
            // getStandings throws when standingsArray is empty, which hides the block here;
            // updateStandings later refetches and calls this method again.
            standingsRecycler?.adapter = AdapterStandings(getStandings(), true)
            standingsRecycler?.visibility = View.VISIBLE
        } catch (e: Exception){
            standingsRecycler?.visibility = View.GONE
        }
    }

    // set the league fixture block
    private fun setLeagueFixtures(){

        val leagueFixtureTitle: TextView = findViewById(R.id.homeLeagueFixtureTitleV5)

        // check if league fixture list is empty
        if (Singleton.leagueFixtures.isEmpty()){
            // With no league fixtures both title and list are hidden, though the title text below
            // is still set.
            leagueFixtureTitle.visibility = View.GONE
            leagueFixturesRecycler?.visibility = View.GONE
        } else {
            leagueFixtureTitle.visibility = View.VISIBLE
            leagueFixturesRecycler?.visibility = View.VISIBLE
        }

        // set the league title
        leagueFixtureTitle.text = MethodsJSON.convertStringToNullableJSONObject(
                MethodsJSON.convertStringToNullableJSONArray(Singleton.teamLeague.details)
                        ?.get(0)
                        .toString()
                )
                ?.getString("league")
                ?.let { MethodsJSON.convertStringToNullableJSONObject(it) }
                ?.getString("name")

        // getLeagueFixtures must run before the scroll below, because it sets both
        // countLeagueFixtures and leagueFixturesUpperPosition.
        try {
            // get the fixtures and set up the recycler view
            val leagueFixtures = getLeagueFixtures()
            leagueFixturesRecycler?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            leagueFixturesRecycler?.adapter = AdapterHomeFixtures(leagueFixtures, false)

            // The scroll position below is size − (upper − count) − 1, which equals count −
            // lowerPosition because the window runs from lowerPosition to upper. With lower 5,
            // upper 14 and count 9 the window holds 10 fixtures and the position is 10 − 5 − 1 =
            // 4, the fixture at index 9. A count of 0 is raised to 1 first.
            if (countLeagueFixtures == 0)
                countLeagueFixtures = 1

            // scroll so that the current fixture is centered
            val offset = (AppEx.frameWidth
                    - resources.getDimensionPixelSize(R.dimen.lastMatchWidthV5)
                    - resources.getDimensionPixelSize(R.dimen.lastMatchCardViewMarginV5)*2)/2
            (leagueFixturesRecycler?.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(
                            (leagueFixtures.size-(leagueFixturesUpperPosition-countLeagueFixtures)-1)
                                    .coerceAtLeast(0), offset
                    )

            leagueFixturesRecycler?.visibility = View.VISIBLE
        }catch (e: Exception){
            leagueFixturesRecycler?.visibility = View.GONE
        }
    }

    /**
     * Builds the stats card from the JSON in Singleton.teamInfo.statistics; each sub-block except
     * the formation line sets anyStatsShown when it has data, and the card is hidden if none does.
     */
    private fun setStatistics(){
        // return if the team info stats are empty
        if (Singleton.teamInfo.statistics.isEmpty()){
            findViewById<CardView>(R.id.homeStatsCardViewV5).visibility = View.GONE
            return
        }
        // A missing key or malformed JSON outside the inner try blocks ends in the outer catch,
        // which hides the whole card; an empty form string or the literal text null counts as no
        // form.
        try {
            // if the team stats are not empty
            // the stats is a json string, so convert to JSONObject
            val stats = JSONObject(Singleton.teamInfo.statistics)
            // get the form (WWLDL etc)
            val form = stats.getString("form")
            // get the biggest win/loss
            val biggest = JSONObject(stats.getString("biggest"))
            // get the lineups stats
            val lineups = MethodsJSON.convertStringToNullableJSONArray(stats.getString("lineups"))
            // get the fixtures stats (played/wins/draws...)
            val fixtures = JSONObject(stats.getString("fixtures"))
            // get the league the team is in
            val leagueDetails = JSONObject(
                JSONObject(
                    MethodsJSON.convertStringToNullableJSONArray(Singleton.teamLeague.details)
                        ?.get(0)
                        .toString()
                ).getString("league")
                    // league info is also in a json string
            )

            // set the title as the league name + Stats
            findViewById<TextView>(R.id.homeStatsTitleV5).text = "${leagueDetails.getString("name")} Stats"

            // if the form is empty, no form is shown
            var anyStatsShown = if(form.isNullOrEmpty() || form=="null"){
                    false
                } else {
                    // reverse the order of the form string
                    val formReverse = form.reversed()
                    // the form should always have a maximum of 5 chars, ie WWDLL
                    for ((i, f) in formReverse.withIndex()){
                        // Only the first five characters of the reversed string are used, so the
                        // views receive the last five characters of form: with form WWDLLW, Form1
                        // to Form5 read W, D, L, L, W.
                        if (i==5)
                            break
                        // if 'W' -> won color
                        // if 'L' -> lost color
                        // else it's draw color
                        val c = when {
                            // Any character other than W or L, such as D, gets the draw colour.
                            f.toString() == "W" -> resources.getColor(R.color.wonColorV5, null)
                            f.toString() == "L" -> resources.getColor(R.color.lostColorV5, null)
                            else -> resources.getColor(R.color.drawColorV5, null)
                        }
                        // Index 0 is the last character of form and goes to Form5; index 4 goes to
                        // Form1.
                        when(i){
                            0 ->{
                                findViewById<TextView>(R.id.homeStatsForm5V5).text = f.toString()
                                findViewById<TextView>(R.id.homeStatsForm5V5).setTextColor(c)
                            }
                            1 ->{
                                findViewById<TextView>(R.id.homeStatsForm4V5).text = f.toString()
                                findViewById<TextView>(R.id.homeStatsForm4V5).setTextColor(c)
                            }
                            2 ->{
                                findViewById<TextView>(R.id.homeStatsForm3V5).text = f.toString()
                                findViewById<TextView>(R.id.homeStatsForm3V5).setTextColor(c)
                            }
                            3 ->{
                                findViewById<TextView>(R.id.homeStatsForm2V5).text = f.toString()
                                findViewById<TextView>(R.id.homeStatsForm2V5).setTextColor(c)
                            }
                            4 ->{
                                findViewById<TextView>(R.id.homeStatsForm1V5).text = f.toString()
                                findViewById<TextView>(R.id.homeStatsForm1V5).setTextColor(c)
                            }
                        }
                    }
                    // A shown form alone is enough to keep the card visible.
                    true
                }

            // get all the necessary views for displaying the stats
            val progHomeWins: TextView = findViewById(R.id.homeStatsHomeWonProgressV5)
            val progHomeDraws: TextView = findViewById(R.id.homeStatsHomeDrawProgressV5)
            val progHomeLosts: TextView = findViewById(R.id.homeStatsHomeLostProgressV5)
            val progAwayWins: TextView = findViewById(R.id.homeStatsAwayWonProgressV5)
            val progAwayDraws: TextView = findViewById(R.id.homeStatsAwayDrawProgressV5)
            val progAwayLosts: TextView = findViewById(R.id.homeStatsAwayLostProgressV5)
            val progWinsPercentageHome: TextView = findViewById(R.id.homeStatsWinPercentHomeProgressV5)
            val progWinsPercentageAway: TextView = findViewById(R.id.homeStatsWinPercentAwayProgressV5)
            val progDrawsPercentageHome: TextView = findViewById(R.id.homeStatsDrawPercentHomeProgressV5)
            val progDrawsPercentageAway: TextView = findViewById(R.id.homeStatsDrawPercentAwayProgressV5)
            val progLostsPercentageHome: TextView = findViewById(R.id.homeStatsLostPercentHomeProgressV5)
            val progLostsPercentageAway: TextView = findViewById(R.id.homeStatsLostPercentAwayProgressV5)

            // get the necessary layout params for each of the views above
            // we need them so we can dynamically set the views
            // based on their respective stats
            val paramProgHomeWins = progHomeWins.layoutParams as LinearLayout.LayoutParams
            val paramProgHomeDraws = progHomeDraws.layoutParams as LinearLayout.LayoutParams
            val paramProgHomeLosts = progHomeLosts.layoutParams as LinearLayout.LayoutParams
            val paramProgAwayWins = progAwayWins.layoutParams as LinearLayout.LayoutParams
            val paramProgAwayDraws = progAwayDraws.layoutParams as LinearLayout.LayoutParams
            val paramProgAwayLosts = progAwayLosts.layoutParams as LinearLayout.LayoutParams
            val paramProgWinsPercentageHome = progWinsPercentageHome.layoutParams as LinearLayout.LayoutParams
            val paramProgWinsPercentageAway = progWinsPercentageAway.layoutParams as LinearLayout.LayoutParams
            val paramProgDrawsPercentageHome = progDrawsPercentageHome.layoutParams as LinearLayout.LayoutParams
            val paramProgDrawsPercentageAway = progDrawsPercentageAway.layoutParams as LinearLayout.LayoutParams
            val paramProgLostsPercentageHome = progLostsPercentageHome.layoutParams as LinearLayout.LayoutParams
            val paramProgLostsPercentageAway = progLostsPercentageAway.layoutParams as LinearLayout.LayoutParams

            // here we get all the wins, draws, losts for both home and away matches.
            val wins = JSONObject(fixtures.getString("wins"))
            val draws = JSONObject(fixtures.getString("draws"))
            val loses = JSONObject(fixtures.getString("loses"))

            val homeWins = wins.getInt("home")
            val homeDraws = draws.getInt("home")
            val homeLosts = loses.getInt("home")
            val awayWins = wins.getInt("away")
            val awayDraws = draws.getInt("away")
            val awayLosts = loses.getInt("away")

            // A side with no results at all hides its bar block, which also keeps the division
            // below away from a zero total.
            if (homeWins==0 && homeDraws==0 && homeLosts==0){
                findViewById<ConstraintLayout>(R.id.homeStatHomeBlockV5).visibility = View.GONE
            } else {
                val totalHome = homeWins+homeDraws+homeLosts
                anyStatsShown = true
                // Weights are shares of the side's total: 6 wins, 3 draws and 1 loss give 0.6, 0.3
                // and 0.1.
                paramProgHomeWins.weight = if (homeWins == 0) 0f else (homeWins.toFloat()/totalHome)
                paramProgHomeDraws.weight = if (homeDraws == 0) 0f else (homeDraws.toFloat()/totalHome)
                paramProgHomeLosts.weight = if (homeLosts == 0) 0f else (homeLosts.toFloat()/totalHome)

                // Assigning the params back makes each view lay out again with its new weight.
                progHomeWins.layoutParams = paramProgHomeWins
                progHomeDraws.layoutParams = paramProgHomeDraws
                progHomeLosts.layoutParams = paramProgHomeLosts
            }
            if (awayWins==0 && awayDraws==0 && awayLosts==0){
                findViewById<ConstraintLayout>(R.id.homeStatAwayBlockV5).visibility = View.GONE
            } else {
                val totalAway = awayWins+awayDraws+awayLosts
                anyStatsShown = true
                paramProgAwayWins.weight = if (awayWins==0) 0f else (awayWins.toFloat()/totalAway)
                paramProgAwayDraws.weight = if (awayDraws==0) 0f else (awayDraws.toFloat()/totalAway)
                paramProgAwayLosts.weight = if (awayLosts==0) 0f else (awayLosts.toFloat()/totalAway)

                progAwayWins.layoutParams = paramProgAwayWins
                progAwayDraws.layoutParams = paramProgAwayDraws
                progAwayLosts.layoutParams = paramProgAwayLosts
            }

            // Here the split is home against away for one result type: 6 home wins and 4 away wins
            // give 0.6 and 0.4; the draw and loss blocks below follow the same rule.
            if (homeWins==0 && awayWins==0){
                findViewById<ConstraintLayout>(R.id.homeStatWinPercentBlockV5).visibility = View.GONE
            } else {
                anyStatsShown = true
                paramProgWinsPercentageHome.weight = if (homeWins==0) 0f else (homeWins.toFloat()/(homeWins+awayWins))
                paramProgWinsPercentageAway.weight = if (awayWins==0) 0f else (awayWins.toFloat()/(homeWins+awayWins))

                progWinsPercentageHome.layoutParams = paramProgWinsPercentageHome
                progWinsPercentageAway.layoutParams = paramProgWinsPercentageAway
            }
            if (homeDraws==0 && awayDraws==0){
                findViewById<ConstraintLayout>(R.id.homeStatDrawPercentBlockV5).visibility = View.GONE
            } else {
                anyStatsShown = true
                paramProgDrawsPercentageHome.weight = if (homeDraws==0) 0f else (homeDraws.toFloat()/(homeDraws+awayDraws))
                paramProgDrawsPercentageAway.weight = if (awayDraws==0) 0f else (awayDraws.toFloat()/(homeDraws+awayDraws))

                progDrawsPercentageHome.layoutParams = paramProgDrawsPercentageHome
                progDrawsPercentageAway.layoutParams = paramProgDrawsPercentageAway
            }
            if (homeLosts==0 && awayLosts==0){
                findViewById<ConstraintLayout>(R.id.homeStatLostPercentBlockV5).visibility = View.GONE
            } else {
                anyStatsShown = true
                paramProgLostsPercentageHome.weight = if (homeLosts==0) 0f else (homeLosts.toFloat()/(homeLosts+awayLosts))
                paramProgLostsPercentageAway.weight = if (awayLosts==0) 0f else (awayLosts.toFloat()/(homeLosts+awayLosts))

                progLostsPercentageHome.layoutParams = paramProgLostsPercentageHome
                progLostsPercentageAway.layoutParams = paramProgLostsPercentageAway
            }

            // set the main formation of the team
            var formation = ""
            // Keeps the formation with the highest played count; on a tie the earlier entry stays
            // because the comparison is strict, and a count of 0 or less never replaces the empty
            // default.
            var formPlayed = 0
            for(i in 0 until lineups!!.length()){
                val lineup = JSONObject(lineups[i].toString())
                if(lineup.getInt("played")>formPlayed){
                    formPlayed = lineup.getInt("played")
                    formation = lineup.getString("formation")
                }
            }
            // With no formation found the view keeps its existing text, and this line never
            // changes anyStatsShown.
            if(formation.isNotEmpty())
                findViewById<TextView>(R.id.homeStatsFormationV5).text = "Main Formation: $formation"


            // Biggest-win parsing has its own try, so a missing wins entry only hides this line,
            // not the card.
            try {
                // set the biggest win
                val homeGoalsWin = JSONObject(biggest.getString("wins")).getString("home")
                val awayGoalsWin = JSONObject(biggest.getString("wins")).getString("away")
                var homeDiffWin: Int
                var awayDiffWin: Int
                var hW: Int
                var hL: Int
                var aW: Int
                var aL: Int
                try {
                    // A score that does not give two integers when split on '-' falls back to
                    // zeros and a margin of 0.
                    val goals = homeGoalsWin.split("-").map { it.toInt() }
                    hW = goals[0]
                    hL = goals[1]

                    homeDiffWin = (hW-hL).absoluteValue
                } catch (e: Exception){
                    hW = 0
                    hL = 0
                    homeDiffWin = 0
                }
                try {
                    val goals = awayGoalsWin.split("-").map { it.toInt() }
                    aW = goals[0]
                    aL = goals[1]

                    awayDiffWin = (aW-aL).absoluteValue
                } catch (e: Exception){
                    aW = 0
                    aL = 0
                    awayDiffWin = 0
                }
                // When both scores are 0-0 or fail to parse, the line is hidden.
                if (hW == 0 && hL==0 && aW==0 && aL==0){
                    findViewById<TextView>(R.id.homeStatsBiggestWinV5).visibility = View.GONE
                } else {
                    anyStatsShown = true
                    // The larger margin wins; on an equal margin the away score is chosen only if
                    // its higher number beats the home score's, so home 4-0 against away 1-5 shows
                    // 1-5, while home 3-1 against away 2-0 shows 3-1.
                    findViewById<TextView>(R.id.homeStatsBiggestWinV5).text =
                        if (homeDiffWin < awayDiffWin)
                            "Biggest Win: $awayGoalsWin"
                        else {
                            if (homeDiffWin == awayDiffWin && maxOf(aW, aL) > maxOf(hW, hL))
                                "Biggest Win: $awayGoalsWin"
                            else
                                "Biggest Win: $homeGoalsWin"
                        }
                }
            }catch (e:Exception){
                findViewById<TextView>(R.id.homeStatsBiggestWinV5).visibility = View.GONE
            }

            // Same parsing and selection as the biggest win, applied to the loses entry and
            // labelled as the heaviest defeat.
            try {
                // get the biggest loss
                val homeGoalsLoss = JSONObject(biggest.getString("loses")).getString("home")
                val awayGoalsLoss = JSONObject(biggest.getString("loses")).getString("away")
                var homeDiffLoss: Int
                var awayDiffLoss: Int
                var homeL: Int
                var homeW: Int
                var awayL: Int
                var awayW: Int
                try {
                    val goals = homeGoalsLoss.split("-").map { it.toInt() }
                    homeL = goals[0]
                    homeW = goals[1]

                    homeDiffLoss = (homeL-homeW).absoluteValue
                } catch (e: Exception){
                    homeL = 0
                    homeW = 0
                    homeDiffLoss = 0
                }
                try{
                    val goals = awayGoalsLoss.split("-").map { it.toInt() }
                    awayL = goals[0]
                    awayW = goals[1]

                    awayDiffLoss = (awayL-awayW).absoluteValue
                } catch (e: Exception){
                    awayL = 0
                    awayW = 0
                    awayDiffLoss = 0
                }

                if (homeW == 0 && homeL==0 && awayW==0 && awayL==0){
                    findViewById<TextView>(R.id.homeStatsBiggestLossV5).visibility = View.GONE
                } else {
                    anyStatsShown = true
                    findViewById<TextView>(R.id.homeStatsBiggestLossV5).text =
                        if (homeDiffLoss < awayDiffLoss)
                            "Heaviest Defeat: $awayGoalsLoss"
                        else {
                            if (homeDiffLoss == awayDiffLoss && maxOf(awayL, awayW) > maxOf(homeL, homeW)) "Heaviest Defeat: $awayGoalsLoss"
                            else "Heaviest Defeat: $homeGoalsLoss"
                        }
                }
            }catch (e:Exception){
                findViewById<TextView>(R.id.homeStatsBiggestLossV5).visibility = View.GONE
            }

            // if all the stats are empty, then we don't show the stats block
            if (!anyStatsShown){
                // No sub-block set the flag, so the whole card is hidden.
                findViewById<CardView>(R.id.homeStatsCardViewV5).visibility = View.GONE
            }
        }catch (e: Exception){
            findViewById<CardView>(R.id.homeStatsCardViewV5).visibility = View.GONE
        }
    }

    // sets the live score fixture
    // if no live score fixture is available, the live score block is hidden
    private fun setCurrentFixtures(){
        // The live block is built only when there are current fixtures; otherwise the adapter
        // stays null and updateFixtures creates it later.
        if (Singleton.currentFixtures.isEmpty()){
            liveScoreRecycler?.visibility = View.GONE
        } else {
            liveScoreRecycler?.visibility = View.VISIBLE
            liveScoreRecycler?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            liveScoreRecycler?.adapter = AdapterHomeFixtures(Singleton.currentFixtures, false)

            // Finds the current fixture nearest now, comparing in seconds. The start value is the
            // current time in milliseconds, far above realistic distances in seconds, so the first
            // fixture is taken. The scan never stops early and stores absolute distances, and the
            // 1.01 factor lets a later fixture within 1% of the best distance take over, so ties
            // go to the later one. The result overwrites countTeamFixtures.
            countTeamFixtures = 0
            var difference = System.currentTimeMillis()
            for ((index, fixture) in Singleton.currentFixtures.withIndex()){
                if(abs(System.currentTimeMillis()/1000-fixture.timestamp)<difference*1.01){
                    difference = abs(System.currentTimeMillis()/1000-fixture.timestamp)
                    countTeamFixtures = index
                }
            }

            // Left offset that centres one card: with a 1080 px frame, 600 px cards and 20 px
            // margins it is (1080 − 600 − 40) / 2 = 220 px. The list then scrolls to the position
            // after the nearest fixture, capped at the list size.
            val offset = (AppEx.frameWidth
                    - resources.getDimensionPixelSize(R.dimen.lastMatchWidthV5)
                    - resources.getDimensionPixelSize(R.dimen.lastMatchCardViewMarginV5)*2)/2
            (liveScoreRecycler?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                (countTeamFixtures+1).coerceAtMost(Singleton.currentFixtures.size),
                offset
            )
        }
    }

    private fun setNews(){
        newsRecycler?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // processNews also fills the top-article card, and the adapter gets only the articles
        // after it.
        newsRecycler?.adapter = AdapterHomeNews(processNews())
    }

    private fun setWebsites(){
        websiteRecycler = findViewById(R.id.homeRecyclerWebsites)
        websiteRecycler?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // A new adapter is created on every call, and onResume calls this each time.
        websiteRecycler?.adapter = AdapterHomeWebsites(Singleton.websites)
    }

    private fun getTeamFixtures(): ArrayList<ClassFixture>{
        // Starting at the current time in milliseconds lets any first fixture with a timestamp
        // between 0 and twice the current time pass. With fixtures at now − 3 days, now − 1 day
        // and now + 2 days the count goes to 1, then 2, then stops, so fixturesToClosest is 2, the
        // index just after the last fixture taken.
        var difference = System.currentTimeMillis()
        var fixturesToClosest = 0

        // count the fixtures up to the one closest to now
        for(f in Singleton.teamFixtures){
            // Relies on teamFixtures being in time order. fixturesToClosest counts fixtures from the
            // start while each is nearer to now than the one before, and the loop stops at the
            // first one that is not. difference is stored signed, so after a fixture in the future
            // the next comparison fails and the loop ends.
            if(abs(System.currentTimeMillis()-f.timestamp*1000)<difference){
                difference = System.currentTimeMillis()-f.timestamp*1000
                fixturesToClosest++
            } else {
                break
            }
        }

        // Reset here and recounted in the window loop below.
        countTeamFixtures = 0

        val fixtures = ArrayList<ClassFixture>()

        // Window of up to N fixtures either side of index fixturesToClosest, clamped to the list.
        // With N = 3, fixturesToClosest = 10 and 20 fixtures, it takes indices 7..13 and
        // countTeamFixtures ends at 3, so the fixture at index fixturesToClosest sits at position 3
        // of the returned list.
        for (i in
            0.coerceAtLeast(fixturesToClosest - resources.getInteger(R.integer.numberOfAdditionalFixturesHomeV5))
            ..(Singleton.teamFixtures.size-1).coerceAtMost(resources.getInteger(R.integer.numberOfAdditionalFixturesHomeV5) + fixturesToClosest))
        {
            // Counts window entries before index fixturesToClosest, which comes to
            // min(fixturesToClosest, N).
            if (i<fixturesToClosest){
                countTeamFixtures++
            }
            fixtures.add(Singleton.teamFixtures[i])
        }
        // An empty teamFixtures gives the range 0..−1 and so an empty list.
        return fixtures
    }

    /**
     * Returns a run of up to 2M + 1 rows of the first standings table around the team, shifted to
     * stay inside the table. With M = 2 and 20 rows, a team at index 0 gets rows 0..4 and one at
     * index 19 gets rows 15..19.
     */
    private fun getStandings(): ArrayList<ClassStanding>{
        // position of the team in the table, or the top if it is not found
        val index = Singleton.teamLeague.standingsArray[0].standings
            .indexOfFirst { it.teamId == Singleton.teamInfo.id }
            .coerceAtLeast(0)

        var firstRow = index - resources.getInteger(R.integer.numberOfStandingsEitherSideToShowHomeV5)
        var lastRow = index + resources.getInteger(R.integer.numberOfStandingsEitherSideToShowHomeV5)

        // When the window runs off the top, its overflow is added to the bottom end.
        if (firstRow < 0){
            lastRow -= firstRow
            firstRow = 0
        }
        // When it runs off the bottom, its overflow is taken from the top end.
        if (lastRow > Singleton.teamLeague.standingsArray[0].standings.size-1){
            firstRow -= lastRow - (Singleton.teamLeague.standingsArray[0].standings.size-1)
            lastRow = Singleton.teamLeague.standingsArray[0].standings.size-1
        }

        // A second clamp handles tables shorter than 2M + 1: with M = 2 and 3 rows, index 1 goes
        // from −1..3 to 0..4, then to −2..2, and finally to 0..2. An empty table ends at 0..−1 and
        // returns no rows.
        if (firstRow < 0)
            firstRow = 0
        if (lastRow > Singleton.teamLeague.standingsArray[0].standings.size-1)
            lastRow = Singleton.teamLeague.standingsArray[0].standings.size-1

        val standings = ArrayList<ClassStanding>()

        for (i in firstRow..lastRow){
            standings.add(Singleton.teamLeague.standingsArray[0].standings[i])
        }
        return standings
    }

    /**
     * Returns the league fixtures around the one nearest now, extended to every fixture within 12
     * hours of the lower and upper bound fixtures, and sets countLeagueFixtures and
     * leagueFixturesUpperPosition. An empty Singleton.leagueFixtures makes the indexing below
     * throw, which both callers catch.
     */
    private fun getLeagueFixtures(): ArrayList<ClassFixture>{
        countLeagueFixtures = 0
        // Same scan as getTeamFixtures but with a 1% tolerance: after a distance of 100,000 ms a
        // fixture at 100,900 ms is still counted. The signed store still ends the scan right after
        // the first fixture in the future.
        var difference = System.currentTimeMillis()

        for(f in Singleton.leagueFixtures){
            if(abs(System.currentTimeMillis()-f.timestamp*1000)<difference*1.01){
                difference = System.currentTimeMillis()-f.timestamp*1000
                countLeagueFixtures++
            } else {
                break
            }
        }

        val leagueFixtures = ArrayList<ClassFixture>()

        // Timestamps here are in seconds, as the ×1000 above shows, so 12*60*60 below is 12 hours.
        // The lower bound fixture sits K places before the count, clamped to 0.
        var timestamp: Long =
            Singleton.leagueFixtures[(countLeagueFixtures-resources.getInteger(R.integer.numberOfAdditionalLeagueFixturesHomeV5)).coerceAtLeast(0)].timestamp

        // extend the range down to the fixtures within 12 hours of the lower bound
        var lowerPositionLeague = 0

        // Walks down from the lower bound; the first fixture more than 12 hours before it sets
        // lowerPositionLeague to the index above it, and if none is found the window starts at 0.
        for (i in (countLeagueFixtures - resources.getInteger(R.integer.numberOfAdditionalLeagueFixturesHomeV5)).coerceAtLeast(0) downTo 0){
            if (Singleton.leagueFixtures[i].timestamp < timestamp-12*60*60){
                lowerPositionLeague = i + 1
                break
            }
        }

        // extend the range up to the fixtures within 12 hours of the upper bound
        timestamp = Singleton.leagueFixtures[(countLeagueFixtures + resources.getInteger(R.integer.numberOfAdditionalLeagueFixturesHomeV5)).coerceAtMost(Singleton.leagueFixtures.size-1)].timestamp
        // Stays at the last index when no fixture lies more than 12 hours after the upper bound
        // fixture at count + K, clamped to the end of the list.
        leagueFixturesUpperPosition = Singleton.leagueFixtures.size-1

        // The scan starts from the lower bound index, and the first fixture more than 12 hours
        // after the upper bound fixture ends the window just before it.
        for (i in (countLeagueFixtures - resources.getInteger(R.integer.numberOfAdditionalLeagueFixturesHomeV5)).coerceAtLeast(0) until Singleton.leagueFixtures.size){
            if (Singleton.leagueFixtures[i].timestamp > timestamp+12*60*60){
                leagueFixturesUpperPosition = i - 1
                break
            }
        }

        // Copies lowerPositionLeague..leagueFixturesUpperPosition inclusive; setLeagueFixtures
        // relies on this range for its scroll position.
        for (i in lowerPositionLeague..leagueFixturesUpperPosition){
            leagueFixtures.add(Singleton.leagueFixtures[i])
        }
        return leagueFixtures
    }

    /**
     * Fills the top-article card from the first item of Singleton.teamNews and returns up to K
     * following items for the horizontal list.
     */
    private fun processNews(): ArrayList<ClassNews>{
        val newsList = Singleton.teamNews

        val topNews = newsList[0]
        // The team image file in the app's external downloads directory goes into the fallback
        // image view, whether or not the article has an image.
        MethodsAdapter.setImageViewFromFile(
            findViewById<ImageView>(R.id.homeTopNewsImageNoImageV5),
            File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team" + Singleton.teamInfo.id + ".png")
        )
        // With an image, Glide loads it fitted into the front view and as a blurred copy (radius
        // 10, sampling 2, all disk caching) into the view behind; without one both views are
        // removed.
        if (topNews.image.isNotEmpty()){
            findViewById<ImageView>(R.id.homeTopNewsImageV5).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.homeTopNewsImageBackV5).visibility = View.VISIBLE
            Glide.with(findViewById<ImageView>(R.id.homeTopNewsImageV5))
                .load(topNews.image)
                .fitCenter()
                .into(findViewById<ImageView>(R.id.homeTopNewsImageV5))
            Glide.with(findViewById<ImageView>(R.id.homeTopNewsImageBackV5))
                .load(topNews.image)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).transform(BlurTransformation(10, 2)))
                .into(findViewById<ImageView>(R.id.homeTopNewsImageBackV5))
        } else {
            findViewById<ImageView>(R.id.homeTopNewsImageV5).visibility = View.GONE
            findViewById<ImageView>(R.id.homeTopNewsImageBackV5).visibility = View.GONE
        }
        findViewById<TextView>(R.id.homeTopNewsTitleV5).text = topNews.title
        findViewById<TextView>(R.id.homeTopNewsSourceV5).text = topNews.source
        findViewById<CardView>(R.id.homeTopArticleCardV5).setOnClickListener {
            // The link is trimmed before parsing so surrounding whitespace does not end up in the
            // URI.
            Singleton.intent = Intent(Intent.ACTION_VIEW, Uri.parse(topNews.link.trim()))
            AppEx.activity?.switchActivity(Singleton.intent, null)
        }

        findViewById<TextView>(R.id.moreNewsV5).setOnClickListener {
            Singleton.intent = Intent(AppEx.instance, ActivityNews::class.java)
            val activity = AppEx.activity
            if (activity != null && !activity.shouldIShowInterstitial())
                AppEx.activity?.switchActivity(Singleton.intent, null)
        }

        val news = ArrayList<ClassNews>()

        // Takes indices 1 up to K, capped by the list: with K = 5 and 10 items that is 1..5, with
        // 3 items it is 1..2.
        for (i in 1 until (resources.getInteger(R.integer.numberOfNewsArticlesOnHomeV5)+1).coerceAtMost(newsList.size))
            news.add(newsList[i])

        return news
    }

    /**
     * While hidden, only the base refresh runs. Otherwise each block reuses its adapter, and if
     * that throws, the block is hidden, its data is refetched on the executor and the block is
     * rebuilt through the handler.
     */
    override fun updateFixtures() {
        if (isInBackground){
            super.updateFixtures()
            return
        }

        // getTeamFixtures also resets countTeamFixtures, but unlike setTeamFixtures this path does
        // not scroll.
        try {
            (teamFixtureRecycler?.adapter as AdapterHomeFixtures).updateData(getTeamFixtures())
            teamFixtureRecycler?.visibility = View.VISIBLE
        } catch (e: Exception){
            teamFixtureRecycler?.visibility = View.GONE
            // Only the team fixtures are refetched, then setTeamFixtures rebuilds the adapter and
            // the scroll.
            executor.execute {
                Singleton.collectTeamFixtures()

                handler.post {
                    setTeamFixtures()
                }
            }
        }

        try {
            (leagueFixturesRecycler?.adapter as AdapterHomeFixtures).updateData(getLeagueFixtures())
            leagueFixturesRecycler?.visibility = View.VISIBLE
        } catch (e: Exception){
            leagueFixturesRecycler?.visibility = View.GONE
            // All four collectors run in this order before setLeagueFixtures rebuilds the block.
            executor.execute {
                Singleton.collectTeamInfo()
                Singleton.collectTeamLeagueInfo()
                Singleton.collectTeamFixtures()
                Singleton.collectLeagueFixtures()

                handler.post {
                    setLeagueFixtures()
                }
            }
        }

        if(Singleton.currentFixtures.isEmpty())
            liveScoreRecycler?.visibility = View.GONE
        else {
            liveScoreRecycler?.visibility = View.VISIBLE
            // setCurrentFixtures leaves the adapter null when the list was empty at creation, so
            // it is made here the first time fixtures appear.
            if (liveScoreRecycler?.adapter == null) {
                liveScoreRecycler?.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                liveScoreRecycler?.adapter = AdapterHomeFixtures(Singleton.currentFixtures, false)
            } else {
                (liveScoreRecycler?.adapter as AdapterHomeFixtures).updateData(Singleton.currentFixtures)
            }
        }

        super.updateFixtures()
    }

    override fun updateStandings() {
        if (isInBackground){
            super.updateStandings()
            return
        }

        // The block is made visible before the update, so a successful refresh shows it again
        // after an earlier failure hid it.
        try {
            standingsRecycler?.visibility = View.VISIBLE

            (standingsRecycler?.adapter as AdapterStandings).updateData(getStandings())
        } catch (e: Exception){
            standingsRecycler?.visibility = View.GONE
            // Refetches team info and standings, then setStandings rebuilds the adapter.
            executor.execute {
                Singleton.collectTeamInfo()
                Singleton.collectTeamStandings()

                handler.post {
                    setStandings()
                }
            }
        }

        super.updateStandings()
    }

    /**
     * Unlike the other overrides there is no isInBackground check, so this runs even while paused;
     * processNews also refills the top-article card and its click handlers.
     */
    override fun updateNews() {
        (newsRecycler?.adapter as AdapterHomeNews).updateData(processNews())

        super.updateNews()
    }
}
