/*
 * Shows the fixtures of one league at a time, one calendar day per page, using the system time
 * zone. The league arrows cycle through Singleton.allFixtures and wrap at both ends. The day
 * arrows move to the previous or next day. currentLeaguePos picks the league, startEntry and
 * finalEntry hold the indexes of the first and last fixture of the shown day, and noPast and
 * noFuture block the day arrows at either end of the list. The day walks gather neighbouring
 * entries only, so a day comes out whole only when the list is in time order.
 */
package development.ultimapp.footballnewsarsenal

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

class ActivityLeagueFixtures : ActivityBase() {
    private var recycler: RecyclerView? = null
    /**
     * Index into Singleton.allFixtures. It starts at the team's league, or stays 0 when no id
     * matches.
     */
    private var currentLeaguePos = 0
    private var startEntry = 0
    private var finalEntry = 0
    /**
     * True when the shown day starts at index 0; the left day arrow then does nothing.
     */
    private var noPast = false
    /**
     * True when the shown day ends at the last index; the right day arrow then does nothing.
     */
    private var noFuture = false

    private var adContainer1: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_league_fixtures)
        adContainer1 = findViewById(R.id.leagueFixturesAdViewContainerV5)

        recycler = findViewById(R.id.leagueFixturesRecyclerV5)
        recycler?.layoutManager =
            GridLayoutManager(this, resources.getInteger(R.integer.newsColumnsV5))

        // The loop does not stop at a match, so the last league with a matching id wins.
        for (league in Singleton.allFixtures) {
            if (league.id == Singleton.teamLeague.id) {
                currentLeaguePos = Singleton.allFixtures.indexOf(league)
            }
        }

        setTitleBlock()
        setListeners()
        prepareRecycler()
    }

    override fun onResume() {
        isInBackground = false
        // Refreshes the list on every resume.
        updateFixtures()

        // Uses the same two ad checks that open shouldIShowInterstitial.
        if (AppEx.preferences!!.getBoolean("showAdsV5", true) && !resources.getBoolean(R.bool.showAdsTest)) {
            showAds()
        } else {
            adContainer1?.visibility = View.GONE
        }

        super.onResume()
    }

    override fun onPause() {
        isInBackground = true

        // The banner view is shared through AppEx. A view can have only one parent, so it must
        // leave this container before another screen can add it.
        adContainer1?.removeAllViews()
        super.onPause()
    }

    private fun showAds() {
        adContainer1?.addView(AppEx.bannerView1)
        // addView gives the banner FrameLayout params when it has none, and FrameLayout params are
        // MarginLayoutParams, so this cast holds after the add.
        val params = AppEx.bannerView1?.layoutParams as ViewGroup.MarginLayoutParams
        // A 30 dp bottom margin in pixels; at density 2.0 this is 60 px.
        params.setMargins(0, 0, 0, (30 * resources.displayMetrics.density).toInt())
        AppEx.bannerView1?.layoutParams = params
    }

    private fun setListeners() {
        findViewById<View>(R.id.leagueFixturesLeftArrowV5).setOnClickListener {
            currentLeaguePos--
            if (currentLeaguePos < 0) currentLeaguePos = Singleton.allFixtures.size - 1

            // Changing league resets the page to the day of its latest started fixture.
            setTitleBlock()
            prepareRecycler()
        }

        findViewById<View>(R.id.leagueFixturesRightArrowV5).setOnClickListener {
            currentLeaguePos++
            if (currentLeaguePos >= Singleton.allFixtures.size) currentLeaguePos = 0

            setTitleBlock()
            prepareRecycler()
        }

        findViewById<View>(R.id.leagueFixturesNavigationArrowLeftV5).setOnClickListener {
            if (!noPast) {
                // Steps to the fixture just before the day's first one, and collectRecyclerData
                // then gathers that whole day. For example, if the day covers indexes 5 to 7 and
                // indexes 3 and 4 share a day, the page shows 3 to 4, with startEntry 3 and
                // finalEntry 4.
                startEntry--
                collectRecyclerData()
            }
        }

        findViewById<View>(R.id.leagueFixturesNavigationArrowRightV5).setOnClickListener {
            if (!noFuture) {
                // Jumps just past the current day's last fixture.
                startEntry = finalEntry + 1
                collectRecyclerDataUp()
            }
        }
    }

    private fun setTitleBlock() {
        val logo = findViewById<ImageView>(R.id.leagueFixturesBadgeV5)
        val title = findViewById<TextView>(R.id.leagueFixturesLeagueTitleV5)

        val imageFile = File(
            AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            "league" + Singleton.allFixtures[currentLeaguePos].id + ".png"
        )
        MethodsAdapter.setImageViewFromFile(logo, imageFile)
        title.text = Singleton.allFixtures[currentLeaguePos].name
    }

    // Starts at the most recent fixture that has already begun
    private fun prepareRecycler() {
        // If no fixture has started yet, both indexes stay 0 and the first day is shown.
        startEntry = 0
        finalEntry = 0

        val fixtures = Singleton.allFixtures[currentLeaguePos].fixtures
        for (x in fixtures.size - 1 downTo 0) {
            val fixture = fixtures[x]
            // Timestamps are in seconds, so they are scaled to milliseconds before comparing with
            // the clock.
            if (fixture.timestamp * 1000 < System.currentTimeMillis()) {
                startEntry = x
                finalEntry = x
                break
            }
        }

        collectRecyclerData()
    }

    // Collects the fixtures on the same day as startEntry, walking backwards
    private fun collectRecyclerData() {
        val data = ArrayList<ClassFixture>()
        val fixtures = Singleton.allFixtures[currentLeaguePos].fixtures
        val matchDate =
            Instant.ofEpochSecond(fixtures[startEntry].timestamp).atZone(ZoneId.systemDefault())
                .toLocalDate()

        // At index 0 the day is gathered forwards, each fixture put first so that the list is
        // newest first as below, and finalEntry ends on its last fixture.
        if (startEntry == 0) {
            for (fixture in fixtures) {
                if (matchDate == Instant.ofEpochSecond(fixture.timestamp).atZone(ZoneId.systemDefault()).toLocalDate())
                    data.add(0, fixture).also { finalEntry = fixtures.indexOf(fixture) }
                else break
            }
        } else {
            var fixture: ClassFixture
            // The walk goes backwards, so finalEntry stays at the starting index while startEntry
            // moves down to the day's earliest fixture.
            finalEntry = startEntry
            var x = startEntry
            // Stops below index 0 or at the first fixture from another day.
            while (-1 < x) {
                fixture = fixtures[x]
                if (matchDate == Instant.ofEpochSecond(fixtures[x].timestamp)
                        .atZone(ZoneId.systemDefault()).toLocalDate()
                ) data.add(fixture)
                else {
                    break
                }
                startEntry = x
                x--
            }
        }

        noPast = startEntry == 0
        noFuture = finalEntry == fixtures.size - 1

        // data is newest first in both branches, so reversing it gives the adapter the day in time
        // order.
        val reverseList = ArrayList<ClassFixture>()
        reverseList.addAll(data.reversed())

        recycler?.adapter = AdapterTeamFixtures(reverseList, false)
    }

    // Collects the fixtures on the same day as startEntry, walking forwards
    private fun collectRecyclerDataUp() {
        val data = ArrayList<ClassFixture>()
        val fixtures = Singleton.allFixtures[currentLeaguePos].fixtures
        val matchDate =
            Instant.ofEpochSecond(fixtures[startEntry].timestamp).atZone(ZoneId.systemDefault())
                .toLocalDate()
        // Walks forward from startEntry. For example, if indexes 8 and 9 share a day and 10 does
        // not, finalEntry ends at 9.
        for (x in startEntry until fixtures.size) {
            val fixture = fixtures[x]
            if (matchDate == Instant.ofEpochSecond(fixture.timestamp)
                    .atZone(ZoneId.systemDefault()).toLocalDate()
            ) data.add(fixture)
            else {
                break
            }
            finalEntry = fixtures.indexOf(fixture)
        }

        noPast = startEntry == 0
        noFuture = finalEntry == fixtures.size - 1

        // The forward walk already collects in time order, so no reversal is needed.
        recycler?.adapter = AdapterTeamFixtures(data, false)
    }

    /**
     * Refreshes only while in the foreground, re-reading the day from startEntry. If building the
     * list throws, team, league and fixture data are collected again in the background and the
     * refresh is retried. If it fails again, another collection round is queued.
     */
    override fun updateFixtures() {
        if (!isInBackground) {
            try {
                collectRecyclerDataUp()
            } catch (ignored: Exception) {
                // The executor has a single thread, so the three collections run in order and
                // rounds never overlap.
                executor.execute {
                    Singleton.collectTeamInfo()
                    Singleton.collectTeamLeagueInfo()
                    Singleton.collectAllFixtures()
                    // Posted to the main looper because the adapter must be set on the UI thread.
                    handler.post { updateFixtures() }
                }
            }
        }

        super.updateFixtures()
    }
}
