package development.ultimapp.footballnewsarsenal

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Pitch image at the full given width, its height kept to the drawable's aspect ratio, as
 * FragmentLineUps assumes when it sizes the rows of players.
 */
class CustomImageViewPitch(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val pitch = drawable
        if (pitch == null || pitch.intrinsicWidth <= 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, width * pitch.intrinsicHeight / pitch.intrinsicWidth)
    }
}
