/*
 * Builds a football line-up screen by sizing a pitch area to the screen width and filling it with
 * player views created in code. The pitch height comes from the pitch drawable's aspect ratio, and
 * the top and bottom halves go to the home and away starting elevens. Each inner list of a
 * starting eleven becomes one horizontal row of equal-width cells, and each cell holds a round
 * shirt-number badge above a name tag. Substitutes become plain text views added to two side
 * columns. Singleton's four line-up lists and AppEx.frameWidth must be filled before onCreateView
 * runs, because they are read with non-null assertions or used as divisors.
 */
package development.ultimapp.footballnewsarsenal

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.setPadding
import androidx.core.widget.TextViewCompat

/**
 * Lays out the whole line-up in onCreateView. No views are kept between calls, so each new view is
 * built again from Singleton.
 */
class FragmentLineUps : FragmentBase() {

    /**
     * Pixel height of the pitch area, set on each onCreateView from the frame width and the pitch
     * drawable's proportions.
     */
    private var layoutHeight = 0

    /**
     * Gives the luminance ratio with the first colour on top, so it is not symmetric: it is above
     * 1 when the background is lighter and below 1 when the text is lighter, within about 1/21 to
     * 21. For example, luminances 0.3 and 0.2 give 0.35 / 0.25 = 1.4.
     */
    fun calculateContrastRatio(background: Int, text: Int): Double {
        val backgroundLuminance = ColorUtils.calculateLuminance(background)
        val textLuminance = ColorUtils.calculateLuminance(text)

        return (backgroundLuminance + 0.05) / (textLuminance + 0.05)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_line_ups, container, false)

        // The non-null assertion throws if the fragment has no context or the drawable cannot be
        // loaded.
        val backgroundDrawable =
            context?.let { ContextCompat.getDrawable(it, R.drawable.pitch_portrait_long) }!!

        // Scales the drawable to the frame width and keeps its aspect ratio. A frame 1080 px wide
        // and a 540 x 1200 drawable give 1080 / 540 * 1200 = 2400 px.
        layoutHeight = (AppEx.frameWidth.toFloat() / backgroundDrawable.intrinsicWidth
                * backgroundDrawable.intrinsicHeight).toInt()

        val timesCoefficient = 2
        // Each team gets half of the pitch, for example 1200 px of 2400.
        val halfLayoutHeight = layoutHeight / timesCoefficient

        val homeLinearLayout = view.findViewById<LinearLayout>(R.id.homeLinearLayoutV5)
        val awayLinearLayout = view.findViewById<LinearLayout>(R.id.awayLinearLayoutV5)

        // Each inner list is one row of players, so the number of rows divides the team's half. An
        // empty list would make this integer division throw. For example, 1200 / 4 rows gives 300
        // px per row.
        val homeRows = Singleton.homeLineUpStartingXI?.size!!
        val homeRowLayoutHeight = halfLayoutHeight / homeRows
        val awayRows = Singleton.awayLineUpStartingXI?.size!!
        val awayRowLayoutHeight = halfLayoutHeight / awayRows

        val numberViewParamsDivision = 6
        // Integer division happens before the 0.6 factor: 1200 / 6 = 200, then 200 * 0.6 = 120 px
        // for the badge's width and height.
        val numberSize =
                (halfLayoutHeight / numberViewParamsDivision * 0.6).toInt()
        val nameBlockHeightSizeCoefficient = 0.3
        val layoutRowsDivision = 5

        // Takes the smallest of the home row height, the away row height and a fifth of the half,
        // then keeps 30% of it. With 300, 240 and 240 this gives 72 px, so name tags match on both
        // teams.
        val nameBlockHeight =
            ((homeRowLayoutHeight.coerceAtMost(awayRowLayoutHeight)
                .coerceAtMost(halfLayoutHeight / layoutRowsDivision) * nameBlockHeightSizeCoefficient)).toInt()

