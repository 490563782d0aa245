/*
 * Inflates every generated view binding once under the app theme and fails if any layout no longer
 * matches what its binding expects. A bare AppCompatActivity is enough, since only its layout
 * inflater and theme are used.
 */
package development.ultimapp.footballnewsarsenal

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import development.ultimapp.footballnewsarsenal.databinding.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /**
     * Each binding checks that its layout holds every recorded view with its type.
     */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create so that theme attributes in the layouts resolve when they
        // are inflated.
        controller.get().setTheme(R.style.AppThemeV5)
        val inflater = controller.create().get().layoutInflater
        // Each entry is a binding's inflate reference, so adding a layout means adding its binding
        // here. Results are dropped, and an inflate that throws fails the test.
        listOf<(LayoutInflater) -> Any>(
            ActivityHomeBinding::inflate, ActivityIapBinding::inflate, ActivityLeagueFixturesBinding::inflate,
            ActivityMatchDetailsBinding::inflate, ActivityNewsBinding::inflate, ActivityStandingsBinding::inflate,
            ActivityTeamFixturesBinding::inflate, ActivityWelcomeScreenBinding::inflate, FragmentEventsBinding::inflate,
            FragmentH2hBinding::inflate, FragmentInjuriesBinding::inflate, FragmentLineUpsBinding::inflate,
            FragmentPlayerStatsBinding::inflate, FragmentStatsBinding::inflate, HolderEventsBinding::inflate,
            HolderHomeNewsBinding::inflate, HolderIapBinding::inflate, HolderInjuryhBinding::inflate,
            HolderLastMatchBinding::inflate, HolderMoreBinding::inflate, HolderStandingsHomeBinding::inflate,
            HomeSubViewTeamStatsBinding::inflate, HomeSubViewTopArticleBinding::inflate,
            HomeSubViewWebsitesBinding::inflate, LoadingBlockBinding::inflate, MatchStatViewBinding::inflate,
            PlayerStatsHolderBinding::inflate
        ).forEach { it(inflater) }
    }
}
