/*
 * Breaks ties of the base comparator by allWon, higher first: two standings level under the base
 * ordering, with 20 and 18 wins, sort 20 first.
 */
package development.ultimapp.footballnewsarsenal

import java.util.Comparator

class ThenByAllWonComparator<T>(private val baseComparator: Comparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val defaultComparison = baseComparator.compare(o1, o2)
        if (defaultComparison == 0) {
            return compareValues(
                (o2 as ClassStanding).allWon,
                (o1 as ClassStanding).allWon
            )
        }
        return defaultComparison
    }
}
