package development.ultimapp.footballnewsarsenal

/**
 * One table of a league, such as a cup group.
 */
class ClassGroup {
    var name = ""
    var standings = ArrayList<ClassStanding>()
}
