/*
 * Orders ClassLineUp items by viewRow ascending, the same comparison LineUpViewRowComparator
 * makes.
 */
package development.ultimapp.footballnewsarsenal

import java.util.Comparator

class LineUpViewRowOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as ClassLineUp).viewRow,
            (o2 as ClassLineUp).viewRow
        )
    }
}
