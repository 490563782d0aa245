/*
 * Binds a list of match events to rows that show text on either the home or the away side, with an
 * icon in the middle. The side is chosen by comparing each event's team id with
 * Singleton.fixtureToShow.homeId. The text is built from the player and assist names, the detail
 * tags and getTime's minute string. Bold type and the icon depend on the event type and detail,
 * and updateData swaps in a new list and redraws every row.
 */
package development.ultimapp.footballnewsarsenal

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class AdapterMatchDetailsEvents(var content: ArrayList<ClassEvent>) :
	 RecyclerView.Adapter<AdapterMatchDetailsEvents.ViewHolder>() {
	
	class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
		var homeInfo: TextView? = v.findViewById(R.id.eventsHomeTextV5)
		var eventImage: ImageView? = v.findViewById(R.id.eventsImageV5)
		var awayInfo: TextView? = v.findViewById(R.id.eventsAwayTextV5)
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val v = LayoutInflater.from(parent.context).inflate(R.layout.holder_events, parent, false)
		return ViewHolder(v)
	}
	
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val event = content[position]
		
		// Each side's text view is hidden in turn, so a recycled row never shows stale text from
		// the other side. Home text leads with the time; away text puts it after the name.
		if (event.teamId == Singleton.fixtureToShow.homeId) {
			holder.awayInfo?.visibility = View.GONE
			holder.homeInfo?.visibility = View.VISIBLE
			
			var currentText = "(${getTime(event)}) ${event.playerName}"
			
			if (event.detail.contains("Own Goal", true)) {
				currentText += " (og)"
			}
			if (event.detail.contains("Penalty", true)) {
				currentText += " (p)"
			}
			// For substitutions, playerName is the player coming on and assistName the player
			// going off, on two lines.
			if (event.detail.contains("subs", true)) {
				currentText += " on\n${event.assistName} off"
			}
			holder.homeInfo?.text = currentText
		} else {
			holder.homeInfo?.visibility = View.GONE
			holder.awayInfo?.visibility = View.VISIBLE
			var currentText = event.playerName
			if (event.detail.contains("Own Goal", true)) {
				currentText += " (og)"
			}
			if (event.detail.contains("Penalty", true)) {
				currentText += " (p)"
			}
			currentText += if (event.detail.contains("subs", true)) {
				" on (${getTime(event)})\n${event.assistName} off"
			} else {
				" (${getTime(event)}) "
			}
			holder.awayInfo?.text = currentText
		}
		
		// A recycled row starts from the blank image, which other event types keep.
		holder.eventImage?.setImageResource(R.drawable.blank_background)
		// Only goals that are not missed penalties are bold. Every other branch resets to normal,
		// because recycled rows may still carry bold.
		if (event.type.contains("Goal", true)) {
			if (!event.detail.contains("Missed Penalty", true)) {
				holder.eventImage?.setImageResource(R.drawable.ic_goal)
				holder.homeInfo?.setTypeface(null, Typeface.BOLD)
				holder.awayInfo?.setTypeface(null, Typeface.BOLD)
			} else {
				holder.homeInfo?.setTypeface(null, Typeface.NORMAL)
				holder.awayInfo?.setTypeface(null, Typeface.NORMAL)
			}
		} else {
			holder.homeInfo?.setTypeface(null, Typeface.NORMAL)
			holder.awayInfo?.setTypeface(null, Typeface.NORMAL)
		}
		
		// These checks run in order, so a later match overwrites an earlier image. For example, a
		// "Missed Penalty" detail ends on the blank image even after the goal icon was set above.
		if (event.detail.contains("Red", true)) {
			holder.eventImage?.setImageResource(R.drawable.red_card)
		}
		if (event.detail.contains("yellow", true)) {
			holder.eventImage?.setImageResource(R.drawable.yellow_card)
		}
		if (event.detail.contains("subs", true)) {
			holder.eventImage?.setImageResource(R.drawable.ic_sub)
		}
		if (event.detail.contains("Missed Penalty", true)) {
			holder.eventImage?.setImageResource(R.drawable.blank_background)
		}
	}
	
	override fun getItemCount() = content.size
	
	fun updateData(newData: ArrayList<ClassEvent>) {
		content = newData
		notifyDataSetChanged()
	}
	
	/**
	 * Gives an empty string when time is -1. Otherwise time 45 with extra 2 gives "45+2", and an
	 * extra of 0 or less gives just "45".
	 */
	fun getTime(event: ClassEvent): String {
		var currentText = ""
		if (event.time != -1) {
			currentText = event.time.toString()
			currentText += if (event.extra > 0) {
				"+${event.extra}"
			} else {
				""
			}
		}
		return currentText
	}
	
	
}
