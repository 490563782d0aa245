package development.ultimapp.footballnewsarsenal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

/**
 * Layout over the pitch at the full given width, its height kept to the aspect ratio of
 * pitch_portrait_long, as FragmentLineUps assumes when it sizes the rows of players.
 */
class CustomConstraintLayoutPitch(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val pitch = ContextCompat.getDrawable(context, R.drawable.pitch_portrait_long)!!

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(width * pitch.intrinsicHeight / pitch.intrinsicWidth, MeasureSpec.EXACTLY)
        )
    }
}
