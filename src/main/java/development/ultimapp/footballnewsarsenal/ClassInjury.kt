/*
 * One unavailable player of a side, with kind and reason.
 */
package development.ultimapp.footballnewsarsenal

class ClassInjury {
    var teamId = 0
    var name = ""
    var type = ""
    var reason = ""
}
