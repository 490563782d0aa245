/*
 * Shows news items as rows with a source, a title and an image drawn over a blurred copy of
 * itself. A team badge file is loaded into a background view once per holder. Tapping a row stores
 * a view intent for the item's link in Singleton.intent. It switches activity only when the
 * current activity reports that no interstitial should be shown. updateData replaces the list and
 * redraws all rows.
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

class AdapterNews(var content: ArrayList<ClassNews>) : RecyclerView.Adapter<AdapterNews.ViewHolder>() {
	
	class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
		val source: TextView?
		val title: TextView?
		val newsImage: ImageView?
		private val backImage: ImageView?
		val blurImage: ImageView?
		
		init {
			source = v.findViewById(R.id.homeTopNewsSourceV5)
			title = v.findViewById(R.id.homeTopNewsTitleV5)
			newsImage = v.findViewById(R.id.homeTopNewsImageV5)
			backImage = v.findViewById(R.id.homeTopNewsImageNoImageV5)
			blurImage = v.findViewById(R.id.homeTopNewsImageBackV5)
			// The badge file name uses Singleton.teamInfo.id at holder creation. It is not
			// reloaded on bind, so a holder keeps whichever badge existed when it was built.
			MethodsAdapter.setImageViewFromFile(backImage, File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team" + Singleton.teamInfo.id + ".png"))
		}
	}
	
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val v = LayoutInflater.from(parent.context).inflate(R.layout.home_sub_view_top_article, parent, false)
		return ViewHolder(v)
	}
	
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val news = content[position]
		holder.source?.text = news.source
		holder.title?.text = news.title
		// When there is no title, the description fills the title view with up to four lines.
		if (news.title.isEmpty()) {
			holder.title?.text = news.description
			holder.title?.maxLines = 4
		}
		
		if (news.image.isNotEmpty()) {
			holder.newsImage?.visibility = View.VISIBLE
			holder.blurImage?.visibility = View.VISIBLE
			// The `!!` calls throw if the layout lacks either image view.
			Glide.with(holder.newsImage!!)
				.load(news.image)
				.fitCenter().into(holder.newsImage!!)
			// The blurred copy is cached on disk with DiskCacheStrategy.ALL and fills the space
			// behind the fit-centred image.
			Glide.with(holder.blurImage!!).load(news.image).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).transform(BlurTransformation(10, 2))).into(holder.blurImage!!)
		} else {
			holder.newsImage?.visibility = View.GONE
			holder.blurImage?.visibility = View.GONE
		}
		
		holder.itemView.setOnClickListener {
			// The link is trimmed before parsing. If shouldIShowInterstitial returns true, or the
			// activity is null, this listener only stores the intent and switches nothing.
			Singleton.intent = Intent(Intent.ACTION_VIEW, Uri.parse(news.link.trim()))
			if (AppEx.activity?.shouldIShowInterstitial() == false) {
				AppEx.activity?.switchActivity(Singleton.intent, null)
			}
		}
	}
	
	override fun getItemCount() = content.size
	
	fun updateData(newData: ArrayList<ClassNews>) {
		content = newData
		notifyDataSetChanged()
	}
}
