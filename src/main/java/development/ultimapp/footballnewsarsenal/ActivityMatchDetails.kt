/*
 * Shows one football fixture: a header with league background, teams, score, kick-off time or
 * match status and penalties, above a tab pager with a banner ad. Singleton.fixtureToShow fills
 * the header, and the other Singleton lists decide which tab icons exist. onCreate binds the
 * views, draws the header and builds the pager. onResume refreshes the fixture through
 * updateFixtures and places or hides the ad, and onPause detaches the ad. setTitle parses JSON
 * strings stored on the fixture, so a missing key throws and its callers swallow the error.
 */
package development.ultimapp.footballnewsarsenal

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Every view field stays null until setViews runs; later code reaches them through safe calls,
 * except the tab layout and pager, which are forced with !!.
 */
class ActivityMatchDetails: ActivityBase() {

    private var backgroundImage: ImageView? = null
    private var dateView: TextView? = null
    private var kickOffView: TextView? = null
    private var homeBadgeView: ImageView? = null
    private var homeNameView: TextView? = null
    private var homeScoreView: TextView? = null
    private var awayBadgeView: ImageView? = null
    private var awayNameView: TextView? = null
    private var awayScoreView: TextView? = null
    private var timeView: TextView? = null
    private var extraDetailsView: TextView? = null
    private var competitionView: TextView? = null
    private var kickOffBlock: ConstraintLayout? = null
    private var scoresBlock: ConstraintLayout? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private var adContainer1: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_match_details)
        // setViews must run first because the other steps use its fields; an exception there skips
        // the later steps. A title that fails to build still leaves the pages to be set, as in
        // updateFixtures.
        try {
            setViews()
            try {
                setTitle()
            }
            catch (e: Exception) {}
            setPager()
        }
        catch (e: Exception) {}
    }

    override fun onResume() {

        // Cleared here and set in onPause so that updateFixtures only redraws while the activity
        // is in front.
        isInBackground = false
        updateFixtures()
        // The preference defaults to true when unset; ads are hidden if it is false or if the
        // showAdsTest resource flag is true.
        val showAdsV5 = AppEx.preferences?.getBoolean("showAdsV5", true)
        if (!showAdsV5!! || resources.getBoolean(R.bool.showAdsTest)) adContainer1?.visibility = View.GONE
        else showAds()
        super.onResume()
    }

    override fun onPause() {

        isInBackground = true
        // The banner is shared through AppEx, and an Android view can have only one parent, so it
        // is detached before another screen adds it.
        adContainer1?.removeAllViews()
        super.onPause()
    }

    private fun showAds() {

        adContainer1?.addView(AppEx.bannerView1)
        // Once added to the FrameLayout the banner carries FrameLayout parameters, which extend
        // MarginLayoutParams, so the cast holds.
        val params = AppEx.bannerView1?.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, 0 * resources.displayMetrics.density.toInt())
        AppEx.bannerView1?.layoutParams = params
    }

    private fun setViews() {

        backgroundImage = findViewById(R.id.matchStatsTitleBackgroundImageV5)
        dateView = findViewById(R.id.matchStatsTitleDateV5)
        kickOffView = findViewById(R.id.matchStatsKickOffTimeV5)
        homeBadgeView = findViewById(R.id.matchStatsHomeBadgeV5)
        homeNameView = findViewById(R.id.matchStatsHomeNameV5)
        homeScoreView = findViewById(R.id.matchStatsHomeScoreTextV5)
        awayBadgeView = findViewById(R.id.matchStatsAwayBadgeV5)
        awayNameView = findViewById(R.id.matchStatsAwayNameV5)
        awayScoreView = findViewById(R.id.matchStatsAwayScoreTextV5)
        timeView = findViewById(R.id.matchStatsTimeV5)
        extraDetailsView = findViewById(R.id.matchStatsExtraDetailsV5)
        competitionView = findViewById(R.id.matchStatsCompetitionV5)
        kickOffBlock = findViewById(R.id.matchStatsKickOffBlockV5)
        scoresBlock = findViewById(R.id.matchStatsScoreBlockV5)
        tabLayout = findViewById(R.id.matchStatsTabLayoutV5)
        viewPager = findViewById(R.id.matchStatsViewPagerV5)
        adContainer1 = findViewById(R.id.matchStatsAdViewContainerV5)
    }

    @SuppressLint("SetTextI18n")
    private fun setTitle() {

        // Each fixture field holds JSON text, and teams nests home and away as further JSON text;
        // any absent key makes getString throw and ends the method.
        val league = JSONObject(Singleton.fixtureToShow.league)
        val teams = JSONObject(Singleton.fixtureToShow.teams)
        val homeTeam = JSONObject(teams.getString("home"))
        val awayTeam = JSONObject(teams.getString("away"))
        val goals = JSONObject(Singleton.fixtureToShow.goals)
        val score = JSONObject(Singleton.fixtureToShow.score)
        val fixture = JSONObject(Singleton.fixtureToShow.fixture)
        // Images are looked up as files named by id in the app's external Downloads folder, e.g.
        // league id 39 gives "league39.png".
        val leagueImageFile = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "league${Singleton.fixtureToShow.leagueId}.png")
        MethodsAdapter.setImageViewFromFile(backgroundImage, leagueImageFile)

        // The stored timestamp is in seconds and Date needs milliseconds, e.g. 1,000 becomes
        // 1,000,000.
        val timestamp = (Singleton.fixtureToShow.timestamp * 1000)
        val fixtureDate = Date(timestamp)
        // A fixture that has already started shows day, month and time in one line; an upcoming
        // one splits the date and the kick-off time into two views.
        if (timestamp < System.currentTimeMillis()) {
            val dayMonthOutputFormat = SimpleDateFormat("dd MMM HH:mm", Locale.getDefault())
            dateView?.text = dayMonthOutputFormat.format(fixtureDate)
        }
        else {
            val dayMonthOutputFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
            val hourMinuteOutputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            dateView?.text = dayMonthOutputFormat.format(fixtureDate)
            kickOffView?.text = hourMinuteOutputFormat.format(fixtureDate)
        }
        val homeTeamImageFile = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team${Singleton.fixtureToShow.homeId}.png")
        // The team name is shown only when the badge call returns false.
        if (!MethodsAdapter.setImageViewFromFile(homeBadgeView, homeTeamImageFile)) {
            homeNameView?.text = MethodsJSON.convertEntities(homeTeam.getString("name"))
            homeNameView?.visibility = View.VISIBLE
        }
        else homeNameView?.visibility = View.GONE
        homeScoreView?.text = goals.getString("home")
        val awayTeamImageFile = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team${Singleton.fixtureToShow.awayId}.png")
        if (!MethodsAdapter.setImageViewFromFile(awayBadgeView, awayTeamImageFile)) {
            awayNameView?.text = MethodsJSON.convertEntities(awayTeam.getString("name"))
            awayNameView?.visibility = View.VISIBLE
        }
        else awayNameView?.visibility = View.GONE
        awayScoreView?.text = goals.getString("away")
        val status = JSONObject(fixture.getString("status"))
        val shortStatus = status.getString("short")
        // Only the in-play codes 1H, 2H and ET show the elapsed minutes; every other status shows
        // its short code.
        when (shortStatus) {
            "1H", "2H", "ET" -> {
                timeView?.text = status.getString("elapsed")
                // The parsed number is discarded and only picks the color: "67" gets the active
                // color, while a non-number falls back to the contrast color.
                try {
                    status.getString("elapsed").toInt()
                    timeView?.setTextColor(AppEx.instance!!.resources.getColor(R.color.activeColorV5, null))
                } catch (e: Exception) {
                    timeView?.setTextColor(AppEx.instance!!.resources.getColor(R.color.contrastTextColorV5, null))
                }
            }
            else -> {
                timeView?.text = shortStatus
                timeView?.setTextColor(AppEx.instance!!.resources.getColor(R.color.contrastTextColorV5, null))
            }
        }
        val penalty = JSONObject(score.getString("penalty"))
        // The penalty line is hidden only when both values are at least three characters long;
        // scores such as "4" and "3" are one character each and show as "4 - 3" above "Pens".
        if (penalty.getString("home").length >= 3 && penalty.getString("away").length >= 3) extraDetailsView?.visibility = View.GONE
        else {
            val penaltyText = "${penalty.getString("home")} - ${penalty.getString("away")}\nPens"
            extraDetailsView?.text = penaltyText
            extraDetailsView?.visibility = View.VISIBLE
        }
        competitionView?.text = league.getString("name")
        // The same past-or-future test switches between the score block and the kick-off block.
        if (timestamp < System.currentTimeMillis()) {
            kickOffBlock?.visibility = View.GONE
            scoresBlock?.visibility = View.VISIBLE
        }
        else {
            kickOffBlock?.visibility = View.VISIBLE
            scoresBlock?.visibility = View.GONE
        }
    }

    private fun setPager() {

        // images holds one icon per tab in the order of the checks below; itemsCount only tells
        // whether any tab exists.
        var itemsCount = 0
        val images = ArrayList<Int>()

        if (Singleton.eventsToShow?.isNotEmpty() == true) {
            images.add(R.drawable.ic_events)
            itemsCount++
        }
        if (Singleton.homeLineUpStartingXI?.isNotEmpty() == true && Singleton.awayLineUpStartingXI?.isNotEmpty() == true) {
            images.add(R.drawable.ic_line_ups)
            itemsCount++
        }
        // The stats tab is added at most once, on the first stat whose home or away value is not
        // the text "null".
        Singleton.matchStatsToShow?.let { stats ->
            if (stats.isNotEmpty()) for (stat in stats) {
                if (!(stat.homeValue == "null" && stat.awayValue == "null")) {
                    images.add(R.drawable.ic_stats)
                    itemsCount++
                    break
                }
            }
        }
        if (Singleton.homePlayerStats?.isNotEmpty() == true && Singleton.awayPlayerStats?.isNotEmpty() == true) {
            images.add(R.drawable.ic_player_stats)
            itemsCount++
        }
        if (Singleton.h2hToShow?.isNotEmpty() == true) {
            images.add(R.drawable.ic_h2h)
            itemsCount++
        }
        // Unlike lineups and player stats, which need both teams, injuries need only one side.
        if (Singleton.homeInjuries?.isNotEmpty() == true || Singleton.awayInjuries?.isNotEmpty() == true) {
            images.add(R.drawable.ic_injury2)
            itemsCount++
        }
        if (itemsCount == 0) adContainer1?.visibility = View.GONE
        val adapter = AdapterMatchDetails(this)
        viewPager?.adapter = adapter
        // Each tab reads images[position], so the adapter's pages must follow the same order and
        // count as these checks.
        TabLayoutMediator(tabLayout!!, viewPager!!, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.setIcon(images[position])
        }).attach()
    }

    override fun updateFixtures() {

        if (!isInBackground) {

            // Reloads the fixture by id from the database before redrawing; each fragment that is
            // not hidden is cast to FragmentBase, so every hosted fragment must be that type.
            Singleton.setFixtureToView(AppEx.database?.getFixturesById(Singleton.fixtureToShow.id)!!)
            for (fragment in supportFragmentManager.fragments) if (!fragment.isHidden) (fragment as FragmentBase).update()
            try {
                setTitle()
            }
            catch (e: Exception) {}
        }
        super.updateFixtures()
    }
}
