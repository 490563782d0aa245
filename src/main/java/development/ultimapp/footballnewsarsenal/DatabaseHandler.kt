/*
 * Caches football data in a local SQLite file: fixtures, leagues, teams and news, each kept as a
 * few numeric key columns plus text columns that are stored and returned unchanged. Each add
 * method upserts a list inside one transaction by updating the row with the item's id and
 * inserting only when no row was updated. Each get method queries with every column and copies the
 * cursor into the matching Class object by column position. addFixtures then calls
 * checkOldFixtures, which reads the season held in leaguesV5, so fixture pruning depends on
 * leagues having been stored. Fixture and news times are compared in seconds.
 */
package development.ultimapp.footballnewsarsenal

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The database file name comes from a string resource reached through AppEx.instance, and the
 * schema version is fixed at 1; readableDatabase and writableDatabase are opened by
 * SQLiteOpenHelper on first use, which triggers onCreate when the file does not yet exist.
 */
class DatabaseHandler : SQLiteOpenHelper(AppEx.instance, AppEx.instance?.resources?.getString(R.string.database_V5), null, 1) {

    /**
     * The column order declared here is the order every getter below relies on, because the
     * queries pass a null projection and read columns by index (for example, index 5 is timestamp
     * and index 17 is injuries). Reordering or inserting a column would shift every index read.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE fixturesV5 (id INTEGER PRIMARY KEY, leagueId INTEGER, season INTEGER, homeId INTEGER, awayId INTEGER, timestamp LONG, isLive INTEGER, fixture TEXT, league TEXT, teams TEXT, goals TEXT, score TEXT, h2h TEXT, statistics TEXT, events TEXT, lineUps TEXT, playerStats TEXT, injuries TEXT)")
        db.execSQL("CREATE TABLE leaguesV5 (id INTEGER PRIMARY KEY, season INTEGER, type TEXT, details TEXT, standings TEXT, topScorers TEXT, topAssists TEXT, mostYellowCards TEXT, mostRedCards TEXT, standingsUpdated LONG)")
        // The column is declared as leagueID, while addTeams writes the key "leagueId"; SQLite
        // matches column names case-insensitively, so both refer to this column.
        db.execSQL("CREATE TABLE teamsV5 (id INTEGER PRIMARY KEY, leagueID INTEGER, info TEXT, squad TEXT, statistics TEXT)")
        db.execSQL("CREATE TABLE newsV5 (id INTEGER PRIMARY KEY, teamIdOld INTEGER, source TEXT, title TEXT, description TEXT, link TEXT, time LONG, image TEXT)")
    }

    /**
     * SQLiteOpenHelper calls this only when the constructor's version is higher than the stored
     * one; with the version fixed at 1, it is not reached, and tables keep the schema onCreate
     * gave them.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * Returns the team's fixtures for one season, whether the team played at home or away, ordered
     * by ascending timestamp; an empty list comes back when nothing matches.
     */
    fun getFixturesByTeamId(teamId: Int, season: Int): ArrayList<ClassFixture>{
        val fixtures = ArrayList<ClassFixture>()

        // The team id is bound twice because each of the two placeholders in the OR clause needs
        // its own argument.
        val cursor = readableDatabase.query("fixturesV5", null, "(homeId=? OR awayId=?) AND season=?", arrayOf(teamId.toString(), teamId.toString(), season.toString()), null, null, "timestamp ASC")

        // The count check guards moveToFirst on an empty cursor; the loop then advances until
        // isAfterLast, so every row is visited once.
        if(cursor.count != 0){
            cursor.moveToFirst()
            while(!cursor.isAfterLast){
                val fixture = ClassFixture()

                fixture.id = cursor.getInt(0)
                fixture.leagueId = cursor.getInt(1)
                fixture.season = cursor.getInt(2)
                fixture.homeId = cursor.getInt(3)
                fixture.awayId = cursor.getInt(4)
                fixture.timestamp = cursor.getLong(5)
                fixture.isLive = cursor.getInt(6)
                fixture.fixture = cursor.getString(7)
                fixture.league = cursor.getString(8)
                fixture.teams = cursor.getString(9)
                fixture.goals = cursor.getString(10)
                fixture.score = cursor.getString(11)
                fixture.h2h = cursor.getString(12)
                fixture.statistics = cursor.getString(13)
                fixture.events = cursor.getString(14)
                fixture.lineUps = cursor.getString(15)
                fixture.playerStats = cursor.getString(16)
                fixture.injuries = cursor.getString(17)

                fixtures.add(fixture)
                cursor.moveToNext()
            }
        }
        cursor.close()

        return fixtures
    }

