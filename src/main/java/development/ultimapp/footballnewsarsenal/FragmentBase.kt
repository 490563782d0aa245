package development.ultimapp.footballnewsarsenal

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base for the match detail pages. update() builds the page again from Singleton through
 * onCreateView and puts the new content inside the page's root, so the view that ViewPager2 holds
 * stays in place. A page that fails to build keeps its old content.
 */
open class FragmentBase : Fragment() {

    open fun update() {
        val root = view as? ViewGroup ?: return
        try {
            val content = onCreateView(layoutInflater, root, null) ?: return
            root.removeAllViews()
            root.addView(content)
        } catch (e: Exception) {
        }
    }
}
