package development.ultimapp.footballnewsarsenal

import android.graphics.BitmapFactory
import android.widget.ImageView
import java.io.File

object MethodsAdapter {

    /**
     * Shows a downloaded image. Returns false, leaving the view as it was, when the file is
     * missing or is not an image.
     */
    fun setImageViewFromFile(view: ImageView?, file: File): Boolean {
        if (view == null || !file.exists()) return false
        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return false
        view.setImageBitmap(bitmap)
        return true
    }
}