    /**
     * The id is the primary key, so at most one row can match, and the ORDER BY has no effect.
     * When no row matches, the freshly built ClassFixture is returned untouched, so callers get
     * ClassFixture's default field values rather than null.
     */
    fun getFixturesById(id: Int): ClassFixture{
        val fixture = ClassFixture()

        val cursor = readableDatabase.query("fixturesV5", null, "id=?", arrayOf(id.toString()), null, null, "timestamp ASC")

        if(cursor.count != 0){
            cursor.moveToFirst()
            fixture.id = cursor.getInt(0)
            fixture.leagueId = cursor.getInt(1)
            fixture.season = cursor.getInt(2)
            fixture.homeId = cursor.getInt(3)
            fixture.awayId = cursor.getInt(4)
            fixture.timestamp = cursor.getLong(5)
            fixture.isLive = cursor.getInt(6)
            fixture.fixture = cursor.getString(7)
            fixture.league = cursor.getString(8)
            fixture.teams = cursor.getString(9)
            fixture.goals = cursor.getString(10)
            fixture.score = cursor.getString(11)
            fixture.h2h = cursor.getString(12)
            fixture.statistics = cursor.getString(13)
            fixture.events = cursor.getString(14)
            fixture.lineUps = cursor.getString(15)
            fixture.playerStats = cursor.getString(16)
            fixture.injuries = cursor.getString(17)
        }
        cursor.close()

        return fixture
    }

    /**
     * Unlike getFixturesByTeamId, this does not filter by season, so fixtures from every season
     * stored for the league are returned, ordered by timestamp.
     */
    fun getFixturesByLeagueId(leagueId: Int): ArrayList<ClassFixture>{
        val fixtures = ArrayList<ClassFixture>()

        val cursor = readableDatabase.query("fixturesV5", null, "leagueId=?", arrayOf(leagueId.toString()), null, null, "timestamp ASC")

        if(cursor.count != 0){
            cursor.moveToFirst()
            while(!cursor.isAfterLast){
                val fixture = ClassFixture()

                fixture.id = cursor.getInt(0)
                fixture.leagueId = cursor.getInt(1)
                fixture.season = cursor.getInt(2)
                fixture.homeId = cursor.getInt(3)
                fixture.awayId = cursor.getInt(4)
                fixture.timestamp = cursor.getLong(5)
                fixture.isLive = cursor.getInt(6)
                fixture.fixture = cursor.getString(7)
                fixture.league = cursor.getString(8)
                fixture.teams = cursor.getString(9)
                fixture.goals = cursor.getString(10)
                fixture.score = cursor.getString(11)
                fixture.h2h = cursor.getString(12)
                fixture.statistics = cursor.getString(13)
                fixture.events = cursor.getString(14)
                fixture.lineUps = cursor.getString(15)
                fixture.playerStats = cursor.getString(16)
                fixture.injuries = cursor.getString(17)

                fixtures.add(fixture)
                cursor.moveToNext()
            }
        }
        cursor.close()

        return fixtures
    }

