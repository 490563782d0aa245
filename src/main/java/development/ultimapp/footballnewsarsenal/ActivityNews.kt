/*
 * Lists team news in a grid. On resume, and on each standings update while in front, it loads the
 * news on the executor when Singleton.teamNews is empty and rebuilds the list afterwards, or else
 * refreshes the existing list.
 */
package development.ultimapp.footballnewsarsenal

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ActivityNews : ActivityBase() {

    private var newsRecycler: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppEx.activity = this
        setContentView(R.layout.activity_news)
        setNews()
    }

    override fun onResume() {

        // setNews is posted through handler because views may only be changed on the main thread,
        // not on the executor.
        if (Singleton.teamNews.isEmpty()) executor.execute {
            Singleton.collectTeamNews()
            handler.post { setNews() }
        }
        else updateStandings()
        super.onResume()
    }

    /**
     * Each call creates a new layout manager and adapter from the current news list.
     */
    fun setNews() {

        newsRecycler = findViewById(R.id.newsRecyclerV5)
        newsRecycler?.layoutManager = GridLayoutManager(this, resources.getInteger(R.integer.newsColumnsV5))
        newsRecycler?.adapter = AdapterNews(Singleton.teamNews)
    }

    override fun updateStandings() {

        if (!isInBackground) {
            if (Singleton.teamNews.isEmpty()) executor.execute {
                Singleton.collectTeamNews()
                handler.post { setNews() }
            }
            else {
                if (newsRecycler?.adapter != null) (newsRecycler?.adapter as AdapterNews).updateData(Singleton.teamNews) else setNews()
            }
        }
        super.updateStandings()
    }
}
