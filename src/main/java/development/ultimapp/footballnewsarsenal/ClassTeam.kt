package development.ultimapp.footballnewsarsenal

/**
 * One row of teamsV5.
 */
class ClassTeam {
    var id = 0
    var leagueId = 0
    var info = ""
    var squad = ""
    var statistics = ""
}
