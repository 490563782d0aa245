package development.ultimapp.footballnewsarsenal

/**
 * One player of a line-up. grid is "row:column"; viewRow and viewColumn are its numbers.
 */
class ClassLineUp {
    var teamId = 0
    var playerId = 0
    var playerName = ""
    var number = 0
    var position = ""
    var grid = ""
    var viewRow = 0
    var viewColumn = 0
    var borderColor = 0
    var numberColor = 0
    var primaryColor = 0
}
