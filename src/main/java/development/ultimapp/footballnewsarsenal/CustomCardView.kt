/*
 * A plain CardView subclass that layouts inflate through its two-argument constructor.
 */
package development.ultimapp.footballnewsarsenal

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

class CustomCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs)
