package development.ultimapp.footballnewsarsenal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Earlier meetings of the two sides. They need not involve the team, so rows get no won/lost
 * colouring.
 */
class FragmentH2h : FragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_h2h, container, false)
        val recycler = view.findViewById<RecyclerView>(R.id.h2hRecyclerV5)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = AdapterTeamFixtures(Singleton.h2hToShow ?: ArrayList(), false)
        return view
    }
}
