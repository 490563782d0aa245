package development.ultimapp.footballnewsarsenal

/**
 * One row of leaguesV5, plus the tables Singleton builds from standings.
 */
class ClassLeague {
    var id = 0
    var season = 0
    var type = ""
    var details = ""
    var standings = ""
    var topScorers = ""
    var topAssists = ""
    var mostYellowCards = ""
    var mostRedCards = ""
    var standingsUpdated = 0L
    var standingsArray = ArrayList<ClassGroup>()
}
