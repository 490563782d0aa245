/*
 * Holds the app's shared football data in one process-wide object: team, league, news and fixture
 * lists read from AppEx.database, league standings rebuilt from stored JSON, and the parsed detail
 * of one chosen fixture. collectAllData runs the loaders in an order that matters, because later
 * loaders read teamInfo, teamLeague and leagues set by earlier ones. Standings are parsed per
 * group, given a colour band per table position, topped up with results of fixtures played since
 * the stored table was saved, then re-sorted and ranked. setFixtureToView stores a fixture and
 * then fills the events, line-ups, statistics, head-to-head and injury fields from that fixture's
 * JSON strings, nulling whatever cannot be parsed. Interstitial ad loading and activity switching
 * through the shared intent are also kept here.
 */
package development.ultimapp.footballnewsarsenal

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import androidx.core.text.HtmlCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every field below is a mutable property of this single object; the collect, get and set methods
 * overwrite them in place, so readers see whatever the most recent call left behind.
 */
@SuppressLint("StaticFieldLeak")
object Singleton {

    var skipIntent: Intent? = null

    /**
     * Replaced by collectTeamInfo; its leagueId is what collectTeamLeagueInfo,
     * collectLeagueFixtures and collectCurrentScores query by, so it must be loaded before them.
     */
    var teamInfo = ClassTeam()

    /**
     * Replaced by collectTeamLeagueInfo; its season selects the team's fixtures, and
     * collectTeamStandings stores the rebuilt table on it.
     */
    var teamLeague = ClassLeague()

    /**
     * Every league from the database; collectAllStandings writes standingsArray on each non-cup
     * entry and collectAllFixtures reads each entry's details JSON.
     */
    var leagues = ArrayList<ClassLeague>()

    /**
     * Fixtures returned for leagues other than the team's own league.
     */
    var currentFixtures = ArrayList<ClassFixture>()

    var teamFixtures = ArrayList<ClassFixture>()

    var teamNews = ArrayList<ClassNews>()

    var websites = ArrayList<ClassWebsite>()

    /**
     * Every fixture of the team's own league, looked up by teamInfo.leagueId.
     */
    var leagueFixtures = ArrayList<ClassFixture>()


    var fixtureToShow = ClassFixture()
    /**
     * One entry per league whose details string parses to a non-empty JSON array; leagues without
     * details are left out.
     */
    var allFixtures = ArrayList<ClassLeagueFixtures>()

    /**
     * Null when the shown fixture's events string does not parse as a JSON array; empty when it
     * parses to an empty one.
     */
    var eventsToShow: ArrayList<ClassEvent>? = null

    /**
     * Outer list holds the formation rows and each inner list holds the players sharing one
     * viewRow; the four line-up fields are all nulled when getLineUps fails.
     */
    var homeLineUpStartingXI: ArrayList<ArrayList<ClassLineUp>>? = null
    var homeLineUpSubs: ArrayList<ClassLineUp>? = null
    /**
     * Built the same way as the home rows, but with the row order reversed.
     */
    var awayLineUpStartingXI: ArrayList<ArrayList<ClassLineUp>>? = null
    var awayLineUpSubs: ArrayList<ClassLineUp>? = null

    /**
     * One entry per statistic type, holding the home and away values side by side.
     */
    var matchStatsToShow: ArrayList<ClassStatistic>? = null

    /**
     * Filled together by getPlayerStats and nulled together by setFixtureToView when it fails.
     */
    var homePlayerStats: ArrayList<ClassPlayerStatistic>? = null
    var awayPlayerStats: ArrayList<ClassPlayerStatistic>? = null

    /**
     * Earlier meetings newest first, without the fixture being shown.
     */
    var h2hToShow: ArrayList<ClassFixture>? = null

    /**
     * Split by comparing each injury's team id with the shown fixture's homeId; any other id lands
     * in the away list.
     */
    var homeInjuries: ArrayList<ClassInjury>? = null
    var awayInjuries: ArrayList<ClassInjury>? = null

    /**
     * The Intent handed over by launchIntent, so callers set it before calling that method.
     */
    var intent = Intent()

    /**
     * Order is required: teamInfo feeds the league lookup, teamLeague.season feeds
     * collectTeamFixtures, teamInfo.leagueId feeds the league and current fixtures, and leagues
     * must be loaded by collectAllLeagueInfo before collectAllStandings and collectAllFixtures
     * walk it. The !! calls in the loaders throw if the database, the app instance or a lookup
     * result is null, which stops the sequence at that step.
     */
    fun collectAllData() {
        collectTeamInfo()
        collectTeamLeagueInfo()
        collectTeamNews()
        collectTeamFixtures()
        collectCurrentScores()
        collectTeamStandings()
        collectLeagueFixtures()
        collectAllLeagueInfo()
        collectAllStandings()
        collectAllFixtures()
    }

    /**
     * Uses the team id resource together with teamLeague.season, so it reads the season left by
     * the last collectTeamLeagueInfo call.
     */
    fun collectTeamFixtures() {
        teamFixtures = AppEx.database?.getFixturesByTeamId(
            (AppEx.instance?.resources?.getInteger(R.integer.teamIdV5)!!),
            teamLeague.season
        )!!
    }

    /**
     * The team id comes from an integer resource, not from stored data, so the same team is loaded
     * on each call.
     */
    fun collectTeamInfo() {
        teamInfo = AppEx.database?.getTeamByTeamId(AppEx.instance?.resources?.getInteger(R.integer.teamIdV5)!!)!!
    }

    /**
     * Depends on teamInfo already being loaded; before collectTeamInfo runs, the leagueId of the
     * default ClassTeam is used.
     */
    fun collectTeamLeagueInfo() {
        teamLeague = AppEx.database?.getLeagueByLeagueId(teamInfo.leagueId)!!
    }

    /**
     * News is looked up by a separate integer resource, newsIdV5, not by the team id used
     * elsewhere.
     */
    fun collectTeamNews() {
        teamNews = AppEx.database?.getNewsByTeamId(AppEx.instance?.resources?.getInteger(R.integer.newsIdV5)!!)!!
    }

    fun collectLeagueFixtures() {
        leagueFixtures = AppEx.database?.getFixturesByLeagueId(teamInfo.leagueId)!!
    }

    fun collectCurrentScores() {
        // The query result is copied into a fresh list, so currentFixtures is a list owned by this
        // object rather than the one the database call returned.
        val fixtures = ArrayList<ClassFixture>()
        fixtures.addAll(AppEx.database?.getCurrentFixturesByNotLeagueId(teamInfo.leagueId)!!)
        currentFixtures = fixtures
    }

    fun collectAllLeagueInfo() {
        leagues = AppEx.database?.getAllLeagues()!!
    }

