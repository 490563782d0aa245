/*
 * Breaks base-comparator ties by viewColumn descending by passing o2 first. Within one row, column
 * 4 sorts before column 3, the reverse of ThenByViewColumnComparator.
 */
package development.ultimapp.footballnewsarsenal

import java.util.Comparator

class ThenByViewColumnDescendingComparator<T>(private val baseComparator: Comparator<T>) :
    Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val defaultComparison = baseComparator.compare(o1, o2)
        if (defaultComparison == 0) {
            return compareValues(
                (o2 as ClassLineUp).viewColumn,
                (o1 as ClassLineUp).viewColumn
            )
        }
        return defaultComparison
    }
}
