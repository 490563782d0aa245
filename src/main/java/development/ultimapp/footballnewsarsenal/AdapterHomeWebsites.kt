/*
 * Shows a list of links, each with a title and an icon chosen from its type string. The "official"
 * type uses the current team's badge file from the app's external Downloads folder, and the other
 * listed types use bundled drawables. Tapping a row stores an intent in Singleton.intent and asks
 * AppEx.activity to switch to it. For "shop" the intent opens ActivityIAP, and for every other
 * type it is an ACTION_VIEW of the link. updateData replaces the list and redraws all rows.
 */
package development.ultimapp.footballnewsarsenal

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.io.File

class AdapterHomeWebsites(private var content: ArrayList<ClassWebsite>): RecyclerView.Adapter<AdapterHomeWebsites.ViewHolder>() {

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val title = view.findViewById<TextView>(R.id.homeRecyclerWebsiteTitleV5)
        val image = view.findViewById<ImageView>(R.id.homeRecyclerWebsiteImageV5)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.holder_websites, parent, false))

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = content[position]

        holder.title?.text = data.title
        // Matching is exact and case-sensitive; a type not listed here leaves the image view
        // showing whatever it held before, which for a recycled holder is the previous item's
        // icon.
        when (data.type) {
            "official" -> {
                MethodsAdapter.setImageViewFromFile(holder.image, File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team${Singleton.teamInfo.id}.png"))
            }
            "twitter" -> {
                holder.image?.setImageResource(R.drawable.twitter)
            }
            "forum" -> {
                holder.image?.setImageResource(R.drawable.forum)
            }
            "amazon" -> {
                holder.image?.setImageResource(R.drawable.amazon)
            }
            "redbubble" -> {
                holder.image?.setImageResource(R.drawable.redbubble)
            }
            "instagram" -> {
                holder.image?.setImageResource(R.drawable.instagram)
            }
            "shop" -> {
                holder.image?.setImageResource(R.drawable.baseline_shopping_cart_24)
            }
        }


        // A new listener is set on each bind, replacing the one from the holder's previous item,
        // so a click uses this row's data.
        if (data.type.equals("shop").not()) {
            holder.itemView.setOnClickListener {
                Singleton.intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.link))
                AppEx.activity?.switchActivity(Singleton.intent, null)
            }
        } else {
            holder.itemView.setOnClickListener {
                Singleton.intent = Intent(AppEx.instance, ActivityIAP::class.java)
                AppEx.activity?.switchActivity(Singleton.intent, null)

            }
        }

    }

    override fun getItemCount(): Int {
        return content.size
    }

    fun updateData(newData: ArrayList<ClassWebsite>) {
        content = newData
        notifyDataSetChanged()
    }
}
