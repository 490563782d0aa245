/*
 * Orders ClassLineUp items by viewRow ascending; elements of any other type make the cast throw.
 */
package development.ultimapp.footballnewsarsenal

import java.util.Comparator

class LineUpViewRowComparator<T>  : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as ClassLineUp).viewRow,
            (o2 as ClassLineUp).viewRow
        )
    }
}