    /**
     * Returns fixtures outside the given league whose timestamp falls strictly inside a window
     * from 24 hours ago to one hour ahead.
     */
    fun getCurrentFixturesByNotLeagueId(leagueId: Int): ArrayList<ClassFixture>{
        // Both bounds are converted from milliseconds to seconds to match the stored timestamps.
        // Example: with currentTimeMillis at 1,700,000,000,000, start is 1,699,913,600 and end is
        // 1,700,003,600.
        val startTimestamp = (System.currentTimeMillis() - 24*60*60*1000)/1000
        val endTimestamp = (System.currentTimeMillis() + 60*60*1000)/1000

        val fixtures = ArrayList<ClassFixture>()

        val cursor = readableDatabase.query("fixturesV5", null, "leagueId!=? AND timestamp>? AND timestamp<?", arrayOf(leagueId.toString(), startTimestamp.toString(), endTimestamp.toString()), null, null, "timestamp ASC")

        if(cursor.count != 0){
            cursor.moveToFirst()
            while(!cursor.isAfterLast){
                val fixture = ClassFixture()

                fixture.id = cursor.getInt(0)
                fixture.leagueId = cursor.getInt(1)
                fixture.season = cursor.getInt(2)
                fixture.homeId = cursor.getInt(3)
                fixture.awayId = cursor.getInt(4)
                fixture.timestamp = cursor.getLong(5)
                fixture.isLive = cursor.getInt(6)
                fixture.fixture = cursor.getString(7)
                fixture.league = cursor.getString(8)
                fixture.teams = cursor.getString(9)
                fixture.goals = cursor.getString(10)
                fixture.score = cursor.getString(11)
                fixture.h2h = cursor.getString(12)
                fixture.statistics = cursor.getString(13)
                fixture.events = cursor.getString(14)
                fixture.lineUps = cursor.getString(15)
                fixture.playerStats = cursor.getString(16)
                fixture.injuries = cursor.getString(17)

                fixtures.add(fixture)
                cursor.moveToNext()
            }
        }
        cursor.close()

        return fixtures
    }

    /**
     * Returns the league's fixtures with a timestamp strictly after since and strictly before the
     * last time recorded under the preference key, ordered by id rather than by time.
     */
    fun getAllFixturesByLeagueIdSinceTimestamp(leagueId: Int, since: Long): ArrayList<ClassFixture>{
        // The preference holds milliseconds and is divided to seconds. When the key is absent, the
        // default of 1 becomes 0 after the division, so "timestamp<0" matches no stored fixture
        // and the list comes back empty.
        val endTimestamp = AppEx.preferences?.getLong("lastCurrentFixturesCheckV5", 1)?.div(1000)

        val fixtures = ArrayList<ClassFixture>()

        val cursor = readableDatabase.query("fixturesV5", null, "leagueId=? AND timestamp>? AND timestamp<?", arrayOf(leagueId.toString(), since.toString(), endTimestamp.toString()), null, null, "id ASC")

        if(cursor.count != 0){
            cursor.moveToFirst()
            while(!cursor.isAfterLast){
                val fixture = ClassFixture()

                fixture.id = cursor.getInt(0)
                fixture.leagueId = cursor.getInt(1)
                fixture.season = cursor.getInt(2)
                fixture.homeId = cursor.getInt(3)
                fixture.awayId = cursor.getInt(4)
                fixture.timestamp = cursor.getLong(5)
                fixture.isLive = cursor.getInt(6)
                fixture.fixture = cursor.getString(7)
                fixture.league = cursor.getString(8)
                fixture.teams = cursor.getString(9)
                fixture.goals = cursor.getString(10)
                fixture.score = cursor.getString(11)
                fixture.h2h = cursor.getString(12)
                fixture.statistics = cursor.getString(13)
                fixture.events = cursor.getString(14)
                fixture.lineUps = cursor.getString(15)
                fixture.playerStats = cursor.getString(16)
                fixture.injuries = cursor.getString(17)

                fixtures.add(fixture)
                cursor.moveToNext()
            }
        }
        cursor.close()

        return fixtures
    }

    /**
     * As with getFixturesById, a missing team yields a default ClassTeam instead of null.
     */
    fun getTeamByTeamId(teamId: Int): ClassTeam{
        val team = ClassTeam()

        val cursor = readableDatabase.query("teamsV5", null, "id=?", arrayOf(teamId.toString()), null, null, null)

        if(cursor.count != 0) {
            cursor.moveToFirst()
            team.id = cursor.getInt(0)
            team.leagueId = cursor.getInt(1)
            team.info = cursor.getString(2)
            team.squad = cursor.getString(3)
            team.statistics = cursor.getString(4)
        }
        cursor.close()

        return team
    }

    /**
     * A missing league yields a default ClassLeague. Column 9 holds standingsUpdated and is read
     * as a long.
     */
    fun getLeagueByLeagueId(leagueId: Int): ClassLeague{
        val league = ClassLeague()

        val cursor = readableDatabase.query("leaguesV5", null, "id=?", arrayOf(leagueId.toString()), null, null, null)

        if(cursor.count != 0) {
            cursor.moveToFirst()
            league.id = cursor.getInt(0)
            league.season = cursor.getInt(1)
            league.type = cursor.getString(2)
            league.details = cursor.getString(3)
            league.standings = cursor.getString(4)
            league.topScorers = cursor.getString(5)
            league.topAssists = cursor.getString(6)
            league.mostYellowCards = cursor.getString(7)
            league.mostRedCards = cursor.getString(8)
            league.standingsUpdated = cursor.getLong(9)
        }
        cursor.close()

        return league
    }

