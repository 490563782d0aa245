package development.ultimapp.footballnewsarsenal

/**
 * One row of newsV5. time is in seconds; an empty image means the article has none.
 */
class ClassNews {
    var id = 0
    var teamIdOld = 0
    var source = ""
    var title = ""
    var description = ""
    var link = ""
    var time = 0L
    var image = ""
}
