/*
 * Turns each downloaded table file into model objects and hands the whole list to the database in
 * one call. The data service downloads a file under the same name and then calls the matching
 * parse function. rows reads the whole file and throws on a missing file or broken JSON. The table
 * parsers let those errors through; parseWebsitesFile swallows them. Per row only id is required;
 * other numbers fall back to 0 and text to an empty string.
 */
package development.ultimapp.footballnewsarsenal

import android.os.Environment
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Reads the files the data service saved in the Downloads folder. Each table file is a JSON
 * array of rows keyed by the database's column names; nested values are kept as JSON text.
 */
object ParseFile {

    /**
     * The same folder and name that the service's download writes to, so a file name maps to one
     * file in both places.
     */
    fun file(name: String) =
        File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name)

    fun rows(name: String): List<JSONObject> {
        // readText throws when the file is missing, and JSONArray throws when the text is not an
        // array.
        val array = JSONArray(file(name).readText())
        // getJSONObject throws if an element is not an object, which aborts the whole file.
        return (0 until array.length()).map { array.getJSONObject(it) }
    }

    /**
     * A missing key gives an empty string. A JSON null gives "null", because opt returns
     * JSONObject.NULL. A nested object or array comes back as its JSON text.
     */
    private fun text(row: JSONObject, key: String) = row.opt(key)?.toString() ?: ""

    fun parseFixturesFile(name: String) {
        val fixtures = ArrayList<ClassFixture>()
        for (row in rows(name)) {
            val fixture = ClassFixture()
            // getInt throws when id is absent or not a number, and the exception leaves the loop
            // before the database receives any row of the file.
            fixture.id = row.getInt("id")
            fixture.leagueId = row.optInt("leagueId")
            // optInt gives 0 when the key is absent or not a number.
            fixture.season = row.optInt("season")
            fixture.homeId = row.optInt("homeId")
            fixture.awayId = row.optInt("awayId")
            fixture.timestamp = row.optLong("timestamp")
            fixture.isLive = row.optInt("isLive")
            fixture.fixture = text(row, "fixture")
            fixture.league = text(row, "league")
            fixture.teams = text(row, "teams")
            fixture.goals = text(row, "goals")
            fixture.score = text(row, "score")
            fixture.h2h = text(row, "h2h")
            fixture.statistics = text(row, "statistics")
            fixture.events = text(row, "events")
            fixture.lineUps = text(row, "lineUps")
            fixture.playerStats = text(row, "playerStats")
            fixture.injuries = text(row, "injuries")
            fixtures.add(fixture)
        }
        // Skipped without error while the database has not been created.
        AppEx.database?.addFixtures(fixtures)
    }

    fun parseLeaguesFile(name: String) {
        val leagues = ArrayList<ClassLeague>()
        for (row in rows(name)) {
            val league = ClassLeague()
            league.id = row.getInt("id")
            league.season = row.optInt("season")
            league.type = text(row, "type")
            league.details = text(row, "details")
            league.standings = text(row, "standings")
            league.topScorers = text(row, "topScorers")
            league.topAssists = text(row, "topAssists")
            league.mostYellowCards = text(row, "mostYellowCards")
            league.mostRedCards = text(row, "mostRedCards")
            // optLong gives 0 when absent, like the other optional numbers.
            league.standingsUpdated = row.optLong("standingsUpdated")
            leagues.add(league)
        }
        AppEx.database?.addLeagues(leagues)
    }

    fun parseTeamsFile(name: String) {
        val teams = ArrayList<ClassTeam>()
        for (row in rows(name)) {
            val team = ClassTeam()
            team.id = row.getInt("id")
            team.leagueId = row.optInt("leagueId")
            team.info = text(row, "info")
            team.squad = text(row, "squad")
            team.statistics = text(row, "statistics")
            teams.add(team)
        }
        AppEx.database?.addTeams(teams)
    }

    fun parseNewsFile(name: String) {
        val newsList = ArrayList<ClassNews>()
        for (row in rows(name)) {
            val news = ClassNews()
            news.id = row.getInt("id")
            news.teamIdOld = row.optInt("teamIdOld")
            news.source = text(row, "source")
            news.title = text(row, "title")
            news.description = text(row, "description")
            news.link = text(row, "link")
            news.time = row.optLong("time")
            news.image = text(row, "image")
            newsList.add(news)
        }
        AppEx.database?.addNews(newsList)
    }

    /**
     * The gaps file is one object of preference values in milliseconds, e.g. interstitialGapV5.
     */
    fun parseGapsFile(name: String) {
        // Every key is copied, so keys not named in the code also become preferences. For example,
        // {"currentFixturesGapV5": 60000} makes the service refetch fixtures each minute.
        val gaps = JSONObject(file(name).readText())
        val editor = AppEx.preferences!!.edit()
        // getLong throws on a non-number value. Because apply comes after the loop, nothing from
        // the file is saved in that case.
        for (key in gaps.keys()) editor.putLong(key, gaps.getLong(key))
        editor.apply()
    }

    /**
     * Websites of the team, in file order. A missing or broken file leaves the list as it was.
     */
    fun parseWebsitesFile() {
        // Without the application instance the list is left unchanged.
        val resources = AppEx.instance?.resources ?: return
        try {
            val websites = ArrayList<ClassWebsite>()
            // The file name is the websites slug followed by the team id, the same name
            // downloadAll uses.
            for (row in rows(resources.getString(R.string.websitesFileSlugV5) + resources.getInteger(R.integer.teamIdV5))) {
                val website = ClassWebsite()
                website.title = text(row, "title")
                website.type = text(row, "type")
                website.link = text(row, "link")
                websites.add(website)
            }
            // Assigned only after every row parsed, which is how a failure part way through keeps
            // the old list.
            Singleton.websites = websites
        } catch (e: Exception) {
        }
    }
}
