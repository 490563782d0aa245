/*
 * Groups fixtures under one league, with its id and name.
 */
package development.ultimapp.footballnewsarsenal

class ClassLeagueFixtures {
    var id = 0
    var name = ""
    var fixtures = ArrayList<ClassFixture>()
}
