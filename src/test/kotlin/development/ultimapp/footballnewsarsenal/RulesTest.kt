/*
 * Checks two Singleton rules. The first merges results played after standingsUpdated into stored
 * JSON standings. The second splits one fixture's stored JSON into the lists that the match
 * details tabs show. Both tests seed AppEx.database or the parsed sample fixtures first, then set
 * Singleton state, then call the Singleton method under test, then read the lists it fills.
 */
package development.ultimapp.footballnewsarsenal

import android.graphics.Color
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest : AppTestBase() {

    /**
     * Stored rows (bands A, A, B, M, M, M, C) plus the results since standingsUpdated: re-sorted on
     * points, goal difference, goals for and name, re-ranked, coloured by position.
     */
    @Test
    fun tableFoldsLaterResultsIntoStoredStandings() {
        val now = System.currentTimeMillis() / 1000
        // This preference holds milliseconds, while fixture timestamps and standingsUpdated are in
        // seconds.
        AppEx.preferences!!.edit().putLong("lastCurrentFixturesCheckV5", now * 1000).apply()
        fun row(id: Int, name: String, pts: Int, gd: Int, gf: Int, band: String): String {
            // The same totals fill all, home and away, and goals against is derived as goals for
            // minus difference. For Alpha, 11 - 5 = 6.
            val side = """{"played":9,"win":0,"draw":0,"lose":0,"goals":{"for":$gf,"against":${gf - gd}}}"""
            return """{"points":$pts,"form":"","description":"$band","group":"G","team":{"id":$id,"name":"$name"},
                "all":$side,"home":$side,"away":$side,"goalsDiff":$gd}"""
        }
        fun result(id: Int, home: Int, away: Int, goals: String, daysAgo: Int) = ClassFixture().apply {
            this.id = id; leagueId = 9; homeId = home; awayId = away; timestamp = now - daysAgo * 86400; this.goals = goals
        }
        // The standings were updated three days ago. Results from one and two days ago count, and
        // the four-day-old 5-0 of Echo over Golf does not.
        val league = ClassLeague().apply { id = 9; standingsUpdated = now - 3 * 86400 }
        league.standings = """[{"league":{"standings":[[${listOf(
            row(1, "Alpha", 12, 5, 11, "A"), row(2, "Bravo", 9, 4, 8, "A"), row(3, "Charlie", 9, 3, 8, "B"),
            row(5, "Echo", 8, 0, 5, "M"), row(4, "Delta", 7, 0, 5, "M"), row(6, "Foxtrot", 5, -2, 4, "M"),
            row(7, "Golf", 3, -8, 2, "C")).joinToString(",")}]]}}]"""
        // Counted results: Bravo 2-1 Alpha, Golf 1-3 Charlie, Delta 0-0 Foxtrot, Golf 1-1 Echo.
        // Bravo, Charlie and Alpha all reach 12. Charlie (difference 3+2=5, for 11) edges Bravo
        // (5, for 10), and Alpha (5-1=4) comes third.
        AppEx.database!!.addFixtures(arrayListOf(
            result(1, 2, 1, """{"home":2,"away":1}""", 1), result(2, 7, 3, """{"home":1,"away":3}""", 1),
            result(3, 4, 6, """{"home":0,"away":0}""", 1), result(4, 5, 7, """{"home":5,"away":0}""", 4),
            result(5, 7, 5, """{"home":1,"away":1}""", 2)))
        Singleton.teamLeague = league
        Singleton.collectTeamStandings()
        val table = Singleton.teamLeague.standingsArray.single().standings
        // Golf's second home result since the update counts too.
        assertEquals(listOf("Charlie 12", "Bravo 12", "Alpha 12", "Echo 9", "Delta 8", "Foxtrot 6", "Golf 4"),
            table.map { "${it.teamName} ${it.points}" })
        assertEquals((1..7).toList(), table.map { it.rank })
        // The band follows the position, not the team. Charlie moves to first and shows the first
        // row's value 2 although its stored band was B.
        assertEquals(listOf(2, 2, 1, 0, 0, 0, 2), table.map { it.colorIndicator })
        // Charlie's totals: difference 5, goals for 8+3, 9+1 played, and its only counted win came
        // away at Golf.
        assertEquals("5 11 10 1 1", table[0].run { "$goalDifference $allFor $allPlayed $allWon $awayWon" })
    }

    /**
     * Every details section of the sample fixture 1004, then the same fixture with broken sections.
     */
    @Test
    fun matchDetailsSectionsComeFromTheFixture() {
        // parseFixturesFile reads the name relative to ParseFile's folder, so the sample file is
        // copied there first.
        data.resolve("fixtures.json").copyTo(ParseFile.file("fixtures.json"), true)
        ParseFile.parseFixturesFile("fixtures.json")
        val fixture = AppEx.database!!.getFixturesById(1004)
        val h2h = JSONArray(fixture.h2h)
        // A copy of the first head-to-head game is given the shown fixture's own id and placed
        // between the two real entries. Only 901 and 902 may come back.
        val shown = JSONObject(h2h[0].toString()).apply { getJSONObject("fixture").put("id", 1004) }
        fixture.h2h = JSONArray().put(h2h[1]).put(shown).put(h2h[0]).toString()
        Singleton.setFixtureToView(fixture)
        with(Singleton) {
            assertEquals(listOf(12, 30, 55, 61, 70, 90), eventsToShow!!.map { it.time })
            assertEquals("42 Goal J. Jones J. King", eventsToShow!![0].run { "$teamId $type $playerName $assistName" })
            assertEquals("2 -1", eventsToShow!![5].run { "$extra $assistId" })
            assertEquals(listOf(1, 4, 3, 3), homeLineUpStartingXI!!.map { it.size })
            // Within the defenders' row, the view columns run from 4 down to 1.
            assertEquals(listOf(4, 3, 2, 1), homeLineUpStartingXI!![1].map { it.viewColumn })
            assertEquals(listOf(3, 3, 4, 1), awayLineUpStartingXI!!.map { it.size })
            assertEquals(listOf("4:1", "4:2", "4:3"), awayLineUpStartingXI!![0].map { it.grid })
            assertEquals(Color.parseColor("#20a040"), homeLineUpStartingXI!![0][0].primaryColor)
            assertEquals(Color.parseColor("#1040c0"), awayLineUpStartingXI!![0][0].primaryColor)
            // Every home substitute sits at row 0, column 0.
            assertEquals(listOf(0, 0, 0), homeLineUpSubs!!.map { it.viewRow + it.viewColumn })
            assertEquals(3, awayLineUpSubs!!.size)
            assertEquals("Shots on Goal 7 3", matchStatsToShow!![0].run { "$type $homeValue $awayValue" })
            // A statistic with no home value keeps null rather than a default.
            assertEquals("Yellow Cards null 1", matchStatsToShow!![5].run { "$type $homeValue $awayValue" })
            assertEquals("J. Baker 73%", homePlayerStats!![1].run { "$name $completedPassesPercentage" })
            assertTrue(homePlayerStats!![4].captain)
            assertEquals(12, awayPlayerStats!!.size)
            assertEquals(listOf(901, 902), h2hToShow!!.map { it.id })
            assertEquals(listOf("J. Ortiz", "J. Perry"), homeInjuries!!.map { it.name })
            assertEquals(listOf("M. Quinn"), awayInjuries!!.map { it.name })
        }
        fixture.events = ""
        fixture.lineUps = JSONArray(fixture.lineUps).apply { getJSONObject(1).getJSONArray("startXI").put(0, JSONObject()) }.toString()
        fixture.statistics = """[{"team":{"id":42}}]"""
        fixture.playerStats = "[{}]"
        fixture.h2h = "[{}]"
        fixture.injuries = ""
        // Each broken section has to leave its list null rather than keep the values from the
        // first call.
        Singleton.setFixtureToView(fixture)
        with(Singleton) {
            listOf(eventsToShow, homeLineUpStartingXI, homeLineUpSubs, awayLineUpStartingXI, awayLineUpSubs,
                matchStatsToShow, homePlayerStats, awayPlayerStats, h2hToShow, homeInjuries, awayInjuries).forEach { assertNull(it) }
        }
    }
}
