/*
 * One team's line in a table: rank, points, form and description, then played, won, drawn, lost,
 * for and against, given overall and again split into home and away.
 */
package development.ultimapp.footballnewsarsenal

/**
 * One row of a table. inPlay is 1 while the team's match is live.
 */
class ClassStanding {
    var rank = 0
    var teamId = 0
    var teamName = ""
    var points = 0
    var goalDifference = 0
    var form = ""
    var description = ""
    var colorIndicator = 0
    var inPlay = 0
    var allPlayed = 0
    var allWon = 0
    var allDrawn = 0
    var allLost = 0
    var allFor = 0
    var allAgainst = 0
    var homePlayed = 0
    var homeWon = 0
    var homeDrawn = 0
    var homeLost = 0
    var homeFor = 0
    var homeAgainst = 0
    var awayPlayed = 0
    var awayWon = 0
    var awayDrawn = 0
    var awayLost = 0
    var awayFor = 0
    var awayAgainst = 0
}
