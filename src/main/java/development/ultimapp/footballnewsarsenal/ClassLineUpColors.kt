package development.ultimapp.footballnewsarsenal

/**
 * Shirt colours of a side: g for the goalkeeper, p for outfield players.
 */
class ClassLineUpColors {
    var gBorderColor = 0
    var gNumberColor = 0
    var gPrimaryColor = 0
    var pBorderColor = 0
    var pNumberColor = 0
    var pPrimaryColor = 0
}
