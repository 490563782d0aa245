/*
 * Ranks ClassStanding items by points, highest first, because o2 is passed to compareValues before
 * o1.
 */
package development.ultimapp.footballnewsarsenal

import java.util.Comparator

class PointsDescendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o2 as ClassStanding).points,
            (o1 as ClassStanding).points
        )
    }
}
