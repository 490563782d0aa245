/*
 * Fills the match statistics screen with one row for each usable entry in
 * Singleton.matchStatsToShow. Each row is drawn as a pair of bars whose lengths are the home and
 * away shares of the combined value.
 */
package development.ultimapp.footballnewsarsenal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

class FragmentStats : FragmentBase() {

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.fragment_stats, container, false)

		val matchStatsLayout = view.findViewById<LinearLayout>(R.id.matchStatsLinearLayoutV5)

		// Singleton.matchStatsToShow must be set before this view is created, since !! fails on
		// null.
		for (matchStat in Singleton.matchStatsToShow!!) {
			// Percent signs are stripped so a value like 55% parses as 55. The text "null" is then
			// forced to 0, whatever parsing returned.
			var statPercentage1 = MethodsJSON.getIntFromJSONString(matchStat.homeValue.replace("%", ""))
			var statPercentage2 = MethodsJSON.getIntFromJSONString(matchStat.awayValue.replace("%", ""))

			if (matchStat.homeValue == "null") {
				statPercentage1 = 0
			}

			if (matchStat.awayValue == "null") {
				statPercentage2 = 0
			}

			// A row is skipped when both sides are 0, which would make the division below 0 by 0.
			// It is also skipped when either parse result is -1.
			if (statPercentage1 == 0 && statPercentage2 == 0 || statPercentage1 == -1 || statPercentage2 == -1) {
				continue
			}

			val statView = inflater.inflate(R.layout.match_stat_view, matchStatsLayout, false)
			matchStatsLayout.addView(statView)

			statView.findViewById<TextView>(R.id.statTitleV5).text =
				matchStat.type

			// Each side's share of the total sets its bar weight, and its blocker takes the rest,
			// so each pair sums to 1. For example, home 6 and away 4 give a total of 10: the home
			// bar gets 0.6 with blocker 0.4, and the away bar gets 0.4 with blocker 0.6.
			val totalValue = (statPercentage1 + statPercentage2).toFloat()
			val firstPercentage = statPercentage1 / totalValue
			val secondPercentage = statPercentage2 / totalValue

			val statValueView1 = statView.findViewById<TextView>(R.id.homeStatValueV5)
			val statValueView2 = statView.findViewById<TextView>(R.id.awayStatValueV5)
			// The shown text keeps the original value, including any percent sign, with "null"
			// shown as 0.
			statValueView1.text =
				if (matchStat.homeValue == "null") "0" else matchStat.homeValue
			statValueView2.text =
				if (matchStat.awayValue == "null") "0" else matchStat.awayValue

			val percentageView1 = statView.findViewById<TextView>(R.id.homeStatPercentageViewV5)
			val percentageView2 = statView.findViewById<TextView>(R.id.awayStatPercentageViewV5)
			val blockerView1 = statView.findViewById<TextView>(R.id.homeStatBlockerViewV5)
			val blockerView2 = statView.findViewById<TextView>(R.id.awayStatBlockerViewV5)

			(percentageView1.layoutParams as LinearLayout.LayoutParams).weight = firstPercentage
			(blockerView1.layoutParams as LinearLayout.LayoutParams).weight = 1f - firstPercentage
			(percentageView2.layoutParams as LinearLayout.LayoutParams).weight = secondPercentage
			(blockerView2.layoutParams as LinearLayout.LayoutParams).weight = 1f - secondPercentage

			percentageView1.background =
				ContextCompat.getDrawable(requireContext(), R.drawable.home_background)
			percentageView2.background =
				ContextCompat.getDrawable(requireContext(), R.drawable.away_background)
		}
		return view
	}
}
