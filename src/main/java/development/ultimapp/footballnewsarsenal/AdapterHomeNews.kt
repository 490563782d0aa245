/*
 * Shows a list of news items followed by one extra trailing row that opens ActivityNews.
 * getItemCount reports one more than the list size, and getItemViewType marks the last position as
 * type 0. onCreateViewHolder inflates that type from holder_more and tags the view with 0 so the
 * ViewHolder can find its extra background view. Other rows show the source, title and images of
 * the ClassNews at the same position. Tapping any row stores intents in Singleton before asking
 * AppEx.activity to switch, and updateData swaps the whole list and redraws every row.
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

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.io.File

import jp.wasabeef.glide.transformations.BlurTransformation

class AdapterHomeNews(var content: ArrayList<ClassNews>): RecyclerView.Adapter<AdapterHomeNews.ViewHolder>() {

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

        val source = view.findViewById<TextView>(R.id.homeRecyclerNewsSourceV5)
        val title = view.findViewById<TextView>(R.id.homeRecyclerNewsTitleV5)
        val newsImage = view.findViewById<ImageView>(R.id.homeNewsImageRecyclerV5)
        private val backImage = view.findViewById<ImageView>(R.id.homeNewsImageNoImageV5)
        var blurBackground = view.findViewById<ImageView>(R.id.homeNewsImageBackRecyclerV5)
        /**
         * Stays null for news rows; only holders built from the tagged holder_more view look it
         * up.
         */
        var moreBackground: ImageView? = null
        init {
            // The tag is set inside apply before this constructor runs, so the check already sees
            // it; tag is Any?, and the comparison with 0 matches the boxed Int set there.
            if (view.tag == 0) {
                moreBackground =
                    view.findViewById<ImageView>(R.id.moreBackgroundImageV5)
            }

            // Every holder, of either type, passes its back image view and the current team's
            // badge file from the app's external Downloads folder to
            // MethodsAdapter.setImageViewFromFile, once at creation rather than on each bind.
            MethodsAdapter.setImageViewFromFile(backImage, File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team${Singleton.teamInfo.id}.png"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType comes from getItemViewType: 0 for the last position, 1 for all the others.
        if (viewType == 0) {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.holder_more, parent, false).apply {
                    tag = 0
                }
            )
        } else {

            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_home_news, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Branching on itemViewType keeps the last row away from content[position], since its
        // position equals content.size.
        if (holder.itemViewType == 0) {
            val teamId = Singleton.teamInfo.id
            val file = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team$teamId.png")
            MethodsAdapter.setImageViewFromFile(holder.moreBackground, file)

            holder.itemView.setOnClickListener {
                Singleton.intent = Intent(AppEx.instance, ActivityNews::class.java)
                AppEx.activity?.let {
                    // The switch happens only when shouldIShowInterstitial() returns false;
                    // otherwise this listener switches nothing and the intent just stays in
                    // Singleton.intent.
                    if (!it.shouldIShowInterstitial()) {
                        it.switchActivity(Singleton.intent, null)
                    }
                }
            }

        } else {
            val data = content[position]
            holder.source?.text = data.source
            holder.title?.text = data.title
            // An empty title is replaced by the description in the title view.
            if (data.title.isEmpty()) {
                holder.title?.text = data.description
            }
            if (data.image.isNotEmpty()) {
                // Visibility is set back to VISIBLE because a recycled holder may still be GONE
                // from an earlier item without an image.
                holder.newsImage?.visibility = View.VISIBLE
                holder.blurBackground?.visibility = View.VISIBLE
                Glide
                    .with(holder.newsImage!!)
                    .load(data.image)
                    .fitCenter()
                    .into(holder.newsImage)

                // The same image is loaded a second time into the background view, blurred with
                // BlurTransformation(10, 2), radius 10 and sampling 2, and cached on disk in both
                // original and transformed form.
                Glide
                    .with(holder.blurBackground!!)
                    .load(data.image)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(
                                BlurTransformation(
                                    10,
                                    2
                                )
                            )
                    )
                    .into(holder.blurBackground!!)
            } else {
                holder.blurBackground?.visibility = View.GONE
                holder.newsImage?.visibility = View.GONE

            }
            holder.itemView.setOnClickListener {
                // trim drops whitespace around the link before parsing, which would otherwise
                // become part of the URI.
                Singleton.skipIntent = Intent(Intent.ACTION_VIEW, Uri.parse(data.link.trim()))
                Singleton.intent = Intent(AppEx.instance, ActivityNews::class.java)
                AppEx.activity?.let {
                    if (!it.shouldIShowInterstitial()) {
                        it.switchActivity(Singleton.intent, null)
                    }
                }
            }
        }

    }

    // The last position is the extra "more" item
    override fun getItemViewType(position: Int): Int {
        // Example: with 3 news items itemCount is 4, so positions 0 to 2 are type 1 and position 3
        // is type 0; with an empty list the only row, position 0, is the more row.
        return if (position == itemCount - 1) {
            0
        } else {
            1
        }
    }
    override fun getItemCount(): Int {
        // The extra 1 is the trailing more row, present even when content is empty.
        return content.size + 1
    }

    fun updateData(newData: ArrayList<ClassNews>) {
        // The adapter keeps the caller's list itself, and notifyDataSetChanged then rebinds every
        // row, the more row included.
        content = newData
        notifyDataSetChanged()
    }
}
