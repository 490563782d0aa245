/*
 * Drives the app under Robolectric on a fixed 400 by 800 dp screen with native graphics, so views
 * are laid out and drawn for real. run waits for the backend to serve, reaches Home through the
 * welcome screen, then opens each screen from Home and comes back to it. show returns the screen
 * it captured, so its result can go straight into back.
 */
package development.ultimapp.footballnewsarsenal

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL

/**
 * The start example (not a test): brings the backend stand-in up, runs the app from its launcher
 * through the first run to Home, then opens each screen as a user would, prints what it shows and
 * saves a PNG of it under target/screens. Everything it started is stopped at the end.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class StartApp : AppTestBase() {

    @Test
    fun run() {
        // inheritIO puts the backend's output on this console; the finally block destroys the
        // process whatever fails in between.
        val backend = ProcessBuilder("python3", "stubs/backend.py").inheritIO().start()
        try {
            // Polls until gaps.json under the app's base URL can be read, so the app's first
            // requests do not reach a server that is still starting.
            idleUntil { runCatching { URL(app.getString(R.string.urlSlugV5) + "gaps.json").readBytes() }.isSuccess }
            connectService()
            val welcome = open(ActivityWelcomeScreen::class.java, null)
            show("welcome", welcome)
            var next: android.content.Intent? = null
            idleUntil {
                // nextStartedActivity takes the Intent that the welcome screen starts on its own,
                // and Home is then opened with that same Intent.
                next = shadowOf(welcome).nextStartedActivity
                next != null
            }
            val home = open(ActivityHome::class.java, next)
            show("home", home)

            home.findViewById<View>(R.id.otherLeaguesV5).performClick()
            back(show("league_fixtures", follow(home, ActivityLeagueFixtures::class.java)), home)
            click(home, R.id.recyclerLastMatchV5, 0)
            back(show("team_fixtures", follow(home, ActivityTeamFixtures::class.java)), home)
            click(home, R.id.homeRecyclerStandingsV5, 0)
            back(show("standings", follow(home, ActivityStandings::class.java)), home)
            val carousel = home.findViewById<RecyclerView>(R.id.recyclerLastMatchV5)
            // Tries rows 1 to itemCount minus 2 until one starts ActivityMatchDetails, e.g. with 5
            // items rows 1, 2 and 3; row 0 opened the team fixtures above.
            for (position in 1 until carousel.adapter!!.itemCount - 1) {
                click(home, R.id.recyclerLastMatchV5, position)
                // peek leaves the Intent queued, so follow can still take it.
                if (shadowOf(home).peekNextStartedActivity()?.component?.className == ActivityMatchDetails::class.java.name) break
            }
            back(show("match_details", follow(home, ActivityMatchDetails::class.java)), home)
            home.findViewById<View>(R.id.moreNewsV5).performClick()
            back(show("news", follow(home, ActivityNews::class.java)), home)
            val websites = home.findViewById<RecyclerView>(R.id.homeRecyclerWebsites)
            // Picks the first website of type shop; with none, indexOfFirst gives -1 and click
            // finds no row.
            click(home, R.id.homeRecyclerWebsites, Singleton.websites.indexOfFirst { it.type == "shop" })
            idleUntil { AppEx.productDetails != null }
            back(show("shop", follow(home, ActivityIAP::class.java)), home)
            println("websites shown: ${websites.adapter?.itemCount}")
        } finally {
            backend.destroy()
        }
    }

    /**
     * Scrolls the row into place and idles so it is bound, then taps its moreBackgroundImageV5
     * view if present, else the row; the last idle runs the click's posted work.
     */
    private fun click(activity: Activity, recyclerId: Int, position: Int) {
        val recycler = activity.findViewById<RecyclerView>(recyclerId)
        recycler.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.let {
            it.findViewById<View>(R.id.moreBackgroundImageV5) ?: it
        }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Prints the visible texts and list sizes of a screen and saves it as target/screens/<name>.png.
     */
    private fun <T : Activity> show(name: String, activity: T): T {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("== $name (${activity.javaClass.simpleName})")
        fun walk(view: View) {
            // isShown is false when this view or any ancestor is hidden, so hidden subtrees are
            // skipped whole.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) println("  " + view.text.toString().replace('\n', ' '))
            // A RecyclerView with no resource id makes getResourceEntryName throw; it is listed as
            // pages.
            if (view is RecyclerView) println("  [list ${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("pages")}: ${view.adapter?.itemCount ?: 0} items]")
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return activity
    }
}
