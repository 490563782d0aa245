/*
 * Breaks base-comparator ties by teamName in ascending natural order; only a zero result from the
 * base comparator reaches the name comparison, and the casts require ClassStanding.
 */
package development.ultimapp.footballnewsarsenal

import java.util.Comparator

class ThenByTeamNameComparator<T>(private val baseComparator: Comparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val defaultComparison = baseComparator.compare(o1, o2)
        if (defaultComparison == 0) {
            return compareValues(
                (o1 as ClassStanding).teamName,
                (o2 as ClassStanding).teamName
            )
        }
        return defaultComparison
    }
}
