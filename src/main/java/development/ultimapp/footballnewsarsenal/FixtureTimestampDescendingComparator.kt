/*
 * Orders ClassFixture items newest timestamp first by passing o2 before o1 to compareValues.
 */
package development.ultimapp.footballnewsarsenal

import java.util.Comparator

class FixtureTimestampDescendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o2 as ClassFixture).timestamp,
            (o1 as ClassFixture).timestamp
        )
    }
}
