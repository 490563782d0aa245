/*
 * Builds the events page. Each time the view is created it reads Singleton.eventsToShow, so
 * FragmentBase.update rebuilds the page from the latest events.
 */
package development.ultimapp.footballnewsarsenal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FragmentEvents : FragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_events, container, false)
        val recycler = view.findViewById<RecyclerView>(R.id.eventRecyclerV5)
        recycler.layoutManager = LinearLayoutManager(context)
        // A null event list gives an empty page instead of a crash.
        recycler.adapter = AdapterMatchDetailsEvents(Singleton.eventsToShow ?: ArrayList())
        return view
    }
}
