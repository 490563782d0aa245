package development.ultimapp.footballnewsarsenal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataCollectionTest : AppTestBase() {

    @Test
    fun firstRunFillsTheDatabaseAndOpensHome() {
        val home = startApp()
        val database = AppEx.database!!
        assertEquals("Redhill FC", org.json.JSONObject(database.getTeamByTeamId(42).info).getString("name"))
        assertEquals(3, database.getAllLeagues().size)
        assertEquals(8, database.getNewsByTeamId(1).size)
        assertEquals(39, Singleton.teamLeague.id)
        assertEquals(8, Singleton.teamLeague.standingsArray[0].standings.size)
        assertTrue(Singleton.teamFixtures.isNotEmpty())
        assertTrue(ParseFile.file("team42.png").exists())
        assertEquals(home, AppEx.activity)
    }
}
