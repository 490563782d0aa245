/*
 * Runs the app's first run through AppTestBase against freshly written sample backend files and
 * checks what data collection leaves behind: database rows, the Singleton league and fixtures, a
 * cached team logo, and later file changes reaching an already open Home. The third test calls
 * connectService but never serve, so the backend port has no listener.
 */
package development.ultimapp.footballnewsarsenal

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataCollectionTest : AppTestBase() {

    @Test
    fun firstRunFillsTheDatabaseAndOpensHome() {
        val home = startApp()
        // Nothing waits after startApp returns, so the first-run data must already be stored by
        // the time the welcome screen starts Home.
        val database = AppEx.database!!
        assertEquals("Redhill FC", org.json.JSONObject(database.getTeamByTeamId(42).info).getString("name"))
        assertEquals(3, database.getAllLeagues().size)
        assertEquals(8, database.getNewsByTeamId(1).size)
        assertEquals(39, Singleton.teamLeague.id)
        assertEquals(8, Singleton.teamLeague.standingsArray[0].standings.size)
        assertTrue(Singleton.teamFixtures.isNotEmpty())
        // The logo has to exist as a file under ParseFile's folder, not only as a database field.
        assertTrue(ParseFile.file("team42.png").exists())
        // AppEx.activity must hold the Home instance that open built, not the welcome screen.
        assertEquals(home, AppEx.activity)
    }

    /**
     * A new score for the live team fixture 1005 and a new article reach the open Home.
     */
    @Test
    fun changedCurrentFilesReachTheOpenScreen() {
        // Written before startApp so the served gaps are already 300 when the app first reads
        // them.
        data.resolve("gaps.json").writeText("""{"currentFixturesGapV5":300,"currentNewsGapV5":300}""")
        val home = startApp()
        val current = JSONArray(data.resolve("currentFixtures.json").readText())
        // Only the entry with id 1005 gets the 7-5 score; every other entry is written back
        // unchanged.
        for (i in 0 until current.length()) current.getJSONObject(i).takeIf { it.getInt("id") == 1005 }
            ?.put("goals", JSONObject("""{"home":7,"away":5}"""))
        data.resolve("currentFixtures.json").writeText(current.toString())
        // The time is the current time in seconds, which makes this article the newest one, the
        // one the top news title waits for.
        data.resolve("currentNews1").writeText("""[{"id":99,"teamIdOld":1,"source":"S","title":"Fresh news",
            "description":"","link":"https://example.com/99","time":${System.currentTimeMillis() / 1000},"image":""}]""")
        val fixtures = home.findViewById<RecyclerView>(R.id.recyclerLastMatchV5)
        idleUntil {
            // The nullable lookup skips rows without a score view, such as the more tiles, so any
            // visible row scoring 7 ends the wait.
            home.findViewById<TextView>(R.id.homeTopNewsTitleV5).text == "Fresh news" && (0 until fixtures.childCount)
                .any { fixtures.getChildAt(it).findViewById<TextView?>(R.id.lastMatchHomeScoreTextV5)?.text == "7" }
        }
    }

    @Test
    fun unreachableBackendOnFirstRunAsksForAConnection() {
        connectService()
        val welcome = Robolectric.buildActivity(ActivityWelcomeScreen::class.java).setup().get()
        val text = welcome.getString(R.string.checkInternetConnectionFirstRunV5)
        idleUntil { welcome.findViewById<TextView>(R.id.firstRunTextV5).text == text }
    }
}