    /**
     * Walks leagues in place and stores each table on its league object; any exception while
     * building a table leaves that league with an empty list, so one bad league does not stop the
     * others.
     */
    fun collectAllStandings() {
        var standings: ArrayList<ClassGroup>
        for (league: ClassLeague in leagues) {
            // Skip cups
            if (league.type.equals("cup",true)) continue
            try {
                standings = collectStandingsFromLeague(league)
                league.standingsArray = standings
            } catch (e: Exception) {
                league.standingsArray = ArrayList()
            }
        }
    }

    fun collectAllFixtures() {
        // Builds a fresh list and assigns it at the end, so allFixtures is swapped in one step
        // after every league has been read.
        val leagueFixtures = ArrayList<ClassLeagueFixtures>()
        for (league: ClassLeague in leagues) {
            val leagueFixture = ClassLeagueFixtures()
            leagueFixture.id = league.id
            val fixturesJSONArray =
                MethodsJSON.convertStringToNullableJSONArray(league.details)
            // A league is only listed when its details string parses to a non-empty array; null or
            // empty details skip it entirely.
            if (fixturesJSONArray != null && fixturesJSONArray.length() > 0) {
                // The details string is parsed again here; element 0 carries a "league" field that
                // is itself a JSON string, parsed once more to read "name".
                val leagueJSON =
                    MethodsJSON.convertStringToNullableJSONArray(league.details)?.get(0).toString()
                val leagueName = JSONObject(JSONObject(leagueJSON).getString("league")).getString("name")
                leagueFixture.name = leagueName
                // Fixtures are fetched per league id; the !! throws if the database is
                // unavailable, and nothing in this method catches it.
                leagueFixture.fixtures = AppEx.database?.getFixturesByLeagueId(league.id)!!
                leagueFixtures.add(leagueFixture)
            }
        }
        allFixtures = leagueFixtures
    }

