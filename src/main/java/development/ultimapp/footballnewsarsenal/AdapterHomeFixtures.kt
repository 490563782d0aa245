/*
 * Feeds a RecyclerView of football fixtures, framed by two link rows at the top and bottom that
 * open the full fixture list. Positions map onto the list with an offset of one. getItemViewType
 * puts each fixture in type 1 or type 2 by comparing its kick-off with a time stored in
 * preferences. onBindViewHolder parses the fixture's JSON strings, hides each detail-section icon
 * whose data is missing or empty, and lets the row open the match details screen only while at
 * least one section survives. Navigation puts the Intent in Singleton.intent and switches activity
 * only when shouldIShowInterstitial() returns false.
 */
package development.ultimapp.footballnewsarsenal

import android.content.Intent
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * content is the fixture list, which updateData replaces wholesale. team picks team mode or league
 * mode, which decides the row background, whether type 1 dates carry a time, and which fixtures
 * activity the link rows open.
 */
class AdapterHomeFixtures(
    private var content: ArrayList<ClassFixture>,
    private val team: Boolean
) : RecyclerView.Adapter<AdapterHomeFixtures.ViewHolder>() {

    /**
     * Holds the views of either layout. The tag that onCreateViewHolder puts on the inflated view
     * decides which set is filled, so the unused set stays null and every access below goes
     * through ?.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val backgroundImage: ImageView?
        val date: TextView?
        val events: ImageView?
        val stats: ImageView?
        val lineUps: ImageView?
        val injuries: ImageView?
        val playerStats: ImageView?
        val h2h: ImageView?
        val competition: TextView?
        val time: TextView?
        val homeBadge: ImageView?
        val homeTeam: TextView?
        val homeScore: TextView?
        val awayScore: TextView?
        val awayBadge: ImageView?
        val awayTeam: TextView?
        val extraDetails: TextView?
        val scoresBlock: ConstraintLayout?
        val kickOffBlock: ConstraintLayout?
        val kickOffTime: TextView?
        val moreBackground: ImageView?

        init {
            // Tag 0 marks the link row layout, which only has the background image. The boxed
            // Integer tag equals 0 under Kotlin's == comparison.
            if (view.tag == 0) {
                backgroundImage = null
                date = null
                events = null
                stats = null
                lineUps = null
                injuries = null
                playerStats = null
                h2h = null
                competition = null
                time = null
                homeBadge = null
                homeTeam = null
                homeScore = null
                awayScore = null
                awayBadge = null
                awayTeam = null
                extraDetails = null
                scoresBlock = null
                kickOffBlock = null
                kickOffTime = null
                moreBackground = view.findViewById(R.id.moreBackgroundImageV5)
            } else {
                // Fixture rows of both type 1 and type 2 share one layout, so they look up the
                // same IDs and differ only in which blocks onBindViewHolder shows.
                backgroundImage = view.findViewById(R.id.lastMatchBackgroundImageV5)
                date = view.findViewById(R.id.lastMatchDateV5)
                events = view.findViewById(R.id.lastMatchStatsEventsV5)
                stats = view.findViewById(R.id.lastMatchStatsMatchStatsV5)
                lineUps = view.findViewById(R.id.lastMatchStatsLineUpsV5)
                injuries = view.findViewById(R.id.lastMatchStatsInjuriesV5)
                playerStats = view.findViewById(R.id.lastMatchStatsPlayerStatsV5)
                h2h = view.findViewById(R.id.lastMatchStatsH2HV5)
                competition = view.findViewById(R.id.lastMatchCompetitionV5)
                time = view.findViewById(R.id.lastMatchTimeV5)
                homeBadge = view.findViewById(R.id.lastMatchHomeBadgeV5)
                homeTeam = view.findViewById(R.id.lastMatchHomeNameV5)
                homeScore = view.findViewById(R.id.lastMatchHomeScoreTextV5)
                awayScore = view.findViewById(R.id.lastMatchAwayScoreTextV5)
                awayBadge = view.findViewById(R.id.lastMatchAwayBadgeV5)
                awayTeam = view.findViewById(R.id.lastMatchAwayNameV5)
                extraDetails = view.findViewById(R.id.lastMatchExtraDetailsV5)
                scoresBlock = view.findViewById(R.id.lastMatchScoreBlockV5)
                kickOffBlock = view.findViewById(R.id.lastMatchKickOffBlockV5)
                kickOffTime = view.findViewById(R.id.lastMatchKickOffTimeV5)
                moreBackground = null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


        // Type 0 gets the link layout and every other type gets the fixture layout. The tag must
        // be set before the ViewHolder constructor runs, because the constructor reads it to
        // choose which views to look up.
        if (viewType == 0) {
            val inflate = LayoutInflater.from(parent.context).inflate(
                R.layout.holder_more, parent, false
            )
            inflate.setTag(0)
            return ViewHolder(inflate)
        } else {
            val inflate = LayoutInflater.from(parent.context).inflate(
                R.layout.holder_last_match, parent, false
            )
            inflate.setTag(viewType)
            return ViewHolder(inflate)
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            // Both link rows bind the same way: they show the team image cached in the app's
            // external Downloads folder and open the fixtures screen on click.
            if (holder.itemViewType == 0) {
                val backgroundImage = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team" + Singleton.teamInfo.id + ".png")
                MethodsAdapter.setImageViewFromFile(holder.moreBackground, backgroundImage)

                // The Intent is always stored in Singleton.intent, but the switch happens here
                // only when shouldIShowInterstitial() returns false. With no current activity the
                // null-safe call yields null, which is not false, so nothing opens.
                holder.moreBackground?.setOnClickListener {
                    if (team) {
                        Singleton.intent = Intent(AppEx.instance, ActivityTeamFixtures::class.java)
                        if(AppEx.activity?.shouldIShowInterstitial() == false) {
                            AppEx.activity?.switchActivity(Singleton.intent, null)
                        }
                    } else {
                        Singleton.intent = Intent(AppEx.instance, ActivityLeagueFixtures::class.java)
                        if(AppEx.activity?.shouldIShowInterstitial() == false) {
                            AppEx.activity?.switchActivity(Singleton.intent, null)
                        }
                    }
                }

            } else {

                // Any exception while binding, from a missing JSON key to a bad index, lands in
                // the catch at the end of this branch and hides the whole row.
                try {

                // Visibility is reset first because a recycled holder may have been hidden by an
                // earlier failed bind.
                holder.itemView.visibility = View.VISIBLE

                // Position 0 is the top link row, so adapter position 1 shows content[0]. For
                // example, a list of 3 fixtures fills positions 1 to 3, with link rows at 0 and 4.
                val position = position - 1
                val fixture = content[position]

                // This listener is provisional. It is replaced near the end of the bind, once the
                // section checks decide whether the details screen has anything to show.
                holder.itemView.setOnClickListener {
                    Singleton.setFixtureToView(fixture)
                    Singleton.intent = Intent(AppEx.instance, ActivityMatchDetails::class.java)
                    if(AppEx.activity?.shouldIShowInterstitial() == false) {
                        AppEx.activity?.switchActivity(Singleton.intent, null)
                    }
                }

                //Objects
                    val fixtureJSON =
                        JSONObject(fixture.fixture)

                    val leagueJSON =
                        JSONObject(fixture.league)

                    // teams holds home and away as nested JSON text, so the outer object is parsed
                    // once for each side and that side's text is parsed again.
                    val homeTeamJSON =
                        JSONObject(
                            JSONObject(fixture.teams)
                                .getString("home")
                        )

                    val awayTeamJSON =
                        JSONObject(
                            JSONObject(fixture.teams)
                                .getString("away")
                        )

                    val goalsJSON = JSONObject(fixture.goals)

                    val scoreJSON = JSONObject(fixture.score)


                    //Arrays

                    var h2hJSONArray =
                        MethodsJSON.convertStringToNullableJSONArray(fixture.h2h)

                    // The arrays declared var may be dropped to null by the checks below. Events
                    // and injuries stay exactly as the converter returned them.
                    var statsJSONArray =
                        MethodsJSON.convertStringToNullableJSONArray(fixture.statistics)

                    val eventsJSONArray =
                        MethodsJSON.convertStringToNullableJSONArray(fixture.events)

                    var lineUpsJSONArray =
                        MethodsJSON.convertStringToNullableJSONArray(fixture.lineUps)

                    val injuriesJSONArray =
                        MethodsJSON.convertStringToNullableJSONArray(fixture.injuries)

                    var playerStatsJSONArray =
                        MethodsJSON.convertStringToNullableJSONArray(fixture.playerStats)

                    // Only in team mode is the row background replaced, with the league image
                    // looked up by leagueId.
                    if (team) {
                        val image = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "league" + fixture.leagueId + ".png")
                        MethodsAdapter.setImageViewFromFile(holder.backgroundImage, image)
                    }
                    // timestamp is in seconds and Date needs milliseconds, so 1700000000 becomes
                    // 1700000000000.
                    val timestamp = fixture.timestamp * 1000L
                    val date = Date(timestamp)
                    // Type 1 rows show the date, plus the time in team mode. Type 2 rows split the
                    // date and the kick-off time across two views. Both use the device's default
                    // locale.
                    if (holder.itemViewType == 1) {
                        var sdf = SimpleDateFormat("dd MMM", Locale.getDefault())

                        if (team) {
                            sdf = SimpleDateFormat("dd MMM HH:mm", Locale.getDefault())
                        }

                        holder.date?.text = sdf.format(date)
                    } else {
                        val sdf = SimpleDateFormat("dd MMM", Locale.getDefault())
                        val sdf2 = SimpleDateFormat("HH:mm", Locale.getDefault())
                        holder.date?.text = sdf.format(date)
                        holder.kickOffTime?.text = sdf2.format(date)
                    }

                    // Each icon is passed to checkJSONAvailable with its array before the stricter
                    // checks below. Those checks only ever set icons to GONE.
                    MethodsJSON.checkJSONAvailable(eventsJSONArray, holder.events)

                    MethodsJSON.checkJSONAvailable(statsJSONArray, holder.stats)

                    MethodsJSON.checkJSONAvailable(lineUpsJSONArray, holder.lineUps)

                    MethodsJSON.checkJSONAvailable(injuriesJSONArray, holder.injuries)

                    MethodsJSON.checkJSONAvailable(h2hJSONArray, holder.h2h)

                    MethodsJSON.checkJSONAvailable(playerStatsJSONArray, holder.playerStats)

                    // Section buttons that fail their check are hidden and their array dropped
                    try {
                        // The lineup icon survives only if the first entry has a startXI that
                        // parses as an array. A null array hits the !! and is caught like any
                        // other failure.
                        JSONArray(
                            JSONObject(
                                lineUpsJSONArray?.get(0)?.toString()!!
                            ).getString("startXI")
                        )
                    } catch (e: Exception) {
                        holder.lineUps?.visibility = View.GONE
                        lineUpsJSONArray = null
                    }

                    // Statistics are kept only if the first entry's statistics list is non-empty
                    // and at least one item's value is not the text null. A JSON null read through
                    // getString comes back as that four-letter text.
                    try {
                        if (JSONArray(
                                JSONObject(
                                    statsJSONArray?.get(0)
                                        .toString()
                                ).getString("statistics")
                            ).length() == 0
                        ) {
                            statsJSONArray = null
                            holder.stats?.visibility = View.GONE
                        }
                        // If the empty-list check above has already nulled the array, this loop
                        // parses the text null and throws, so the catch repeats the same hiding.
                        for (i in 0 until JSONArray(
                            JSONObject(
                                statsJSONArray?.get(0)
                                    .toString()
                            ).getString("statistics")
                        ).length()) {
                            // Example: values null, null, 3 reach 3 at i = 2 and break, keeping
                            // the icon. Values null, null, null reach the last index still null
                            // and hide it.
                            if (JSONObject(
                                    JSONArray(
                                        JSONObject(
                                            statsJSONArray?.get(0)
                                                .toString()
                                        ).getString("statistics")
                                    ).get(i)
                                        .toString()
                                ).getString("value") != "null") {
                                break
                            } else {
                                if (i == JSONArray(
                                        JSONObject(
                                            statsJSONArray?.get(0)
                                                .toString()
                                        ).getString("statistics")
                                    ).length() - 1
                                ) {
                                    statsJSONArray = null
                                    holder.stats?.visibility = View.GONE
                                }
                            }
                        }
                    } catch (e: Exception) {
                        statsJSONArray = null
                        holder.stats?.visibility = View.GONE
                    }

                    // Player stats need a non-empty players list in the first entry. A null array
                    // becomes the text null, fails to parse, and the icon is hidden in the catch.
                    try {
                        if (JSONArray(
                                JSONObject(
                                    playerStatsJSONArray?.get(0)
                                        .toString()
                                ).getString("players")
                            ).length() == 0
                        ) {
                            playerStatsJSONArray = null
                            holder.playerStats?.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        playerStatsJSONArray = null
                        holder.playerStats?.visibility = View.GONE
                    }

                    // An empty head-to-head array is dropped here. A null array skips this step
                    // and fails the parse in the next block instead.
                    if (h2hJSONArray != null) {
                        if (h2hJSONArray.length() == 0) {
                            h2hJSONArray = null
                            holder.h2h?.visibility = View.GONE
                        }
                    }

                    // The head-to-head icon is also hidden when the first entry's goals.home reads
                    // as the text null, or when that entry is missing or malformed.
                    try {
                        if (JSONObject(
                                JSONObject(
                                    h2hJSONArray?.get(0)
                                        .toString()
                                ).getString("goals")
                            ).getString("home") == "null"
                        ) {
                            h2hJSONArray = null
                            holder.h2h?.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        h2hJSONArray = null
                        holder.h2h?.visibility = View.GONE
                    }


                    // With all six arrays null there is nothing to show, so an empty listener
                    // replaces the provisional one. Otherwise the same navigation listener is set
                    // again.
                    if (eventsJSONArray == null && statsJSONArray == null && lineUpsJSONArray == null && injuriesJSONArray == null && h2hJSONArray == null && playerStatsJSONArray == null) {
                        holder.itemView.setOnClickListener {}
                    } else {
                        holder.itemView.setOnClickListener {
                            Singleton.setFixtureToView(fixture)
                            Singleton.intent = Intent(AppEx.instance, ActivityMatchDetails::class.java)
                            if(AppEx.activity?.shouldIShowInterstitial() == false) {
                                AppEx.activity?.switchActivity(Singleton.intent, null)
                            }
                        }
                    }

                // setImageViewFromFile's result decides the label. When it returns false, the team
                // name is shown as text with entities converted; otherwise the name is hidden and
                // only the badge shows.
                val image = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team" + fixture.homeId + ".png")
                if (MethodsAdapter.setImageViewFromFile(holder.homeBadge, image) == false) {
                    holder.homeTeam?.text = MethodsJSON.convertEntities(homeTeamJSON.getString("name"))
                    holder.homeTeam?.visibility = View.VISIBLE
                } else {
                    holder.homeTeam?.visibility = View.GONE
                }
                // Goals are shown exactly as getString returns them, so a JSON null appears as the
                // text null.
                holder.homeScore?.text = goalsJSON.getString("home")
                    val image2 = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team" + fixture.awayId + ".png")
                    if (MethodsAdapter.setImageViewFromFile(holder.awayBadge, image2) == false) {
                        holder.awayTeam?.text = MethodsJSON.convertEntities(awayTeamJSON.getString("name"))
                        holder.awayTeam?.visibility = View.VISIBLE
                    } else {
                        holder.awayTeam?.visibility = View.GONE
                    }
                    holder.awayScore?.text = goalsJSON.getString("away")
                // The in-play statuses 1H, 2H and ET show the elapsed minutes. Any other status
                // shows its short code in the contrast text colour.
                when (JSONObject(fixtureJSON.getString("status")).getString(
                    "short"
                )) {
                    "1H" -> {
                        holder.time?.text = JSONObject(
                            fixtureJSON.getString("status")
                        ).getString(
                            "elapsed"
                        )
                        // The colour depends on whether elapsed parses as an integer. A number
                        // gets the active colour, and anything else, such as the text null, gets
                        // the contrast colour.
                        try {
                            JSONObject(
                                fixtureJSON.getString("status")
                            ).getString("elapsed").toInt()
                            holder.time?.setTextColor(
                                AppEx.instance!!.resources.getColor(R.color.activeColorV5, null)
                            )
                        } catch (error: Exception) {
                            holder.time?.setTextColor(
                                AppEx.instance!!.resources.getColor(R.color.contrastTextColorV5, null)
                            )
                        }
                    }
                    "2H" -> {
                        holder.time?.text = JSONObject(
                            fixtureJSON.getString("status")
                        ).getString(
                            "elapsed"
                        )
                        try {
                            JSONObject(
                                fixtureJSON.getString("status")
                            ).getString("elapsed").toInt()
                            holder.time?.setTextColor(
                                AppEx.instance!!.resources.getColor(R.color.activeColorV5, null)
                            )
                        } catch (error: Exception) {
                            holder.time?.setTextColor(
                                AppEx.instance!!.resources.getColor(R.color.contrastTextColorV5, null)
                            )
                        }
                    }
                    "ET" -> {
                        holder.time?.text = JSONObject(
                            fixtureJSON.getString("status")
                        ).getString(
                            "elapsed"
                        )
                        try {
                            JSONObject(
                                fixtureJSON.getString("status")
                            ).getString("elapsed").toInt()
                            holder.time?.setTextColor(
                                AppEx.instance!!.resources.getColor(R.color.activeColorV5, null)
                            )
                        } catch (error: Exception) {
                            holder.time?.setTextColor(
                                AppEx.instance!!.resources.getColor(R.color.contrastTextColorV5, null)
                            )
                        }
                    }
                    else -> {
                        holder.time?.text = JSONObject(
                            fixtureJSON.getString("status")
                        ).getString(
                            "short"
                        )
                        holder.time?.setTextColor(
                            AppEx.instance!!.resources.getColor(R.color.contrastTextColorV5, null)
                        )
                    }
                }
                    // A penalty value shorter than three characters counts as a score, while a
                    // JSON null reads as the four-character text null. The line shows if either
                    // side passes; for example, home 5 and away 4 give 5 - 4 with Pens on a second
                    // line.
                    if (JSONObject(
                            scoreJSON.getString("penalty")
                        ).getString("home").length < 3 || JSONObject(scoreJSON.getString("penalty")).getString(
                            "away"
                        ).length < 3
                    ) {
                        val extraDetailsText = JSONObject(scoreJSON.getString("penalty")).getString(
                            "home"
                        )+ " - " + JSONObject(
                            scoreJSON.getString("penalty")
                        ).getString(
                            "away"
                        ) +"\nPens"
                        holder.extraDetails?.text = extraDetailsText
                        holder.extraDetails?.visibility = View.VISIBLE
                    } else {
                        holder.extraDetails?.visibility = View.GONE
                    }
                holder.competition?.text = leagueJSON.getString("name")

                // Type 1 shows the score block and hides the kick-off block, and type 2 does the
                // reverse.
                if (holder.itemViewType == 1) {
                    holder.kickOffBlock?.visibility = View.GONE
                    holder.scoresBlock?.visibility = View.VISIBLE
                } else {
                    holder.kickOffBlock?.visibility = View.VISIBLE
                    holder.scoresBlock?.visibility = View.GONE
                }
                    } catch (e: Exception) {
                        // A failed bind hides the row rather than showing half-filled data. The
                        // visibility reset at the start of this branch restores it on the holder's
                        // next bind.
                        holder.itemView.visibility = View.GONE
                    }

                }
    }

    /**
     * Two extra slots hold the link rows at both ends, so an empty list still shows two rows.
     */
    override fun getItemCount(): Int {
        return content.size + 2
    }

    /**
     * The first and last positions are link rows. Each fixture becomes type 1 when its kick-off in
     * milliseconds is earlier than the lastCurrentFixturesCheckV5 preference, and type 2
     * otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 || position == itemCount - 1) {
            0
        } else {
            val itemTimestamp = content[position - 1].timestamp * 1000
            // With no stored value, the default of 0 makes every positive timestamp type 2.
            // AppEx.preferences must already be set, or the !! throws.
            if (itemTimestamp <  AppEx.preferences!!.getLong("lastCurrentFixturesCheckV5", 0L) ) {
                1
            } else {
                2
            }
        }
    }

    /**
     * The whole list is swapped and every row is rebound, which also re-reads the preference to
     * decide each row's type.
     */
    fun updateData(newData: ArrayList<ClassFixture>) {
        content = newData
        notifyDataSetChanged()
    }
}