        // The height the smaller row has left after the badge and the name tag is split 3:1
        // between the two top margins. With a 240 px row: (240 - 120 - 72) = 48, so 36 px goes
        // above the badge and 12 px above the name.
        val numberViewTopMargin =
            ((homeRowLayoutHeight.coerceAtMost(awayRowLayoutHeight) - numberSize - nameBlockHeight) * 0.75f).toInt()
        val nameBlockTopMargin =
            ((homeRowLayoutHeight.coerceAtMost(awayRowLayoutHeight) - numberSize - nameBlockHeight) * 0.25f).toInt()

        // Adds one horizontal row per line of the formation, from the first inner list down, into
        // the home container.
        for (playersRow in Singleton.homeLineUpStartingXI!!) {

            val rowLayout = LinearLayout(context)
            rowLayout.orientation = LinearLayout.HORIZONTAL
            rowLayout.id = View.generateViewId()
            val rowLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                homeRowLayoutHeight
            )

            rowLayout.layoutParams = rowLayoutParams

            homeLinearLayout.addView(rowLayout)

            // Players in a row share the frame width equally. Four players on a 1080 px frame get
            // 270 px each, and an empty row would make this division throw.
            val linearLayoutWidth = AppEx.frameWidth / playersRow.size

            for (classLineUp in playersRow) {

                val linearLayout = LinearLayout(context)
                linearLayout.id = View.generateViewId()
                val linearLayoutParams = LinearLayout.LayoutParams(
                    linearLayoutWidth,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                linearLayout.layoutParams = linearLayoutParams
                linearLayout.gravity = Gravity.CENTER
                linearLayout.orientation = LinearLayout.VERTICAL

                rowLayout.addView(linearLayout)

                val numberView = TextView(context)
                numberView.id = View.generateViewId()
                val numberViewParams = LinearLayout.LayoutParams(numberSize, numberSize)
                numberViewParams.topMargin = numberViewTopMargin

                numberView.layoutParams = numberViewParams

                numberView.text = classLineUp.number.toString()
                numberView.gravity = Gravity.CENTER

                // The text appearance sets its own typeface and colour, so the bold typeface and
                // the team number colour are applied after it to take effect.
                numberView.setTextAppearance(R.style.LargeTextV5)
                numberView.typeface = Typeface.DEFAULT_BOLD
                numberView.setTextColor(classLineUp.numberColor)

                // A ratio between 0.5 and 2 means the number colour and the badge colour have
                // similar luminance. A primary of 0.9 with a number colour of 0.05 gives 9.5 and
                // keeps the team colour.
                val contrastRatio = calculateContrastRatio(classLineUp.primaryColor, classLineUp.numberColor)
                if (contrastRatio > 0.5 && contrastRatio < 2) {
                    // Compares black-on-primary with primary-on-white. The first is larger for
                    // dark primaries, so white is chosen for them. Luminance 0.5 gives 0.09
                    // against 0.52 and picks black, 0.01 gives 0.83 against 0.06 and picks white,
                    // and the switch comes near luminance 0.18.
                    val blackContrastRatio = calculateContrastRatio(Color.BLACK, classLineUp.primaryColor)
                    val whiteContrastRatio = calculateContrastRatio(classLineUp.primaryColor, Color.WHITE)
                    if (blackContrastRatio < whiteContrastRatio) {
                        numberView.setTextColor(Color.BLACK)
                    } else {
                        numberView.setTextColor(Color.WHITE)
                    }
                }

                val shape = GradientDrawable()
                shape.shape = GradientDrawable.OVAL
                shape.setColor(classLineUp.primaryColor)
                // The ring always uses the team's number colour, even when the text colour was
                // replaced above. Its width is a fifteenth of the badge, 120 / 15 = 8 px in the
                // running example.
                shape.setStroke(numberSize / 15, classLineUp.numberColor)
                numberView.background = shape

                linearLayout.addView(numberView)

                val nameBlock = TextView(context)

                nameBlock.id = View.generateViewId()

                // The name tag is as wide as its text but has a fixed height, so auto-sizing
                // shrinks long names to fit that height.
                val nameBlockParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, nameBlockHeight)

                nameBlockParams.topMargin = nameBlockTopMargin

                nameBlock.layoutParams = nameBlockParams
                nameBlock.gravity = Gravity.CENTER
                nameBlock.text = classLineUp.playerName

                nameBlock.setTextAppearance(R.style.MediumDarkTextV5)
                // Padding is applied before auto-size is configured, so the sizing works inside
                // the padded area.
                nameBlock.setPadding(resources.getDimensionPixelSize(R.dimen.nameBlockPaddingMainLineUpsV5))
                nameBlock.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.name_background)

