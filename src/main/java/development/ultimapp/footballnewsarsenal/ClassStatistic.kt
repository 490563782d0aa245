package development.ultimapp.footballnewsarsenal

/**
 * One match statistic with both sides' values as sent, e.g. "55%" or "null".
 */
class ClassStatistic {
    var type = ""
    var homeValue = ""
    var awayValue = ""
}
