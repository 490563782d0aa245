/*
 * Shows a list of football fixtures as match cards in a RecyclerView. For each row, binding parses
 * the fixture's JSON strings, loads cached league and team images from the app's downloads folder,
 * and decides which detail icons to show. It attaches a click that opens ActivityMatchDetails
 * through Singleton only when some detail data survived the checks. getItemViewType sorts rows
 * into type 1 or 2 by comparing kickoff time with a stored preference, and binding uses that type
 * to show either the score block or the kickoff block. updateData swaps in a new list and redraws
 * every row.
 */
package development.ultimapp.footballnewsarsenal

import android.content.Intent
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * When team is true, finished matches get a won, drawn or lost background judged against
 * Singleton.teamInfo.id; content is replaced wholesale by updateData.
 */
class AdapterTeamFixtures(private var content: ArrayList<ClassFixture>, private var team: Boolean) : RecyclerView.Adapter<AdapterTeamFixtures.ViewHolder>() {

    /**
     * Looks up each child view once per inflated row so binding can reuse them; every field is
     * nullable and is always accessed with safe calls.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var backgroundImage: ImageView? = view.findViewById(R.id.lastMatchBackgroundImageV5)
        var date: TextView? = view.findViewById(R.id.lastMatchDateV5)
        var events: ImageView? = view.findViewById(R.id.lastMatchStatsEventsV5)
        var stats: ImageView? = view.findViewById(R.id.lastMatchStatsMatchStatsV5)
        var lineUps: ImageView? = view.findViewById(R.id.lastMatchStatsLineUpsV5)
        var injuries: ImageView? = view.findViewById(R.id.lastMatchStatsInjuriesV5)
        var playerStats: ImageView? = view.findViewById(R.id.lastMatchStatsPlayerStatsV5)
        var h2h: ImageView? = view.findViewById(R.id.lastMatchStatsH2HV5)
        var competition: TextView? = view.findViewById(R.id.lastMatchCompetitionV5)
        var time: TextView? = view.findViewById(R.id.lastMatchTimeV5)
        var homeBadge: ImageView? = view.findViewById(R.id.lastMatchHomeBadgeV5)
        var homeTeam: TextView? = view.findViewById(R.id.lastMatchHomeNameV5)
        var homeScore: TextView? = view.findViewById(R.id.lastMatchHomeScoreTextV5)
        var awayScore: TextView? = view.findViewById(R.id.lastMatchAwayScoreTextV5)
        var awayBadge: ImageView? = view.findViewById(R.id.lastMatchAwayBadgeV5)
        var awayTeam: TextView? = view.findViewById(R.id.lastMatchAwayNameV5)
        var extraDetails: TextView? = view.findViewById(R.id.lastMatchExtraDetailsV5)
        var scoresBlock: ConstraintLayout? = view.findViewById(R.id.lastMatchScoreBlockV5)
        var kickOffBlock: ConstraintLayout? = view.findViewById(R.id.lastMatchKickOffBlockV5)
        var kickOffTime: TextView? = view.findViewById(R.id.lastMatchKickOffTimeV5)
        var mainBlock: ConstraintLayout? = view.findViewById(R.id.lastMatchMainBlockV5)
    }

    /**
     * Every row gets a full-width, fixed-height layout taken from the playerStatsH2hHeightV5
     * dimension; if AppEx.instance or its resources are null, preLayoutParams stays null and is
     * assigned as is.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        //inflate your layout and pass it to view holder
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.holder_last_match, viewGroup, false)
        val instance = AppEx.instance
        var preLayoutParams: LinearLayout.LayoutParams? = null
        if (instance != null) {
            val resources = instance.resources
            if (resources != null) {
                val playerStatsH2hHeightV5 = resources.getDimensionPixelSize(R.dimen.playerStatsH2hHeightV5)
                preLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, playerStatsH2hHeightV5)
            }
        }
        view.layoutParams = preLayoutParams
        return ViewHolder(view)
    }

    /**
     * All parsing runs inside one try, so a malformed fixture hides its row (the outer catch)
     * instead of crashing the list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //bind your content here
        try {
            // Recycled holders may have been hidden by an earlier failed bind, so visibility is
            // restored first.
            holder.itemView.visibility = View.VISIBLE
            var h2h: JSONArray? = null
            var statistics: JSONArray? = null
            var events: JSONArray? = null
            var lineUps: JSONArray? = null
            var playerStats: JSONArray? = null
            var injuries: JSONArray? = null
            val matchInfo = content[position]
            // This first listener is replaced further down once the detail data has been checked;
            // it only remains if a later step throws.
            holder.itemView.setOnClickListener {
                Singleton.setFixtureToView(matchInfo)
                Singleton.intent = Intent(AppEx.instance, ActivityMatchDetails::class.java)
                if (AppEx.activity?.shouldIShowInterstitial() == false) {
                    AppEx.activity?.switchActivity(Singleton.intent, null)
                }
            }
            // JSONObject throws on malformed or missing text, which sends the whole row to the
            // outer catch.
            val fixtureJSON = JSONObject(matchInfo.fixture)
            val leagueJSON = JSONObject(matchInfo.league)
            val teamsJSON = JSONObject(matchInfo.teams)
            val home = JSONObject(teamsJSON.getString("home"))
            val away = JSONObject(teamsJSON.getString("away"))
            val goalsJSON = JSONObject(matchInfo.goals)
            val scoreJSON = JSONObject(matchInfo.score)
            // From here on, a null array means "no data for this detail"; the checks below can
            // only hide icons and null arrays, never restore them.
            h2h = MethodsJSON.convertStringToNullableJSONArray(matchInfo.h2h)
            statistics = MethodsJSON.convertStringToNullableJSONArray(matchInfo.statistics)
            events = MethodsJSON.convertStringToNullableJSONArray(matchInfo.events)
            lineUps = MethodsJSON.convertStringToNullableJSONArray(matchInfo.lineUps)
            playerStats = MethodsJSON.convertStringToNullableJSONArray(matchInfo.playerStats)
            injuries = MethodsJSON.convertStringToNullableJSONArray(matchInfo.injuries)

            // League logos are cached as league<leagueId>.png in the app's external downloads
            // directory.
            val leagueLogoPath = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "league" + matchInfo.leagueId + ".png")
            MethodsAdapter.setImageViewFromFile(holder.backgroundImage, leagueLogoPath)

            if (team) {
                val homeScore = MethodsJSON.getIntFromJSONString(goalsJSON.getString("home"))
                val awayScore = MethodsJSON.getIntFromJSONString(goalsJSON.getString("away"))

                // A score of -1 from either side counts as not played, so the card gets the plain
                // card colour instead of a result gradient.
                if (homeScore != -1 && awayScore != -1) {
                    // Example with the followed team at home: 1-2 matches the first lost branch,
                    // 2-1 falls to won, and 1-1 is a draw. With the team away, 2-1 is lost. Any
                    // other case, including neither id matching, falls to won.
                    when {
                        homeScore == awayScore -> {
                            holder.mainBlock?.setBackgroundResource(R.drawable.radial_gradient_draw)
                        }
                        matchInfo.homeId == Singleton.teamInfo.id && awayScore > homeScore -> {
                            holder.mainBlock?.setBackgroundResource(R.drawable.radial_gradient_lost)
                        }
                        matchInfo.awayId == Singleton.teamInfo.id && awayScore < homeScore -> {
                            holder.mainBlock?.setBackgroundResource(R.drawable.radial_gradient_lost)
                        }
                        else -> {
                            holder.mainBlock?.setBackgroundResource(R.drawable.radial_gradient_won)
                        }
                    }
                } else {
                    val instance = AppEx.instance
                    if (instance != null) {
                        holder.mainBlock?.setBackgroundColor(ContextCompat.getColor(instance, R.color.cardViewBackV5))
                    }
                }
            }

            val time = matchInfo.timestamp
            // The timestamp is in seconds; Date needs milliseconds.
            val date = Date(time * 1000L)

            // Type 1 rows put date and time together in the date field. Type 2 rows split the date
            // and the kickoff time across two views.
            if (holder.itemViewType == 1) {
                val sdfHour = SimpleDateFormat("dd MMM HH:mm", Locale.getDefault())
                holder.date?.text = sdfHour.format(date)
            } else {
                val sdfDate = SimpleDateFormat("dd MMM", Locale.getDefault())
                val sdfHour = SimpleDateFormat("HH:mm", Locale.getDefault())
                holder.date?.text = sdfDate.format(date)
                holder.kickOffTime?.text = sdfHour.format(date)
            }

            // Sets each icon from its array first; the stricter per-detail checks that follow may
            // then hide it.
            MethodsJSON.checkJSONAvailable(events, holder.events)
            MethodsJSON.checkJSONAvailable(statistics, holder.stats)
            MethodsJSON.checkJSONAvailable(lineUps, holder.lineUps)
            MethodsJSON.checkJSONAvailable(injuries, holder.injuries)
            MethodsJSON.checkJSONAvailable(h2h, holder.h2h)
            MethodsJSON.checkJSONAvailable(playerStats, holder.playerStats)

            // Line-ups count only if the first entry holds a parseable startXI array. A null
            // lineUps becomes the text "null", which JSONObject rejects, so the catch hides the
            // icon.
            try {
                val lineUpsStartingResponse = JSONObject(lineUps?.get(0).toString())
                JSONArray(lineUpsStartingResponse.getString("startXI"))
            } catch (e: Exception) {
                holder.lineUps?.visibility = View.GONE
                lineUps = null
            }

            // Statistics count as available only if at least one entry has a real value
            var statsAvailable = false
            try {
                val statisticsString = JSONObject(statistics?.get(0).toString()).getString("statistics")

                val statArray = JSONArray(statisticsString)
                for (i in 0 until statArray.length()) {
                    // A JSON null value reads back through getString as the text "null", so only
                    // entries with a real value mark statistics as available.
                    if (JSONObject(statArray[i].toString()).getString("value") != "null") {
                        statsAvailable = statArray.length() != 0
                        break
                    }
                }
                if (!statsAvailable) {
                    holder.stats?.visibility = View.GONE
                }
            } catch (e: Exception) {
                holder.stats?.visibility = View.GONE
            }
            // Nulling the array keeps statistics from counting toward the click decision below.
            if (!statsAvailable) {
                statistics = null
            }

            // Player stats need a parseable team object and a non-empty players array in the first
            // entry.
            try {
                val playerStatsResponse = JSONObject(playerStats?.get(0).toString())
                JSONObject(playerStatsResponse.getString("team"))
                val players = JSONArray(playerStatsResponse.getString("players"))
                if (players.length() == 0) {
                    holder.playerStats?.visibility = View.GONE
                    playerStats = null
                }
            } catch (e: Exception) {
                holder.playerStats?.visibility = View.GONE
                playerStats = null
            }
            if (h2h?.length() == 0) {
                holder.h2h?.visibility = View.GONE
                h2h = null
            }
            // The first head-to-head encounter must have a home goal value; a null one (as "null")
            // or a missing or null array hides the icon.
            try {
                val firstEncounter = JSONObject(h2h?.get(0).toString())
                val firstEncounterGoals = JSONObject(firstEncounter.getString("goals"))
                if (firstEncounterGoals.getString("home") == "null") {
                    holder.h2h?.visibility = View.GONE
                    h2h = null
                }
            } catch (e: Exception) {
                holder.h2h?.visibility = View.GONE
                h2h = null
            }

            when {
                // Relies on the nulling above. When no detail remains, an empty listener replaces
                // the earlier one, so tapping the card does nothing.
                events == null && statistics == null && lineUps == null && injuries == null && h2h == null && playerStats == null -> {
                    holder.itemView.setOnClickListener { }
                }
                else -> {
                    holder.itemView.setOnClickListener {
                        Singleton.intent = Intent(AppEx.instance, ActivityMatchDetails::class.java)
                        Singleton.setFixtureToView(matchInfo)
                        if (AppEx.activity?.shouldIShowInterstitial() == false) {
                            AppEx.activity?.switchActivity(Singleton.intent, null)
                        }
                    }
                }
            }

            // Team badges are cached as team<id>.png. When setImageViewFromFile returns true, the
            // badge stands in for the name and the name is hidden; otherwise the decoded name is
            // shown.
            val path = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team" + matchInfo.homeId + ".png")
            if (MethodsAdapter.setImageViewFromFile(holder.homeBadge, path)){
                holder.homeTeam?.visibility = View.GONE
            } else {
                holder.homeTeam?.text = MethodsJSON.convertEntities(home.getString("name"))
                holder.homeTeam?.visibility = View.VISIBLE
            }
            // The raw goals string is shown as is; on type 2 rows the score block is hidden below
            // anyway.
            holder.homeScore?.text = goalsJSON.getString("home")

            val path2 = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team" + matchInfo.awayId + ".png")
            if (MethodsAdapter.setImageViewFromFile(holder.awayBadge, path2)){
                holder.awayTeam?.visibility = View.GONE
            } else {
                holder.awayTeam?.text = MethodsJSON.convertEntities(away.getString("name"))
                holder.awayTeam?.visibility = View.VISIBLE
            }
            holder.awayScore?.text = goalsJSON.getString("away")

            val status = JSONObject(fixtureJSON.getString("status"))
            // For live statuses the elapsed minute is shown. It gets the active colour only if it
            // parses as an integer; otherwise it gets the contrast colour. Every other status
            // shows its short code in the contrast colour.
            when (status.getString("short")) {

                "1H", "ET", "2H" -> {
                    var progress = false
                    holder.time?.text = status.getString("elapsed")
                    try {
                        status.getString("elapsed").toInt()
                        progress = true
                        holder.time?.setTextColor(AppEx.instance?.resources?.getColor(R.color.activeColorV5, null)!!)
                    } catch (e: Exception) {
                        progress = false
                    }
                    if (!progress) {
                        holder.time?.setTextColor(AppEx.instance?.resources?.getColor(R.color.contrastTextColorV5, null)!!)
                    }
                }
                else -> {
                    holder.time?.text = status.getString("short")
                    holder.time?.setTextColor(AppEx.instance?.resources?.getColor(R.color.contrastTextColorV5, null)!!)
                }
            }

            // Penalty values shorter than three characters are treated as real scores. For
            // example, "4" and "3" give "4 - 3\nPens", while both being JSON null ("null", four
            // characters) hides the line. Only one side needs to pass for the line to show.
            val penalty = JSONObject(scoreJSON.getString("penalty"))
            if (penalty.getString("home").length < 3 || penalty.getString("away").length < 3) {
                holder.extraDetails?.text = penalty.getString("home") + " - " + penalty.getString("away") + "\nPens"
                holder.extraDetails?.visibility = View.VISIBLE
            } else {
                holder.extraDetails?.visibility = View.GONE
            }

            holder.competition?.text = leagueJSON.getString("name")
            // Type 1 rows show the score block; type 2 rows show the kickoff block instead.
            if (holder.itemViewType == 1) {
                holder.kickOffBlock?.visibility = View.GONE
                holder.scoresBlock?.visibility = View.VISIBLE
            } else {
                holder.kickOffBlock?.visibility = View.VISIBLE
                holder.scoresBlock?.visibility = View.GONE
            }
        } catch (e: Exception) {
            holder.itemView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        //return total items in your dataset
        return content.size
    }

    /**
     * Compares kickoff in milliseconds with the lastCurrentFixturesCheckV5 preference, which
     * defaults to 0. For example, with a check at 1,700,000,000,000 ms, a fixture stamped
     * 1,699,999,000 s becomes type 1 and a later one becomes type 2. With the default 0, every
     * fixture is type 2.
     */
    override fun getItemViewType(position: Int): Int {
        val time = content[position].timestamp * 1000L
        val lastFixturesCheck = AppEx.preferences?.getLong("lastCurrentFixturesCheckV5", 0)
        return if (time < lastFixturesCheck!!) {
            1
        } else {
            2
        }
    }

    /**
     * Replaces the list reference rather than copying it. notifyDataSetChanged rebinds every
     * visible row with no diffing.
     */
    fun updateData(newData: ArrayList<ClassFixture>) {
        content = newData
        notifyDataSetChanged()
    }
}
