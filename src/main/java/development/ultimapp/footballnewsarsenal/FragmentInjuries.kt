/*
 * Injury page of a match. Each view creation joins Singleton's two injury lists into one fresh
 * ArrayList, and FragmentBase.update reuses this to refresh the page.
 */
package development.ultimapp.footballnewsarsenal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Home side's injuries first, then the away side's.
 */
class FragmentInjuries : FragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_injuries, container, false)
        val recycler = view.findViewById<RecyclerView>(R.id.injuriesRecyclerV5)
        recycler.layoutManager = LinearLayoutManager(context)
        // orEmpty treats a null side as empty, so one side's injuries still show when the other's
        // are missing.
        recycler.adapter =
            AdapterInjuries(ArrayList(Singleton.homeInjuries.orEmpty() + Singleton.awayInjuries.orEmpty()))
        return view
    }
}
