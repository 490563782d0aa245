/*
 * Drives the screens a user reaches from Home, using the sample data from startApp. Each test taps
 * a view, then opens the started screen with follow, or reads the started intent for links. The
 * helpers run the main looper after each scroll, because rows only exist once the RecyclerView has
 * laid them out.
 */
package development.ultimapp.footballnewsarsenal

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ScreensTest : AppTestBase() {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun ActivityBase.list(id: Int) = findViewById<RecyclerView>(id)

    private fun ActivityBase.text(id: Int) = findViewById<TextView>(id).text.toString()

    // Scrolls a list to a position and returns that row's view.
    private fun RecyclerView.row(position: Int): View {
        // findViewHolderForAdapterPosition gives null for rows not laid out, so scrolling and
        // idling must come first. The !! turns a missing row into a failure.
        scrollToPosition(position)
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.text(position: Int, id: Int) = row(position).findViewById<TextView>(id).text.toString()

    @Test
    fun homeShowsTheSampleData() {
        val home = startApp()
        val fixtures = home.list(R.id.recyclerLastMatchV5)
        // 1005 (live) is the nearest; 3 either side of it are 1003..1008, plus two "more" tiles.
        assertEquals(8, fixtures.adapter!!.itemCount)
        // The home table is cut to five rows, and team 42 has to be one of them.
        val standings = home.list(R.id.homeRecyclerStandingsV5).adapter as AdapterStandings
        assertEquals(5, standings.itemCount)
        assertTrue(standings.content.any { it.teamId == 42 })
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.homeStatsCardViewV5).visibility)
        assertEquals("Sample League Stats", home.text(R.id.homeStatsTitleV5))
        assertEquals("Main Formation: 4-3-3", home.text(R.id.homeStatsFormationV5))
        assertEquals("Biggest Win: 4-0", home.text(R.id.homeStatsBiggestWinV5))
        assertEquals("Heaviest Defeat: 2-0", home.text(R.id.homeStatsBiggestLossV5))
        assertEquals("D", home.text(R.id.homeStatsForm5V5))
        // Live scores hold the three current fixtures of league 140, plus two "more" tiles.
        assertEquals(5, home.list(R.id.recyclerLiveMatchV5).adapter!!.itemCount)
        assertEquals("Redhill see off Eastwick 3-1", home.text(R.id.homeTopNewsTitleV5))
        assertEquals("Sample Sports", home.text(R.id.homeTopNewsSourceV5))
        val news = home.list(R.id.homeNewsRecyclerV5)
        // The top article, id 1, is left out of this list, and the adapter shows one item more
        // than its content.
        assertEquals(listOf(2, 3, 4, 5, 6), (news.adapter as AdapterHomeNews).content.map { it.id })
        assertEquals(6, news.adapter!!.itemCount)
        assertEquals("Injury update ahead of Glenrock clash", news.text(1, R.id.homeRecyclerNewsTitleV5))
        val websites = home.list(R.id.homeRecyclerWebsites)
        assertEquals(5, websites.adapter!!.itemCount)
        // The shop entry is the last of the five website rows.
        assertEquals("Remove Ads", websites.text(4, R.id.homeRecyclerWebsiteTitleV5))
    }

    @Test
    fun moreTileOpensTeamFixtures() {
        val home = startApp()
        val tile = home.list(R.id.recyclerLastMatchV5).row(0)
        tile.findViewById<View>(R.id.moreBackgroundImageV5).performClick()
        val screen = follow(home, ActivityTeamFixtures::class.java)
        assertEquals(8, screen.list(R.id.teamFixturesRecyclerV5).adapter!!.itemCount)
    }

    @Test
    fun leagueFixturesStepThroughLeaguesAndDays() {
        val home = startApp()
        home.findViewById<View>(R.id.otherLeaguesV5).performClick()
        val screen = follow(home, ActivityLeagueFixtures::class.java)
        val list = screen.list(R.id.leagueFixturesRecyclerV5)
        // Returns the row count and the first row's time text for the current league and day.
        val time = { list.adapter!!.itemCount to list.text(0, R.id.lastMatchTimeV5) }
        assertEquals("Sample League", screen.text(R.id.leagueFixturesLeagueTitleV5))
        // The latest day that has begun: 1005 and 1104, both live.
        assertEquals(2 to "53", time())
        screen.findViewById<View>(R.id.leagueFixturesNavigationArrowRightV5).performClick()
        // One day forward gives two fixtures that have not started. Two steps back from there give
        // finished ones.
        assertEquals(2 to "NS", time())
        screen.findViewById<View>(R.id.leagueFixturesNavigationArrowLeftV5).performClick()
        screen.findViewById<View>(R.id.leagueFixturesNavigationArrowLeftV5).performClick()
        assertEquals(2 to "FT", time())
        screen.findViewById<View>(R.id.leagueFixturesRightArrowV5).performClick()
        assertEquals("Other League", screen.text(R.id.leagueFixturesLeagueTitleV5))
        screen.findViewById<View>(R.id.leagueFixturesRightArrowV5).performClick()
        assertEquals("Sample Cup", screen.text(R.id.leagueFixturesLeagueTitleV5))
        assertEquals(1 to "PEN", time())
        screen.findViewById<View>(R.id.leagueFixturesRightArrowV5).performClick()
        // A right step followed by a left step must land on the same league again.
        screen.findViewById<View>(R.id.leagueFixturesLeftArrowV5).performClick()
        assertEquals("Sample Cup", screen.text(R.id.leagueFixturesLeagueTitleV5))
    }

    @Test
    fun standingsRowOpensStandingsWithLeagueArrows() {
        val home = startApp()
        home.list(R.id.homeRecyclerStandingsV5).row(0).performClick()
        val screen = follow(home, ActivityStandings::class.java)
        val rows = { screen.text(R.id.standingsLeagueTitleV5) to screen.list(R.id.standingsRecyclerV5).adapter!!.itemCount }
        assertEquals("Sample League" to 8, rows())
        screen.findViewById<View>(R.id.standingsRightArrowV5).performClick()
        // Two right steps go back to Sample League, so the standings arrows cycle through the two
        // leagues with tables.
        assertEquals("Other League" to 6, rows())
        screen.findViewById<View>(R.id.standingsRightArrowV5).performClick()
        assertEquals("Sample League" to 8, rows())
        screen.findViewById<View>(R.id.standingsLeftArrowV5).performClick()
        assertEquals("Other League" to 6, rows())
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun fixtureOpensMatchDetailsWithEveryTab() {
        val home = startApp()
        // 1004 is the second fixture of the window (after 1003).
        home.list(R.id.recyclerLastMatchV5).row(2).performClick()
        val screen = follow(home, ActivityMatchDetails::class.java)
        assertEquals(1004, Singleton.fixtureToShow.id)
        val tabs = screen.findViewById<TabLayout>(R.id.matchStatsTabLayoutV5)
        assertEquals(6, tabs.tabCount)
        // Selects a tab and idles. It needs exactly one resumed fragment, because single throws
        // otherwise.
        val page = { position: Int ->
            tabs.getTabAt(position)!!.select()
            idle()
            screen.supportFragmentManager.fragments.single { it.isResumed }.requireView()
        }
        assertEquals(6, page(0).findViewById<RecyclerView>(R.id.eventRecyclerV5).adapter!!.itemCount)
        // One row per line of the home side's 4-3-3, and 12 players plus the substitutes heading.
        val lineUps = page(1)
        assertEquals(4, lineUps.findViewById<LinearLayout>(R.id.homeLinearLayoutV5).childCount)
        // Names and substitutes shrink to fit but grow no larger than their styles' 16sp and 12sp,
        // 32 and 24 px at xhdpi.
        val keeper = lineUps.findViewById<LinearLayout>(R.id.homeLinearLayoutV5).getChildAt(0) as ViewGroup
        assertEquals(32, TextViewCompat.getAutoSizeMaxTextSize((keeper.getChildAt(0) as ViewGroup).getChildAt(1) as TextView))
        assertEquals(24, TextViewCompat.getAutoSizeMaxTextSize(lineUps.findViewById<LinearLayout>(R.id.homeSubsLayoutV5).getChildAt(0) as TextView))
        assertEquals(6, page(2).findViewById<LinearLayout>(R.id.matchStatsLinearLayoutV5).childCount)
        // Twelve player rows plus the heading.
        assertEquals(13, page(3).findViewById<LinearLayout>(R.id.playerStatsHomePlayerListV5).childCount)
        assertEquals(2, page(4).findViewById<RecyclerView>(R.id.h2hRecyclerV5).adapter!!.itemCount)
        // Two home injuries and one away injury, the same lists checked in RulesTest.
        assertEquals(3, page(5).findViewById<RecyclerView>(R.id.injuriesRecyclerV5).adapter!!.itemCount)
    }

    @Test
    fun moreNewsOpensNewsAndArticleLinks() {
        val home = startApp()
        home.findViewById<View>(R.id.moreNewsV5).performClick()
        val screen = follow(home, ActivityNews::class.java)
        val list = screen.list(R.id.newsRecyclerV5)
        assertEquals(8, list.adapter!!.itemCount)
        list.row(2).performClick()
        idle()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Row 2 holds the third article, so its link ends in 3.
        assertEquals("https://example.com/news/3", intent.dataString)
    }

    @Test
    fun websiteOpensItsLink() {
        val home = startApp()
        home.list(R.id.homeRecyclerWebsites).row(1).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.com/twitter", intent.dataString)
    }

    @Test
    fun restoredScreenRestartsFromWelcome() {
        val home = startApp()
        home.findViewById<View>(R.id.moreNewsV5).performClick()
        idle()
        val controller = Robolectric.buildActivity(ActivityNews::class.java, shadowOf(home).nextStartedActivity).setup()
        // After recreate, the restored News screen must send the user to the welcome screen in a
        // cleared task and finish itself.
        val restored = controller.recreate().get()
        val intent = shadowOf(restored).nextStartedActivity
        assertEquals(ActivityWelcomeScreen::class.java.name, intent.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
        assertTrue(restored.isFinishing)
    }
}
