package development.ultimapp.footballnewsarsenal

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

/**
 * The launcher. With data stored it opens Home from the database; on a first run it shows the
 * service's progress until the service calls loadHome.
 */
class ActivityWelcomeScreen : ActivityBase() {

    private var homeLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_screen)

        if (AppEx.database!!.getTeamByTeamId(resources.getInteger(R.integer.teamIdV5)).id != 0) {
            executor.execute {
                Singleton.collectAllData()
                handler.post { loadHome() }
            }
        } else {
            updateLoadingText(getString(R.string.firstRunDownloadingTextV5))
        }
    }

    override fun updateLoadingText(text: String) {
        val textView = findViewById<TextView>(R.id.firstRunTextV5)
        textView.text = text
        textView.visibility = View.VISIBLE
    }

    // Both the stored-data path and the service may call this, so Home opens only once.
    override fun loadHome() {
        if (homeLoaded) return
        homeLoaded = true
        startActivity(Intent(this, ActivityHome::class.java))
        finish()
    }
}