    /**
     * There is no ORDER BY, so leagues come back in whatever order SQLite returns them.
     */
    fun getAllLeagues(): ArrayList<ClassLeague>{
        val leagues = ArrayList<ClassLeague>()

        val cursor = readableDatabase.query("leaguesV5", null, null, null, null, null, null)

        if(cursor.count != 0) {
            cursor.moveToFirst()
            while(!cursor.isAfterLast) {
                val league = ClassLeague()

                league.id = cursor.getInt(0)
                league.season = cursor.getInt(1)
                league.type = cursor.getString(2)
                league.details = cursor.getString(3)
                league.standings = cursor.getString(4)
                league.topScorers = cursor.getString(5)
                league.topAssists = cursor.getString(6)
                league.mostYellowCards = cursor.getString(7)
                league.mostRedCards = cursor.getString(8)
                league.standingsUpdated = cursor.getLong(9)

                leagues.add(league)
                cursor.moveToNext()
            }
        }
        cursor.close()

        return leagues
    }

    /**
     * Returns a team's stored news, newest first by time. Title and description are stored as
     * received and passed through MethodsJSON.convertEntities only when read, so the conversion
     * runs again on every read.
     */
    fun getNewsByTeamId(teamId: Int): ArrayList<ClassNews>{
        val newsList = ArrayList<ClassNews>()

        val cursor = readableDatabase.query("newsV5", null, "teamIdOld=?", arrayOf(teamId.toString()), null, null, "time DESC")

        if(cursor.count != 0){
            cursor.moveToFirst()
            while(!cursor.isAfterLast){
                val news =  ClassNews()

                news.id = cursor.getInt(0)
                news.teamIdOld = cursor.getInt(1)
                news.source = cursor.getString(2)
                news.title = MethodsJSON.convertEntities(cursor.getString(3))
                news.description = MethodsJSON.convertEntities(cursor.getString(4))
                news.link = cursor.getString(5)
                news.time = cursor.getLong(6)
                news.image = cursor.getString(7)

                newsList.add(news)
                cursor.moveToNext()
            }
        }
        cursor.close()

        return newsList
    }

    /**
     * Upserts fixtures in one transaction and then prunes old seasons through checkOldFixtures.
     */
    fun addFixtures(list: ArrayList<ClassFixture>){
        val database = writableDatabase

        // One ContentValues is reused across the loop. Every column key is put again for each
        // fixture, so no value from a previous item carries over.
        val values = ContentValues()
        database.beginTransaction()

        for(fixture in list) {
            values.put("id", fixture.id)
            values.put("leagueId", fixture.leagueId)
            values.put("season", fixture.season)
            values.put("homeId", fixture.homeId)
            values.put("awayId", fixture.awayId)
            values.put("timestamp", fixture.timestamp)
            values.put("isLive", fixture.isLive)
            values.put("fixture", fixture.fixture)
            values.put("league", fixture.league)
            values.put("teams", fixture.teams)
            values.put("goals", fixture.goals)
            values.put("score", fixture.score)
            values.put("h2h", fixture.h2h)
            values.put("statistics", fixture.statistics)
            values.put("events", fixture.events)
            values.put("lineUps", fixture.lineUps)
            values.put("playerStats", fixture.playerStats)
            values.put("injuries", fixture.injuries)

            // The update also writes id, but with the same value it matched on. Only when no row
            // had that id does insert add a new one, so repeating a list overwrites rows instead
            // of duplicating them.
            val updatedRows = database.update("fixturesV5", values, "id = ?", arrayOf(fixture.id.toString()))

            if (updatedRows == 0)
                database.insert("fixturesV5", null, values)
        }

        // setTransactionSuccessful must come before endTransaction; endTransaction commits only
        // when the transaction was marked successful, and otherwise rolls back every write from
        // the loop.
        database.setTransactionSuccessful()
        database.endTransaction()

        // Runs after the commit, so pruning sees the fixtures just written.
        checkOldFixtures()
    }