    /**
     * Builds one ClassGroup per standings table stored in league.standings, assigns each table
     * position a colour band, adds results of fixtures saved after league.standingsUpdated, then
     * re-sorts and ranks each group. Exceptions from the group parsing are not caught here;
     * collectAllStandings catches them and collectTeamStandings lets them through.
     */
    private fun collectStandingsFromLeague(league: ClassLeague):ArrayList<ClassGroup> {
        // [{"points":"","form":null,"description":"","group":"",
        // "team":"{\"id\":0,\"name\":\"\",\"logo\":\"\"}",
        // "all":"{\"played\":0,\"win\":0,\"draw\":0,\"lose\":0,
        //         \"goals\":\"{\"for\":0,\"against\":0}\"}"
        // "home":"{\"played\":0,\"win\":0,\"draw\":0,\"lose\":0,
        //         \"goals\":\"{\"for\":0,\"against\":0}\"}"
        // "away":"{\"played\":0,\"win\":0,\"draw\":0,\"lose\":0,
        //         \"goals\":\"{\"for\":0,\"against\":0}\"}"
        // ,"goalsDiff":0,"status":"","update":""}]
        val standingsUpdated = league.standingsUpdated

        // Result list, one ClassGroup per table; a league with several groups yields several
        // entries.
        val standingsArrayList = ArrayList<ClassGroup>()
        // Index into the outer standings array, one step per group.
        var standingsNumberIndex:Int
        // Colour indicator per table position
        val teamColors = HashMap<Int, Int>()


        // Only a non-null, empty array returns early; a null parse result falls through to the
        // null-tolerant calls below.
        val standingsJSONArray = MethodsJSON.convertStringToNullableJSONArray(league.standings)
        if (standingsJSONArray != null && standingsJSONArray.length() == 0) {
            return standingsArrayList
        }

        // Element 0 is the wrapper object whose "league" field holds the tables.
        val standingsJSONString =
            standingsJSONArray?.get(0)
                .toString()
        val standingsJSONObject = MethodsJSON.convertStringToNullableJSONObject(
            standingsJSONString
        )

        val leagueJSONString = standingsJSONObject?.let {
            MethodsJSON.tryJSONStringToString(
                it,
                "league", "{}"
            )
        }
        val leagueJSONObject = leagueJSONString?.let {
            MethodsJSON.convertStringToNullableJSONObject(
                it
            )
        }
        // "standings" is an array of arrays: each inner array is one group's rows, which is why
        // two nested loops follow.
        val leagueStandings = leagueJSONObject?.getString("standings")
        val mainStandingsHalfArray =
            leagueStandings?.let { MethodsJSON.convertStringToNullableJSONArray(it) }
        // Description counts, shared by all groups
        val standingsHashMap = HashMap<String, Int>()
        // Check if there are multiple standings
        standingsNumberIndex = 0
        // The !! throws when no standings array could be read, ending the whole method with an
        // exception.
        while (standingsNumberIndex < mainStandingsHalfArray!!.length()) {
            val standingGroup = ClassGroup()
            // Each group's rows are stored as a JSON string and parsed into their own array.
            val subStandingArray = MethodsJSON.convertStringToNullableJSONArray(
                mainStandingsHalfArray[standingsNumberIndex].toString()
            )
            // Get individual standing
            var standingsIndex = 0
            // One ClassStanding per row, in the order the rows appear in the stored JSON.
            while (standingsIndex < subStandingArray!!.length()) {
                val standing = ClassStanding()
                // A row that throws part-way through is still added below, keeping whichever
                // fields were set before the failure and skipping the description tally.
                try {
                    val standingObject =
                        MethodsJSON.convertStringToNullableJSONObject(
                            subStandingArray[standingsIndex].toString()
                        )
                    // Each of these nested objects ("all", "home", "away" and their "goals") is
                    // stored as a JSON string and has to be parsed on its own before its counters
                    // can be read.
                    val standingAllObject =
                        standingObject?.let {
                            MethodsJSON.convertStringToNullableJSONObject(
                                it.getString(
                                    "all"
                                )
                            )
                        }
                    val standingAllGoalsObject =
                        standingAllObject?.let {
                            MethodsJSON.convertStringToNullableJSONObject(
                                it.getString(
                                    "goals"
                                )
                            )
                        }
                    val standingHomeObject =
                        standingObject?.let {
                            MethodsJSON.convertStringToNullableJSONObject(
                                it.getString(
                                    "home"
                                )
                            )
                        }
                    val standingHomeGoalsObject =
                        standingHomeObject?.let {
                            MethodsJSON.convertStringToNullableJSONObject(
                                it.getString(
                                    "goals"
                                )
                            )
                        }
                    val standingAwayObject =
                        standingObject?.let {
                            MethodsJSON.convertStringToNullableJSONObject(
                                it.getString(
                                    "away"
                                )
                            )
                        }
                    val standingAwayGoalsObject =
                        standingAwayObject?.let {
                            MethodsJSON.convertStringToNullableJSONObject(
                                it.getString(
                                    "goals"
                                )
                            )
                        }
                    val standingTeamObject =
                        standingObject?.let {
                            MethodsJSON.convertStringToNullableJSONObject(
                                it.getString(
                                    "team"
                                )
                            )
                        }

                    // Each row overwrites the group name, so the group ends up named by its last
                    // row that parsed.
                    standingObject?.let { standingGroup.name = MethodsJSON.tryJSONStringToString(standingObject, "group", "{}")}
                    standingTeamObject?.let { standing.teamId = MethodsJSON.getIntFromJSONStringZero(standingTeamObject.getString("id")) }
                    standingTeamObject?.let { standing.teamName = standingTeamObject.getString("name") }
                    standingObject?.let { standing.points = MethodsJSON.getIntFromJSONStringZero(standingObject.getString("points")) }
                    standingObject?.let { standing.form = standingObject.getString("form") }
                    standingObject?.let { standing.description = standingObject.getString("description") }
                    standingObject?.let { standing.goalDifference = MethodsJSON.getIntFromJSONStringZero(standingObject.getString("goalsDiff")) }
                    standingAllObject?.let { standing.allPlayed = MethodsJSON.getIntFromJSONStringZero(standingAllObject.getString("played")) }
                    standingAllObject?.let { standing.allWon = MethodsJSON.getIntFromJSONStringZero(standingAllObject.getString("win")) }
                    standingAllObject?.let { standing.allDrawn = MethodsJSON.getIntFromJSONStringZero(standingAllObject.getString("draw")) }
                    standingAllObject?.let { standing.allLost = MethodsJSON.getIntFromJSONStringZero(standingAllObject.getString("lose")) }
                    standingAllGoalsObject?.let { standing.allFor = MethodsJSON.getIntFromJSONStringZero(standingAllGoalsObject.getString("for")) }
                    standingAllGoalsObject?.let { standing.allAgainst = MethodsJSON.getIntFromJSONStringZero(standingAllGoalsObject.getString("against")) }
                    standingHomeObject?.let { standing.homePlayed = MethodsJSON.getIntFromJSONStringZero(standingHomeObject.getString("played")) }
                    standingHomeObject?.let { standing.homeWon = MethodsJSON.getIntFromJSONStringZero(standingHomeObject.getString("win")) }
                    standingHomeObject?.let { standing.homeDrawn = MethodsJSON.getIntFromJSONStringZero(standingHomeObject.getString("draw")) }
                    standingHomeObject?.let { standing.homeLost = MethodsJSON.getIntFromJSONStringZero(standingHomeObject.getString("lose")) }
                    standingHomeGoalsObject?.let { standing.homeFor = MethodsJSON.getIntFromJSONStringZero(standingHomeGoalsObject.getString("for")) }
                    standingHomeGoalsObject?.let { standing.homeAgainst = MethodsJSON.getIntFromJSONStringZero(standingHomeGoalsObject.getString("against")) }
                    standingAwayObject?.let { standing.awayPlayed = MethodsJSON.getIntFromJSONStringZero(standingAwayObject.getString("played")) }
                    standingAwayObject?.let { standing.awayWon = MethodsJSON.getIntFromJSONStringZero(standingAwayObject.getString("win")) }
                    standingAwayObject?.let { standing.awayDrawn = MethodsJSON.getIntFromJSONStringZero(standingAwayObject.getString("draw")) }
                    standingAwayObject?.let { standing.awayLost = MethodsJSON.getIntFromJSONStringZero(standingAwayObject.getString("lose")) }
                    standingAwayGoalsObject?.let { standing.awayFor = MethodsJSON.getIntFromJSONStringZero(standingAwayGoalsObject.getString("for")) }
                    standingAwayGoalsObject?.let { standing.awayAgainst = MethodsJSON.getIntFromJSONStringZero(standingAwayGoalsObject.getString("against")) }
                    // Counts how many rows share each description; the map lives outside the group
                    // loop, so counts build up across groups.
                    standingsHashMap[standing.description] = (standingsHashMap[standing.description] ?:0) + 1
                } catch (e: Exception) {
                }
                // Rows are appended in stored order; their positions drive the colour banding
                // below before any re-sorting.
                standingGroup.standings.add(standing)
                standingsIndex++
            }

            // The most frequent description so far, taken as the band that gets colour 0; for a
            // second group this still includes the first group's rows.
            val mainStanding = standingsHashMap.maxByOrNull { it.value }?.key

            // Set standing color indicator
            var description = ""
            // True until the first row carrying mainStanding is reached; it selects how rows
            // before and after that band are numbered.
            var booleanDescription = true
            // Band number given to rows after the main band; it grows by one at each new
            // description.
            var color = 0

            // Rows above the main band are numbered upward from it, rows below downward. Example
            // with descriptions P,P,Q,M,M,M,R and mainStanding M: P gives 0; P gives 0; Q lifts
            // rows 0-1 to 1 and gets 0; M lifts rows 0-2 to 2,2,1 and gets 0; the other Ms get 0;
            // R gives color 1. Result 2,2,1,0,0,0,1.
            var index = 0
            while (index < standingGroup.standings.size) {
                val standingRow = standingGroup.standings[index]
                // Same description as the row before: keep the current band value, which rows
                // above the main band may still be raised later.
                if (standingRow.description == description) {
                    standingRow.colorIndicator = color
                } else if (standingRow.description == mainStanding) {
                    booleanDescription = false
                    color = 0
                    for (counter in 0 until index) {
                        val standingRow2 = standingGroup.standings[counter]
                        standingRow2.colorIndicator = standingRow2.colorIndicator + 1
                    }
                    standingRow.colorIndicator = color
                    description = standingRow.description
                } else if (booleanDescription) {
                    for (counter in 0 until index) {
                        val standingRow2 = standingGroup.standings[counter]
                        standingRow2.colorIndicator = standingRow2.colorIndicator + 1
                    }
                    description = standingRow.description
                    standingRow.colorIndicator = color
                } else {
                    description = standingRow.description
                    color += 1
                    standingRow.colorIndicator = color
                }
                index++
            }
            // Reads index 0 and lastIndex, so each group needs at least one row; an empty group
            // throws here.
            val topColorIndicator = standingGroup.standings[0].colorIndicator
            val bottomColorIndicator =
                standingGroup.standings[standingGroup.standings.lastIndex].colorIndicator
            // The larger of the two end values; ties count as the top.
            val colorMaxIndicator =
                if (topColorIndicator > bottomColorIndicator) topColorIndicator else bottomColorIndicator

            // The lower-numbered end is lifted to match the higher one: in the example the top is
            // 2 and the bottom 1, so the trailing run of 1s becomes 2, giving 2,2,1,0,0,0,2.
            when (colorMaxIndicator) {
                // Walks up from the bottom and changes only the unbroken run of rows equal to the
                // bottom value.
                topColorIndicator -> {
                    val maxStandings = standingGroup.standings.size - 1
                    for (counter in maxStandings downTo 0) {
                        val standingRow = standingGroup.standings[counter]
                        if (standingRow.colorIndicator == bottomColorIndicator)
                            standingRow.colorIndicator = colorMaxIndicator
                        else break
                    }
                }
                else -> {
                    // Bottom is higher: walks down from the top and changes only the unbroken run
                    // equal to the top value.
                    for (counter in 0 until standingGroup.standings.size) {
                        val standingRow = standingGroup.standings[counter]
                        if (standingRow.colorIndicator == topColorIndicator)
                            standingRow.colorIndicator = colorMaxIndicator
                        else break
                    }
                }
            }
            // Colours are stored by table position, not by team, and the map is shared, so a later
            // group overwrites the entries for the positions it covers.
            for (counter in 0 until standingGroup.standings.size) {
                val standingRow = standingGroup.standings[counter]
                teamColors[counter] = standingRow.colorIndicator
            }
            standingsArrayList.add(standingGroup)
            standingsNumberIndex++
        }


        // Any exception while applying newer results ends the update; groups and rows already
        // adjusted keep their changes, and the tables are still re-sorted below.
        try {
            // Get fixtures since standings update was saved
            val fixturesSinceUpdate = AppEx.database?.getAllFixturesByLeagueIdSinceTimestamp(
                league.id,
                standingsUpdated
            )
            // Check there are newer results
            if (fixturesSinceUpdate != null && fixturesSinceUpdate.isNotEmpty()) {

                // Every row of every group is matched against the same list of newer fixtures by
                // team id.
                for (group: ClassGroup in standingsArrayList) {

                    for (standing: ClassStanding in group.standings) {

                        // Find this team's fixtures
                        val homeFixtures =
                            fixturesSinceUpdate.filter { it.homeId == standing.teamId }
                        // A team's home and away fixtures are handled separately because "for" and
                        // "against" swap sides.
                        val awayFixtures =
                            fixturesSinceUpdate.filter { it.awayId == standing.teamId }

                        // Each fixture with this team at home
                        for (teamAsHome in homeFixtures) {
                            // Get score
                            val goals =
                                MethodsJSON.convertStringToNullableJSONObject(teamAsHome.goals)
                            // Missing goals leave the score null: the match is still counted as
                            // played, but goals, goal difference, result and points are skipped.
                            val homeGoals = goals?.getString("home")?.let {
                                MethodsJSON.getIntFromJSONStringZero(it)
                            }
                            val awayGoals = goals?.getString("away")?.let {
                                MethodsJSON.getIntFromJSONStringZero(
                                    it
                                )
                            }
                            // Add values
                            standing.allPlayed++
                            standing.homePlayed++
                            if (homeGoals != null) {
                                // Example: a 2-1 home win adds 2 to allFor and homeFor, 1 to
                                // allAgainst and homeAgainst, 1 to goalDifference, 1 to allWon and
                                // homeWon, and 3 points.
                                standing.allFor += homeGoals
                                standing.homeFor += homeGoals
                            }
                            if (awayGoals != null) {
                                standing.allAgainst += awayGoals
                                standing.homeAgainst += awayGoals
                            }
                            // Both scores are needed to decide win, draw or loss; a draw is worth
                            // 1 point and a loss 0.
                            if (homeGoals != null && awayGoals != null) {
                                standing.goalDifference += homeGoals - awayGoals
                                if (homeGoals > awayGoals) {
                                    standing.allWon++
                                    standing.homeWon++
                                    standing.points += 3
                                } else if (homeGoals == awayGoals) {
                                    standing.allDrawn++
                                    standing.homeDrawn++
                                    standing.points += 1
                                } else {
                                    standing.allLost++
                                    standing.homeLost++
                                }
                            }
                            // Each home fixture overwrites inPlay, so the last one in list order
                            // decides it before the away loop runs.
                            standing.inPlay = teamAsHome.isLive
                        }
                        // Each fixture with this team away
                        for (teamAsAway in awayFixtures) {
                            // Get score
                            val goals =
                                MethodsJSON.convertStringToNullableJSONObject(teamAsAway.goals)
                            val homeGoals = goals?.getString("home")?.let {
                                MethodsJSON.getIntFromJSONStringZero(
                                    it
                                )
                            }
                            val awayGoals = goals?.getString("away")?.let {
                                MethodsJSON.getIntFromJSONStringZero(
                                    it
                                )
                            }
                            // Add values
                            standing.allPlayed++
                            standing.awayPlayed++
                            if (awayGoals != null) {
                                // Away side: its own goals are the fixture's "away" value, so a
                                // 1-3 away win adds 3 for, 1 against and +2 to goal difference.
                                standing.allFor += awayGoals
                                standing.awayFor += awayGoals
                            }
                            if (homeGoals != null) {
                                standing.allAgainst += homeGoals
                                standing.awayAgainst += homeGoals
                            }
                            if (homeGoals != null && awayGoals != null) {
                                // Goal difference is away minus home here, the mirror of the home
                                // case.
                                standing.goalDifference += awayGoals - homeGoals
                                if (homeGoals < awayGoals) {
                                    standing.allWon++
                                    standing.awayWon++
                                    standing.points += 3
                                } else if (homeGoals == awayGoals) {
                                    standing.allDrawn++
                                    standing.awayDrawn++
                                    standing.points += 1
                                } else {
                                    standing.allLost++
                                    standing.awayLost++
                                }
                            }
                            // The last fixture read sets the live state, so when a team has both a
                            // home and an away fixture, the away fixture's live state is the one kept.
                            standing.inPlay = teamAsAway.isLive
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        // Re-sort standings
        for (group: ClassGroup in standingsArrayList) {
            // Order: points, then goal difference, then goals scored, all highest first, with team
            // name A-Z as the last tiebreak.
            group.standings.sortWith(
                compareByDescending<ClassStanding>
                { it.points }.thenByDescending { it.goalDifference }.thenByDescending { it.allFor }
                    .thenBy { it.teamName })

            // rank is 1-based. After the increment, rank - 2 is the row's zero-based
            // position, so the colour follows the table position, not the team. teamColors has an
            // entry for every position up to the largest group, so the lookup finds a value.
            var rank = 1
            for (standing: ClassStanding in group.standings) {
                standing.rank = rank
                rank++
                standing.colorIndicator = teamColors[rank - 2]!!
            }
        }
        return standingsArrayList
    }

    /**
     * Rebuilds the table for the team's own league; unlike collectAllStandings there is no try
     * here and no cup check, so a parse failure throws to the caller.
     */
    fun collectTeamStandings() {
        teamLeague.standingsArray = collectStandingsFromLeague(teamLeague)
    }


    /**
     * fixtureToShow is set first because every parser below reads it. The Boolean parsers set
     * their own fields and report failure; the fields are then cleared here so data from a
     * previously shown fixture is not left in place.
     */
    fun setFixtureToView(fixture: ClassFixture) {

        fixtureToShow = fixture

        // Parse errors inside getFixtureEvents are not caught there, so a malformed event entry
        // makes this call throw.
        eventsToShow = getFixtureEvents()

        // getLineUps may already have stored the home side before failing on the away side, so all
        // four fields are cleared together.
        if (!getLineUps()) {
            homeLineUpStartingXI = null
            homeLineUpSubs = null
            awayLineUpStartingXI = null
            awayLineUpSubs = null
        }

        // Null when statistics are missing or any entry fails to parse.
        matchStatsToShow = getMatchStats()

        if (!getPlayerStats()) {
            homePlayerStats = null
            awayPlayerStats = null
        }

        // Null when head-to-head data is missing or unreadable; an empty list means no other
        // meeting was stored.
        h2hToShow = prepareH2hToShow()

        if (!getInjuries()) {
            homeInjuries = null
            awayInjuries = null
        }

    }

    /**
     * Splits the fixture's injury list into home and away by team id and stores both lists only
     * after the whole array is read. Returns false only when the string does not parse as an
     * array; JSON errors inside an entry propagate to the caller.
     */
    private fun getInjuries(): Boolean {
        val homeInjuriesArrayList = ArrayList<ClassInjury>()
        val awayInjuriesArrayList = ArrayList<ClassInjury>()

        val injuriesJSONArray =
            MethodsJSON.convertStringToNullableJSONArray(fixtureToShow.injuries)
                ?: return false
        var injury: ClassInjury
        // Each entry's "team" and "player" fields are JSON strings parsed into their own objects.
        for (index in 0 until injuriesJSONArray.length()) {
            val injuryJSON = JSONObject(injuriesJSONArray[index].toString())
            val injuryTeamJSON = JSONObject(injuryJSON.getString("team"))
            val injuryPlayerJSON = JSONObject(injuryJSON.getString("player"))
            injury = ClassInjury()
            injury.teamId =
                MethodsJSON.getIntFromJSONString(injuryTeamJSON.getString("id"))
            // Names go through HtmlCompat so HTML entities in the stored text show as plain
            // characters.
            injury.name = HtmlCompat.fromHtml(
                injuryPlayerJSON.getString("name"), HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString()
            injury.type =
                injuryPlayerJSON.getString("type")
            injury.reason =
                injuryPlayerJSON.getString("reason")

            // Any team id other than homeId is treated as the away side.
            if (injury.teamId == fixtureToShow.homeId) homeInjuriesArrayList.add(injury)
            else awayInjuriesArrayList.add(injury)
        }
        homeInjuries = homeInjuriesArrayList
        awayInjuries = awayInjuriesArrayList
        return true
    }

    /**
     * Converts the fixture's events JSON into ClassEvent objects in stored order. A null return
     * means the string did not parse as an array; JSON errors inside an entry are not caught and
     * propagate.
     */
    private fun getFixtureEvents(): ArrayList<ClassEvent>? {
        val events = ArrayList<ClassEvent>()

        val eventsJSONArray =
            MethodsJSON.convertStringToNullableJSONArray(fixtureToShow.events)
                ?: return null

        for (index in 0 until eventsJSONArray.length()) {
            // Each entry holds "team", "time", "assist" and "player" as JSON strings, each parsed
            // into its own object.
            val eventJSON = JSONObject(eventsJSONArray[index].toString())
            val eventTeamJSON = JSONObject(eventJSON.getString("team"))
            val eventTimeJSON = JSONObject(eventJSON.getString("time"))
            val eventAssistJSON = JSONObject(eventJSON.getString("assist"))
            val eventPlayerJSON = JSONObject(eventJSON.getString("player"))

            val event = ClassEvent()
            event.teamId = MethodsJSON.getIntFromJSONString(eventTeamJSON.getString("id"))
            // Elapsed minute and added time are kept in separate fields.
            event.time = MethodsJSON.getIntFromJSONString(eventTimeJSON.getString("elapsed"))
            event.extra = MethodsJSON.getIntFromJSONString(eventTimeJSON.getString("extra"))
            event.type = HtmlCompat.fromHtml(
                eventJSON.getString("type"), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
                .toString()
            event.assistId = MethodsJSON.getIntFromJSONString(eventAssistJSON.getString("id"))
            event.assistName = HtmlCompat.fromHtml(
                eventAssistJSON.getString("name"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString()
            event.detail = eventJSON.getString("detail")
            event.playerId = MethodsJSON.getIntFromJSONString(eventPlayerJSON.getString("id"))
            event.playerName = HtmlCompat.fromHtml(
                eventPlayerJSON.getString("name"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString()
            event.comments = eventJSON.getString("comments")
            events.add(event)
        }
        return events
    }

    /**
     * Parses both teams' line-ups and stores starting rows and substitutes in the home or away
     * fields by comparing team id with homeId. Any failure returns false at once, possibly after
     * the home side has already been stored, which setFixtureToView handles by clearing all four
     * fields.
     */
    private fun getLineUps(): Boolean {

        val lineUpsJSONArray =
            MethodsJSON.convertStringToNullableJSONArray(fixtureToShow.lineUps)
                ?: return false

        val teamCount: Int
        try {
            // Guarded so that a failure reading the length is reported as no line-up.
            teamCount = lineUpsJSONArray.length()
        } catch (e: Exception) {
            return false
        }

        // One iteration per team entry; with two entries that are both not the home team, the
        // second overwrites the first in the away fields.
        for (index in 0 until teamCount) {

            val startingXIArrayListRaw = ArrayList<ClassLineUp>()
            val subsArrayListRaw = ArrayList<ClassLineUp>()
            val startingXIArrayList = ArrayList<ArrayList<ClassLineUp>>()

            val lineUpJSON: JSONObject
            val lineUpTeamJSON: JSONObject
            val lineUpStartingXIJSONArray: JSONArray
            val lineUpSubsJSONArray: JSONArray
            val lineUpColors: ClassLineUpColors
            val teamId: Int

            try {
                lineUpJSON = JSONObject(lineUpsJSONArray[index].toString())
                lineUpTeamJSON = JSONObject(lineUpJSON.getString("team"))
                // getColors never throws, so a team without usable colours still gets default kit
                // colours.
                lineUpColors = getColors(lineUpTeamJSON)
                // The !! turns a missing or unparseable "startXI" or "substitutes" array into an
                // exception that the catch reports as false.
                lineUpStartingXIJSONArray =
                    MethodsJSON.convertStringToNullableJSONArray(
                        lineUpJSON.getString("startXI")
                    )!!
                lineUpSubsJSONArray =
                    MethodsJSON.convertStringToNullableJSONArray(
                        lineUpJSON.getString("substitutes")
                    )!!
                teamId = MethodsJSON.getIntFromJSONString(lineUpTeamJSON.getString("id"))
            } catch (e: Exception) {
                return false
            }

            // Any error on a single starting player abandons the whole line-up.
            for (i in 0 until lineUpStartingXIJSONArray.length()) {

                val player: ClassLineUp
                val lineUpPlayerJSON: JSONObject
                val lineUpInternalJSON: JSONObject

                try {
                    player = ClassLineUp()
                    lineUpPlayerJSON = JSONObject(lineUpStartingXIJSONArray.get(i).toString())
                    lineUpInternalJSON = JSONObject(lineUpPlayerJSON.getString("player"))

                    player.teamId = teamId
                    player.position = lineUpInternalJSON.getString("pos")

                    // Goalkeepers ("G", any case) take the goalkeeper colour set; every other
                    // position takes the outfield set.
                    if (player.position.equals("G", ignoreCase = true)) {
                        player.borderColor = lineUpColors.gBorderColor
                        player.numberColor = lineUpColors.gNumberColor
                        player.primaryColor = lineUpColors.gPrimaryColor
                    } else {
                        player.borderColor = lineUpColors.pBorderColor
                        player.numberColor = lineUpColors.pNumberColor
                        player.primaryColor = lineUpColors.pPrimaryColor
                    }

                    player.playerId =
                        MethodsJSON.getIntFromJSONString(
                            lineUpInternalJSON.getString("id")
                        )
                    player.grid = lineUpInternalJSON.getString("grid")

                    player.playerName = HtmlCompat.fromHtml(
                        lineUpInternalJSON.getString("name"),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).toString()
                    player.number =
                        MethodsJSON.getIntFromJSONString(lineUpInternalJSON.getString("number"))

                    // The grid string gives the pitch row and column that the sorting and row
                    // grouping below rely on.
                    val gridCoordinates =
                        MethodsJSON.convertGridCoordinateToInt(player.grid)
                    player.viewRow = gridCoordinates.first
                    player.viewColumn = gridCoordinates.second

                    startingXIArrayListRaw.add(player)

                } catch (e: Exception) {
                    return false
                }
            }

            // Both sides sort by row first; within a row the home side runs by column from high to
            // low and the away side from low to high.
            if (teamId == fixtureToShow.homeId) {
                startingXIArrayListRaw.sortWith(
                    compareBy<ClassLineUp> { it.viewRow }.thenByDescending { it.viewColumn }
                )
            } else {
                startingXIArrayListRaw.sortWith(
                    compareBy<ClassLineUp> { it.viewRow }.thenBy { it.viewColumn })
            }

            // Substitutes are kept in stored order and are not grouped into rows.
            try {
                for (i in 0 until lineUpSubsJSONArray.length()) {
                    val player = ClassLineUp()
                    val lineUpPlayerJSON = JSONObject(lineUpSubsJSONArray.get(i).toString())
                    val lineUpInternalJSON = JSONObject(lineUpPlayerJSON.getString("player"))

                    player.teamId = teamId

                    player.position = lineUpInternalJSON.getString("pos")

                    if (player.position.equals("G", ignoreCase = true)) {
                        player.borderColor = lineUpColors.gBorderColor
                        player.numberColor = lineUpColors.gNumberColor
                        player.primaryColor = lineUpColors.gPrimaryColor
                    } else {
                        player.borderColor = lineUpColors.pBorderColor
                        player.numberColor = lineUpColors.pNumberColor
                        player.primaryColor = lineUpColors.pPrimaryColor
                    }

                    player.playerId =
                        MethodsJSON.getIntFromJSONString(lineUpInternalJSON.getString("id"))
                    player.grid = lineUpInternalJSON.getString("grid")

                    player.playerName = HtmlCompat.fromHtml(
                        lineUpInternalJSON.getString("name"),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).toString()
                    player.number =
                        MethodsJSON.getIntFromJSONString(lineUpInternalJSON.getString("number"))

                    val gridCoordinates = MethodsJSON.convertGridCoordinateToInt(player.grid)
                    player.viewRow = gridCoordinates.first
                    player.viewColumn = gridCoordinates.second

                    subsArrayListRaw.add(player)
                }
            } catch (e: Exception) {
                return false
            }

            // Starts at row 1, so a new inner list opens whenever viewRow changes; if the first
            // sorted player's row is not 1, an empty list is added first.
            var oldViewRow = 1
            var startingXIArrayListSingle = ArrayList<ClassLineUp>()

            for (player in startingXIArrayListRaw) {
                if (player.viewRow != oldViewRow) {
                    oldViewRow = player.viewRow
                    startingXIArrayList.add(startingXIArrayListSingle)
                    startingXIArrayListSingle = ArrayList()
                }
                startingXIArrayListSingle.add(player)
            }
            // The last row is only closed after the loop, so it is added here.
            startingXIArrayList.add(startingXIArrayListSingle)

            if (teamId == fixtureToShow.homeId) {
                homeLineUpStartingXI = startingXIArrayList
                homeLineUpSubs = subsArrayListRaw
            } else {
                try {
                    // reversed() returns a List, so the cast to ArrayList is inside a try; a
                    // failed cast reports the line-up as unavailable.
                    @Suppress("UNCHECKED_CAST")
                    awayLineUpStartingXI =
                        startingXIArrayList.reversed() as ArrayList<ArrayList<ClassLineUp>>
                } catch (e: Exception) {
                    return false
                }
                awayLineUpSubs = subsArrayListRaw
            }
        }
        return true
    }

    /**
     * Reads goalkeeper and outfield kit colours from the team's "colors" JSON. Each !! throws when
     * any value is missing, and the catch then replaces the whole set with fixed defaults, so
     * partial colour data is never mixed with defaults.
     */
    private fun getColors(teamObject: JSONObject): ClassLineUpColors {
        var lineUpColors = ClassLineUpColors()

        try {
            val lineUpColorsJSON =
                MethodsJSON.convertStringToNullableJSONObject(teamObject.getString("colors"))

            val lineUpColorsPlayerJSON =
                lineUpColorsJSON?.getString("player")?.let { JSONObject(it) }
            val lineUpColorsGoalkeeperJSON =
                lineUpColorsJSON?.getString("goalkeeper")?.let { JSONObject(it) }

            lineUpColors.gBorderColor = lineUpColorsGoalkeeperJSON?.getString("border")
                ?.let { MethodsJSON.convertStringToColor(it) }!!
            lineUpColors.gNumberColor = lineUpColorsGoalkeeperJSON?.getString("number")
                ?.let { MethodsJSON.convertStringToColor(it) }!!
            lineUpColors.gPrimaryColor = lineUpColorsGoalkeeperJSON?.getString("primary")
                ?.let { MethodsJSON.convertStringToColor(it) }!!

            lineUpColors.pBorderColor = lineUpColorsPlayerJSON?.getString("border")
                ?.let { MethodsJSON.convertStringToColor(it) }!!
            lineUpColors.pNumberColor = lineUpColorsPlayerJSON?.getString("number")
                ?.let { MethodsJSON.convertStringToColor(it) }!!
            lineUpColors.pPrimaryColor = lineUpColorsPlayerJSON?.getString("primary")
                ?.let { MethodsJSON.convertStringToColor(it) }!!

        } catch (e: Exception) {
            // A new object is created so no colour read before the failure survives: goalkeeper
            // black with white numbers, outfield white with black numbers.
            lineUpColors = ClassLineUpColors()

            lineUpColors.gBorderColor = Color.BLACK
            lineUpColors.gNumberColor = Color.WHITE
            lineUpColors.gPrimaryColor = Color.BLACK

            lineUpColors.pBorderColor = Color.WHITE
            lineUpColors.pNumberColor = Color.BLACK
            lineUpColors.pPrimaryColor = Color.WHITE
        }
        return lineUpColors
    }

    /**
     * Merges both teams' statistic lists into one ClassStatistic per type, with rows in the order
     * types are first seen. Returns null when the string does not parse, when a team's own
     * statistics array does not parse, or on any JSON error.
     */
    private fun getMatchStats(): ArrayList<ClassStatistic>? {
        val statistics = ArrayList<ClassStatistic>()

        // If no statistics are available, return null
        val statisticsJSONArray =
            MethodsJSON.convertStringToNullableJSONArray(fixtureToShow.statistics) ?: return null

        try {
            for (counter in 0 until statisticsJSONArray.length()) {
                val teamStatisticsJSON = JSONObject(statisticsJSONArray[counter].toString())
                val teamJSON = JSONObject(teamStatisticsJSON.getString("team"))
                val teamId = MethodsJSON.getIntFromJSONString(teamJSON.getString("id"))
                // One team's unreadable statistics make the whole result null, not just that
                // team's side.
                val statisticValuesJSON =
                    MethodsJSON.convertStringToNullableJSONArray(
                        teamStatisticsJSON.getString("statistics")
                    ) ?: return null
                for (counter2 in 0 until statisticValuesJSON.length()) {
                    val statisticValueJSON = JSONObject(statisticValuesJSON[counter2].toString())
                    // The first team to mention a type creates its row; the other team fills the
                    // other side of the same row.
                    var statistic: ClassStatistic? =
                        statistics.firstOrNull { it.type == statisticValueJSON.getString("type") }
                    if (statistic == null) {
                        statistic = ClassStatistic()
                        statistics.add(statistic)
                        statistic.type = statisticValueJSON.getString("type")
                    }
                    // Any team id other than homeId fills the away value.
                    if (teamId == fixtureToShow.homeId) {
                        statistic.homeValue = statisticValueJSON.getString("value")
                    } else {
                        statistic.awayValue = statisticValueJSON.getString("value")
                    }
                }
            }
            return statistics
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Builds one ClassPlayerStatistic per player for each team and stores both lists only after
     * every entry is read. Returns false when the array does not parse or any field is missing,
     * leaving the stored lists for setFixtureToView to clear.
     */
    private fun getPlayerStats(): Boolean {
        val homePlayerStatisticsList = ArrayList<ClassPlayerStatistic>()
        val awayPlayerStatisticsList = ArrayList<ClassPlayerStatistic>()

        // If no playerStats are available, return false
        val playerStatsJSONArray =
            MethodsJSON.convertStringToNullableJSONArray(fixtureToShow.playerStats)
                ?: return false

        try {
            for (counter in 0 until playerStatsJSONArray.length()) {
                val teamPlayerStatsJSON =
                    JSONObject(playerStatsJSONArray[counter].toString())
                val teamJSON = JSONObject(teamPlayerStatsJSON.getString("team"))
                val playersJSONArray = JSONArray(teamPlayerStatsJSON.getString("players"))

                // Here the id is read with getInt, so a non-numeric id throws and ends parsing.
                val teamId = teamJSON.getInt("id")

                for (counter2 in 0 until playersJSONArray.length()) {
                    val playerStatistic = ClassPlayerStatistic()
                    val playerJSON = JSONObject(playersJSONArray[counter2].toString())
                    val playerInfoJSON = JSONObject(playerJSON.getString("player"))
                    val playerStatsJSONArray = JSONArray(playerJSON.getString("statistics"))

                    playerStatistic.name = playerInfoJSON.getString("name")
                    // Only the first entry of each player's "statistics" array is read.
                    val playerStatsJSON = JSONObject(playerStatsJSONArray[0].toString())

                    val playerCards = JSONObject(playerStatsJSON.getString("cards"))
                    val playerDuels = JSONObject(playerStatsJSON.getString("duels"))
                    val playerFouls = JSONObject(playerStatsJSON.getString("fouls"))
                    val playerGames = JSONObject(playerStatsJSON.getString("games"))
                    val playerGoals = JSONObject(playerStatsJSON.getString("goals"))
                    val playerShots = JSONObject(playerStatsJSON.getString("shots"))
                    val playerPasses = JSONObject(playerStatsJSON.getString("passes"))
                    val playerPenalties = JSONObject(playerStatsJSON.getString("penalty"))
                    val playerTackles = JSONObject(playerStatsJSON.getString("tackles"))
                    val playerDribbles = JSONObject(playerStatsJSON.getString("dribbles"))

                    playerStatistic.cardsRed =
                        playerCards.getString("red").let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.cardsYellow =
                        playerCards.getString("yellow")
                            .let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.duels =
                        playerDuels.getString("total")
                            .let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.duelsWon =
                        playerDuels.getString("won")
                            .let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.foulsCommitted = playerFouls.getString("committed")
                        .let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.foulsDrawn =
                        playerFouls.getString("drawn").let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.rating = playerGames.getString("rating")
                    playerStatistic.position = playerGames.getString("position")
                    playerStatistic.captain =
                        MethodsJSON.getBoolFromJSONString(playerGames.getString("captain"))
                    playerStatistic.substitute =
                        MethodsJSON.getBoolFromJSONString(playerGames.getString("substitute"))
                    playerStatistic.saves = playerGoals.getString("saves")
                        .let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.conceded = playerGoals.getString("conceded")
                        .let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.goals = playerGoals.getString("total")
                        .let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.assists = playerGoals.getString("assists")
                        .let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.shotsOnTarget = playerShots.getString("on")
                        .let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.shotsTotal = playerShots.getString("total")
                        .let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.keyPasses =
                        playerPasses.getString("key").let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.totalPasses = playerPasses.getString("total")
                        .let { MethodsJSON.getIntFromJSONStringZero(it) }
                    // The "accuracy" value is stored as the completed pass count and the
                    // percentage derives from it.
                    playerStatistic.completedPasses = playerPasses.getString("accuracy")
                        .let { MethodsJSON.getIntFromJSONStringZero(it) }
                    // Integer arithmetic with a zero-total guard: 45 completed of 50 total gives
                    // 45*100/50 = 90, shown as "90%"; with 0 total the percentage keeps its
                    // default.
                    if (playerStatistic.totalPasses != 0) playerStatistic.completedPassesPercentage =
                        (playerStatistic.completedPasses * 100 / playerStatistic.totalPasses).toString() + "%"

                    playerStatistic.penaltyWon = playerPenalties.getString("won")
                        .let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.penaltySaved = playerPenalties.getString("saved")
                        .let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.penaltyMissed = playerPenalties.getString("missed")
                        .let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.penaltyScored = playerPenalties.getString("scored")
                        .let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.penaltyCommitted = playerPenalties.getString("commited")
                        .let { MethodsJSON.getIntFromJSONStringZero(it) }

                    playerStatistic.tackles =
                        playerTackles.getString("total").let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.blocks =
                        playerTackles.getString("blocks").let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.interceptions =
                        playerTackles.getString("interceptions")
                            .let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.dribblesPast =
                        playerDribbles.getString("past").let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.dribblesSuccess =
                        playerDribbles.getString("success")
                            .let { MethodsJSON.getIntFromJSONStringZero(it) }
                    playerStatistic.dribblesAttempted =
                        playerDribbles.getString("attempts")
                            .let { MethodsJSON.getIntFromJSONStringZero(it) }

                    playerStatistic.offsides = playerStatsJSON.getString("offsides")
                        .let { MethodsJSON.getIntFromJSONStringZero(it) }

                    // Any team id other than homeId goes to the away list.
                    if (teamId == fixtureToShow.homeId) {
                        homePlayerStatisticsList.add(playerStatistic)
                    } else {
                        awayPlayerStatisticsList.add(playerStatistic)
                    }
                }
            }
        } catch (e: Exception) {
            return false
        }
        homePlayerStats = homePlayerStatisticsList
        awayPlayerStats = awayPlayerStatisticsList
        return true
    }


    /**
     * Turns the fixture's head-to-head JSON into ClassFixture objects, dropping the fixture being
     * shown and sorting the rest newest first. Returns null when the string does not parse or any
     * entry is malformed.
     */
    private fun prepareH2hToShow(): ArrayList<ClassFixture>? {
        val fixtures = ArrayList<ClassFixture>()

        // If no h2h is available, return null
        val fixturesJSONArray =
            MethodsJSON.convertStringToNullableJSONArray(fixtureToShow.h2h) ?: return null

        try {
            var fixture: ClassFixture
            for (counter in 0 until fixturesJSONArray.length()) {
                val fixtureJSON = JSONObject(fixturesJSONArray[counter].toString())
                val fixtureTeamsHomeJSON = JSONObject(
                    JSONObject(fixtureJSON.getString("teams")).getString("home")
                )
                val fixtureTeamsAwayJSON = JSONObject(
                    JSONObject(fixtureJSON.getString("teams")).getString("away")
                )
                val fixtureLeagueJSON = JSONObject(fixtureJSON.getString("league"))
                val fixtureFixtureJSON = JSONObject(fixtureJSON.getString("fixture"))
                fixture = ClassFixture()
                // The id and timestamp come from the nested "fixture" object, the league id and
                // season from "league", and the team ids from "teams".
                fixture.id = fixtureFixtureJSON.getInt("id")
                fixture.leagueId = fixtureLeagueJSON.getInt("id")
                fixture.season = fixtureLeagueJSON.getInt("season")

                fixture.homeId = fixtureTeamsHomeJSON.getInt("id")
                fixture.awayId = fixtureTeamsAwayJSON.getInt("id")

                fixture.timestamp = fixtureFixtureJSON.getLong("timestamp")
                // These fixtures are always marked not live.
                fixture.isLive = 0

                // The raw JSON strings are stored as well, so the same display code used for
                // database fixtures can read them.
                fixture.fixture = fixtureJSON.getString("fixture")
                fixture.league = fixtureJSON.getString("league")
                fixture.teams = fixtureJSON.getString("teams")
                fixture.goals = fixtureJSON.getString("goals")
                fixture.score = fixtureJSON.getString("score")

                // The current match may appear in its own head-to-head list, so it is skipped by
                // id.
                if (fixture.id != fixtureToShow.id) fixtures.add(fixture)
            }
        } catch (e: Exception) {
            // Its not critical if h2h cant be found
            return null
        }

        // Sorted by timestamp, highest first, so the latest meeting leads.
        if (fixtures.size > 1) fixtures.sortWith(
            compareByDescending
            { it.timestamp }
        )

        return fixtures
    }

    /**
     * The ready flag is cleared before the request so an older ad is not reported as ready;
     * nothing is requested when AppEx.instance is null.
     */
    fun loadImageInterstitial() {
        AppEx.interstitialImageReady = false

        val adRequest = AdRequest.Builder().build()

        AppEx.instance?.let {
            // The result goes to ImageInterstitialLoadCallback.
            InterstitialAd.load(
                it, it.resources.getString(R.string.admobNoVideoInterstitialIdV5),
                adRequest, ImageInterstitialLoadCallback()
            )
        }
    }

    /**
     * Clears the video ready flag, then requests a new ad; nothing is requested when
     * AppEx.instance is null.
     */
    fun loadVideoInterstitial() {
        AppEx.interstitialVideoReady = false

        val adRequest = AdRequest.Builder().build()

        AppEx.instance?.let {
            InterstitialAd.load(
                it, it.resources.getString(R.string.admobVideoInterstitialIdV5),
                adRequest, object : InterstitialAdLoadCallback() {
                    // Only onAdLoaded is overridden, so after a failed load the ready flag stays
                    // false.
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        AppEx.interstitialVideo = interstitialAd
                        AppEx.interstitialVideoReady = true
                    }
                }
            )
        }
    }

    /**
     * Hands the shared intent to the current activity; does nothing when AppEx.activity is null.
     */
    fun launchIntent() {
        AppEx.activity?.switchActivity(intent, null)
    }


}
