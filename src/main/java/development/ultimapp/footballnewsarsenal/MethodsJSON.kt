package development.ultimapp.footballnewsarsenal

import android.graphics.Color
import android.view.View
import androidx.core.text.HtmlCompat
import org.json.JSONArray
import org.json.JSONObject

/**
 * Helpers for the JSON strings the backend sends. Nested values are stored as strings, so most
 * callers parse level by level, and these helpers turn failures into null or a default.
 */
object MethodsJSON {

    fun convertStringToNullableJSONArray(text: String?): JSONArray? {
        return try {
            JSONArray(text)
        } catch (e: Exception) {
            null
        }
    }

    fun convertStringToNullableJSONObject(text: String?): JSONObject? {
        return try {
            JSONObject(text)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * -1 when the text is not a whole number, e.g. "null".
     */
    fun getIntFromJSONString(text: String): Int = text.trim().toIntOrNull() ?: -1

    /**
     * 0 when the text is not a whole number, e.g. "null".
     */
    fun getIntFromJSONStringZero(text: String): Int = text.trim().toIntOrNull() ?: 0

    fun getBoolFromJSONString(text: String): Boolean = text.trim().equals("true", true)

    fun tryJSONStringToString(json: JSONObject, key: String, default: String): String {
        return try {
            json.getString(key)
        } catch (e: Exception) {
            default
        }
    }

    /**
     * HTML entities such as &amp; become plain text.
     */
    fun convertEntities(text: String): String =
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

    /**
     * "2:3" gives row 2 and column 3. A grid that is not two numbers, such as a substitute's
     * "null", gives 0 and 0.
     */
    fun convertGridCoordinateToInt(grid: String): Pair<Int, Int> {
        val parts = grid.split(":")
        if (parts.size != 2) return Pair(0, 0)
        return Pair(getIntFromJSONStringZero(parts[0]), getIntFromJSONStringZero(parts[1]))
    }

    /**
     * Colours come as hex without "#", e.g. "ff0000". Throws on anything else.
     */
    fun convertStringToColor(text: String): Int =
        Color.parseColor(if (text.startsWith("#")) text else "#$text")

    /**
     * A section button shows only when its array has entries.
     */
    fun checkJSONAvailable(array: JSONArray?, button: View?) {
        button?.visibility = if (array == null || array.length() == 0) View.GONE else View.VISIBLE
    }
}
