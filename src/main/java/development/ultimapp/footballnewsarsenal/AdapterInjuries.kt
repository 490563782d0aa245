/*
 * Lists injured players, each row showing a team badge, a line joining name and reason, and the
 * injury type. The list is fixed at construction, since the adapter has no method to replace it.
 */
package development.ultimapp.footballnewsarsenal

import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.io.File

class AdapterInjuries(private val content: ArrayList<ClassInjury>): RecyclerView.Adapter<AdapterInjuries.ViewHolder>() {

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var badge = view.findViewById<ImageView>(R.id.injuryBadgeV5)
        var nameView = view.findViewById<TextView>(R.id.injuryNameV5)
        var typeView = view.findViewById<TextView>(R.id.injuryMissingV5)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.holder_injuryh, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = content[position]

        // The badge file comes from each injury's own teamId rather than the current team in
        // Singleton, so rows can show badges of different teams.
        MethodsAdapter.setImageViewFromFile(holder.badge, File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team${data.teamId}.png"))

        // For name "X" and reason "Knee" this gives "X - Knee".
        val name = "${data.name} - ${data.reason}"

        holder.nameView?.text = name
        holder.typeView?.text = data.type
    }

    override fun getItemCount(): Int {
        return content.size
    }
}
