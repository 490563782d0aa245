/*
 * Holds one match event: the side, its timing, kind and players involved.
 */
package development.ultimapp.footballnewsarsenal

class ClassEvent {
    var teamId = 0
    var time = 0
    var extra = 0
    var type = ""
    var detail = ""
    var comments = ""
    var playerId = 0
    var playerName = ""
    var assistId = 0
    var assistName = ""
}
