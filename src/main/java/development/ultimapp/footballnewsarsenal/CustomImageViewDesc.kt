package development.ultimapp.footballnewsarsenal

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that falls back to a generic content description when the layout sets none.
 */
class CustomImageViewDesc(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    init {
        if (contentDescription == null) contentDescription = context.getString(R.string.customImageViewDescriptionV5)
    }
}
