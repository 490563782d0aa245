package development.ultimapp.footballnewsarsenal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AdapterMatchDetails(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val fragments = arrayListOf<Fragment>()

    /**
     * Tabs are chosen once, from Singleton, when the adapter is built. Later changes to Singleton
     * do not add or remove tabs. The order below is the tab order.
     */
    init {
        if (!Singleton.eventsToShow.isNullOrEmpty()) {
            fragments.add(FragmentEvents())
        }
        // Line-ups need both sides, while injuries below need only one.
        if (!Singleton.homeLineUpStartingXI.isNullOrEmpty() && !Singleton.awayLineUpStartingXI.isNullOrEmpty()) {
            fragments.add(FragmentLineUps())
        }
        if (!Singleton.matchStatsToShow.isNullOrEmpty()) {
            Singleton.matchStatsToShow?.let {
                for (item in it) {
                    // Check the values
                    if (item.homeValue != "null" || item.awayValue != "null") {
                        // If at least one value is not "null", add the fragment
                        fragments.add(FragmentStats())
                        break // stop the loop once the condition is met
                    }
                }
            }

        }
        if (!Singleton.homePlayerStats.isNullOrEmpty() && !Singleton.awayPlayerStats.isNullOrEmpty()) {
            fragments.add(FragmentPlayerStats())
        }
        if (!Singleton.h2hToShow.isNullOrEmpty()) {
            fragments.add(FragmentH2h())
        }
        if (Singleton.homeInjuries.isNullOrEmpty().not() || Singleton.awayInjuries.isNullOrEmpty().not()) {
            fragments.add(FragmentInjuries())
        }
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        // A new instance of the page's class on each call: ViewPager2 asks again for a page it let
        // go, and a fragment instance must not be added twice.
        return fragments[position].javaClass.getDeclaredConstructor().newInstance()
    }

}
