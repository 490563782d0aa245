/*
 * Builds the player statistics screen for the fixture held in Singleton. It shows both team badges
 * and names at the top, then fills two collapsible lists, one per side, with a row for each player
 * from Singleton.homePlayerStats and Singleton.awayPlayerStats. Tapping a team header shows or
 * hides that team's whole list and flips its arrow. Tapping a player row expands a detailed stat
 * block under that player; the block is inflated and filled on the first expand and afterwards
 * only has its visibility toggled. The home and away sections repeat the same steps separately, so
 * a change to one must be made in the other too.
 */
package development.ultimapp.footballnewsarsenal

import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.io.File

import org.json.JSONObject

class FragmentPlayerStats : FragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        val view = inflater.inflate(R.layout.fragment_player_stats, container, false)

        // These views are looked up once here and captured by the click listeners below, which all
        // act on this same inflated view.
        val homeTeamBadge = view.findViewById<ImageView>(R.id.playerStatsHomeBadgeV5)
        val awayTeamBadge = view.findViewById<ImageView>(R.id.playerStatsAwayBadgeV5)
        val homeTeamPlayerList = view.findViewById<LinearLayout>(R.id.playerStatsHomePlayerListV5)
        val awayTeamPlayerList = view.findViewById<LinearLayout>(R.id.playerStatsAwayPlayerListV5)

        // Badges are read from files named team<id>.png in the app's external Downloads directory,
        // so for homeId 42 the file is team42.png. This code only reads them, so they must already
        // have been saved there. If AppEx.instance is null, File gets a null parent and treats the
        // name as a relative path.
        MethodsAdapter.setImageViewFromFile(
            homeTeamBadge,
            File(
                AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "team" + Singleton.fixtureToShow.homeId + ".png"
            )
        )
        MethodsAdapter.setImageViewFromFile(
            awayTeamBadge,
            File(
                AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "team" + Singleton.fixtureToShow.awayId + ".png"
            )
        )

        // fixtureToShow.teams is a JSON string whose home and away entries are read with getString
        // and parsed again before taking name. Any parse failure or missing key is swallowed.
        // Because both names are read before either is set, a failure on the away entry also
        // leaves the home title with the layout's text.
        try {
            val json = JSONObject(Singleton.fixtureToShow.teams)

            val homeTeamTitle = MethodsJSON.convertEntities(JSONObject(json.getString("home")).getString("name"))
            val awayTeamTitle = MethodsJSON.convertEntities(JSONObject(json.getString("away")).getString("name"))
            view.findViewById<TextView>(R.id.playerStatsHomeTeamTitleV5).text = homeTeamTitle
            view.findViewById<TextView>(R.id.playerStatsAwayTeamTitleV5).text = awayTeamTitle
        } catch (_: Exception) {
        }

        // The header toggle keys on the list's current visibility. GONE means collapsed, so the
        // list becomes VISIBLE with an up arrow. Any other state, including INVISIBLE, collapses
        // to GONE with a down arrow. The starting state comes from the layout.
        view.findViewById<ConstraintLayout>(R.id.playerStatsHomeConstraintLayoutV5).setOnClickListener {
            if (homeTeamPlayerList.visibility == View.GONE) {
                homeTeamPlayerList.visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.playerStatsHomeDropdownV5)
                    .setImageResource(R.drawable.baseline_arrow_drop_up_24)
            } else {
                homeTeamPlayerList.visibility = View.GONE
                view.findViewById<ImageView>(R.id.playerStatsHomeDropdownV5)
                    .setImageResource(R.drawable.baseline_arrow_drop_down_24)
            }
        }

        // Same toggle for the away list and its own arrow.
        view.findViewById<ConstraintLayout>(R.id.playerStatsAwayConstraintLayoutV5).setOnClickListener {
            if (awayTeamPlayerList.visibility == View.GONE) {
                awayTeamPlayerList.visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.playerStatsAwayDropdownV5)
                    .setImageResource(R.drawable.baseline_arrow_drop_up_24)
            } else {
                awayTeamPlayerList.visibility = View.GONE
                view.findViewById<ImageView>(R.id.playerStatsAwayDropdownV5)
                    .setImageResource(R.drawable.baseline_arrow_drop_down_24)
            }
        }

        // When Singleton.homePlayerStats is null, the home list stays empty and no Substitutes
        // heading is added.
        if (Singleton.homePlayerStats != null) {
            // Makes sure the Substitutes heading is added once, just before the first player
            // flagged substitute. Rows follow the order of Singleton.homePlayerStats, so any
            // non-substitute after that point would appear under the heading.
            var hasIteratedSubstitutesTitle = false
            for (homePlayer in Singleton.homePlayerStats!!) {
                if (homePlayer.substitute && !hasIteratedSubstitutesTitle) {
                    // The heading reuses the player row layout, with bold text and a blank image
                    // in place of the arrow. It gets no click listener, so it never expands.
                    val holder = inflater.inflate(R.layout.player_stats_holder, homeTeamPlayerList, false)
                    val nameTitle = holder.findViewById<TextView>(R.id.playerStatsPlayerNameV5)
                    nameTitle.text = resources.getString(R.string.playerStatsSubstitutesTitleV5)
                    nameTitle.typeface = Typeface.DEFAULT_BOLD
                    holder.findViewById<ImageView>(R.id.playerStatsPlayerDropdownV5).setImageResource(R.drawable.blank_background)
                    homeTeamPlayerList.addView(holder)
                    hasIteratedSubstitutesTitle = true
                }

                // Inflated against the list to get matching layout params, but attached only at
                // the end of the iteration, after its listener is set.
                val homeTeamHolder = inflater.inflate(R.layout.player_stats_holder, homeTeamPlayerList, false)

                homeTeamHolder.findViewById<TextView>(R.id.playerStatsPlayerNameV5).text =
                    homePlayer.name
                // rating is compared with the text "null", the string a JSON null turns into. Such
                // players keep the layout's rating text and lose the arrow icon, but the row still
                // gets the click listener below.
                if (homePlayer.rating != "null") {
                    homeTeamHolder.findViewById<TextView>(R.id.playerStatsPlayerRatingV5).text =
                        homePlayer.rating
                } else {
                    homeTeamHolder.findViewById<ImageView>(R.id.playerStatsPlayerDropdownV5)
                        .setImageResource(R.drawable.blank_background)
                }

                // Tapping a row toggles a stat block inside that row's playerStatsHolderLayoutV5.
                // The block is found by id, so after the first expand it is reused and only its
                // visibility changes. The flag inflated is true when the block already existed and
                // false when it was just created; only a new block gets filled and added. Values
                // are copied from homePlayer when the block is built, so later changes to that
                // object do not show.
                homeTeamHolder.setOnClickListener {
                    val parentLayout = homeTeamHolder.findViewById<LinearLayout>(R.id.playerStatsHolderLayoutV5)
                    var inflated = true
                    var statLayout = parentLayout.findViewById<ConstraintLayout>(R.id.playerStatsStatBlockV5)
                    if (statLayout == null) {
                        // Inflated with parentLayout only to get its layout params. It is attached
                        // by the addView at the end of the fill step, not here.
                        statLayout = inflater.inflate(R.layout.holder_player_stats, parentLayout, false).findViewById(R.id.playerStatsStatBlockV5)
                        inflated = false
                    }

                    // The expand branch needs the block to be GONE. For a freshly inflated block
                    // this depends on how holder_player_stats declares its visibility. A visible
                    // block takes the collapse branch instead.
                    if (statLayout != null && statLayout.visibility == View.GONE) {
                        statLayout.visibility = View.VISIBLE
                        homeTeamHolder.findViewById<ImageView>(R.id.playerStatsPlayerDropdownV5).setImageResource(R.drawable.baseline_arrow_drop_up_24_transparent)

                        // Filling happens once per row, the first time it expands.
                        if (!inflated) {
                            val goals = statLayout.findViewById<TextView>(R.id.playerStatsGoalsValueV5)
                            val assists = statLayout.findViewById<TextView>(R.id.playerStatsAssistsValueV5)
                            val conceded = statLayout.findViewById<TextView>(R.id.playerStatsConcededValueV5)
                            val saves = statLayout.findViewById<TextView>(R.id.playerStatsSavesValueV5)

                            goals.text = homePlayer.goals.toString()
                            assists.text = homePlayer.assists.toString()
                            // Only position G shows goals conceded and saves. For everyone else,
                            // both values and their Total labels are set GONE, so the rest of the
                            // block closes up.
                            if (homePlayer.position == "G") {
                                conceded.text = homePlayer.conceded.toString()
                                saves.text = homePlayer.saves.toString()
                            } else {
                                conceded.visibility = View.GONE
                                saves.visibility = View.GONE
                                statLayout.findViewById<TextView>(R.id.playerStatsConcededTotalV5).visibility = View.GONE
                                statLayout.findViewById<TextView>(R.id.playerStatsSavesTotalV5).visibility = View.GONE
                            }
                            statLayout.findViewById<TextView>(R.id.playerStatsShotsOnTargetValueV5).text = homePlayer.shotsOnTarget.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsShotsTotalValueV5).text = homePlayer.shotsTotal.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsPassesKeyValueV5).text = homePlayer.keyPasses.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsPassesTotalValueV5).text = homePlayer.totalPasses.toString()
                            // completedPassesPercentage is assigned as it is, unlike the counts
                            // around it, which go through toString.
                            statLayout.findViewById<TextView>(R.id.playerStatsPassesAccuracyValueV5).text = homePlayer.completedPassesPercentage
                            statLayout.findViewById<TextView>(R.id.playerStatsDribblesSucceededValueV5).text = homePlayer.dribblesSuccess.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsDribblesAttemptedValueV5).text = homePlayer.dribblesAttempted.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsDribblesPastValueV5).text = homePlayer.dribblesPast.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsDuelsWonValueV5).text = homePlayer.duelsWon.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsDuelsTotalValueV5).text = homePlayer.duels.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsTacklesMadeValueV5).text = homePlayer.tackles.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsTacklesBlocksValueV5).text = homePlayer.blocks.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsTacklesInterceptionsValueV5).text = homePlayer.interceptions.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsFoulsDrawnValueV5).text = homePlayer.foulsDrawn.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsFoulsCommittedValueV5).text = homePlayer.foulsCommitted.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsOffsidesValueV5).text = homePlayer.offsides.toString()

                            // Card icons keep the layout's visibility unless made VISIBLE here.
                            // One yellow shows the first icon, two show both, and one red shows
                            // the red icon. Any other count, such as 0 or 3 yellows, shows no
                            // yellow icon.
                            if (homePlayer.cardsYellow == 1) {
                                statLayout.findViewById<ImageView>(R.id.playerStatsYellowCard1V5).visibility = View.VISIBLE
                            }
                            if (homePlayer.cardsYellow == 2) {
                                statLayout.findViewById<ImageView>(R.id.playerStatsYellowCard1V5).visibility = View.VISIBLE
                                statLayout.findViewById<ImageView>(R.id.playerStatsYellowCard2V5).visibility = View.VISIBLE
                            }
                            if (homePlayer.cardsRed == 1) {
                                statLayout.findViewById<ImageView>(R.id.playerStatRedCard1V5).visibility = View.VISIBLE
                            }
                            // Adding after filling means the block first appears already
                            // populated. A later tap finds it by id and skips this step.
                            parentLayout.addView(statLayout)
                        }
                    } else {
                        // Collapsing only hides the block, so its filled values stay for the next
                        // expand.
                        statLayout?.visibility = View.GONE
                        homeTeamHolder.findViewById<ImageView>(R.id.playerStatsPlayerDropdownV5).setImageResource(R.drawable.baseline_arrow_drop_down_24_transparent)
                    }
                }
                homeTeamPlayerList.addView(homeTeamHolder)
            }
        }

        // The away section repeats the home steps on the away list. transitionedToSubstitutes
        // plays the same role as hasIteratedSubstitutesTitle.
        if (Singleton.awayPlayerStats != null) {
            var transitionedToSubstitutes = false
            for (awayPlayer in Singleton.awayPlayerStats!!) {
                if (awayPlayer.substitute && !transitionedToSubstitutes) {
                    val holder = inflater.inflate(R.layout.player_stats_holder, awayTeamPlayerList, false)
                    val nameTitle = holder.findViewById<TextView>(R.id.playerStatsPlayerNameV5)
                    nameTitle.text = resources.getString(R.string.playerStatsSubstitutesTitleV5)
                    nameTitle.typeface = Typeface.DEFAULT_BOLD
                    holder.findViewById<ImageView>(R.id.playerStatsPlayerDropdownV5).setImageResource(R.drawable.blank_background)
                    awayTeamPlayerList.addView(holder)
                    transitionedToSubstitutes = true
                }

                val awayTeamHolder = inflater.inflate(R.layout.player_stats_holder, awayTeamPlayerList, false)

                awayTeamHolder.findViewById<TextView>(R.id.playerStatsPlayerNameV5).text = awayPlayer.name
                // The same "null" rating rule as on the home side.
                if (awayPlayer.rating != "null") {
                    awayTeamHolder.findViewById<TextView>(R.id.playerStatsPlayerRatingV5).text = awayPlayer.rating
                } else {
                    awayTeamHolder.findViewById<ImageView>(R.id.playerStatsPlayerDropdownV5).setImageResource(R.drawable.blank_background)
                }

                // The same build-once, toggle-after stat block as the home rows, reading from
                // awayPlayer.
                awayTeamHolder.setOnClickListener {
                    val parentLayout = awayTeamHolder.findViewById<LinearLayout>(R.id.playerStatsHolderLayoutV5)
                    var inflated = true
                    var statLayout = parentLayout.findViewById<ConstraintLayout>(R.id.playerStatsStatBlockV5)
                    if (statLayout == null) {
                        statLayout = inflater.inflate(R.layout.holder_player_stats, parentLayout, false).findViewById(R.id.playerStatsStatBlockV5)
                        inflated = false
                    }

                    if (statLayout != null && statLayout.visibility == View.GONE) {
                        statLayout.visibility = View.VISIBLE
                        awayTeamHolder.findViewById<ImageView>(R.id.playerStatsPlayerDropdownV5).setImageResource(R.drawable.baseline_arrow_drop_up_24_transparent)

                        if (!inflated) {
                            val goals = statLayout.findViewById<TextView>(R.id.playerStatsGoalsValueV5)
                            val assists = statLayout.findViewById<TextView>(R.id.playerStatsAssistsValueV5)
                            val conceded = statLayout.findViewById<TextView>(R.id.playerStatsConcededValueV5)
                            val saves = statLayout.findViewById<TextView>(R.id.playerStatsSavesValueV5)

                            goals.text = awayPlayer.goals.toString()
                            assists.text = awayPlayer.assists.toString()
                            // The same goalkeeper-only rule for conceded and saves.
                            if (awayPlayer.position == "G") {
                                conceded.text = awayPlayer.conceded.toString()
                                saves.text = awayPlayer.saves.toString()
                            } else {
                                conceded.visibility = View.GONE
                                saves.visibility = View.GONE
                                statLayout.findViewById<TextView>(R.id.playerStatsConcededTotalV5).visibility = View.GONE
                                statLayout.findViewById<TextView>(R.id.playerStatsSavesTotalV5).visibility = View.GONE
                            }
                            statLayout.findViewById<TextView>(R.id.playerStatsShotsOnTargetValueV5).text = awayPlayer.shotsOnTarget.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsShotsTotalValueV5).text = awayPlayer.shotsTotal.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsPassesKeyValueV5).text = awayPlayer.keyPasses.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsPassesTotalValueV5).text = awayPlayer.totalPasses.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsPassesAccuracyValueV5).text = awayPlayer.completedPassesPercentage
                            statLayout.findViewById<TextView>(R.id.playerStatsDribblesSucceededValueV5).text = awayPlayer.dribblesSuccess.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsDribblesAttemptedValueV5).text = awayPlayer.dribblesAttempted.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsDribblesPastValueV5).text = awayPlayer.dribblesPast.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsDuelsWonValueV5).text = awayPlayer.duelsWon.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsDuelsTotalValueV5).text = awayPlayer.duels.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsTacklesMadeValueV5).text = awayPlayer.tackles.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsTacklesBlocksValueV5).text = awayPlayer.blocks.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsTacklesInterceptionsValueV5).text = awayPlayer.interceptions.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsFoulsDrawnValueV5).text = awayPlayer.foulsDrawn.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsFoulsCommittedValueV5).text = awayPlayer.foulsCommitted.toString()
                            statLayout.findViewById<TextView>(R.id.playerStatsOffsidesValueV5).text = awayPlayer.offsides.toString()

                            if (awayPlayer.cardsYellow == 1) {
                                statLayout.findViewById<ImageView>(R.id.playerStatsYellowCard1V5).visibility = View.VISIBLE
                            }
                            if (awayPlayer.cardsYellow == 2) {
                                statLayout.findViewById<ImageView>(R.id.playerStatsYellowCard1V5).visibility = View.VISIBLE
                                statLayout.findViewById<ImageView>(R.id.playerStatsYellowCard2V5).visibility = View.VISIBLE
                            }
                            if (awayPlayer.cardsRed == 1) {
                                statLayout.findViewById<ImageView>(R.id.playerStatRedCard1V5).visibility = View.VISIBLE
                            }
                            parentLayout.addView(statLayout)
                        }
                    } else {
                        statLayout?.visibility = View.GONE
                        awayTeamHolder.findViewById<ImageView>(R.id.playerStatsPlayerDropdownV5).setImageResource(R.drawable.baseline_arrow_drop_down_24_transparent)
                    }
                }
                awayTeamPlayerList.addView(awayTeamHolder)
            }
        }

        // Returned with both lists built, but with their shown or hidden state left as the layout
        // declares.
        return view
    }
}