    /**
     * Upserts leagues. The season written here is what checkOldFixtures later treats as the
     * current season, and standingsUpdated is overwritten with whatever the incoming object
     * carries.
     */
    fun addLeagues(list: ArrayList<ClassLeague>){
        val database = writableDatabase

        val values = ContentValues()
        database.beginTransaction()

        for(league in list) {
            values.put("id", league.id)
            values.put("season", league.season)
            values.put("type", league.type)
            values.put("details", league.details)
            values.put("standings", league.standings)
            values.put("topScorers", league.topScorers)
            values.put("topAssists", league.topAssists)
            values.put("mostYellowCards", league.mostYellowCards)
            values.put("mostRedCards", league.mostRedCards)
            values.put("standingsUpdated", league.standingsUpdated)

            val updatedRows = database.update("leaguesV5", values, "id = ?", arrayOf(league.id.toString()))

            if (updatedRows == 0)
                database.insert("leaguesV5", null, values)
        }

        database.setTransactionSuccessful()
        database.endTransaction()
    }

    /**
     * Upserts teams using the same update-then-insert rule keyed on id.
     */
    fun addTeams(list: ArrayList<ClassTeam>){
        val database = writableDatabase

        val values = ContentValues()
        database.beginTransaction()

        for(team in list) {
            values.put("id", team.id)
            values.put("leagueId", team.leagueId)
            values.put("info", team.info)
            values.put("squad", team.squad)
            values.put("statistics", team.statistics)

            val updatedRows = database.update("teamsV5", values, "id = ?", arrayOf(team.id.toString()))

            if (updatedRows == 0)
                database.insert("teamsV5", null, values)
        }

        database.setTransactionSuccessful()
        database.endTransaction()
    }

    /**
     * Prunes old news, then upserts the new list.
     */
    fun addNews(list: ArrayList<ClassNews>){
        val database = writableDatabase

        val values = ContentValues()

        // The delete runs outside the transaction and before the inserts. The L suffix keeps the
        // arithmetic in Long, because 28 days is 2,419,200,000 ms, which is above Int's maximum of
        // 2,147,483,647. Items older than the cutoff in the incoming list are still inserted and
        // stay until a later call deletes them.
        database.delete("newsV5", "time < ?", arrayOf(((System.currentTimeMillis()-28L*24*60*60*1000)/1000).toString()))

        database.beginTransaction()

        for(newsItem in list) {
            values.put("id", newsItem.id)
            values.put("teamIdOld", newsItem.teamIdOld)
            values.put("source", newsItem.source)
            values.put("title", newsItem.title)
            values.put("description", newsItem.description)
            values.put("link", newsItem.link)
            values.put("time", newsItem.time)
            values.put("image", newsItem.image)

            val updatedRows = database.update("newsV5", values, "id = ?", arrayOf(newsItem.id.toString()))

            if (updatedRows == 0)
                database.insert("newsV5", null, values)
        }

        database.setTransactionSuccessful()
        database.endTransaction()
    }

    // Drops fixtures of other seasons for each league whose stored season already has fixtures
    private fun checkOldFixtures(){
        val writableDatabase = writableDatabase
        val readableDatabase = readableDatabase

        // This outer cursor walks every stored league; column 0 is the league id and column 1 is
        // its season.
        val cursor = writableDatabase.query("leaguesV5", null, null, null, null, null, null)

        if(cursor.count != 0) {
            cursor.moveToFirst()
            while(!cursor.isAfterLast) {
                val leagueId = cursor.getInt(0)
                val season = cursor.getInt(1)
                // This query only tests whether any fixture exists for the stored season; its rows
                // are not read.
                val cursorFixtures = readableDatabase.query("fixturesV5", null, "leagueId=? AND season=? ", arrayOf(leagueId.toString(), season.toString()), null, null, null)

                // Deletion waits until the stored season has at least one fixture, so a league
                // keeps its older fixtures until new-season data arrives. Example: league 7 stored
                // with season 11 and fixtures for seasons 10 and 11 loses the season 10 rows; if
                // only season 10 rows exist, nothing is deleted.
                if (cursorFixtures.count != 0) {
                    writableDatabase.delete("fixturesV5", "leagueId=? AND season!=?", arrayOf(leagueId.toString(), season.toString()))
                }
                cursorFixtures.close()
                cursor.moveToNext()
            }
        }
        cursor.close()
    }
}
