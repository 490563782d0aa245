/*
 * Breaks ties of the base comparator by goalDifference, higher first: over
 * PointsDescendingComparator, teams level on 60 points with +12 and +5 sort +12 first.
 */
package development.ultimapp.footballnewsarsenal

import java.util.Comparator

class ThenByGoalDifferenceComparator<T>(private val baseComparator: Comparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val defaultComparison = baseComparator.compare(o1, o2)
        if (defaultComparison == 0) {
            return compareValues(
                (o2 as ClassStanding).goalDifference,
                (o1 as ClassStanding).goalDifference
            )
        }
        return defaultComparison
    }
}
