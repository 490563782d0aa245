/*
 * Breaks base-comparator ties by viewColumn ascending. Wrapped around LineUpViewRowComparator, it
 * gives row-then-column order: row 1 column 3 precedes row 1 column 4.
 */
package development.ultimapp.footballnewsarsenal

import java.util.Comparator

class ThenByViewColumnComparator<T>(private val baseComparator: Comparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val defaultComparison = baseComparator.compare(o1, o2)
        if (defaultComparison == 0) {
            return compareValues(
                (o1 as ClassLineUp).viewColumn,
                (o2 as ClassLineUp).viewColumn
            )
        }
        return defaultComparison
    }
}