                // The upper bound reads textSize after setTextAppearance, so the style must be
                // applied first or the bound comes from the default size. textSize is in pixels,
                // so it is turned back into SP, the unit of both bounds.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(nameBlock,
                    resources.getInteger(R.integer.minimumTextSizeV5), (nameBlock.textSize / resources.displayMetrics.scaledDensity).toInt(),
                    1, TypedValue.COMPLEX_UNIT_SP)

                linearLayout.addView(nameBlock)
            }
        }

        // Builds the away half the same way as the home half, with its own row height but the
        // shared badge size, margins and name-tag height.
        for (playersRow in Singleton.awayLineUpStartingXI!!) {

            val rowLayout = LinearLayout(context)
            rowLayout.orientation = LinearLayout.HORIZONTAL
            rowLayout.id = View.generateViewId()
            val rowLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                awayRowLayoutHeight
            )

            rowLayout.layoutParams = rowLayoutParams

            awayLinearLayout.addView(rowLayout)

            val linearLayoutWidth = AppEx.frameWidth / playersRow.size

            for (classLineUp in playersRow) {

                val linearLayout = LinearLayout(context)
                linearLayout.id = View.generateViewId()
                val linearLayoutParams = LinearLayout.LayoutParams(
                    linearLayoutWidth,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                linearLayout.layoutParams = linearLayoutParams
                linearLayout.gravity = Gravity.CENTER
                linearLayout.orientation = LinearLayout.VERTICAL

                rowLayout.addView(linearLayout)

                val numberView = TextView(context)
                numberView.id = View.generateViewId()
                val numberViewParams = LinearLayout.LayoutParams(numberSize, numberSize)
                numberViewParams.topMargin = numberViewTopMargin

                numberView.layoutParams = numberViewParams

                numberView.text = classLineUp.number.toString()
                numberView.gravity = Gravity.CENTER

                numberView.setTextAppearance(R.style.LargeTextV5)
                numberView.typeface = Typeface.DEFAULT_BOLD
                numberView.setTextColor(classLineUp.numberColor)

                val shape = GradientDrawable()
                shape.shape = GradientDrawable.OVAL
                shape.setColor(classLineUp.primaryColor)

                // The contrast check matches the home badges, but here the fill is set before it
                // and the ring after it, with the same result.
                val contrastRatio =
                    calculateContrastRatio(classLineUp.primaryColor, classLineUp.numberColor)
                if (contrastRatio > 0.5 && contrastRatio < 2) {
                    val blackContrastRatio =
                        calculateContrastRatio(Color.BLACK, classLineUp.primaryColor)
                    val whiteContrastRatio =
                        calculateContrastRatio(classLineUp.primaryColor, Color.WHITE)
                    if (blackContrastRatio < whiteContrastRatio) {
                        numberView.setTextColor(Color.BLACK)
                    } else {
                        numberView.setTextColor(Color.WHITE)
                    }
                }

                shape.setStroke(numberSize / 15, classLineUp.numberColor)
                numberView.background = shape

                linearLayout.addView(numberView)

                val nameBlock = TextView(context)

                nameBlock.id = View.generateViewId()

                val nameBlockParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, nameBlockHeight)

                nameBlockParams.topMargin = nameBlockTopMargin

                nameBlock.layoutParams = nameBlockParams
                nameBlock.gravity = Gravity.CENTER
                nameBlock.text = classLineUp.playerName

                nameBlock.setTextAppearance(R.style.MediumDarkTextV5)
                nameBlock.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.name_background)
                // Same bounds as the home name tags: from the minimum integer resource up to the
                // style's size converted back to SP, in 1 SP steps.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(nameBlock,
                    resources.getInteger(R.integer.minimumTextSizeV5), (nameBlock.textSize / resources.displayMetrics.scaledDensity).toInt(),
                    1, TypedValue.COMPLEX_UNIT_SP)
                nameBlock.setPadding(resources.getDimensionPixelSize(R.dimen.nameBlockPaddingMainLineUpsV5))

                linearLayout.addView(nameBlock)
            }
        }

        // Each home substitute gets its own text view, stacked in the home side column in list
        // order. The list must not be null.
        for (classLineUp in Singleton.homeLineUpSubs!!) {

            val homeSubsLinearLayout = view.findViewById<LinearLayout>(R.id.homeSubsLayoutV5)

            val subView = TextView(context)

            val nameBlockParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )

            // Margins on the top, right and bottom only, so home substitute tags sit flush with
            // the left edge of their column.
            nameBlockParams.setMargins(
                0, resources.getDimensionPixelSize(R.dimen.nameBlockMarginLineUpsV5),
                resources.getDimensionPixelSize(R.dimen.nameBlockMarginLineUpsV5), resources.getDimensionPixelSize(
                    R.dimen.nameBlockMarginLineUpsV5
                )
            )

            subView.layoutParams = nameBlockParams
            subView.setPadding(
                resources.getDimensionPixelSize(R.dimen.nameBlockPaddingLineUpsV5),
                resources.getDimensionPixelSize(R.dimen.nameBlockPaddingTopLineUpsV5),
                resources.getDimensionPixelSize(R.dimen.nameBlockPaddingLineUpsV5),
                resources.getDimensionPixelSize(R.dimen.nameBlockPaddingTopLineUpsV5)
            )
            subView.setTextAppearance(R.style.SmallDarkTextV5)
            subView.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.home_sub_background)
            // The style is applied before this call so the upper bound is the style's text size.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(subView,
                resources.getInteger(R.integer.minimumTextSizeV5), (subView.textSize / resources.displayMetrics.scaledDensity).toInt(),
                1, TypedValue.COMPLEX_UNIT_SP)
            // Home names are aligned to the end and away names to the start, so the two columns
            // mirror each other.
            subView.gravity = Gravity.END
            subView.text = classLineUp.playerName

            homeSubsLinearLayout.addView(subView)
        }

        for (classLineUp in Singleton.awayLineUpSubs!!) {

            val awaySubsLinearLayout = view.findViewById<LinearLayout>(R.id.awaySubsLayoutV5)

            val subView = TextView(context)

            val nameBlockParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // Mirrors the home margins, with no right margin instead of no left margin.
            nameBlockParams.setMargins(
                resources.getDimensionPixelSize(R.dimen.nameBlockMarginLineUpsV5),
                resources.getDimensionPixelSize(R.dimen.nameBlockMarginLineUpsV5),
                0, resources.getDimensionPixelSize(R.dimen.nameBlockMarginLineUpsV5)
            )

            subView.layoutParams = nameBlockParams
            subView.setPadding(
                resources.getDimensionPixelSize(R.dimen.nameBlockPaddingLineUpsV5),
                resources.getDimensionPixelSize(R.dimen.nameBlockPaddingTopLineUpsV5),
                resources.getDimensionPixelSize(R.dimen.nameBlockPaddingLineUpsV5),
                resources.getDimensionPixelSize(R.dimen.nameBlockPaddingTopLineUpsV5)
            )
            subView.setTextAppearance(R.style.SmallDarkTextV5)
            subView.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.away_sub_background)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(subView,
                resources.getInteger(R.integer.minimumTextSizeV5), (subView.textSize / resources.displayMetrics.scaledDensity).toInt(),
                1, TypedValue.COMPLEX_UNIT_SP)
            subView.gravity = Gravity.START
            subView.text = classLineUp.playerName

            awaySubsLinearLayout.addView(subView)
        }

        // Returns the inflated layout with every row, badge, name tag and substitute already
        // attached.
        return view
    }
}
