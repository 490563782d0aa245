package development.ultimapp.footballnewsarsenal

/**
 * One row of fixturesV5. Timestamps are in seconds; isLive is 1 while the match is in play. The
 * JSON sections are stored as strings and stay empty when the backend sent none.
 */
class ClassFixture {
    var id = 0
    var leagueId = 0
    var season = 0
    var homeId = 0
    var awayId = 0
    var timestamp = 0L
    var isLive = 0
    var fixture = ""
    var league = ""
    var teams = ""
    var goals = ""
    var score = ""
    var h2h = ""
    var statistics = ""
    var events = ""
    var lineUps = ""
    var playerStats = ""
    var injuries = ""
}
