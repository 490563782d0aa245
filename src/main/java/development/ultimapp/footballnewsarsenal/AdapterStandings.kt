/*
 * Binds league table rows: rank, team name, badge and the played, won, drawn, lost, for, against,
 * points and goal difference counts. Each row's background is the dark primary colour, with an
 * alpha derived from the standing's colorIndicator. The team name uses the active colour when
 * inPlay is 1. Badges load from team<id>.png in the app's downloads folder. On narrow frames some
 * columns are hidden, and when homeView is true a tap on a row opens ActivityStandings.
 */
package development.ultimapp.footballnewsarsenal

import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import java.io.File

class AdapterStandings(var content: ArrayList<ClassStanding>, var homeView: Boolean) : RecyclerView.Adapter<AdapterStandings.ViewHolder>() {
	
	class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
		val container: ConstraintLayout? = v.findViewById(R.id.standingContainerV5)
		val positionView: TextView?
		val badge: ImageView?
		val name: TextView?
		val played: TextView?
		val won: TextView?
		val drawn: TextView?
		val lost: TextView?
		val forView: TextView?
		val againstView: TextView?
		val points: TextView?
		val goalDifference: TextView?
		
		init {
			positionView = v.findViewById(R.id.standingPositionV5)
			badge = v.findViewById(R.id.standingBadgeV5)
			name = v.findViewById(R.id.standingNameV5)
			played = v.findViewById(R.id.standingPlayedV5)
			won = v.findViewById(R.id.standingWonV5)
			drawn = v.findViewById(R.id.standingDrawnV5)
			lost = v.findViewById(R.id.standingLostV5)
			forView = v.findViewById(R.id.standingForV5)
			againstView = v.findViewById(R.id.standingAgainstV5)
			points = v.findViewById(R.id.standingPointsV5)
			goalDifference = v.findViewById(R.id.standingGoalDifferenceV5)
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val v = LayoutInflater.from(parent.context).inflate(R.layout.holder_standings_main, parent, false)
		return ViewHolder(v)
	}
	
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		// The click listener is attached only in home view. Elsewhere the rows do nothing on tap.
		if (homeView) {
			holder.container?.setOnClickListener {
				Singleton.intent = Intent(AppEx.instance, ActivityStandings::class.java)
				if (AppEx.activity?.shouldIShowInterstitial() == false) {
					AppEx.activity?.switchActivity(Singleton.intent, null)
				}
			}
		}
		
		val standing = content[position]
		
		// The `!!` throws if AppEx.instance or its resources are null, and the same holds for the
		// later colour and dimension lookups.
		val primaryDark = AppEx.instance?.resources?.getColor(R.color.colorPrimaryDarkV5, null)!!
		
		// Row background gets more opaque as the colour indicator grows
		val maxAlpha255: Double = 255.0
		// Alpha is 255 × colorIndicator / 15. An indicator of 15 gives 255 (opaque), 0 gives 0
		// (transparent), and 10 gives 255 − 5/15 × 255 = 170.
		val desiredMaxColorIndicator: Int = 15
		val currentColorIndicator: Int = desiredMaxColorIndicator - standing.colorIndicator
		val currentAlpha = (maxAlpha255 - currentColorIndicator / desiredMaxColorIndicator.toDouble() * maxAlpha255).toInt()
		
		val colorValue: Int = Color.argb(currentAlpha, Color.red(primaryDark), Color.green(primaryDark), Color.blue(primaryDark))
		
		holder.container?.setBackgroundColor(colorValue)
		
		
		holder.positionView?.text = standing.rank.toString()
		holder.name?.text = standing.teamName
		if (standing.inPlay == 1) {
			holder.name?.setTextColor(AppEx.instance?.resources?.getColor(R.color.activeColorV5, null)!!)
		} else {
			holder.name?.setTextColor(AppEx.instance?.resources?.getColor(R.color.contrastTextColorV5, null)!!)
		}
		holder.played?.text = standing.allPlayed.toString()
		holder.points?.text = standing.points.toString()
		holder.won?.text = standing.allWon.toString()
		holder.drawn?.text = standing.allDrawn.toString()
		holder.lost?.text = standing.allLost.toString()
		holder.forView?.text = standing.allFor.toString()
		holder.againstView?.text = standing.allAgainst.toString()
		holder.goalDifference?.text = standing.goalDifference.toString()
		
		val file = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team${standing.teamId}.png")
		MethodsAdapter.setImageViewFromFile(holder.badge, file)
		
		// Columns are hidden when a set of them would take more than half the frame width. With
		// minSize 40 px and frameWidth 600, half is 300. Then 8 × 40 = 320 hides for and against,
		// while 6 × 40 = 240 keeps won, drawn and lost. The views are only set to GONE here and
		// never set back to visible.
		val minSize = (AppEx.instance?.resources?.getDimensionPixelSize(R.dimen.standingMainValueWidthV5))!!
		if (minSize * 8 > AppEx.frameWidth / 2) {
			holder.forView?.visibility = View.GONE
			holder.againstView?.visibility = View.GONE
		}
		if (minSize * 6 > AppEx.frameWidth / 2) {
			holder.won?.visibility = View.GONE
			holder.drawn?.visibility = View.GONE
			holder.lost?.visibility = View.GONE
		}
	}
	
	override fun getItemCount() = content.size
	
	/**
	 * The list reference is replaced rather than copied, and notifyDataSetChanged rebinds every
	 * row.
	 */
	fun updateData(newData: ArrayList<ClassStanding>) {
		content = newData
		notifyDataSetChanged()
	}
}
