/*
 * Holds one player's figures for a single match: role flags, cards, duels, fouls, goalkeeping,
 * scoring, passing, penalties, defending and dribbles. Counts are whole numbers starting at 0,
 * while rating and completedPassesPercentage stay as text.
 */
package development.ultimapp.footballnewsarsenal

class ClassPlayerStatistic {
    var name = ""
    var position = ""
    var rating = ""
    var captain = false
    var substitute = false
    var cardsRed = 0
    var cardsYellow = 0
    var duels = 0
    var duelsWon = 0
    var foulsCommitted = 0
    var foulsDrawn = 0
    var saves = 0
    var conceded = 0
    var goals = 0
    var assists = 0
    var shotsOnTarget = 0
    var shotsTotal = 0
    var keyPasses = 0
    var totalPasses = 0
    var completedPasses = 0
    var completedPassesPercentage = ""
    var penaltyWon = 0
    var penaltySaved = 0
    var penaltyMissed = 0
    var penaltyScored = 0
    var penaltyCommitted = 0
    var tackles = 0
    var blocks = 0
    var interceptions = 0
    var dribblesPast = 0
    var dribblesSuccess = 0
    var dribblesAttempted = 0
    var offsides = 0
}
